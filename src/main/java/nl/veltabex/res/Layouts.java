/*
 * Copies the generated R.layout ids into int constants named after the layouts.
 */
package nl.veltabex.res;

import nl.veltabex.R;

/** Layout ids. */
public final class Layouts {
	public static final int welcome = R.layout.welcome;
	public static final int singlemission = R.layout.singlemission;
	public static final int testsound = R.layout.testsound;
	public static final int emptylayout = R.layout.emptylayout;
	public static final int flight = R.layout.flight;
	public static final int chooseside = R.layout.chooseside;
}
