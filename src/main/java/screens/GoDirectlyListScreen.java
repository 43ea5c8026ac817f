/*
 * Lists parks under a navigation bar, and uses the bar's tasks to open the external search or to
 * show nearby parks on the map. onLayoutCreated reads the template paths and bar styling from
 * settings, each with a default. It also keeps the right icon's task name so onTaskSelected can
 * match it later. The bar title comes from getTitle, which is the shared state's list title, and
 * is refreshed on both showWithState and hide. onRefresh replaces the state's parks with the
 * results of a name search and clears the location and national search flags.
 */
package screens;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dorvovo.parkfinder.android.ExternalAction;

import listeners.NavBarListener;
import model.MapState;
import model.Settings;
import resources.ResourceLoader;
import dalrinor.ScreenPanelBody;
import dalrinor.ScreenPanelNavBar;
import templates.NavBarTemplate;
import templates.ParkListTemplate;

public final class GoDirectlyListScreen extends ParkListBaseScreen implements NavBarListener {

	protected ScreenPanelBody bodyPanel;
	private ScreenPanelNavBar navBarPanel;
	/**
	 * Task id that starts the external search; onLayoutCreated sets it to an empty string.
	 */
	private String searchLabel;
	/**
	 * Name of the right icon's task, read from settings so that onTaskSelected compares against
	 * what the bar reports.
	 */
	private String iconName;

	public GoDirectlyListScreen(Context context, MapState config) {
		super(context, config);
	}
	
	@Override
	protected final void onLayoutCreated(RelativeLayout parentLayout, MapState config) {
		super.onLayoutCreated(parentLayout, config);
		
		// get local variables from the config
		ResourceLoader loader = config.loader;
		Settings conf = config.settings;
		
		// initialize the Navigation Bar Panel
		navBarPanel = new ScreenPanelNavBar(parentLayout, config.webController);
		String navBarPath = conf.get("go_directly_navbar_template_file", "application/templateNavBar.html");
		String navBarContent = loader.readText(navBarPath);
		navBarPanel.setTemplate(new NavBarTemplate(navBarContent, config.templateContext, navBarPanel));
		navBarPanel.setTitle(getTitle());
		navBarPanel.setFontSize(conf.get("go_directly_navbar_font_size", "20px"));
		navBarPanel.setOuterColumnWidth(conf.get("go_directly_navbar_outer_column_width", "1%"));
		navBarPanel.setInnerColumnWidth(conf.get("go_directly_navbar_inner_column_width", "10%"));
		navBarPanel.setCentralColumnWidth(conf.get("go_directly_navbar_central_column_width", "78%"));

		searchLabel = "";
		String iconImage = conf.get("go_directly_navbar_right_icon_image_filename", "file:///android_res/drawable/navbar_map_button.png");
		iconName = conf.get("go_directly_navbar_right_icon_name", "map");
		// add the small icon for the right column
		navBarPanel.setRightIcon(iconImage, iconName);

		// add listener to the search icon
		navBarPanel.setListener(this);
		
		// initialize the body panel
		bodyPanel = new ScreenPanelBody(parentLayout, config.webController);
		String bodyPath = conf.get("parks_list_template_file", "application/ParkListScreen/parkResultsListTemplate.html");
		String bodyContent = loader.readText(bodyPath);
		ParkListTemplate bodyTemplate = new ParkListTemplate(bodyContent, config.templateContext);
		bodyPanel.setTemplate(bodyTemplate);
		
		// store panels in map screen
		this.setPanel(ScreenRegion.NavigationBar, navBarPanel);
		this.setPanel(ScreenRegion.Body, bodyPanel);
	}
	
	@Override
	public final void showWithState(MapState config) {
		
		// The title is refreshed before delegating, so it reflects the state's list title at the
		// time the screen is shown.
		navBarPanel.setTitle(getTitle());
		
		super.showWithState(config);
	}

	@Override
	public final void onTaskSelected(String taskId) {
		// Matching ignores case; because searchLabel is empty, this branch runs only for an empty
		// task id. If the web controller or URL builder is missing, the selection does nothing.
		if(searchLabel.equalsIgnoreCase(taskId)) {
			if(this.screenConfig.webController == null) {
				return;
			}
			
			if(this.screenConfig.urlBuilder == null) {
				return;
			}
			
			// do the search and show results view
			String externalSearchEnterUrl = this.screenConfig.urlBuilder.getLinkUrl(ExternalAction.EXTERNAL_ENTER_SEARCH);
			this.screenConfig.webController.loadUrl(externalSearchEnterUrl);
		} else if(iconName.equalsIgnoreCase(taskId)) {
			
			// Show the map of the parks nearby
			this.screenConfig.getParks();
			this.loadParkList();
		}
	}
	

	@Override
	public final void hide(MapState config) {
		navBarPanel.setTitle(getTitle());
        
		super.hide(config);
	}
	

	@Override
	public final void onRefresh(String inputText) {
		// The state's parks are replaced by the name matches for inputText, and the result is
		// marked as neither a location nor a national search.
		this.screenConfig.setParks(this.screenConfig.parkSearch.findParks(inputText));
		this.screenConfig.setLocationSearch(false);
		this.screenConfig.setNationalSearch(false);
	}

}
