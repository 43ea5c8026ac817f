/*
 * Tests the park search and the session's list titles, radius and map centre against the app's
 * park data. setUp builds the activity so the static session and its search exist, and each test
 * reads or changes that session directly. ids joins a result list's park ids with spaces, so an
 * expected order is checked as one string.
 */
package com.dorvovo.parkfinder.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import datastore.ParkSearch;
import entities.Park;
import model.GeoPoint;
import model.MapState;
import overlays.OverlayItem;

/**
 * The search and state rules the park lists and maps rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private MapState state;
	private ParkSearch search;

	@Before
	public void setUp() {
		// The built activity is not kept; only the static session it sets up is used.
		Robolectric.buildActivity(ActivityParkFinder.class).setup();
		this.state = ActivityParkFinder.session;
		this.search = this.state.parkSearch;
	}

	private static String ids(ArrayList parks) {
		StringBuilder out = new StringBuilder();
		for (Iterator i = parks.iterator(); i.hasNext();) {
			out.append(((Park) i.next()).getId()).append(' ');
		}
		return out.toString().trim();
	}

	@Test
	public void findsByStateCodeOrByName() {
		// "CA" lists California's three parks, while "cas" matches by name alone, so no California
		// park appears.
		assertEquals("ca-redwood-hollow ca-desert-springs ca-lakeview", ids(this.search.findParks("CA")));
		assertEquals("or-cascade-falls", ids(this.search.findParks("cas")));
		assertEquals("or-coastal-dunes", ids(this.search.findParksInState("OR", "DUNES")));
		// Name matching ignores case, and the state filter still holds: Washington has no dunes
		// park.
		assertEquals("", ids(this.search.findParksInState("WA", "dunes")));
		// An empty name matches every park, six in all.
		assertEquals(6, this.search.findParksByName("").size());
	}

	@Test
	public void nearParksStayWithinTheRadiusNearestFirst() {
		GeoPoint salem = new GeoPoint(44.94, -123.03);
		// At 60 miles from Salem only Cascade Falls remains; at 200 miles three parks come back,
		// nearest first.
		assertEquals("or-cascade-falls", ids(this.search.findParksNear(salem, 60)));
		assertEquals("or-cascade-falls or-coastal-dunes wa-cedar-lake", ids(this.search.findParksNear(salem, 200)));
	}

	@Test
	public void activitiesMustAllBeOfferedAndResultsAreByName() {
		// Every listed activity must be offered, and results sort by name, so Cedar Lake comes
		// before Lakeview.
		assertEquals("wa-cedar-lake ca-lakeview", ids(this.search.findParksWithActivities(Arrays.asList("fishing", "boating"))));
		assertEquals("", ids(this.search.findParksWithActivities(Arrays.asList("fishing", "birdwatching"))));
	}

	@Test
	public void titlesFollowTheKindOfSearch() {
		assertEquals("Parks", this.state.getListTitle());
		this.state.setStateCode("WA");
		assertEquals("Washington Parks", this.state.getListTitle());
		assertEquals("Washington", this.state.getSearchArea().getTitle());
		// National search replaces the state title; location search then replaces both and brings
		// the 200-mile radius.
		this.state.setNationalSearch(true);
		assertEquals("All Parks", this.state.getListTitle());
		assertEquals("All States", this.state.getSearchArea().getTitle());
		this.state.location.set("Bend", new GeoPoint(44.05, -121.31));
		this.state.setLocationSearch(true);
		assertEquals("Parks near Bend", this.state.getListTitle());
		assertEquals(200, this.state.getRadius());
	}

	@Test
	public void centreIsTheUsersLocationOrTheMiddleOfTheItems() {
		assertNull(this.state.getCenter());
		OverlayItem a = new OverlayItem();
		a.latitude = 40;
		a.longitude = -120;
		OverlayItem b = new OverlayItem();
		b.latitude = 44;
		b.longitude = -124;
		this.state.addOverlayItem(a);
		this.state.addOverlayItem(b);
		// With no user location the centre is the items' middle: (40 + 44) / 2 = 42 and (-120 +
		// -124) / 2 = -122, and the radius stays -1.
		assertEquals(42, this.state.getCenter().getLatitude(), 1e-9);
		assertEquals(-122, this.state.getCenter().getLongitude(), 1e-9);
		assertEquals(-1, this.state.getRadius());
		this.state.location.set("Bend", new GeoPoint(44.05, -121.31));
		this.state.setLocationSearch(true);
		// Once location search is on, the user's point replaces the items' middle.
		assertEquals(44.05, this.state.getCenter().getLatitude(), 1e-9);
	}
}
