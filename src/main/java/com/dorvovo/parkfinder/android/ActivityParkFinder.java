/*
 * Acts as the app's single activity and URL dispatcher. onCreate fills one MapState, publishes it
 * in the static session that the other activities read, binds the event service and opens the home
 * screen. Every park-finder URL passes through loadUrl. Screen URLs build a new screen, swap it
 * into the frame and refresh it. Link URLs start an outside app or the search entry, and the share
 * URL starts the share menu. Screen data is loaded on a single worker thread. Dialogs, toasts and
 * search results are posted back through the main-thread handler.
 */
package com.dorvovo.parkfinder.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import datastore.ParkSearch;
import listeners.Logger;
import maps.MapProvider;
import model.Content;
import model.MapState;
import model.Settings;
import model.UserLocation;
import resources.BitmapResources;
import resources.ResourceLoader;
import screens.BaseScreen;
import screens.ContentWithBannerScreen;
import screens.GoDirectlyListScreen;
import screens.GoDirectlyScreen;
import screens.LodgingScreen;
import screens.MapScreen;
import screens.NearbyAttractionsScreen;
import screens.NonProfitPartnerScreen;
import screens.ParkFinderHomeScreen;
import screens.ParkFinderParkListScreen;
import screens.ParkFinderScreenParkDetails;
import screens.ParkFinderSelectActivitiesScreen;
import screens.ParkMapScreen;
import screens.SearchMapScreen;
import screens.SearchResultsScreen;
import screens.StateInformationScreen;
import torvilix.EventService;
import updates.ScreenDataUpdate;

/**
 * The launcher activity. It builds the shared state and shows one screen at a time; every screen
 * and link hands it URLs (it is the state's web controller), which open a screen, an outside app,
 * the search entry or the share menu.
 */
public class ActivityParkFinder extends Activity implements Logger, DialogInterface.OnClickListener {
	/**
	 * Request code for the search entry; onActivityResult acts only on results carrying this code.
	 */
	static final int SEARCH_ENTRY = 1;
	/**
	 * Dialog id that onCreateDialog builds the set-location dialog for.
	 */
	static final int SET_LOCATION_DIALOG = 5;
	private static final String TAG = "ParkFinder";
	// the state every screen and activity shares
	public static MapState session;
	/**
	 * Holds the text for the next toast, because the posted ShowToastTask is given only this
	 * activity.
	 */
	String toastMessage;
	// loads screen data off the main thread, one load at a time
	final ExecutorService worker = Executors.newSingleThreadExecutor();
	/**
	 * Bound to the main looper, so tasks posted from the worker thread or from callbacks run on
	 * the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private FrameLayout frame;
	/**
	 * The screen now in the frame, or null before the first openScreen.
	 */
	BaseScreen current;
	/**
	 * The decoded item of the URL that opened the current screen; refresh passes it again so a
	 * redraw shows the same item.
	 */
	private String currentItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every field is filled before session is published, so code that reads session never sees
		// a half-built state.
		MapState state = new MapState();
		state.loader = new ResourceLoader(this);
		state.settings = new Settings(state.loader);
		state.urlBuilder = new UrlBuilder();
		state.templateContext = state.urlBuilder;
		state.webController = this;
		state.screenListener = this;
		state.logger = this;
		state.content = new Content(state.loader, state.settings);
		state.parkSearch = new ParkSearch(state.loader, state.settings.get("parks_data_file", "application/parks.json"));
		state.mapProvider = new MapProvider(this);
		state.location = new UserLocation();
		state.resources = new BitmapResources(this);
		// Uses the application context, so the tracker's prefs lookups do not keep this activity.
		state.tracker = new EventTracker(getApplicationContext(), state.settings);
		session = state;
		// The tracker is the ServiceConnection; its service field is set once the binding
		// connects, and shares made before then are stored.
		bindService(new Intent(this, EventService.class), state.tracker, Context.BIND_AUTO_CREATE);

