/*
 * Shows the current content item's HTML in a body panel and, when the item has banner text, in a
 * bottom banner panel. onLayoutCreated builds both panels from the same template file, gives each
 * a template with empty text and the same HTML content, and stores them by region. showWithState
 * then replaces those templates with ones built from the current item's body and banner text and
 * renders them.
 */
package screens;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import model.MapState;
import dalrinor.ScreenPanelHtml;
import templates.HtmlTemplate;

public final class ContentWithBannerScreen extends BaseScreen {

	public ContentWithBannerScreen(Context context, MapState config) {
		super(context, config);
	}
	
	@Override
	protected final void onLayoutCreated(RelativeLayout parentLayout, MapState config)
	{
		super.onLayoutCreated(parentLayout, config);
		
		// get the path to the html file
		String htmlTemplateFile = config.content.getTemplateFile();
		
		// create the panels
		ScreenPanelHtml contentPanel = new ScreenPanelHtml(parentLayout, config.webController, htmlTemplateFile);
		// Both panels start with an empty-text template; showWithState replaces it before anything
		// is rendered.
		contentPanel.setTemplate(new HtmlTemplate("", config.templateContext));
		
		ScreenPanelHtml bottomBannerPanel = new ScreenPanelHtml(parentLayout, config.webController, htmlTemplateFile);
		bottomBannerPanel.setTemplate(new HtmlTemplate("", config.templateContext));

		// store the content in the panels for later
		String htmlContent = config.content.getHtml();
		contentPanel.setContent(htmlContent);
		bottomBannerPanel.setContent(htmlContent);
		
		// store panels in map screen
		this.setPanel(ScreenRegion.Body, contentPanel);
		this.setPanel(ScreenRegion.BottomBanner, bottomBannerPanel);
	}

	@Override
	public final void showWithState(MapState config) {
		super.showWithState(config);
		
		// show the body html
		ScreenPanelHtml bodyPanel = (ScreenPanelHtml) this.getPanel(ScreenRegion.Body);
		// The current item is read through the screenConfig field, not the config argument passed
		// to this method.
		String htmlData = screenConfig.content.getCurrentItem().getBody();
		HtmlTemplate bodyTemplate = new HtmlTemplate(htmlData, screenConfig.templateContext);
		bodyPanel.setTemplate(bodyTemplate);
		bodyPanel.render(screenConfig);
		
		// show the banner html, if any
		ScreenPanelHtml bannerPanel = (ScreenPanelHtml) this.getPanel(ScreenRegion.BottomBanner);
		String bannerData = screenConfig.content.getCurrentItem().getBanner();
		// Null and empty banner text are treated the same: for example, a banner of "" takes the
		// else branch, so the panel is hidden and never rendered.
		if(bannerData != null && bannerData.length() != 0) {
			HtmlTemplate bannerTemplate = new HtmlTemplate(bannerData, screenConfig.templateContext);
			bannerPanel.setTemplate(bannerTemplate);
			bannerPanel.setVisibility(View.VISIBLE);
			bannerPanel.render(screenConfig);
		} else {
			bannerPanel.setVisibility(View.GONE);
		}
	}

}
