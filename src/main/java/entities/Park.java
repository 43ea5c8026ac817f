package entities;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import model.GeoPoint;

/**
 * One park from the parks data file. Text fields other than the named ones are read with get.
 */
public final class Park {
	private final JSONObject data;

	public Park(JSONObject data) {
		this.data = data;
	}

	public String getId() {
		return get("id");
	}

	public String getName() {
		return get("name");
	}

	public String getDescription() {
		return get("description");
	}

	public String getStateCode() {
		return get("state");
	}

	public GeoPoint getLocation() {
		return new GeoPoint(this.data.optDouble("lat"), this.data.optDouble("lng"));
	}

	public ArrayList getActivities() {
		ArrayList activities = new ArrayList();
		JSONArray list = this.data.optJSONArray("activities");
		for (int i = 0; list != null && i < list.length(); i++) {
			activities.add(list.optString(i));
		}
		return activities;
	}

	// "" when the park has no such field
	public String get(String key) {
		return this.data.optString(key, "");
	}

	public Iterator keys() {
		return this.data.keys();
	}
}
