package com.dorvovo.parkfinder.android;

import android.os.Handler;

import java.util.Observable;

import updates.ScreenDataUpdate;
import screens.BaseScreen;

/**
 * Loads a screen's data, then delivers the loader to the screen on the main thread as an
 * Observable notification.
 */
final class ScreenLoadTask extends Observable implements Runnable {
	final ActivityParkFinder finder;
	ScreenDataUpdate loader;

	public ScreenLoadTask(ActivityParkFinder finder, ScreenDataUpdate loader) {
		this.finder = finder;
		this.loader = loader;
	}

	@Override
	public final void run() {
		BaseScreen screen = this.loader.getScreen();

		// hook up as an observer to our screen
		this.addObserver(screen);

		// transfer run state of the update to the screen's warning
		screen.onWarning(this.loader.getWarning());

		// push the changes to the main thread to execute the screen's updates
		new Handler(finder.getMainLooper()).post(new NotifyObserversTask(this));
	}

	// redeclared so NotifyObserversTask in this package may call it
	@Override
	protected synchronized void setChanged() {
		super.setChanged();
	}

	// redeclared so NotifyObserversTask in this package may call it
	@Override
	protected synchronized void clearChanged() {
		super.clearChanged();
	}
}
