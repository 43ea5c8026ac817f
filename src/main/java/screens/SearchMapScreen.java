/*
 * Map screen titled by the search area's title. showWithState first repopulates the overlay
 * through onRefresh with empty input, then lets the base class show the screen.
 */
package screens;

import android.content.Context;

import model.MapState;

public final class SearchMapScreen extends MapScreen {

	public SearchMapScreen(Context context, MapState config) {
		super(context, config);
	}
	
	@Override
	public final void onMapUpdated() {
		this.setNavTitle(this.screenConfig.getSearchArea().getTitle());
		updateLocateIcon();
	}
	
	
	@Override
	public final void showWithState(MapState config) {
		onRefresh("");
		super.showWithState(config);
	}

}
