package templates;

import com.dorvovo.parkfinder.android.ExternalAction;
import com.dorvovo.parkfinder.android.ScreenType;
import com.dorvovo.parkfinder.android.UrlBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import entities.Park;
import model.MapState;

/**
 * HTML text whose ${name} keys are filled from the state when rendered: the list title, the screen
 * and link URLs (url.SCREEN, link.ACTION, share) and the chosen park's fields. An unknown key
 * renders as "".
 */
public class HtmlTemplate {
	private static final Pattern KEY = Pattern.compile("\\$\\{([^}]+)\\}");
	private final String text;
	protected final UrlBuilder context;
	// the park field a section template shows as ${content}
	private final String section;

	public HtmlTemplate(String text, UrlBuilder context) {
		this(text, context, null);
	}

	protected HtmlTemplate(String text, UrlBuilder context, String section) {
		this.text = text;
		this.context = context;
		this.section = section;
	}

	public final String render(MapState state) {
		HashMap values = new HashMap();
		fill(values, state);
		Matcher matcher = KEY.matcher(this.text);
		StringBuffer out = new StringBuffer();
		while (matcher.find()) {
			Object value = values.get(matcher.group(1));
			matcher.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : value.toString()));
		}
		matcher.appendTail(out);
		return out.toString();
	}

	protected void fill(Map values, MapState state) {
		values.put("title", state.getListTitle());
		ScreenType[] screens = ScreenType.values();
		for (int i = 0; i < screens.length; i++) {
			values.put("url." + screens[i], this.context.getScreenUrl(screens[i]));
		}
		ExternalAction[] actions = ExternalAction.values();
		for (int i = 0; i < actions.length; i++) {
			values.put("link." + actions[i], this.context.getLinkUrl(actions[i]));
		}
		values.put("share", this.context.getShareUrl());
		Park park = state.getPark();
		if (park != null) {
			for (Iterator keys = park.keys(); keys.hasNext();) {
				String key = (String) keys.next();
				values.put(key, park.get(key));
			}
			if (this.section != null) {
				values.put("content", park.get(this.section));
			}
		}
	}
}
