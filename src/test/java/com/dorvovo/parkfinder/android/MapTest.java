/*
 * Drives the app by URL to a park list or a park's details, taps its map icon and checks the map
 * screen: the items the overlay holds, what tapping a marker does and how the show-me toggle hides
 * the overlay. The helpers find the first OverlayView in the current screen's view tree and read
 * its private items list by reflection, so the tests can check each drawn item's balloon URL,
 * snippet and whether its balloon is enabled.
 */
package com.dorvovo.parkfinder.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import overlays.OverlayItem;
import overlays.OverlayView;

/**
 * The maps that the park lists' map icons open.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

	/**
	 * Depth-first, children in order; the first OverlayView met wins, and null comes back when the
	 * tree has none.
	 */
	private static OverlayView overlay(View view) {
		if (view instanceof OverlayView) {
			return (OverlayView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			OverlayView found = overlay(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static List drawn(OverlayView view) throws Exception {
		// The field is private, so it is read by reflection; renaming it in OverlayView breaks
		// these tests.
		Field items = OverlayView.class.getDeclaredField("items");
		items.setAccessible(true);
		return (List) items.get(view);
	}

	@Test
	public void aStatesMapHoldsItsParksAndTheCentreAndShowMeTogglesIt() throws Exception {
		AppHost app = new AppHost();
		app.open("parkfinder://screen/GODIRECTLYTOPARKINSTATE/CA");
		app.tap("map");
		assertEquals("ParkMapScreen", app.finder.current.getClass().getSimpleName());
		assertTrue(app.shown().contains("California Parks"));
		List items = drawn(overlay(app.finder.current.getRoot()));
		// Four items: California's three parks plus the centre, which is the last one and has its
		// balloon disabled.
		assertEquals(4, items.size());
		OverlayItem first = (OverlayItem) items.get(0);
		assertEquals("parkfinder://screen/PARKDETAILS/ca-redwood-hollow", first.balloon.getUrl());
		assertTrue(first.balloonEnabled);
		assertEquals("Old-growth redwoods along a quiet creek, with trails for every pace.", first.snippet);
		assertEquals(false, ((OverlayItem) items.get(3)).balloonEnabled);

		// Each tap flips the toggle, and the nav bar icon and the overlay's visibility change
		// together.
		app.tap("showMeToggle");
		assertTrue(app.shown().contains("navbar_locate_white.png"));
		assertEquals(View.INVISIBLE, overlay(app.finder.current.getRoot()).getVisibility());
		app.tap("showMeToggle");
		assertTrue(app.shown().contains("navbar_locate_blue.png"));
		assertEquals(View.VISIBLE, overlay(app.finder.current.getRoot()).getVisibility());
	}

	@Test
	public void aParksMarkerOpensItsBalloonThenItsDetails() throws Exception {
		AppHost app = new AppHost();
		app.open("parkfinder://screen/PARKDETAILS/wa-cedar-lake");
		app.tap("map");
		OverlayView view = overlay(app.finder.current.getRoot());
		// Two items: the lone park and the centre.
		assertEquals(2, drawn(view).size());
		// a lone park is drawn at the top-left margin
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 40, 40, 0));
		app.settle();
		// The first tap on the marker only opens its balloon, so the map stays current.
		assertEquals("ParkMapScreen", app.finder.current.getClass().getSimpleName());
		// A second tap on the same spot follows the balloon to the park's details.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 40, 40, 0));
		app.settle();
		assertEquals("ParkFinderScreenParkDetails", app.finder.current.getClass().getSimpleName());
		assertTrue(app.shown().contains("A forested lake"));
	}

	@Test
	public void parksNearTheUserAreMappedWithinTheRadius() throws Exception {
		AppHost app = new AppHost();
		// The location is set on the static session before the list opens, so the local list
		// searches around Salem.
		ActivityParkFinder.session.location.set("Salem, Oregon", new model.GeoPoint(44.94, -123.03));
		app.open("parkfinder://screen/LOCALPARKSLIST");
		app.tap("map");
		assertEquals("MapScreen", app.finder.current.getClass().getSimpleName());
		String shown = app.shown();
		assertTrue(shown, shown.contains("3 parks within 200 miles of<br></span><span class='locationName'>Salem, Oregon"));
		// Three parks within 200 miles plus the user's centre make four items.
		assertEquals(4, drawn(overlay(app.finder.current.getRoot())).size());
	}
}
