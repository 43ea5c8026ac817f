/*
 * Renders the nav bar from a value map. The setters fill the map, and fill copies it into the
 * template's values along with the listener's hint and text. Taps on task links and on the search
 * field's text URL are routed to the NavBarListener. After a text change the controller redraws
 * the current screen. Any other link goes to the web controller.
 */
package dalrinor;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.dorvovo.parkfinder.android.ActivityParkFinder;

import java.util.HashMap;
import java.util.Map;

import listeners.NavBarListener;

/**
 * The nav bar: title, search field and a right icon. Task links (navbar://task/ID) and the search
 * field's text (navbar://text?q=...) go to its listener; other links go to the web controller.
 */
public class ScreenPanelNavBar extends ScreenPanelHtml {
	static final String TASK = "navbar://task/";
	static final String TEXT = "navbar://text";
	/**
	 * Filled by the setters and copied on each fill, so values set once remain for every draw.
	 */
	private final HashMap values = new HashMap();
	private NavBarListener listener;

	public ScreenPanelNavBar(RelativeLayout parent, ActivityParkFinder controller) {
		super(parent, controller, null);
	}

	@Override
	protected final LayoutParams createLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public final void setTitle(String title) {
		this.values.put("title", title);
	}

	public final void setFontSize(String size) {
		this.values.put("fontSize", size);
	}

	public final void setOuterColumnWidth(String width) {
		this.values.put("outerWidth", width);
	}

	public final void setInnerColumnWidth(String width) {
		this.values.put("innerWidth", width);
	}

	public final void setCentralColumnWidth(String width) {
		this.values.put("centralWidth", width);
	}

	public final void setRightIcon(String image, String name) {
		this.values.put("rightIcon", image);
		this.values.put("rightTask", TASK + name);
		this.values.put("rightName", name);
	}

	public final void setListener(NavBarListener listener) {
		this.listener = listener;
	}

	// the values the nav bar template shows
	public final void fill(Map values) {
		values.putAll(this.values);
		// The bare prefix, so a search-task link decodes to an empty task ID.
		values.put("searchTask", TASK);
		values.put("textAction", TEXT);
		// The listener must be set before fill. Hint and text are HTML-escaped, so a typed "<"
		// cannot break the page.
		values.put("hint", TextUtils.htmlEncode(this.listener.getHint()));
		values.put("text", TextUtils.htmlEncode(this.listener.getText()));
	}

	@Override
	final boolean onLink(String url) {
		if (url.startsWith(TASK)) {
			// Decodes the ID, so an escaped "Map%20Search" reaches the listener as "Map Search".
			this.listener.onTaskSelected(Uri.decode(url.substring(TASK.length())));
		} else if (url.startsWith(TEXT)) {
			String text = Uri.parse(url).getQueryParameter("q");
			this.listener.onTextChanged(text == null ? "" : text);
			// draw the screen again for the new text
			this.controller.reload();
		} else {
			// Returns the controller path's true, so the WebView never loads these URLs itself.
			return super.onLink(url);
		}
		return true;
	}
}
