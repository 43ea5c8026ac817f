/*
 * Map screen whose title is the state's list title instead of the park count summary; the locate
 * icon is still updated.
 */
package screens;

import android.content.Context;

import model.MapState;

public final class ParkMapScreen extends MapScreen {

	public ParkMapScreen(Context context, MapState config) {
		super(context, config);
	}
	
	@Override
	public final void onMapUpdated() {
		this.setNavTitle(this.screenConfig.getListTitle());
		updateLocateIcon();
	}
	
}
