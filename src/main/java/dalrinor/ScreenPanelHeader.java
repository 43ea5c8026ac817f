/*
 * Shows an HTML header whose height follows its content, with taps going to the controller.
 */
package dalrinor;

import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.dorvovo.parkfinder.android.ActivityParkFinder;

/**
 * A plain HTML header, only as tall as its content.
 */
public final class ScreenPanelHeader extends ScreenPanelHtml {
	public ScreenPanelHeader(RelativeLayout parent, ActivityParkFinder controller) {
		super(parent, controller, null);
	}

	@Override
	protected final LayoutParams createLayoutParams() {
		// Wrap-content height, unlike the base panel's full height.
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
}
