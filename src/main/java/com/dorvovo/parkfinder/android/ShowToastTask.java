/*
 * Shows the finder's toastMessage as a long toast; the field is read when the task runs, not when
 * it is built.
 */
package com.dorvovo.parkfinder.android;

import android.widget.Toast;

final class ShowToastTask implements Runnable {
	final ActivityParkFinder finder;

	ShowToastTask(ActivityParkFinder finder) {
		this.finder = finder;
	}

	@Override
	public final void run() {
		Toast.makeText(this.finder.getApplicationContext(),
				this.finder.toastMessage, Toast.LENGTH_LONG).show();
	}
}
