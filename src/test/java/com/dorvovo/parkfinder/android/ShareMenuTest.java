/*
 * Tests ActivityShareMenu. setUp starts ActivityParkFinder so that the static session exists, puts
 * a park in it, and then opens the menu. Each test clicks one button and checks the intent it
 * started, any stored share event, and that the menu finishes.
 */
package com.dorvovo.parkfinder.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import j.EventStore;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import torvilix.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class ShareMenuTest {
	private ActivityShareMenu menu;

	@Before
	public void setUp() {
		// The session used on the next line is static and is set up by this activity, so it has to
		// be built first.
		Robolectric.buildActivity(ActivityParkFinder.class).setup();
		ActivityParkFinder.session.setPark(ActivityParkFinder.session.parkSearch.findPark("ca-redwood-hollow"));
		// The menu is built after the park has been chosen.
		this.menu = Robolectric.buildActivity(ActivityShareMenu.class).setup().get();
	}

	@Test
	public void emailSharesTracksAndCloses() {
		this.menu.findViewById(R.id.share_email).performClick();
		Intent intent = shadowOf(this.menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("message/rfc822", intent.getType());
		// The shared text holds the park's web address.
		assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.example.org/parks/redwood-hollow"));
		// no service bound, so the share is stored for later
		List events = new EventStore(RuntimeEnvironment.getApplication().getSharedPreferences("DorvoVo", Context.MODE_PRIVATE)).loadEvents();
		assertEquals(1, events.size());
		String body = ((EventMessage) events.get(0)).getBody();
		// The body is the failure message; it must name both the event and the park.
		assertTrue(body, body.contains("event=share_email") && body.contains("park_id=ca-redwood-hollow"));
		assertTrue(this.menu.isFinishing());
	}

	@Test
	public void facebookFallsBackToWebSharer() {
		this.menu.findViewById(R.id.share_facebook).performClick();
		Intent intent = shadowOf(this.menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getDataString().startsWith(ActivityShareMenu.FACEBOOK_SHARER + "http%3A%2F%2Fwww.example.org"));
		assertTrue(this.menu.isFinishing());
	}

	@Test
	public void backCloses() {
		this.menu.findViewById(R.id.share_back).performClick();
		assertTrue(this.menu.isFinishing());
	}
}
