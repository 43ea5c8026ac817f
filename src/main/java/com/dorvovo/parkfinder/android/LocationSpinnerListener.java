/*
 * Item selection listener for a spinner on the set-location activity; both callbacks are empty, so
 * selecting an item or clearing the selection has no effect here.
 */
package com.dorvovo.parkfinder.android;

import android.view.View;
import android.widget.AdapterView;

public final class LocationSpinnerListener implements AdapterView.OnItemSelectedListener {
final ActivitySetUserLocation location;

public LocationSpinnerListener(ActivitySetUserLocation location) {
	this.location = location;
}

@Override
public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
}

@Override
public final void onNothingSelected(AdapterView parent) {

}
}
