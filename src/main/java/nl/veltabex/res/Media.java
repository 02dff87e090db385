/*
 * Copies raw sound and drawable ids from R; MainMenuTest builds the menu music's resource URI from
 * musicloop.
 */
package nl.veltabex.res;

import nl.veltabex.R;

/** Sound and image resource ids. */
public final class Media {
	public static final int musicloop = R.raw.musicloop;
	public static final int rec_flightloop1 = R.raw.rec_flightloop1;
	public static final int rec_flak = R.raw.rec_flak;
	public static final int rec_mgun = R.raw.rec_mgun;
	public static final int stop = R.drawable.stop;
}
