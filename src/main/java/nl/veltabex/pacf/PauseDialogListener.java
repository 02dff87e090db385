package nl.veltabex.pacf;

import android.content.DialogInterface;

/**
 * The flight's pause dialog: resume runs the game again, quit leaves the flight screen.
 */
class PauseDialogListener implements DialogInterface.OnClickListener {
    final FlightActivity owner;

    PauseDialogListener(final FlightActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Only the positive button resumes. Any other button, or any other which value, ends the
        // flight screen.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            owner.startLoop();
        } else {
            owner.finish();
        }
    }
}
