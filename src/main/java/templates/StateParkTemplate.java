package templates;

import com.dorvovo.parkfinder.android.UrlBuilder;

/**
 * Shows the chosen park's state park information as ${content}.
 */
public final class StateParkTemplate extends HtmlTemplate {
	public StateParkTemplate(String text, UrlBuilder context) {
		super(text, context, "stateParkInfo");
	}
}
