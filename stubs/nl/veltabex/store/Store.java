// Stand-in for the app-store billing and ads library: it answers unpaid and shows nothing.
package nl.veltabex.store;

import android.app.Activity;
import android.view.ViewGroup;

/** Store stand-in; only tests change its answers. */
public class Store {
	public static boolean earning, ready, playBlocked, playPass;
	StoreListener listener;

	public boolean supportsEarning() {
		return earning;
	}

	public boolean isReady() {
		return ready;
	}

	public boolean isPlayBlocked() {
		return playBlocked;
	}

	public boolean hasPlayPass() {
		return playPass;
	}

	public void showOffer() {
	}

	public void showBanner(Activity activity, ViewGroup container) {
	}

	public void setListener(StoreListener listener) {
		this.listener = listener;
	}
}
