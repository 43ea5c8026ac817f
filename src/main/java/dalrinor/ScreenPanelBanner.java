package dalrinor;

import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

/**
 * A banner whose taps go to the given client instead of the web controller.
 */
public final class ScreenPanelBanner extends ScreenPanelHtml {
	public ScreenPanelBanner(RelativeLayout parent, WebViewClient client) {
		super(parent, null, null);
		getWebView().setWebViewClient(client);
	}

	@Override
	protected final LayoutParams createLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
}
