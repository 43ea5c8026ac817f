/*
 * Shows email, Facebook and back buttons for the current park. It builds the send intents from
 * share content, and picks the Facebook app when it is installed, otherwise the Facebook web
 * sharer.
 */
package com.dorvovo.parkfinder.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import model.MapState;
import share.ShareContent;

/**
 * The menu for sharing the current park by email or Facebook.
 */
public final class ActivityShareMenu extends Activity {
	static final String FACEBOOK_PACKAGE = "com.facebook.katana";
	static final String FACEBOOK_SHARER = "https://www.facebook.com/sharer/sharer.php?u=";

	/**
	 * The launcher's shared state, read once on create.
	 */
	MapState session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.session = ActivityParkFinder.session;
		setContentView(R.layout.share_menu);
		findViewById(R.id.share_email).setOnClickListener(new ShareEmailClick(this));
		findViewById(R.id.share_facebook).setOnClickListener(new ShareFacebookClick(this));
		findViewById(R.id.share_back).setOnClickListener(new ShareMenuBackClick(this));
	}

	Intent createEmailIntent(ShareContent content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// This MIME type limits the chooser to email apps.
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_SUBJECT, content.getSubject());
		intent.putExtra(Intent.EXTRA_TEXT, content.getText());
		return intent;
	}

	/**
	 * A share through the Facebook app, or through its web sharer when the app is missing.
	 */
	static Intent createFacebookIntent(Context context, ShareContent content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.setPackage(FACEBOOK_PACKAGE);
		// The link is preferred; the text is sent only when the link is empty.
		intent.putExtra(Intent.EXTRA_TEXT, content.getLink().length() > 0 ? content.getLink() : content.getText());
		// A null resolve means the Facebook package cannot take the intent, usually because it is
		// not installed.
		if (context.getPackageManager().resolveActivity(intent, 0) != null) {
			return intent;
		}
		// The link is form-encoded into the sharer's u parameter.
		return new Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_SHARER + EventTracker.encode(content.getLink())));
	}
}
