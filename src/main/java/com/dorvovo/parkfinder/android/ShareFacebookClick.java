/*
 * Click handler that builds a Facebook share intent from the session's share content, launches it
 * when possible, records the share for the content's park, and leaves the menu.
 */
package com.dorvovo.parkfinder.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import share.ShareContent;

final class ShareFacebookClick implements View.OnClickListener {
	final ActivityShareMenu menu;

	ShareFacebookClick(ActivityShareMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick(final View v) {
		ShareContent content = this.menu.session.getShareContent();
		// Built through a static helper from the application context rather than from the menu
		// activity.
		Intent intent = ActivityShareMenu.createFacebookIntent(this.menu.getApplicationContext(), content);
		if (intent != null)
			try {
				this.menu.startActivity(intent);
			}
		catch (ActivityNotFoundException ex) {
		}

		// record the share event
		this.menu.session.tracker.trackShare(ShareChannel.ShareParkFacebook, false, true, content.getParkId());

		this.menu.onBackPressed();
	}
}
