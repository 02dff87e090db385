package nl.veltabex.pacf;

import android.view.MotionEvent;
import android.view.View;

/**
 * Steers the player's unit on the flight screen: left/right turns, upper/lower half speeds up/down.
 */
class SteerTouchListener implements View.OnTouchListener {
    final FlightActivity owner;

    SteerTouchListener(final FlightActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the press counts. x maps to -45..45 (left edge -45, centre 0); the upper half
            // gives 2, the lower half -2.
            owner.gameState.controller.steer((e.getX() / v.getWidth() - 0.5f) * 90, e.getY() < v.getHeight() / 2 ? 2 : -2);
        }
        // Returning true consumes every event on this view.
        return true;
    }
}
