package torvilix;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tracked event: the server URL it goes to and its form-encoded body.
 */
public final class EventMessage {
	private final String url;
	private final String body;
	private volatile boolean queued;

	public EventMessage(String url, String body) {
		this.url = url;
		this.body = body;
	}

	public String getUrl() {
		return this.url;
	}

	public String getBody() {
		return this.body;
	}

	// set by EventService.postMessage before the dispatcher sees it
	public void markQueued() {
		this.queued = true;
	}

	// the stored form; the queued flag is not kept
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("url", this.url);
		json.put("body", this.body);
		return json;
	}

	// null when the object has no url
	public static EventMessage fromJson(JSONObject json) {
		String url = json.optString("url", "");
		if (url.length() == 0) {
			return null;
		}
		return new EventMessage(url, json.optString("body", ""));
	}
}
