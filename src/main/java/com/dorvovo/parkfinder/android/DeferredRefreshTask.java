/*
 * Runnable that calls refresh on the given park finder activity whenever it is run.
 */
package com.dorvovo.parkfinder.android;

final class DeferredRefreshTask implements Runnable {
	final ActivityParkFinder finder;

	DeferredRefreshTask(ActivityParkFinder finder) {
		this.finder = finder;
	}

	@Override
	public final void run() {
		this.finder.refresh();
	}
}
