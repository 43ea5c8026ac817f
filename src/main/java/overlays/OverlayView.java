/*
 * Paints each visible overlay item as its drawable or as a red dot, scaled so that the items'
 * shared bounding box fills the view less a margin, and hit-tests taps against that same
 * placement. Drawing and touch handling both recompute the bounds from the item list each time, so
 * adding or clearing items moves every marker. The item list and the selection are guarded by the
 * view's monitor. refresh uses postInvalidate, so it can be called off the main thread.
 */
package overlays;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import maps.MapProvider;

/**
 * Draws the overlay items where the map provider places them. A tap on a marker shows its balloon;
 * a tap on the open balloon's marker opens the balloon's URL.
 */
public final class OverlayView extends View {
	/**
	 * Pixels kept free on every side; the drawn area is the view size less twice this.
	 */
	private static final int MARGIN = 40;
	private final MapProvider provider;
	private final ArrayList items = new ArrayList();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * The item whose title and snippet are drawn; null when there is none.
	 */
	private OverlayItem selected;

	public OverlayView(MapProvider provider) {
		super(provider.getContext());
		this.provider = provider;
		setBackgroundColor(Color.rgb(222, 235, 210));
		this.paint.setTextSize(24);
	}

	public synchronized void addItem(OverlayItem item) {
		this.items.add(item);
	}

	public synchronized void clearItems() {
		this.items.clear();
		this.selected = null;
	}

	public void hideBalloon() {
		this.selected = null;
	}

	public void refresh() {
		postInvalidate();
	}

	public void setVisible(boolean visible) {
		setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	// {south, west, north, east} around the items
	private double[] getBounds() {
		// Starts inverted so the first item sets every edge; with no items it stays inverted, and
		// toPixels then clamps each span to 0.01.
		double[] bounds = { 90, 180, -90, -180 };
		for (Iterator i = this.items.iterator(); i.hasNext();) {
			OverlayItem item = (OverlayItem) i.next();
			bounds[0] = Math.min(bounds[0], item.latitude);
			bounds[1] = Math.min(bounds[1], item.longitude);
			bounds[2] = Math.max(bounds[2], item.latitude);
			bounds[3] = Math.max(bounds[3], item.longitude);
		}
		return bounds;
	}

	private float[] place(OverlayItem item, double[] bounds) {
		// Example: items spanning latitudes 40 to 42 and longitudes -75 to -73 in a 600×500 view
		// give a 520×420 area, so an item at (41, -74) lands at x 260+40=300 and y 210+40=250.
		float[] xy = this.provider.toPixels(item.latitude, item.longitude, bounds,
				getWidth() - 2 * MARGIN, getHeight() - 2 * MARGIN);
		xy[0] += MARGIN;
		xy[1] += MARGIN;
		return xy;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		double[] bounds = getBounds();
		for (Iterator i = this.items.iterator(); i.hasNext();) {
			OverlayItem item = (OverlayItem) i.next();
			if (!item.visible) {
				continue;
			}
			float[] xy = place(item, bounds);
			if (item.drawable != null) {
				// A 24-pixel square centred on the point.
				item.drawable.setBounds((int) xy[0] - 12, (int) xy[1] - 12, (int) xy[0] + 12, (int) xy[1] + 12);
				item.drawable.draw(canvas);
			} else {
				this.paint.setColor(Color.rgb(200, 30, 30));
				canvas.drawCircle(xy[0], xy[1], 10, this.paint);
			}
			if (item == this.selected) {
				this.paint.setColor(Color.BLACK);
				// The text starts just to the right of the marker.
				canvas.drawText(item.title + ": " + item.snippet, xy[0] + 14, xy[1], this.paint);
			}
		}
	}

	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		// Other actions are consumed as well, so the view keeps receiving the gesture up to its
		// ACTION_UP.
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return true;
		}
		double[] bounds = getBounds();
		for (Iterator i = this.items.iterator(); i.hasNext();) {
			OverlayItem item = (OverlayItem) i.next();
			float[] xy = place(item, bounds);
			// A box of 30 pixels each way counts as a hit, and the first match in list order wins
			// where markers overlap.
			if (item.visible && item.balloonEnabled && Math.abs(xy[0] - event.getX()) < 30 && Math.abs(xy[1] - event.getY()) < 30) {
				// Only a second tap on the marker that is already selected opens the URL; the
				// first tap just selects it.
				if (item == this.selected && item.balloon != null) {
					this.provider.open(item.balloon.getUrl());
				}
				this.selected = item;
				invalidate();
				return true;
			}
		}
		// A tap away from every marker closes the balloon.
		hideBalloon();
		invalidate();
		return true;
	}
}
