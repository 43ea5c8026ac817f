/*
 * Shows the chosen park under a nav bar titled with the park's name, with the map icon as its
 * right button. onRefresh resolves the park id on the caller's thread and stores the park in the
 * shared MapState. The screen's updates then run as tasks posted to a main-thread handler.
 * showOnMap swaps the shared park list for this one park and hands over to loadParkList. showPark
 * sets the title and logs the view.
 */
package screens;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import dalrinor.ScreenPanelBody;
import dalrinor.ScreenPanelNavBar;
import entities.Park;
import listeners.NavBarListener;
import model.MapState;
import model.Settings;
import resources.ResourceLoader;
import templates.HtmlTemplate;
import templates.NavBarTemplate;

/**
 * The chosen park: its description, contact links and the links to its other screens. The map
 * icon shows the park alone on the map.
 */
public final class ParkFinderScreenParkDetails extends ParkListBaseScreen implements NavBarListener {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private ScreenPanelNavBar navBar;
	/**
	 * Matched ignoring case against tapped task ids; it is "map" unless settings give another
	 * name.
	 */
	private String iconName;

	public ParkFinderScreenParkDetails(Context context, MapState config) {
		super(context, config);
	}

	@Override
	protected final void onLayoutCreated(RelativeLayout parentLayout, MapState config) {
		super.onLayoutCreated(parentLayout, config);

		ResourceLoader loader = config.loader;
		Settings conf = config.settings;

		this.navBar = new ScreenPanelNavBar(parentLayout, config.webController);
		String navBarPath = conf.get("park_details_navbar_template_file", "application/templateNavBar.html");
		this.navBar.setTemplate(new NavBarTemplate(loader.readText(navBarPath), config.templateContext, this.navBar));
		this.navBar.setFontSize(conf.get("park_details_navbar_font_size", "20px"));
		this.navBar.setOuterColumnWidth(conf.get("park_details_navbar_outer_column_width", "1%"));
		this.navBar.setInnerColumnWidth(conf.get("park_details_navbar_inner_column_width", "10%"));
		this.navBar.setCentralColumnWidth(conf.get("park_details_navbar_central_column_width", "78%"));
		this.iconName = conf.get("park_details_navbar_right_icon_name", "map");
		this.navBar.setRightIcon(conf.get("park_details_navbar_right_icon_image_filename", "file:///android_res/drawable/navbar_map_button.png"), this.iconName);
		this.navBar.setListener(this);

		ScreenPanelBody bodyPanel = new ScreenPanelBody(parentLayout, config.webController);
		String bodyPath = conf.get("park_details_template_file", "application/ParkDetailsScreen/parkDetailsTemplate.html");
		bodyPanel.setTemplate(new HtmlTemplate(loader.readText(bodyPath), config.templateContext));

		this.setPanel(ScreenRegion.NavigationBar, this.navBar);
		this.setPanel(ScreenRegion.Body, bodyPanel);
	}

	/**
	 * Runs off the main thread with the park id from the URL; a reload without one keeps the
	 * chosen park.
	 */
	@Override
	public final void onRefresh(String parkId) {
		if (parkId != null) {
			Park park = this.screenConfig.parkSearch.findPark(parkId);
			if (park == null) {
				// An unknown id throws before anything is stored or posted, so the park chosen
				// earlier stays.
				throw new IllegalArgumentException("no park " + parkId);
			}
			this.screenConfig.setPark(park);
		}
		// Posted even when no id was given, so the page is rebuilt from the park already set.
		this.handler.post(new ParkDetailsRefresher(this));
	}

	@Override
	public final void onTaskSelected(String taskId) {
		if (this.iconName.equalsIgnoreCase(taskId)) {
			// Other task ids are ignored.
			this.handler.post(new ParkDetailsUpdater(this));
		}
	}

	// the park alone becomes the list, and its map opens
	void showOnMap() {
		// Replaces the shared list instead of editing it; e.g. after a search that found 12 parks,
		// the list holds only this park until the next search.
		ArrayList parks = new ArrayList();
		parks.add(this.screenConfig.getPark());
		this.screenConfig.setParks(parks);
		this.loadParkList();
	}

	void showPark() {
		// A park must be chosen first, because a null park fails at getName.
		Park park = this.screenConfig.getPark();
		this.navBar.setTitle(park.getName());
		// Logged as "park_viewed" followed by the id, e.g. "park_viewed 42".
		this.logEvent("park_viewed " + park.getId());
	}
}
