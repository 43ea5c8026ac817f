/*
 * Opens URLs as the launcher's pages do and checks where the app lands. Screen URLs must each make
 * a given screen class current with its root visible; link URLs must start an outside activity
 * with a given action, data and MIME type. The search entry and location screens are built as
 * their own activities from the intents the app started, and their results are handed back by hand
 * before settle lets background loads finish. Each test builds its own AppHost, while the session
 * is static and shared.
 */
package com.dorvovo.parkfinder.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import screens.ParkFinderHomeScreen;

/**
 * URLs from the launcher: screens, outside actions, the search entry and the location dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void startsOnHomeAndItsBannerOpensTheSponsor() throws Exception {
		AppHost app = new AppHost();
		// Home is where setup leaves the app before any URL is opened.
		assertTrue(app.finder.current instanceof ParkFinderHomeScreen);
		assertTrue(app.shown().contains("Browse parks by state"));
		// tap matches link text by prefix after stripping inner tags, so the banner's leading
		// words are enough.
		app.tap("Supported by Friends of the Parks");
		assertTrue(app.shown().contains("Our members keep trails open"));
	}

	@Test
	public void eachScreenUrlOpensItsScreen() throws Exception {
		AppHost app = new AppHost();
		// A park is chosen first, so the park section screens in the table below have a chosen
		// park to show.
		app.open("parkfinder://screen/PARKDETAILS/ca-lakeview");
		String[][] expected = { { "PARKDETAILS/ca-lakeview", "ParkFinderScreenParkDetails" },
				{ "GODIRECTLYTOPARKINSTATE/OR", "GoDirectlyListScreen" }, { "PARKSLIST", "ParkFinderParkListScreen" },
				{ "HOMEPAGE", "ParkFinderHomeScreen" }, { "SELECTACTIVITIES", "ParkFinderSelectActivitiesScreen" },
				{ "GODIRECTLYTOPARK", "GoDirectlyScreen" }, { "STATEPARK", "StateInformationScreen" },
				{ "NEARBYATTRACTIONS", "NearbyAttractionsScreen" }, { "LODGING", "LodgingScreen" },
				{ "NONPROFITPARTNER", "NonProfitPartnerScreen" }, { "SHOWSPONSOR", "ContentWithBannerScreen" },
				{ "MAPSCREEN", "MapScreen" }, { "GODIRECTLYTOPARKINSTATEMAP", "SearchMapScreen" },
				{ "PARKDETAILSMAP", "ParkMapScreen" }, { "GODIRECTLYTOPARK_WITHSEARCH", "SearchResultsScreen" } };
		for (String[] row : expected) {
			app.open("parkfinder://screen/" + row[0]);
			// The row's URL is the failure message, so a wrong screen names the URL that led
			// there.
			assertEquals(row[0], row[1], app.finder.current.getClass().getSimpleName());
			assertEquals(row[0], View.VISIBLE, app.finder.current.getRoot().getVisibility());
		}
	}

	@Test
	public void linksStartTheirOutsideActions() throws Exception {
		AppHost app = new AppHost();
		// Each row holds the link path and the expected action, data and MIME type, null meaning
		// none is set; website paths gain an http or https scheme by action, and directions become
		// a geo query.
		String[][] expected = { { "EXTERNAL_DIALER/555-0101", Intent.ACTION_DIAL, "tel:555-0101", null },
				{ "DIRECTIONS_TO/37.17,-122.22", Intent.ACTION_VIEW, "geo:0,0?q=37.17,-122.22", null },
				{ "MAP_PDF/www.example.org/a.pdf", Intent.ACTION_VIEW, "http://www.example.org/a.pdf", "application/pdf" },
				{ "EXTERNAL_WEBSITE/www.example.org/p", Intent.ACTION_VIEW, "http://www.example.org/p", null },
				{ "EXTERNAL_WEBSITE_SECURE/www.example.org/p", Intent.ACTION_VIEW, "https://www.example.org/p", null } };
		for (String[] row : expected) {
			app.open("parkfinder://link/" + row[0]);
			// getNextStartedActivity takes the intent off the list, so each row reads only the one
			// its own URL started.
			Intent intent = shadowOf(app.finder).getNextStartedActivity();
			assertEquals(row[1], intent.getAction());
			assertEquals(row[2], intent.getDataString());
			assertEquals(row[3], intent.getType());
		}
	}

	// types the text into the search entry the link opens and sends it back
	private static void search(AppHost app, String text) throws Exception {
		app.open("parkfinder://link/EXTERNAL_ENTER_SEARCH");
		// The entry is started for a result; the test builds it from that intent and passes its
		// result back with receiveResult, as the system would.
		Intent started = shadowOf(app.finder).getNextStartedActivityForResult().intent;
		ActivitySearchEntry entry = Robolectric.buildActivity(ActivitySearchEntry.class, started).setup().get();
		((EditText) entry.findViewById(R.id.search_text)).setText(text);
		entry.findViewById(R.id.search_show).performClick();
		assertTrue(entry.isFinishing());
		shadowOf(app.finder).receiveResult(started, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
		app.settle();
	}

	@Test
	public void searchShowsMatchesOrSaysNoneMatched() throws Exception {
		AppHost app = new AppHost();
		search(app, "lake");
		assertEquals("SearchResultsScreen", app.finder.current.getClass().getSimpleName());
		String shown = app.shown();
		assertTrue(shown.contains("Cedar Lake State Park") && shown.contains("Lakeview State Recreation Area"));
		assertFalse(shown.contains("Redwood"));

		app.open("parkfinder://screen/GODIRECTLYTOPARKINSTATE/OR");
		// With Oregon chosen the search stays inside the state: "a" matches Oregon's two parks and
		// not Cedar Lake.
		search(app, "a");
		shown = app.shown();
		assertTrue(shown.contains("placeholder=\"Oregon Parks\"") && shown.contains("2 parks"));
		assertFalse(shown.contains("Cedar Lake"));

		search(app, "volcano");
		// No match shows a toast naming the text and leaves the results screen current.
		assertEquals("No parks match \"volcano\"", ShadowToast.getTextOfLatestToast());
		assertEquals("SearchResultsScreen", app.finder.current.getClass().getSimpleName());
	}

	@Test
	public void cancelledSearchEntryRunsNoSearch() throws Exception {
		AppHost app = new AppHost();
		app.open("parkfinder://link/EXTERNAL_ENTER_SEARCH");
		Intent started = shadowOf(app.finder).getNextStartedActivityForResult().intent;
		ActivitySearchEntry entry = Robolectric.buildActivity(ActivitySearchEntry.class, started).setup().get();
		// search_hide finishes the entry without searching, so home must stay current.
		entry.findViewById(R.id.search_hide).performClick();
		assertTrue(entry.isFinishing());
		shadowOf(app.finder).receiveResult(started, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
		app.settle();
		assertTrue(app.finder.current instanceof ParkFinderHomeScreen);
	}

	@Test
	public void parksNearMeAskForALocationFirst() throws Exception {
		AppHost app = new AppHost();
		app.tap("Parks around me");
		// Without a location the app stays home and asks in a dialog; its positive button starts
		// the location activity.
		assertTrue(app.finder.current instanceof ParkFinderHomeScreen);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		app.settle();
		Intent started = shadowOf(app.finder).getNextStartedActivity();
		ActivitySetUserLocation location = Robolectric.buildActivity(ActivitySetUserLocation.class, started).setup().get();
		((EditText) location.findViewById(R.id.EditText01)).setText("Fresno");
		location.findViewById(R.id.button1).performClick();
		app.settle();
		assertTrue(location.isFinishing());
		String shown = app.shown();
		assertTrue(shown, shown.contains("Parks near Fresno, California") && shown.contains("2 parks"));
		assertTrue(shown.contains("Redwood Hollow") && shown.contains("Lakeview") && !shown.contains("Desert Springs"));
	}

	@Test
	public void unknownParkLeavesTheScreenHidden() throws Exception {
		AppHost app = new AppHost();
		// An unknown id still switches to the details screen, but no park is chosen and no WebView
		// holds loaded data.
		app.open("parkfinder://screen/PARKDETAILS/no-such-park");
		assertEquals("ParkFinderScreenParkDetails", app.finder.current.getClass().getSimpleName());
		assertTrue(app.webViews().isEmpty());
		assertNull(ActivityParkFinder.session.getPark());
	}
}
