package datastore;

import java.util.HashMap;

import model.GeoPoint;

/**
 * The states that have parks in the data file, with a point near each state's middle.
 */
public final class States {
	private static final String[] CODES = { "CA", "OR", "WA" };
	private static final String[] NAMES = { "California", "Oregon", "Washington" };
	private static final double[][] CENTERS = { { 37.2, -119.4 }, { 43.9, -120.6 }, { 47.4, -120.5 } };

	// state code to state name
	public static HashMap getStateNames() {
		HashMap names = new HashMap();
		for (int i = 0; i < CODES.length; i++) {
			names.put(CODES[i], NAMES[i]);
		}
		return names;
	}

	// the code for a state's name, or null
	public static String getCode(String name) {
		for (int i = 0; i < NAMES.length; i++) {
			if (NAMES[i].equalsIgnoreCase(name)) {
				return CODES[i];
			}
		}
		return null;
	}

	public static GeoPoint getCenter(String code) {
		for (int i = 0; i < CODES.length; i++) {
			if (CODES[i].equals(code)) {
				return new GeoPoint(CENTERS[i][0], CENTERS[i][1]);
			}
		}
		return null;
	}
}
