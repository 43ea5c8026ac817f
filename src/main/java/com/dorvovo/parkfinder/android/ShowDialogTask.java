package com.dorvovo.parkfinder.android;

/**
 * Runnable wrapper so showing the set-location dialog on the activity can be handed to a thread
 * or handler.
 */
final class ShowDialogTask implements Runnable {
	final ActivityParkFinder finder;

	ShowDialogTask(ActivityParkFinder finder) {
		this.finder = finder;
	}

	@Override
	public final void run() {
		this.finder.showDialog(ActivityParkFinder.SET_LOCATION_DIALOG);
	}
}
