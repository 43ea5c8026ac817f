/*
 * Builds a nav bar and a list body, then drives them through tasks posted to a main-thread
 * handler, while the searches in onRefresh run on the caller's thread. The local flag is fixed at
 * construction. It picks both the search (parks near the user's point within the radius, or parks
 * with the chosen activities nationwide) and the right icon's action. The parks found are kept in
 * the shared MapState. applyFilter narrows that list by the typed text, and resetActivities and
 * clearParkList replace it. The nav bar reports icon taps and typed text through the
 * NavBarListener methods.
 */
package screens;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;

import dalrinor.ScreenPanelBody;
import datastore.ParkSearch;
import dalrinor.ScreenPanelNavBar;
import entities.Park;
import listeners.NavBarListener;
import model.MapState;
import model.Settings;
import resources.ResourceLoader;
import templates.NavBarTemplate;
import templates.ParkListTemplate;

/**
 * The parks that offer the chosen activities (reset clears them), or the parks near the user's
 * location (the map icon shows them). Text typed in the nav bar narrows the list by name.
 */
public final class ParkFinderParkListScreen extends ParkListBaseScreen implements NavBarListener {

	// runs the list's steps on the main thread
	final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * True for the near-me list and false for the activity list; it decides the icon, the search
	 * flags and what the icon does.
	 */
	private final boolean local;
	private ScreenPanelNavBar navBar;
	private ScreenPanelBody bodyPanel;
	/**
	 * The task id the nav bar reports when the right icon is tapped; taps are matched against it
	 * ignoring case.
	 */
	private String iconName;
	/**
	 * The typed name filter; null until the nav bar first reports text, and applyFilter treats
	 * null like empty.
	 */
	private String filter;

	public ParkFinderParkListScreen(Context context, MapState config, boolean local) {
		super(context, config);
		this.local = local;
		Settings conf = config.settings;
		if (local) {
			this.iconName = conf.get("parks_list_navbar_map_icon_name", "map");
			// The local list's right icon is the map button and the other list's is the reset
			// button; their names and images come from settings.
			this.navBar.setRightIcon(conf.get("parks_list_navbar_map_icon_image_filename", "file:///android_res/drawable/navbar_map_button.png"), this.iconName);
		} else {
			this.iconName = conf.get("parks_list_navbar_reset_icon_name", "reset");
			this.navBar.setRightIcon(conf.get("parks_list_navbar_reset_icon_image_filename", "file:///android_res/drawable/navbar_reset_button.png"), this.iconName);
		}
	}

	@Override
	protected final void onLayoutCreated(RelativeLayout parentLayout, MapState config) {
		super.onLayoutCreated(parentLayout, config);

		ResourceLoader loader = config.loader;
		Settings conf = config.settings;

		this.navBar = new ScreenPanelNavBar(parentLayout, config.webController);
		String navBarPath = conf.get("parks_list_navbar_template_file", "application/templateNavBar.html");
		this.navBar.setTemplate(new NavBarTemplate(loader.readText(navBarPath), config.templateContext, this.navBar));
		this.navBar.setFontSize(conf.get("parks_list_navbar_font_size", "20px"));
		this.navBar.setOuterColumnWidth(conf.get("parks_list_navbar_outer_column_width", "1%"));
		this.navBar.setInnerColumnWidth(conf.get("parks_list_navbar_inner_column_width", "10%"));
		this.navBar.setCentralColumnWidth(conf.get("parks_list_navbar_central_column_width", "78%"));
		this.navBar.setListener(this);

		this.bodyPanel = new ScreenPanelBody(parentLayout, config.webController);
		String bodyPath = conf.get("parks_list_template_file", "application/ParkListScreen/parkResultsListTemplate.html");
		this.bodyPanel.setTemplate(new ParkListTemplate(loader.readText(bodyPath), config.templateContext));

		this.setPanel(ScreenRegion.NavigationBar, this.navBar);
		this.setPanel(ScreenRegion.Body, this.bodyPanel);
	}

