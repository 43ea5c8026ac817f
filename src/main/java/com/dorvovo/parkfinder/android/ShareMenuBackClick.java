package com.dorvovo.parkfinder.android;

import android.view.View;

final class ShareMenuBackClick implements View.OnClickListener {
	final ActivityShareMenu menu;

	private ShareMenuBackClick(ActivityShareMenu menu) {
		this.menu = menu;
	}

	/**
	 * The byte argument is unused. It only separates this package-visible constructor from the
	 * private one.
	 */
	ShareMenuBackClick(ActivityShareMenu menu, byte accessTag) {
		this(menu);
	}

	@Override
	public final void onClick(final View view) {
		this.menu.onBackPressed();
	}
}
