package query;

import com.dorvovo.parkfinder.android.ActivityParkFinder;
import com.dorvovo.parkfinder.android.ScreenType;

import java.util.ArrayList;

import model.MapState;

/**
 * Runs a typed search: the results screen opens when a park matches, a toast says so when none
 * does.
 */
public final class QueryRunner {
	private ActivityParkFinder activity;
	private QueryContext context;
	private String query;

	public void setActivity(ActivityParkFinder activity) {
		this.activity = activity;
	}

	public void setContext(QueryContext context) {
		this.context = context;
	}

	// searches by name within the chosen state, or nationwide; true when a park matched
	public Boolean execute(String query) {
		this.query = query;
		MapState state = this.context.state;
		state.setSearchText(query);
		String code = state.getStateCode();
		ArrayList parks = code == null || code.length() == 0
				? state.parkSearch.findParksByName(query) : state.parkSearch.findParksInState(code, query);
		return Boolean.valueOf(!parks.isEmpty());
	}

	public void handleResult(Boolean found) {
		MapState state = this.context.state;
		if (found.booleanValue()) {
			state.webController.loadUrl(state.urlBuilder.getScreenUrl(ScreenType.GODIRECTLYTOPARK_WITHSEARCH));
		} else {
			this.activity.showToast("No parks match \"" + this.query + "\"");
		}
	}
}
