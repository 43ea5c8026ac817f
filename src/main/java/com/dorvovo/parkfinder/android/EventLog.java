package com.dorvovo.parkfinder.android;

import android.content.SharedPreferences;

import j.EventStore;
import torvilix.EventMessage;

/**
 * App events (screens viewed and the like), kept apart from the share events until the
 * EventService starts and sends them.
 */
public class EventLog extends EventStore {
	public EventLog(SharedPreferences prefs) {
		super(prefs, "logged_events");
	}

	public void add(EventMessage msg) {
		save(msg);
	}
}
