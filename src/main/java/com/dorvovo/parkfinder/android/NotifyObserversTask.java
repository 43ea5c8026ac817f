/*
 * Run on the main looper by ScreenLoadTask; setChanged must come first because
 * Observable.notifyObservers does nothing otherwise, and each observer receives the loader.
 */
package com.dorvovo.parkfinder.android;

final class NotifyObserversTask implements Runnable {
	final ScreenLoadTask owner;

	NotifyObserversTask(ScreenLoadTask owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.setChanged();
		this.owner.notifyObservers(this.owner.loader);
		this.owner.clearChanged();
	}
}
