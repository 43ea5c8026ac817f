package query;

import com.dorvovo.parkfinder.android.ActivityParkFinder;

import model.MapState;

/**
 * What one query runs against: the activity's shared state.
 */
public final class QueryContext {
	final MapState state;

	public QueryContext(ActivityParkFinder finder) {
		this.state = finder.session;
	}
}
