/*
 * Shows the screen's main HTML with full-size layout params and sends its taps to the controller.
 */
package dalrinor;

import android.widget.RelativeLayout;

import com.dorvovo.parkfinder.android.ActivityParkFinder;

/**
 * The screen's main HTML content.
 */
public final class ScreenPanelBody extends ScreenPanelHtml {
	public ScreenPanelBody(RelativeLayout parent, ActivityParkFinder controller) {
		super(parent, controller, null);
	}
}
