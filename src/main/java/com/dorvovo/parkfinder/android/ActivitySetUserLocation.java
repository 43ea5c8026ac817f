/*
 * Sets the user's location from the chosen state and an optional typed place, then asks the main
 * activity's web controller for the nearby-parks list and closes.
 */
package com.dorvovo.parkfinder.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import datastore.States;
import model.MapState;

/**
 * Sets the user's location from a state and a city or zip code, placed at the state's middle,
 * then lists the parks near it.
 */
public final class ActivitySetUserLocation extends Activity implements View.OnClickListener {
	private Spinner spinner;
	private EditText place;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getuserlocation);
		this.spinner = (Spinner) findViewById(R.id.Spinner01);
		ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.states_array, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.spinner.setAdapter(adapter);
		this.spinner.setOnItemSelectedListener(new LocationSpinnerListener(this));
		this.place = (EditText) findViewById(R.id.EditText01);
		findViewById(R.id.button1).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		MapState state = ActivityParkFinder.session;
		String stateName = (String) this.spinner.getSelectedItem();
		String place = this.place.getText().toString().trim();
		// With place "Bend" and "Oregon" chosen, the label is "Bend, Oregon" at Oregon's center
		// point. An empty place gives just "Oregon". A spinner name unknown to States gives a null
		// code, and so a null point.
		state.location.set(place.length() == 0 ? stateName : place + ", " + stateName, States.getCenter(States.getCode(stateName)));
		// Goes through the shared web controller, so the list opens in the main activity's frame.
		state.webController.loadUrl(state.urlBuilder.getScreenUrl(ScreenType.LOCALPARKSLIST));
		finish();
	}
}
