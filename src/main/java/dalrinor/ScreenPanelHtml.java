package dalrinor;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.dorvovo.parkfinder.android.ActivityParkFinder;

import model.MapState;
import templates.HtmlTemplate;

/**
 * Shows its template, rendered against the state, in a WebView. When content is set it is the page
 * the rendered template goes into, at ${content}. A tapped link goes to the web controller.
 */
public class ScreenPanelHtml extends ScreenPanel {
	static final String ASSETS = "file:///android_asset/";
	protected final ActivityParkFinder controller;
	private final String templateFile;
	private final WebView webView;
	private HtmlTemplate template;
	private String content;

	public ScreenPanelHtml(RelativeLayout parent, ActivityParkFinder controller, String templateFile) {
		this.controller = controller;
		this.templateFile = templateFile;
		RelativeLayout layout = createLayout(parent.getContext());
		this.webView = new WebView(parent.getContext());
		this.webView.setWebViewClient(new PanelWebViewClient(this));
		layout.addView(this.webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	protected LayoutParams createLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	public final void setTemplate(HtmlTemplate template) {
		this.template = template;
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final void render(MapState state) {
		String html = this.template.render(state);
		if (this.content != null && this.content.indexOf("${content}") >= 0) {
			html = this.content.replace("${content}", html);
		}
		this.webView.loadDataWithBaseURL(ASSETS + (this.templateFile == null ? "" : this.templateFile), html, "text/html", "utf-8", null);
	}

	@Override
	public void reset(MapState state) {
		render(state);
	}

	public final void setVisibility(int visibility) {
		getLayout().setVisibility(visibility);
	}

	protected final WebView getWebView() {
		return this.webView;
	}

	// true when the panel handled the link, so the WebView does not load it
	boolean onLink(String url) {
		this.controller.loadUrl(url);
		return true;
	}
}
