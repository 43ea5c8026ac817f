/*
 * Renders a park list page: it fills every value the base template gives, then adds ${parks}, one
 * list item per park in the state's order linking to its details screen, and ${count}, put last so
 * they win over a park field with the same key.
 */
package templates;

import android.text.TextUtils;

import com.dorvovo.parkfinder.android.ScreenType;
import com.dorvovo.parkfinder.android.UrlBuilder;

import java.util.Iterator;
import java.util.Map;

import entities.Park;
import model.MapState;

/**
 * Adds the state's parks as ${parks}, one list item linking to each park's details, and their
 * number as ${count}.
 */
public final class ParkListTemplate extends HtmlTemplate {
	public ParkListTemplate(String text, UrlBuilder context) {
		super(text, context);
	}

	@Override
	protected final void fill(Map values, MapState state) {
		super.fill(values, state);
		StringBuffer rows = new StringBuffer();
		for (Iterator i = state.getParks().iterator(); i.hasNext();) {
			Park park = (Park) i.next();
			// Names are HTML-encoded because they land inside markup.
			rows.append("<li><a href=\"").append(this.context.getItemUrl(ScreenType.PARKDETAILS, park.getId()))
					.append("\">").append(TextUtils.htmlEncode(park.getName())).append("</a></li>\n");
		}
		values.put("parks", rows.toString());
		values.put("count", String.valueOf(state.getParkCount()));
	}
}
