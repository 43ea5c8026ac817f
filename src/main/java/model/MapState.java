/*
 * Holds the app-wide objects as public fields and the search state behind accessors, and derives
 * the list title, the search area, the map centre and the search radius from them. The two search
 * flags are checked in a fixed order: a location search wins over a national one, and with neither
 * set the state code decides. The parks list, the overlay items and the activity set are handed
 * out as live objects, so callers that change them change this state directly.
 */
package model;

import com.dorvovo.parkfinder.android.ActivityParkFinder;
import com.dorvovo.parkfinder.android.EventTracker;
import com.dorvovo.parkfinder.android.UrlBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import datastore.ParkSearch;
import datastore.States;
import entities.Park;
import listeners.Logger;
import maps.MapProvider;
import overlays.OverlayItem;
import resources.BitmapResources;
import resources.ResourceLoader;
import share.ShareContent;

/**
 * The one state all screens share: the app's parts, the current search and its parks, the chosen
 * park and the map's overlay items.
 */
public final class MapState {
	public ResourceLoader loader;
	public Settings settings;
	// templates make their links with it
	public UrlBuilder templateContext;
	public ActivityParkFinder webController;
	public UrlBuilder urlBuilder;
	public ActivityParkFinder screenListener;
	public Logger logger;
	public Content content;
	public ParkSearch parkSearch;
	public MapProvider mapProvider;
	public UserLocation location;
	public BitmapResources resources;
	public EventTracker tracker;

	private String stateCode;
	private String searchText;
	private boolean locationSearch;
	private boolean nationalSearch;
	/**
	 * Swapped wholesale by setParks and never copied; it starts empty, so getParkCount works
	 * before any search.
	 */
	private ArrayList parks = new ArrayList();
	private final List<OverlayItem> items = new ArrayList<OverlayItem>();
	private boolean showMe = true;
	private Park park;
	/**
	 * Sorted by natural order because it is a TreeSet; it is final and is only ever cleared in
	 * place, never replaced.
	 */
	private final TreeSet activities = new TreeSet();

	/**
	 * The location flag is tested first, so with both flags set the title names the location; with
	 * neither flag set, no state code gives just "Parks".
	 */
	public String getListTitle() {
		if (this.locationSearch) {
			return "Parks near " + this.location.getName();
		}
		if (this.nationalSearch) {
			return "All Parks";
		}
		String name = getStateName();
		return name == null ? "Parks" : name + " Parks";
	}

	public SearchArea getSearchArea() {
		if (this.locationSearch) {
			return new SearchArea(this.location.getName());
		}
		String name = getStateName();
		// A national search shows "All States" even when a state code is still set.
		return new SearchArea(this.nationalSearch || name == null ? "All States" : name);
	}

	// the chosen state's name, used when the user's location is not known
	public String getLocationName() {
		String name = getStateName();
		return name == null ? "" : name;
	}

	private String getStateName() {
		return this.stateCode == null ? null : (String) States.getStateNames().get(this.stateCode);
	}

	public String getStateCode() {
		return this.stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public String getSearchText() {
		return this.searchText;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public boolean isLocationSearch() {
		return this.locationSearch;
	}

	public void setLocationSearch(boolean locationSearch) {
		this.locationSearch = locationSearch;
	}

	public boolean isNationalSearch() {
		return this.nationalSearch;
	}

	public void setNationalSearch(boolean nationalSearch) {
		this.nationalSearch = nationalSearch;
	}

	public ArrayList getParks() {
		return this.parks;
	}

	public void setParks(ArrayList parks) {
		this.parks = parks;
	}

	public int getParkCount() {
		return this.parks.size();
	}

	public Park getPark() {
		return this.park;
	}

	public void setPark(Park park) {
		this.park = park;
	}

	// the activities that filter the park list
	public TreeSet getActivities() {
		return this.activities;
	}

	public void clearOverlayItems() {
		this.items.clear();
	}

	public void addOverlayItem(OverlayItem item) {
		this.items.add(item);
	}

	public boolean hasItems() {
		return !this.items.isEmpty();
	}

	public List<OverlayItem> getItems() {
		return this.items;
	}

	/**
	 * The user's location for a local search, otherwise the middle of the overlay items; null
	 * with neither.
	 */
	public GeoPoint getCenter() {
		// With no point for the location, this falls back to the overlay items even during a
		// location search.
		if (this.locationSearch && this.location.isAvailable()) {
			return this.location.getPoint();
		}
		if (this.items.isEmpty()) {
			return null;
		}
		double latitude = 0;
		double longitude = 0;
		for (OverlayItem item : this.items) {
			latitude += item.latitude;
			longitude += item.longitude;
		}
		// A plain average of the coordinates; e.g. items at (40, -75) and (42, -73) give (41,
		// -74).
		return new GeoPoint(latitude / this.items.size(), longitude / this.items.size());
	}

	// the local search radius in miles; -1 for other searches
	public int getRadius() {
		// Parsed on every call, so a setting that is not an integer throws NumberFormatException;
		// the default gives 100.
		return this.locationSearch ? Integer.parseInt(this.settings.get("local_search_radius", "100")) : -1;
	}

	public boolean isShowMe() {
		return this.showMe;
	}

	public void setShowMe(boolean showMe) {
		this.showMe = showMe;
	}

	public ShareContent getShareContent() {
		return new ShareContent(this.park);
	}
}
