/*
 * Click handler that emails the current share content, records an email share for the content's
 * park, then closes the share menu.
 */
package com.dorvovo.parkfinder.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import share.ShareContent;

final class ShareEmailClick implements View.OnClickListener {
	final ActivityShareMenu menu;

	ShareEmailClick(ActivityShareMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick(final View v) {
		ShareContent content = this.menu.session.getShareContent();
		Intent intent = this.menu.createEmailIntent(content);
		// A null intent or no app to handle it only skips the launch; the share is still tracked
		// and the menu still closes.
		if (intent != null)
			try {
				this.menu.startActivity(intent);
			}
		catch (ActivityNotFoundException ex) {
		}

		// record the share event
		this.menu.session.tracker.trackShare(ShareChannel.ShareParkEmail, false, true, content.getParkId());

		this.menu.onBackPressed();
	}
}
