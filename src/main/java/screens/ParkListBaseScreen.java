/*
 * Base class for park list screens. It turns the state's parks into map overlay items and then
 * posts a load of the state map page. loadParkList first clears the state's overlay items, so each
 * call starts from an empty set. getTitle gives subclasses the state's list title.
 */
package screens;

import android.content.Context;
import android.os.Handler;

import com.dorvovo.parkfinder.android.ScreenType;

import java.util.ArrayList;

import entities.Park;
import maps.Balloon;
import overlays.OverlayItem;
import model.GeoPoint;
import model.MapState;

public class ParkListBaseScreen extends BaseScreen {
	
	private Handler handler = new Handler();
	
	protected ParkListBaseScreen(Context context, MapState config) {
		super(context, config);
	}
	
	protected final void loadParkList() {

		// clear the list of Overlay Items
		screenConfig.clearOverlayItems();
		
		// create new overlay items
		for(Park park : (ArrayList<Park>) screenConfig.getParks()) {
			
			// get description
			String description = park.getDescription();
			// Descriptions are cut to at most 100 characters before paragraph tags are removed, so
			// a snippet can end up shorter; for example, a 250-character text keeps its first 100
			// characters.
			if(description.length() > 100) {
				description = description.substring(0,100);
			}
			description = description.replace("<p>", "").replace("<P>", "").trim();

			// get url
			String parkUrl = screenConfig.urlBuilder.getItemUrl(ScreenType.PARKDETAILS, park.getId());
			
			// create the balloon
			Balloon balloon = new Balloon();
			balloon.setUrl(parkUrl);
			
			// create overlay item
			OverlayItem item = new OverlayItem();
			GeoPoint location = park.getLocation();
			item.latitude = location.getLatitude();
			item.longitude = location.getLongitude();
			item.visible = true;
			item.title = park.getName();
			item.snippet = description;
			item.balloonEnabled = true;
			// Each balloon links to the park's details screen URL, built from the park id.
			item.balloon = balloon;
			
			// add the overlay item
			screenConfig.addOverlayItem(item);
		}
		
		// redraw the park list now
		handler.post(new ParkListLoadTask(this));
	}
	
	protected final String getTitle() {
		return screenConfig.getListTitle();
	}

}
