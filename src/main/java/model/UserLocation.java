package model;

/**
 * The location the user set; it is available once it has a point.
 */
public final class UserLocation {
	private String name;
	private GeoPoint point;

	public void set(String name, GeoPoint point) {
		this.name = name;
		this.point = point;
	}

	public boolean isAvailable() {
		return this.point != null;
	}

	public String getName() {
		return this.name;
	}

	public GeoPoint getPoint() {
		return this.point;
	}
}
