package datastore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import entities.Park;
import model.GeoPoint;
import resources.ResourceLoader;

/**
 * Searches the parks in the bundled data file, read once on first use.
 */
public final class ParkSearch {
	private final ResourceLoader loader;
	private final String dataFile;
	private ArrayList parks;

	public ParkSearch(ResourceLoader loader, String dataFile) {
		this.loader = loader;
		this.dataFile = dataFile;
	}

	private synchronized ArrayList getParks() {
		if (this.parks == null) {
			this.parks = new ArrayList();
			try {
				JSONArray list = new JSONObject(this.loader.readText(this.dataFile)).getJSONArray("parks");
				for (int i = 0; i < list.length(); i++) {
					this.parks.add(new Park(list.getJSONObject(i)));
				}
			} catch (JSONException ex) {
				// a broken data file leaves no parks
			}
		}
		return this.parks;
	}

	public Park findPark(String id) {
		for (Iterator i = getParks().iterator(); i.hasNext();) {
			Park park = (Park) i.next();
			if (park.getId().equals(id)) {
				return park;
			}
		}
		return null;
	}

	/**
	 * The parks of a state when the text is a state's code, else the parks whose names contain
	 * it; "" matches every park.
	 */
	public ArrayList findParks(String text) {
		return States.getStateNames().containsKey(text) ? findParksInState(text, "") : findParksByName(text);
	}

	public ArrayList findParksByName(String name) {
		return findParksInState(null, name);
	}

	// a null state searches every state
	public ArrayList findParksInState(String state, String name) {
		ArrayList found = new ArrayList();
		for (Iterator i = getParks().iterator(); i.hasNext();) {
			Park park = (Park) i.next();
			if ((state == null || park.getStateCode().equalsIgnoreCase(state)) && nameMatches(park, name)) {
				found.add(park);
			}
		}
		return found;
	}

	/**
	 * Parks within the radius of the point, nearest first.
	 */
	public ArrayList findParksNear(GeoPoint point, double miles) {
		ArrayList found = new ArrayList();
		for (Iterator i = getParks().iterator(); i.hasNext();) {
			Park park = (Park) i.next();
			if (point.milesTo(park.getLocation()) <= miles) {
				found.add(park);
			}
		}
		Collections.sort(found, new DistanceOrder(point));
		return found;
	}

	// parks that offer every one of the activities
	public ArrayList findParksWithActivities(Collection activities) {
		ArrayList found = new ArrayList();
		for (Iterator i = getParks().iterator(); i.hasNext();) {
			Park park = (Park) i.next();
			if (park.getActivities().containsAll(activities)) {
				found.add(park);
			}
		}
		return prepareResults(found);
	}

	// every activity some park offers, sorted
	public ArrayList getActivityNames() {
		TreeSet names = new TreeSet();
		for (Iterator i = getParks().iterator(); i.hasNext();) {
			names.addAll(((Park) i.next()).getActivities());
		}
		return new ArrayList(names);
	}

	/**
	 * A copy of the matches sorted by park name.
	 */
	public ArrayList prepareResults(ArrayList parks) {
		ArrayList results = new ArrayList(parks);
		Collections.sort(results, new NameOrder());
		return results;
	}

	// true when the park's name contains the text, ignoring case
	public static boolean nameMatches(Park park, String text) {
		return park.getName().toLowerCase().indexOf(text.toLowerCase()) >= 0;
	}

	private static final class NameOrder implements Comparator {
		public int compare(Object a, Object b) {
			return ((Park) a).getName().compareToIgnoreCase(((Park) b).getName());
		}
	}

	private static final class DistanceOrder implements Comparator {
		private final GeoPoint point;

		DistanceOrder(GeoPoint point) {
			this.point = point;
		}

		public int compare(Object a, Object b) {
			return Double.compare(this.point.milesTo(((Park) a).getLocation()), this.point.milesTo(((Park) b).getLocation()));
		}
	}
}