		this.frame = new FrameLayout(this);
		setContentView(this.frame);
		// The first screen comes through the same URL path as every later one.
		loadUrl(state.urlBuilder.getScreenUrl(ScreenType.HOMEPAGE));
	}

	@Override
	protected void onDestroy() {
		// Unbinds with the same connection object that onCreate bound.
		unbindService(session.tracker);
		// Lets queued loads finish, but the executor accepts no new work after this.
		this.worker.shutdown();
		super.onDestroy();
	}

	/**
	 * Opens what the URL names; URLs that are not the app's own are ignored.
	 */
	public void loadUrl(String url) {
		if (!url.startsWith(UrlBuilder.PREFIX)) {
			return;
		}
		String[] parts = url.substring(UrlBuilder.PREFIX.length()).split("/", 3);
		String item = parts.length > 2 ? Uri.decode(parts[2]) : null;
		if ("screen".equals(parts[0])) {
			openScreen(ScreenType.valueOf(parts[1]), item);
		} else if ("link".equals(parts[0])) {
			// A link URL without an item hands the action an empty argument.
			openLink(ExternalAction.valueOf(parts[1]), item == null ? "" : item);
		} else if ("share".equals(parts[0])) {
			startActivity(new Intent(this, ActivityShareMenu.class));
		}
	}

	// draws the current screen again, after the current message
	public void reload() {
		this.handler.post(new DeferredRefreshTask(this));
	}

	private void openScreen(ScreenType type, String item) {
		MapState state = session;
		BaseScreen screen;
		// The switch map turns the enum's ordinal into a case number; a number with no case leaves
		// the current screen as it is.
		switch (ScreenSwitchMap.SCREEN_TYPE[type.ordinal()]) {
		case 1:
			screen = new ParkFinderScreenParkDetails(this, state);
			break;
		case 2:
			state.setStateCode(item);
			screen = new GoDirectlyListScreen(this, state);
			break;
		case 3:
			screen = new ParkFinderParkListScreen(this, state, false);
			break;
		case 4:
			// parks near the user need the user's location first
			if (!state.location.isAvailable()) {
				this.handler.post(new ShowDialogTask(this));
				return;
			}
			screen = new ParkFinderParkListScreen(this, state, true);
			break;
		case 5:
			// no state is chosen at home
			state.setStateCode(null);
			screen = new ParkFinderHomeScreen(this, state);
			break;
		case 6:
			// an activity's link chooses it, or drops it when it was chosen
			if (item != null && !state.getActivities().remove(item)) {
				state.getActivities().add(item);
			}
			screen = new ParkFinderSelectActivitiesScreen(this, state);
			break;
		case 7:
			// a search from here looks in every state
			state.setStateCode(null);
			screen = new GoDirectlyScreen(this, state);
			break;
		case 8:
			screen = new StateInformationScreen(this, state);
			break;
		case 9:
			screen = new NearbyAttractionsScreen(this, state);
			break;
		case 10:
			screen = new LodgingScreen(this, state);
			break;
		case 11:
			screen = new NonProfitPartnerScreen(this, state);
			break;
		case 12:
			if (item != null) {
				state.content.setCurrentItem(item);
			}
			screen = new ContentWithBannerScreen(this, state);
			break;
		case 13:
			screen = new MapScreen(this, state);
			break;
		case 14:
			// the map of the list just shown, titled for the kind of search that made it
			if (state.isLocationSearch()) {
				screen = new MapScreen(this, state);
			} else if (state.isNationalSearch()) {
				screen = new SearchMapScreen(this, state);
			} else {
				screen = new ParkMapScreen(this, state);
			}
			break;
		case 15:
			screen = new ParkMapScreen(this, state);
			break;
		case 16:
			screen = new SearchResultsScreen(this, state);
			break;
		default:
			return;
		}
		// The old screen is hidden, collapsed and detached before the new root is added, so the
		// frame holds one screen at a time.
		if (this.current != null) {
			this.current.hide(state);
			this.current.collapse();
			this.frame.removeView(this.current.getRoot());
		}
		this.current = screen;
		this.currentItem = item;
		this.frame.addView(screen.getRoot());
		refresh();
	}

	/**
	 * Loads the current screen's data in the background; ScreenLoadTask then shows it on the main
	 * thread.
	 */
	public void refresh() {
		// The executor has one thread, so the update always finishes before ScreenLoadTask runs
		// with it.
		ScreenDataUpdate update = new ScreenDataUpdate(this.current, this.currentItem);
		this.worker.execute(update);
		this.worker.execute(new ScreenLoadTask(this, update));
	}

	// the screen listener's call once a screen has drawn its state
	public void onScreenShown() {
		this.current.makeVisible();
	}

	private void openLink(ExternalAction action, String arg) {
		Intent intent;
		switch (ScreenSwitchMap.EXTERNAL_ACTION[action.ordinal()]) {
		case 1:
			// Each case builds an intent from the argument, e.g. "5551234" becomes "tel:5551234".
			intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + arg));
			break;
		case 2:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + arg));
			break;
		case 3:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("http://" + arg), "application/pdf");
			break;
		case 4:
			Intent entry = new Intent(this, ActivitySearchEntry.class);
			entry.putExtra(ActivitySearchEntry.TEXT, session.getSearchText());
			// The search entry returns its text through onActivityResult; no intent is started
			// below for this case.
			startActivityForResult(entry, SEARCH_ENTRY);
			return;
		case 5:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + arg));
			break;
		case 6:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + arg));
			break;
		default:
			return;
		}
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			// Reached when no installed app handles the intent, e.g. no PDF viewer for MAP_PDF.
			showToast("No application can open " + arg);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SEARCH_ENTRY && resultCode == RESULT_OK) {
			// RESULT_OK comes only from the entry's close(true), which always attaches the trimmed
			// text.
			this.handler.post(new ParkQueryTask(this, this, data.getStringExtra(ActivitySearchEntry.TEXT)));
		}
	}

	public void showToast(String message) {
		this.toastMessage = message;
		this.handler.post(new ShowToastTask(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Other ids go to the platform's default handling.
		if (id != SET_LOCATION_DIALOG) {
			return super.onCreateDialog(id);
		}
		return new AlertDialog.Builder(this).setTitle("Parks near you")
				.setMessage("Set your location to list the parks near it.")
				.setPositiveButton("Set location", this).setNegativeButton("Cancel", null).create();
	}

	// the set-location dialog's button
	@Override
	public void onClick(DialogInterface dialog, int which) {
		startActivity(new Intent(this, ActivitySetUserLocation.class));
	}

	@Override
	public void log(String message) {
		Log.i(TAG, message);
	}

	@Override
	public void verbose(String message) {
		Log.v(TAG, message);
	}

	@Override
	public void event(String name) {
		Log.i(TAG, "event " + name);
		// Besides the log line, the name is stored by the tracker for the event service to send
		// later.
		session.tracker.logEvent(name);
	}
}
