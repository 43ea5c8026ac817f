package templates;

import com.dorvovo.parkfinder.android.UrlBuilder;

/**
 * Shows the chosen park's non-profit partner as ${content}.
 */
public final class PartnerTemplate extends HtmlTemplate {
	public PartnerTemplate(String text, UrlBuilder context) {
		super(text, context, "partner");
	}
}
