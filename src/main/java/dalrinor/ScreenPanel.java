package dalrinor;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import model.MapState;

/**
 * One region's content on a screen, held in its own layout.
 */
public abstract class ScreenPanel {
	private RelativeLayout layout;

	protected final RelativeLayout createLayout(Context context) {
		this.layout = new RelativeLayout(context);
		this.layout.setLayoutParams(createLayoutParams());
		return this.layout;
	}

	protected abstract LayoutParams createLayoutParams();

	public final RelativeLayout getLayout() {
		return this.layout;
	}

	// shows the panel and draws it for the state
	public void refresh(MapState state) {
		this.layout.setVisibility(View.VISIBLE);
		reset(state);
	}

	public void reset(MapState state) {
	}

	// keeps the panel's space but hides what it shows
	public void hideContent() {
		this.layout.setVisibility(View.INVISIBLE);
	}
}
