package dalrinor;

import android.widget.RelativeLayout;

import com.dorvovo.parkfinder.android.ActivityParkFinder;

import listeners.MapListener;
import model.MapState;

/**
 * The map's nav bar; its map listener sets the title and icon just before each draw.
 */
public final class ScreenPanelMapNavBar extends ScreenPanelNavBar {
	private final MapListener mapListener;

	public ScreenPanelMapNavBar(RelativeLayout parent, ActivityParkFinder controller, MapListener mapListener) {
		super(parent, controller);
		this.mapListener = mapListener;
	}

	@Override
	public final void refresh(MapState state) {
		this.mapListener.onMapUpdated();
		super.refresh(state);
	}
}
