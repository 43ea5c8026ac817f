package screens;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dorvovo.parkfinder.android.ScreenType;

import dalrinor.ScreenPanelBanner;
import dalrinor.ScreenPanelBody;
import model.ContentItem;
import model.MapState;
import model.Settings;
import resources.ResourceLoader;
import templates.HtmlTemplate;

/**
 * The first screen: the ways to find a park, under the current sponsor's banner.
 */
public final class ParkFinderHomeScreen extends BaseScreen {

	public ParkFinderHomeScreen(Context context, MapState config) {
		super(context, config);
	}

	@Override
	protected final void onLayoutCreated(RelativeLayout parentLayout, MapState config) {
		super.onLayoutCreated(parentLayout, config);

		Settings conf = config.settings;
		ResourceLoader loader = config.loader;

		// the sponsor's banner; a tap on it opens the sponsor's page
		ScreenPanelBanner bannerPanel = new ScreenPanelBanner(parentLayout, new HomeWebViewClient(this));
		ContentItem sponsor = config.content.getCurrentItem();
		bannerPanel.setTemplate(new HtmlTemplate(sponsor == null ? "" : sponsor.getBanner(), config.templateContext));

		ScreenPanelBody bodyPanel = new ScreenPanelBody(parentLayout, config.webController);
		String bodyPath = conf.get("home_template_file", "application/HomeScreen/home.html");
		bodyPanel.setTemplate(new HtmlTemplate(loader.readText(bodyPath), config.templateContext));

		this.setPanel(ScreenRegion.TopBanner, bannerPanel);
		this.setPanel(ScreenRegion.Body, bodyPanel);
	}

	// true, so the banner never loads the tapped link itself
	boolean showSponsor() {
		this.screenConfig.webController.loadUrl(this.screenConfig.urlBuilder.getScreenUrl(ScreenType.SHOWSPONSOR));
		return true;
	}
}
