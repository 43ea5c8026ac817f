/*
 * Turns share and app events into form-encoded messages for the event server URL from settings. As
 * the activity's ServiceConnection it holds the bound EventService. Share events are posted at
 * once while bound, or saved to shared prefs otherwise. App events are always saved through
 * EventLog for the service to send when it starts.
 */
package com.dorvovo.parkfinder.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import j.EventStore;
import model.Settings;
import torvilix.EventBinder;
import torvilix.EventMessage;
import torvilix.EventService;

/**
 * Builds the tracked events and hands them to the bound EventService, or stores them for it.
 */
public final class EventTracker implements ServiceConnection {
	private final Context context;
	private final Settings settings;
	// set while bound
	private EventService service;

	public EventTracker(Context context, Settings settings) {
		this.context = context;
		this.settings = settings;
	}

	/**
	 * The body is a form string; a park id "a b" is sent as park_id=a+b, and the flags as true or
	 * false.
	 */
	public void trackShare(ShareChannel channel, boolean cancelled, boolean sent, String parkId) {
		String body = "event=" + encode(shareEventName(channel))
				+ "&park_id=" + encode(parkId)
				+ "&cancelled=" + cancelled
				+ "&sent=" + sent;
		EventMessage msg = new EventMessage(serverUrl(), body);
		// Null until onServiceConnected and again after a disconnect.
		if (this.service != null) {
			this.service.postMessage(msg);
		} else {
			// EventService.onCreate sends it later
			new EventStore(prefs()).save(msg);
		}
	}

	// an app event, sent when the service next starts
	public void logEvent(String name) {
		// Never posted directly, even while bound; the event waits in the EventLog store.
		new EventLog(prefs()).add(new EventMessage(serverUrl(), "event=" + encode(name)));
	}

	public void onServiceConnected(ComponentName name, IBinder binder) {
		// Other binders are ignored, leaving the service null so shares keep being stored.
		if (binder instanceof EventBinder) {
			this.service = ((EventBinder) binder).getService();
		}
	}

	public void onServiceDisconnected(ComponentName name) {
		this.service = null;
	}

	static String shareEventName(ShareChannel channel) {
		// Channels the switch map does not send to a named case are logged as plain "share".
		switch (ScreenSwitchMap.SHARE_CHANNEL[channel.ordinal()]) {
		case 1:
			return "share_facebook";
		case 2:
			return "share_twitter";
		case 3:
			return "share_email";
		default:
			return "share";
		}
	}

	private String serverUrl() {
		// This default is used unless settings give event_server_url.
		return this.settings.get("event_server_url", "http://localhost:8099/events");
	}

	private SharedPreferences prefs() {
		// Both stores use this same private prefs file.
		return this.context.getSharedPreferences("DorvoVo", Context.MODE_PRIVATE);
	}

	// form-encodes a value, for event bodies and the share menu's links
	static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			Log.w("EventTracker", "no UTF-8");
			// The value is dropped rather than sent unencoded.
			return "";
		}
	}
}
