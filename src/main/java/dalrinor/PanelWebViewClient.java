package dalrinor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands links tapped in a panel's WebView to the panel.
 */
final class PanelWebViewClient extends WebViewClient {
	final ScreenPanelHtml panel;

	PanelWebViewClient(ScreenPanelHtml panel) {
		this.panel = panel;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		return this.panel.onLink(url);
	}
}
