package com.dorvovo.parkfinder.android;

import android.view.View;

/**
 * Passes false to close. The show listener passes true to the same call.
 */
final class SearchEntryHideClick implements View.OnClickListener {
	final ActivitySearchEntry entry;

	SearchEntryHideClick(ActivitySearchEntry entry) {
		this.entry = entry;
	}

	@Override
	public final void onClick(View v) {
		this.entry.close(false);
	}
}
