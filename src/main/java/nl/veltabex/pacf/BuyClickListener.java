package nl.veltabex.pacf;

import android.view.View;

/**
 * Calls the single mission screen's openMarket() when clicked.
 */
class BuyClickListener implements View.OnClickListener {
	/**
	 * The screen whose openMarket runs on every click.
	 */
	final SingleMissionActivity owner;

	BuyClickListener(final SingleMissionActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		owner.openMarket();
	}
}
