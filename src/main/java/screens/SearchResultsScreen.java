/*
 * Shows park search results under a navigation bar whose hint names the selected state. onRefresh
 * reads the state code and search text from the shared screen state. It searches within the state
 * when a code is set, otherwise it searches all parks by name, and it stores the prepared results
 * back in the state. The national search flag is set only when no state was chosen, and the
 * location search flag is cleared every time. getText returns what onTextChanged last stored, or
 * an empty string.
 */
package screens;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dorvovo.parkfinder.android.ExternalAction;

import java.util.ArrayList;
import java.util.HashMap;

import datastore.States;
import listeners.Logger;
import listeners.NavBarListener;
import model.MapState;
import model.Settings;
import resources.ResourceLoader;
import dalrinor.ScreenPanelBody;
import dalrinor.ScreenPanelNavBar;
import templates.NavBarTemplate;
import templates.ParkListTemplate;

public final class SearchResultsScreen extends ParkListBaseScreen implements NavBarListener {

	protected ScreenPanelBody bodyPanel;
	private String searchText;
	/**
	 * Maps state codes to display names; it is filled from States in onLayoutCreated and read by
	 * getHint.
	 */
	private HashMap stateNames;
	
	public SearchResultsScreen(Context context, MapState config) {
		super(context, config);
	}
	
	@Override
	protected final void onLayoutCreated(RelativeLayout parentLayout, MapState config) {
		super.onLayoutCreated(parentLayout, config);
		
		// get local variables from the config
		ResourceLoader loader = config.loader;
		Settings conf = config.settings;
		
		// create state names mapping
		this.stateNames = States.getStateNames();
		
		// initialize the Navigation Bar Panel
		ScreenPanelNavBar navBarPanel = new ScreenPanelNavBar(parentLayout, config.webController);
		String navBarPath = conf.get("go_directly_navbar_template_file", "application/templateNavBar.html");
		String navBarContent = loader.readText(navBarPath);
		navBarPanel.setTemplate(new NavBarTemplate(navBarContent, config.templateContext, navBarPanel));
		navBarPanel.setTitle(conf.get("go_directly_search_results_navbar_title", "Search Results"));
		navBarPanel.setFontSize(conf.get("go_directly_navbar_font_size", "20px"));
		navBarPanel.setOuterColumnWidth(conf.get("go_directly_navbar_outer_column_width", "1%"));
		navBarPanel.setInnerColumnWidth(conf.get("go_directly_navbar_inner_column_width", "10%"));
		navBarPanel.setCentralColumnWidth(conf.get("go_directly_navbar_central_column_width", "78%"));
		

		// id of the search task
		searchText = "";
		
		// add listener to the search field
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
	public final void onTaskSelected(String taskId) {
		// searchText is empty and equals is case-sensitive, so only an empty task id starts the
		// external search.
		if(this.searchText.equals(taskId)) {
			if(this.screenConfig.webController == null) {
				return;
			}
			
			if(this.screenConfig.urlBuilder == null) {
				return;
			}
			
			// do the search and show results view
			String externalSearchEnterUrl = this.screenConfig.urlBuilder.getLinkUrl(ExternalAction.EXTERNAL_ENTER_SEARCH);
			this.screenConfig.webController.loadUrl(externalSearchEnterUrl);
		}
	}

	@Override
	public final void onTextChanged(String inputText) {
		this.screenConfig.setSearchText(inputText);
	}

	@Override
	public final String getHint() {
		String name = null;
		
		// if a state is selected, use its name
		if(this.screenConfig.getStateCode() != null) {
			name = (String) this.stateNames.get(this.screenConfig.getStateCode());
		}
		
		String title = "State Parks";
		// For example, a code mapped to Ohio gives "Ohio Parks", while no state or an unmapped
		// code gives "State Parks".
		if(name != null) {
			title = name + " Parks";
		}
		
		return title;
	}

	@Override
	public final void onRefresh(String inputText) {
		ArrayList parks = null;
		
		String state = this.screenConfig.getStateCode();
		String searchCriteria = this.screenConfig.getSearchText();
		// Missing search text is logged when a logger is set, then treated as an empty search
		// instead of stopping the refresh.
		if(searchCriteria == null || searchCriteria.length() == 0) {
			
			// log no search criteria at all
			Logger logger = this.screenConfig.logger;
			if(logger != null) {
				logger.log(this.getClass().toString() + " active with no search criteria");
			}
			
			searchCriteria = "";
		}
		
		boolean userSelectedState = false;
		// An empty state code counts as no state and falls through to the name search.
		if(state != null && state.length() != 0) {
			userSelectedState = true;
			parks = this.screenConfig.parkSearch.findParksInState(state, searchCriteria);
			
		} else {
			parks = this.screenConfig.parkSearch.findParksByName(searchCriteria);
		}
		
		// prepareResults runs on the output of either search before the results are stored.
		ArrayList results = this.screenConfig.parkSearch.prepareResults(parks);
		
		this.screenConfig.setLocationSearch(false);
		this.screenConfig.setNationalSearch(!userSelectedState);
		this.screenConfig.setParks(results);
	}

	@Override
	public final String getText() {
		String searchCriteria = this.screenConfig.getSearchText();
		return searchCriteria == null ? "" : searchCriteria;
	}

}
