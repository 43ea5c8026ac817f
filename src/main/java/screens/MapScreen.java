/*
 * Shows a map overlay panel under a navigation bar whose right icon toggles the show-me flag.
 * onMapUpdated builds an HTML title from the park count, radius and location name.
 * updateLocateIcon keeps the icon image and the map panel's visibility in step with the show-me
 * flag. A task selection may toggle the flag and then posts a map refresh on the handler, so the
 * web controller reload runs as a later message. Subclasses override onMapUpdated to show other
 * titles but still call updateLocateIcon.
 */
package screens;

import android.content.Context;
import android.os.Handler;
import android.widget.RelativeLayout;

import listeners.MapListener;
import listeners.NavBarListener;
import maps.MapProvider;
import overlays.OverlayView;
import model.MapState;
import model.Settings;
import resources.ResourceLoader;
import dalrinor.ScreenPanelActionBar;
import dalrinor.OverlayPanel;
import dalrinor.ScreenPanelMapNavBar;
import templates.NavBarTemplate;

public class MapScreen extends BaseScreen implements MapListener, NavBarListener {
	
	private OverlayPanel mapPanel;
    private ScreenPanelMapNavBar navBar;
    /**
     * This handler is created together with the screen, on the constructing thread's looper, and
     * is used to defer refreshMap.
     */
    private Handler handler = new Handler();
    /**
     * Right icon task name; it is read again from settings on every icon update.
     */
    private String iconName;

	public MapScreen(Context context, MapState config) {
		super(context, config);
	}
	
	@Override
	public void onMapUpdated() {
		// build the summary title
		int radius = this.screenConfig.getRadius();
		int parkCount = this.screenConfig.getParkCount();
		String text;
		// If either value is -1, no summary is written, only the opening span. For example, 12
		// parks and a radius of 50 give "12 parks within 50 miles of" ahead of the location line.
		if(radius == -1 || parkCount == -1) {
			text = "<span class='summaryResults'>";
		} else {
			text = "<span class='summaryResults'>" + parkCount + " parks" + " within " + radius + " miles of";
		}
		
		text += "<br></span><span class='locationName'>";
		
		// The device location's name is used when one is available; otherwise the name stored in
		// the state is used.
		String locationName = null;
		if(this.screenConfig.location.isAvailable()) {
			locationName = this.screenConfig.location.getName();
		} else {
			locationName = this.screenConfig.getLocationName();
		}
		
		text += locationName + "</span>";
		this.setNavTitle(text);
		
		// update the locate me icon status
		this.updateLocateIcon();
	}

	@Override
	protected final void onLayoutCreated(RelativeLayout parentLayout, MapState config) {
		super.onLayoutCreated(parentLayout, config);

		Settings conf = config.settings;
		ResourceLoader loader = config.loader;
		MapProvider mapProvider = this.screenConfig.mapProvider;
		
		// create the navBarPanel
		navBar = new ScreenPanelMapNavBar(parentLayout, config.webController, this);
		String tmpl = config.settings.get("map_navbar_template_file", "application/templateNavBar.html");
		String content = loader.readText(tmpl);
		NavBarTemplate navBarTemplate = new NavBarTemplate(content, config.templateContext, this.navBar);
		navBar.setTemplate(navBarTemplate);
		String title = conf.get("map_navbar_title", "Map");
		navBar.setTitle(title);
		navBar.setFontSize(conf.get("map_navbar_font_size", "18px"));
		navBar.setOuterColumnWidth(conf.get("map_navbar_outer_column_width", "1%"));
		navBar.setInnerColumnWidth(conf.get("map_navbar_inner_column_width", "10%"));
		navBar.setCentralColumnWidth(conf.get("map_navbar_central_column_width", "78%"));
		// The bar starts with the inactive image; updateLocateIcon switches it once the show-me
		// flag has been checked.
		String iconImage = conf.get("map_navbar_right_icon_imaage_filename_inactive", "file:///android_res/drawable/navbar_locate_white.png");
		iconName = conf.get("map_navbar_right_icon_name", "showMeToggle");
		// add the small icon for the right column
		navBar.setRightIcon(iconImage, iconName);
		
		// add listener to handle showMeToggle tasks
		this.navBar.setListener(this);
		
		// create the mapPanel
		OverlayView overlayView = new OverlayView(mapProvider);
		// Overlays come from the map provider via the overlay view.
		mapPanel = new OverlayPanel(parentLayout, overlayView);
    	
    	// initialize the bottom bar
    	ScreenPanelActionBar bottomBarPanel = new ScreenPanelActionBar();
    	
    	// store panels in map screen
    	this.setPanel(ScreenRegion.NavigationBar, this.navBar);
    	this.setPanel(ScreenRegion.Body, mapPanel);
    	this.setPanel(ScreenRegion.ActionBar, bottomBarPanel);
	}

	@Override
	public final void onTaskSelected(String taskId) {
		// The id is read again from settings rather than taken from iconName. The comparison
		// ignores case, and a null task id skips the toggle.
		String showMeId = this.screenConfig.settings.get("map_navbar_right_icon_name", "showMeToggle");
		if(taskId != null && taskId.equalsIgnoreCase(showMeId)) {
			boolean locate = this.screenConfig.isShowMe();
			this.screenConfig.setShowMe(!locate);
			// The icon updates at once. The map refresh that follows is posted for every task id,
			// whether or not the flag was toggled.
			this.updateLocateIcon();
		}
		
		// refresh the map
		this.handler.post(new MapRefreshTask(this));
	}
	
	protected final void refreshMap() {
		// Reloads the whole web view, not just the overlay.
		this.screenConfig.webController.reload();
	}

	@Override
	public final void onRefresh(String inputText) {
		// Guards against calls made before onLayoutCreated has created the map panel.
		if(mapPanel != null) {
			mapPanel.populateOverlay(this.screenConfig);
		}
	}
	
	protected final void setNavTitle(String title) {
		this.navBar.setTitle(title);
	}
	
	protected final void updateLocateIcon() {
		String iconPath = null;
		
		Settings conf = this.screenConfig.settings;
		// The map panel is visible only while show-me is on, and the icon image switches between
		// the active and inactive settings.
		if(this.screenConfig.isShowMe()) {
			iconPath = conf.get("map_navbar_right_icon_imaage_filename_active", "file:///android_res/drawable/navbar_locate_blue.png");
			mapPanel.setVisible(true);
		} else {
			iconPath = conf.get("map_navbar_right_icon_imaage_filename_inactive", "file:///android_res/drawable/navbar_locate_white.png");
			mapPanel.setVisible(false);
		}
		// iconName is refreshed so the bar reports the configured task name together with the new
		// image.
		this.iconName = conf.get("map_navbar_right_icon_name", "showMeToggle");
		this.navBar.setRightIcon(iconPath, this.iconName);
	}
	
}
