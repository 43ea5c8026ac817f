package dalrinor;

import android.widget.RelativeLayout.LayoutParams;

/**
 * The bottom action bar. It has no layout of its own, so a screen that sets it shows no bar.
 */
public final class ScreenPanelActionBar extends ScreenPanel {
	@Override
	protected final LayoutParams createLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
}
