package maps;

import android.content.Context;

import com.dorvovo.parkfinder.android.ActivityParkFinder;

/**
 * Stand-in for the map renderer (no map tiles are drawn): it places points by plain
 * latitude/longitude within the bounds of what is shown, and opens the links tapped on the map.
 */
public final class MapProvider {
	private final ActivityParkFinder finder;

	public MapProvider(ActivityParkFinder finder) {
		this.finder = finder;
	}

	public Context getContext() {
		return this.finder;
	}

	public void open(String url) {
		this.finder.loadUrl(url);
	}

	/**
	 * Screen x and y of a point in a view of the given size that shows the bounds
	 * {south, west, north, east}.
	 */
	public float[] toPixels(double latitude, double longitude, double[] bounds, int width, int height) {
		double latSpan = Math.max(bounds[2] - bounds[0], 0.01);
		double lonSpan = Math.max(bounds[3] - bounds[1], 0.01);
		return new float[] { (float) ((longitude - bounds[1]) / lonSpan * width),
				(float) ((bounds[2] - latitude) / latSpan * height) };
	}
}
