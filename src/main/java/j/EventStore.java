package j;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torvilix.EventMessage;

/**
 * EventMessages kept for a later send, as one JSON array under a key of the app prefs.
 */
public class EventStore {
	// one lock for every store, since they can share one prefs file
	private static final Object LOCK = new Object();

	private final SharedPreferences prefs;
	private final String key;

	public EventStore(SharedPreferences prefs) {
		this(prefs, "pending_events");
	}

	protected EventStore(SharedPreferences prefs, String key) {
		this.prefs = prefs;
		this.key = key;
	}

	/**
	 * The saved messages, oldest first; they are removed from the prefs so they go out only once.
	 */
	public List loadEvents() {
		synchronized (LOCK) {
			JSONArray list = read();
			ArrayList events = new ArrayList();
			for (int i = 0; i < list.length(); i++) {
				JSONObject json = list.optJSONObject(i);
				EventMessage msg = json == null ? null : EventMessage.fromJson(json);
				if (msg != null) {
					events.add(msg);
				}
			}
			this.prefs.edit().remove(this.key).commit();
			return events;
		}
	}

	public void save(EventMessage msg) {
		synchronized (LOCK) {
			JSONArray list = read();
			try {
				list.put(msg.toJson());
			} catch (JSONException ex) {
				Log.w("EventStore", "cannot store event " + msg);
				return;
			}
			this.prefs.edit().putString(this.key, list.toString()).commit();
		}
	}

	// an unreadable value counts as empty
	private JSONArray read() {
		String text = this.prefs.getString(this.key, null);
		if (text != null) {
			try {
				return new JSONArray(text);
			} catch (JSONException ex) {
				Log.w("EventStore", "dropping unreadable events under " + this.key);
			}
		}
		return new JSONArray();
	}
}
