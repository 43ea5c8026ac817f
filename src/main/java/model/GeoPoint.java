/*
 * An immutable latitude/longitude pair that can measure the distance to another point.
 */
package model;

public final class GeoPoint {
	private final double latitude;
	private final double longitude;

	public GeoPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return this.latitude;
	}

	public double getLongitude() {
		return this.longitude;
	}

	// great-circle distance in miles
	public double milesTo(GeoPoint other) {
		double lat1 = Math.toRadians(this.latitude);
		double lat2 = Math.toRadians(other.latitude);
		double dLat = lat2 - lat1;
		double dLon = Math.toRadians(other.longitude - this.longitude);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		// 3959 is the earth's radius in miles and 2·atan2 turns the haversine value a into the
		// central angle; e.g. one degree of latitude apart gives about 0.01745 rad × 3959 ≈ 69.1
		// miles.
		return 3959 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
