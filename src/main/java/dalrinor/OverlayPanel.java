/*
 * Hosts an optional overlay view in a full-screen panel and passes reset, visibility and item
 * changes on to it; each method does nothing when the overlay is null. populateOverlay replaces
 * the overlay's items with those of the map state, then adds a center marker when the state has a
 * center and the "search_center" bitmap can be loaded.
 */
package dalrinor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import overlays.OverlayItem;
import overlays.OverlayView;
import resources.BitmapResources;
import model.GeoPoint;
import model.MapState;

public final class OverlayPanel extends ScreenPanel {
	private OverlayView overlay;
	
	public OverlayPanel(RelativeLayout layout, OverlayView view) {
		Context context = layout.getContext();
		overlay = view;
		
		RelativeLayout content = createLayout(context);
		
		// With a null view the created layout is left empty.
		if(overlay != null) {
			LayoutParams overlayParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			overlayParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			overlayParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			content.addView(overlay, overlayParams);
		}
	}

	@Override
	protected final LayoutParams createLayoutParams() {
		return new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	}

	@Override
	public final void reset(MapState state) {
		if(overlay != null) {
			overlay.hideBalloon();
			overlay.refresh();
		}
	}

	public final void setVisible(boolean visible) {
		if(overlay != null) {
			overlay.setVisible(visible);
		}
	}

	public final void populateOverlay(MapState state) {
		if(overlay != null) {
			overlay.clearItems();

			// Items were already cleared above, so a state without items leaves the overlay empty
			// and gets no center marker.
			if(state.hasItems()) {
				for(OverlayItem item : state.getItems()) {
					overlay.addItem(item);
				}
				
				GeoPoint center = state.getCenter();
				if (center != null) {
					Bitmap centerMarker = null;
					BitmapResources resources = state.resources;
					if(resources != null) {
						centerMarker = resources.getBitmap("search_center");
					}

					// A missing resource set or bitmap skips the marker silently.
					if (centerMarker != null) {
						OverlayItem item = new OverlayItem();
						item.balloonEnabled = false;
						item.latitude = center.getLatitude();
						item.longitude = center.getLongitude();
						item.drawable = new BitmapDrawable(centerMarker);
						overlay.addItem(item);
					}
				}
			}
		}
	}
}
