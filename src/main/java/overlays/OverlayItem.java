package overlays;

import android.graphics.drawable.Drawable;

import maps.Balloon;

/**
 * One marker on the map; a tap on it shows its balloon when balloonEnabled is set.
 */
public final class OverlayItem {
	public double latitude;
	public double longitude;
	public boolean visible = true;
	public String title;
	public String snippet;
	public boolean balloonEnabled;
	public Balloon balloon;
	// drawn instead of the plain pin when set
	public Drawable drawable;
}
