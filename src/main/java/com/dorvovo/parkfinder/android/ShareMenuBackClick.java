/*
 * Back button handler that closes the share menu the same way the system back key does.
 */
package com.dorvovo.parkfinder.android;

import android.view.View;

final class ShareMenuBackClick implements View.OnClickListener {
	final ActivityShareMenu menu;

	ShareMenuBackClick(ActivityShareMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick(final View view) {
		this.menu.onBackPressed();
	}
}
