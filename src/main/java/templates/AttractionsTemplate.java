package templates;

import com.dorvovo.parkfinder.android.UrlBuilder;

/**
 * Shows the attractions near the chosen park as ${content}.
 */
public final class AttractionsTemplate extends HtmlTemplate {
	public AttractionsTemplate(String text, UrlBuilder context) {
		super(text, context, "attractions");
	}
}
