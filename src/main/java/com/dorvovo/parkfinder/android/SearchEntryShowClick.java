package com.dorvovo.parkfinder.android;

import android.view.View;

/**
 * Passes true to close. The hide listener passes false.
 */
final class SearchEntryShowClick implements View.OnClickListener {
	final ActivitySearchEntry entry;

	SearchEntryShowClick(final ActivitySearchEntry entry) {
		this.entry = entry;
	}

	@Override
	public final void onClick(final View v) {
		this.entry.close(true);
	}
}
