/*
 * Click handler that closes the dialog it is attached to, whichever button was pressed; owner is
 * only stored.
 */
package nl.veltabex.pacf;

import android.content.DialogInterface;

/**
 * Closes the menu's low-end GPU notice.
 */
class NoticeDismissListener implements DialogInterface.OnClickListener {
	final WelcomeActivity owner;

	NoticeDismissListener(final WelcomeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
