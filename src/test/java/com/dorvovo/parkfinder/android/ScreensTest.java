package com.dorvovo.parkfinder.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens as a person goes through them from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	// what typing into the nav bar's search field and pressing enter hands its WebView's client
	private static void type(AppHost app, String text) throws Exception {
		// Index 0 is taken to be the nav bar, so the helper depends on webViews() listing it
		// first.
		WebView navBar = app.webViews().get(0);
		shadowOf(navBar).getWebViewClient().shouldOverrideUrlLoading(navBar, "navbar://text?q=" + text);
		// Callers read shown() straight after type(), so the helper settles first.
		app.settle();
	}

	@Test
	public void goDirectlyKeepsTheTypedTextForTheSearchEntry() throws Exception {
		AppHost app = new AppHost();
		app.tap("Browse parks by state");
		String shown = app.shown();
		// The state list screen carries both the park name search field and the state links,
		// Oregon among them.
		assertTrue(shown.contains("placeholder=\"Enter Park Name\"") && shown.contains(">Oregon</a>"));
		type(app, "Cedar");
		// The typed text lands in the static session as well as in the field, and the next render
		// puts it back as the field's value.
		assertEquals("Cedar", ActivityParkFinder.session.getSearchText());
		assertTrue(app.shown().contains("value=\"Cedar\""));
		app.tap("Search");
		// Search starts ActivitySearchEntry for a result and passes the typed text in its TEXT
		// extra.
		Intent entry = shadowOf(app.finder).getNextStartedActivityForResult().intent;
		assertEquals(ActivitySearchEntry.class.getName(), entry.getComponent().getClassName());
		assertEquals("Cedar", entry.getStringExtra(ActivitySearchEntry.TEXT));
	}

	@Test
	public void aStatesParksLeadToTheParkAndItsSections() throws Exception {
		AppHost app = new AppHost();
		app.tap("Browse parks by state");
		app.tap("California");
		String shown = app.shown();
		assertTrue(shown.contains("California Parks") && shown.contains("3 parks"));
		// Cascade Falls must not be among California's three parks.
		assertFalse(shown.contains("Cascade Falls"));
		app.tap("Redwood Hollow State Park");
		assertTrue(app.shown().contains("Old-growth redwoods"));
		String[][] sections = { { "State park information", "Day use fee $10 per car." },
				{ "Lodging and concessions", "Creekside campground" }, { "Nearby attractions", "Coastal lighthouse" },
				{ "Non-profit partner", "Redwood Hollow Trail Keepers" } };
		// Each section is opened and then left by its back link, so every tap starts again from
		// the park's page.
		for (String[] section : sections) {
			app.tap(section[0]);
			// The section title is the failure message, so a failing run names the section.
			assertTrue(section[0], app.shown().contains(section[1]));
			// The back link is matched in its escaped HTML form, because the screen HTML holds the
			// less-than sign as &lt;.
			app.tap("&lt; Redwood Hollow State Park");
		}
		app.tap("Share this park");
		// Sharing starts ActivityShareMenu as a plain activity, not for a result.
		assertEquals(ActivityShareMenu.class.getName(), shadowOf(app.finder).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sponsorBannerShowsOnlyWhenTheItemHasOne() throws Exception {
		AppHost app = new AppHost();
		app.open("parkfinder://screen/SHOWSPONSOR/friends");
		// The friends item has a sponsor, so its banner adds a second WebView.
		assertEquals(2, app.webViews().size());
		app.open("parkfinder://screen/SHOWSPONSOR/outfitters");
		// The outfitters item has no banner, which leaves one view that still shows its page.
		assertEquals(1, app.webViews().size());
		assertTrue(app.shown().contains("Trailhead Outfitters"));
	}

	@Test
	public void chosenActivitiesFilterTheParkListUntilReset() throws Exception {
		AppHost app = new AppHost();
		app.tap("Select things to do");
		app.tap("&#9744; fishing");
		app.tap("&#9744; boating");
		// Once chosen, an activity's link switches from the unchecked mark to the checked one.
		assertTrue(app.shown().contains("&#9745; fishing"));
		app.tap("Show the 2 parks");
		String shown = app.shown();
		// Fishing and boating together leave 2 parks: Cedar Lake and Lakeview, with Coastal Dunes
		// dropped.
		assertTrue(shown.contains("Cedar Lake") && shown.contains("Lakeview") && !shown.contains("Coastal Dunes"));
		type(app, "cedar");
		shown = app.shown();
		// The lower-case text cedar still matches Cedar Lake, and it narrows the 2 parks to 1.
		assertTrue(shown.contains("1 parks") && shown.contains("Cedar Lake"));
		app.tap("reset");
		// Reset clears the chosen activities, but the typed cedar still filters, so the count
		// stays at 1.
		assertTrue(app.shown().contains("1 parks"));
		type(app, "");
		// With the text cleared as well, all 6 parks are back.
		assertTrue(app.shown().contains("6 parks"));
		assertTrue(ActivityParkFinder.session.getActivities().isEmpty());
	}

	@Test
	public void aFailedReloadClearsTheParkList() throws Exception {
		AppHost app = new AppHost();
		ActivityParkFinder.session.location.set("Bend", new model.GeoPoint(44.05, -121.31));
		app.open("parkfinder://screen/LOCALPARKSLIST");
		assertTrue(app.shown().contains("2 parks"));
		// With a null point the reload fails, and the list shows 0 parks rather than keeping the 2
		// from before.
		ActivityParkFinder.session.location.set("Bend", null);
		app.finder.reload();
		app.settle();
		assertTrue(app.shown().contains("0 parks"));
	}

	@Test
	public void parkDetailsReloadKeepsThePark() throws Exception {
		AppHost app = new AppHost();
		app.open("parkfinder://screen/PARKDETAILS/or-coastal-dunes");
		app.finder.reload();
		app.settle();
		// After a reload the details screen still shows the park from its address.
		assertTrue(app.shown().contains("Tall sand dunes"));
	}
}
