package nl.veltabex.pacf;

import android.view.View;

/**
 * Calls the single mission screen's startMission() when clicked.
 */
class PlayClickListener implements View.OnClickListener {
	final SingleMissionActivity owner;

	PlayClickListener(final SingleMissionActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		// Every click starts the mission, whichever view was clicked.
		owner.startMission();
	}
}
