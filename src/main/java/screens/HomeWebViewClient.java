/*
 * Intercepts URL loads in the web view and leaves it to the home screen's showSponsor result
 * whether each load is overridden.
 */
package screens;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class HomeWebViewClient extends WebViewClient {
	
	final ParkFinderHomeScreen screen;

	HomeWebViewClient(ParkFinderHomeScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		return screen.showSponsor();
	}
	
}
