/*
 * Shows a navigation bar above a body listing states, and opens the external search entry page
 * when the bar reports the search task. The search field's text lives in the shared screen state:
 * onTextChanged stores it, and getText reads it back as an empty string when nothing is stored.
 * onLayoutCreated builds both panels from template paths taken from settings with defaults, and
 * registers the panels by region.
 */
package screens;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dorvovo.parkfinder.android.ExternalAction;

import listeners.NavBarListener;
import model.MapState;
import resources.ResourceLoader;
import dalrinor.ScreenPanelBanner;
import dalrinor.ScreenPanelBody;
import dalrinor.ScreenPanelNavBar;
import templates.HtmlTemplate;
import templates.NavBarTemplate;

public final class GoDirectlyScreen extends ParkListBaseScreen implements NavBarListener {

	protected ScreenPanelBody bodyPanel;
	protected ScreenPanelBanner topBanner;
	/**
	 * Task id for the search action; it is set to an empty string, so only an empty task id
	 * matches.
	 */
	private String searchText;

	public GoDirectlyScreen(Context context, MapState config) {
		super(context, config);
	}
	
	@Override
	protected final void onLayoutCreated(RelativeLayout parentLayout, MapState config) {
		super.onLayoutCreated(parentLayout, config);
		
		// get local variables from the config
		ResourceLoader loader = config.loader;
		
		// initialize the Navigation Bar Panel
		ScreenPanelNavBar navBarPanel = new ScreenPanelNavBar(parentLayout, config.webController);
		String navBarPath = config.settings.get("go_directly_navbar_template_file", "application/templateNavBar.html");
		String navBarContent = loader.readText(navBarPath);
		navBarPanel.setTemplate(new NavBarTemplate(navBarContent, config.templateContext, navBarPanel));
		// Unlike the list screen, the title here is a fixed setting, not the state's list title.
		navBarPanel.setTitle(config.settings.get("go_directly_navbar_title", "Go Directly to a Park"));
		navBarPanel.setFontSize(config.settings.get("go_directly_navbar_font_size", "20px"));
		navBarPanel.setOuterColumnWidth(config.settings.get("go_directly_navbar_outer_column_width", "1%"));
		navBarPanel.setInnerColumnWidth(config.settings.get("go_directly_navbar_inner_column_width", "10%"));
		navBarPanel.setCentralColumnWidth(config.settings.get("go_directly_navbar_central_column_width", "78%"));

		// id of the search task
		searchText = "";
		
		// add listener to the search field
		navBarPanel.setListener(this);
		
		// initialize the body panel
		bodyPanel = new ScreenPanelBody(parentLayout, config.webController);
		String bodyPath = config.settings.get("go_directly_body_template_file", "application/GoDirectlyScreens/statesList.html");
		String bodyContent = loader.readText(bodyPath);
		HtmlTemplate bodyTemplate = new HtmlTemplate(bodyContent, config.templateContext);
		bodyPanel.setTemplate(bodyTemplate);
		
		// store panels in map screen
		this.setPanel(ScreenRegion.NavigationBar, navBarPanel);
		this.setPanel(ScreenRegion.TopBanner, topBanner);
		this.setPanel(ScreenRegion.Body, bodyPanel);
	}

	@Override
	public final void onTaskSelected(String taskId) {
		// This is an exact, case-sensitive match. The web controller and the URL builder must both
		// be present, otherwise the selection is ignored.
		if(searchText.equals(taskId)) {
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
		// The text is stored in the shared state, so SearchResultsScreen, which reads the same
		// state, sees what was typed here.
		this.screenConfig.setSearchText(inputText);
	}

	@Override
	public final String getHint() {
		// The hint is fixed text and is not taken from settings.
		return "Enter Park Name";
	}

	@Override
	public final String getText() {
		String inputText = this.screenConfig.getSearchText();
		// A null stored text becomes an empty string, so the bar never receives null.
		return inputText == null ? "" : inputText;
	}

}
