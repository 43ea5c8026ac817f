/*
 * Builds a lodging and concessions screen with three regions: a header in the navigation bar
 * region, a body rendered with the lodging template, and an action bar. Both template paths come
 * from settings with defaults. Each file's text is read through the resource loader before a
 * template wraps it.
 */
package screens;

import android.content.Context;
import android.widget.RelativeLayout;

import model.MapState;
import model.Settings;
import resources.ResourceLoader;
import dalrinor.ScreenPanelActionBar;
import dalrinor.ScreenPanelBody;
import dalrinor.ScreenPanelHeader;
import templates.HtmlTemplate;
import templates.LodgingTemplate;

public final class LodgingScreen extends BaseScreen {

	/**
	 * Package-visible field for the body panel; the header and action bar are held only in the
	 * region map.
	 */
	ScreenPanelBody bodyPanel;
	
	public LodgingScreen(Context context, MapState config) {
		super(context, config);
	}
	
	@Override
	protected final void onLayoutCreated(RelativeLayout parentLayout, MapState config) {
		super.onLayoutCreated(parentLayout, config);
		
		Settings conf = config.settings;
		ResourceLoader loader = config.loader;
		
		// initialize the Navigation Bar Panel
		ScreenPanelHeader navBarPanel = new ScreenPanelHeader(parentLayout, config.webController);
		String navBarPath = conf.get("parks_lac_navbar_template_file", "application/LodgingAndConcessionsScreen/templateNavBar.html");
		String navBarContent = loader.readText(navBarPath);
		navBarPanel.setTemplate(new HtmlTemplate(navBarContent, config.templateContext));

		// initialize the body panel
		bodyPanel = new ScreenPanelBody(parentLayout, config.webController);
		String bodyPath = conf.get("park_lac_template_file", "application/LodgingAndConcessionsScreen/lodgingAndConcessionsTemplate.html");
		String bodyContent = loader.readText(bodyPath);
		LodgingTemplate bodyTemplate = new LodgingTemplate(bodyContent, config.templateContext);
		bodyPanel.setTemplate(bodyTemplate);
		
		// initialize the bottom bar
		ScreenPanelActionBar bottomBarPanel = new ScreenPanelActionBar();
		
		// store panels in map screen
		this.setPanel(ScreenRegion.NavigationBar, navBarPanel);
		this.setPanel(ScreenRegion.Body, bodyPanel);
		// The action bar is constructed without the parent layout or web controller, unlike the
		// other two panels.
		this.setPanel(ScreenRegion.ActionBar, bottomBarPanel);
	}

}
