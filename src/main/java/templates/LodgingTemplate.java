package templates;

import com.dorvovo.parkfinder.android.UrlBuilder;

/**
 * Shows the chosen park's lodging and concessions as ${content}.
 */
public final class LodgingTemplate extends HtmlTemplate {
	public LodgingTemplate(String text, UrlBuilder context) {
		super(text, context, "lodging");
	}
}