	/**
	 * Runs off the main thread: finds the parks, then posts the reload that filters and shows them.
	 */
	@Override
	public final void onRefresh(String inputText) {
		// Both flags are set on every refresh, so the list title and the search area follow this
		// screen rather than an earlier search.
		this.screenConfig.setLocationSearch(this.local);
		this.screenConfig.setNationalSearch(!this.local);
		if (this.local) {
			// This must come after setLocationSearch(true), because getRadius returns -1 unless a
			// location search is set.
			this.screenConfig.setParks(this.screenConfig.parkSearch.findParksNear(this.screenConfig.location.getPoint(), this.screenConfig.getRadius()));
		} else {
			this.screenConfig.setParks(this.screenConfig.parkSearch.findParksWithActivities(this.screenConfig.getActivities()));
		}
		this.handler.post(new ParkListReloadTask(this));
	}

	@Override
	public final void onTaskSelected(String taskId) {
		// Taps on any other task id are ignored.
		if (this.iconName.equalsIgnoreCase(taskId)) {
			if (this.local) {
				// Runs directly on the caller's thread; only the reset goes through the handler.
				this.loadParkList();
			} else {
				this.handler.post(new ParkListResetTask(this));
			}
		}
	}

	// the nav bar reloads the screen after this, which applies the filter
	@Override
	public final void onTextChanged(String inputText) {
		this.filter = inputText;
	}

	@Override
	public final String getHint() {
		return "Filter by name";
	}

	@Override
	public final String getText() {
		// Gives "" before any text has been typed.
		return this.filter == null ? "" : this.filter;
	}

	@Override
	public final void showWithState(MapState config) {
		// The title is set again before showing, since the search flags it depends on may have
		// changed since the last show.
		this.navBar.setTitle(getTitle());
		super.showWithState(config);
		this.handler.post(new ParkListRedrawTask(this));
	}

	@Override
	public final void makeVisible() {
		super.makeVisible();
		this.handler.post(new ParkListSyncTask(this));
	}

	@Override
	public final void hide(MapState config) {
		super.hide(config);
		this.handler.post(new ParkListHideTask(this));
	}

	// a load that failed leaves no stale list behind
	@Override
	public final void onWarning(String warning) {
		// A null warning is ignored; any other text empties the list on the main thread.
		if (warning != null) {
			this.handler.post(new ParkListClearTask(this));
		}
	}

	final void redrawParkList() {
		this.bodyPanel.render(this.screenConfig);
	}

	final void updateParkList() {
		// The nav bar is drawn first, so its title matches the list drawn after it.
		this.navBar.setTitle(getTitle());
		this.navBar.render(this.screenConfig);
		redrawParkList();
	}

	final void hideParkList() {
		this.bodyPanel.hideContent();
	}

	// keeps the parks whose names contain the typed text
	void applyFilter() {
		// Nothing typed leaves the list untouched.
		if (this.filter == null || this.filter.length() == 0) {
			return;
		}
		// Built as a new list and then swapped in, so the list being iterated is never changed.
		ArrayList kept = new ArrayList();
		for (Iterator i = this.screenConfig.getParks().iterator(); i.hasNext();) {
			Park park = (Park) i.next();
			if (ParkSearch.nameMatches(park, this.filter)) {
				kept.add(park);
			}
		}
		this.screenConfig.setParks(kept);
	}

	// the chosen activities are cleared, so every park is listed again
	void resetActivities() {
		this.screenConfig.getActivities().clear();
		this.screenConfig.setParks(this.screenConfig.parkSearch.findParksWithActivities(this.screenConfig.getActivities()));
		// Applies the typed filter again to the fresh search result.
		applyFilter();
	}

	void clearParkList() {
		// A new empty list rather than clear(), so a list obtained earlier from getParks keeps its
		// contents.
		this.screenConfig.setParks(new ArrayList());
		redrawParkList();
	}
}
