package torvilix;

import android.os.Binder;

// local binder handing the bound client its EventService
public final class EventBinder extends Binder {
	private final EventService service;

	public EventBinder(EventService service) {
		this.service = service;
	}

	public EventService getService() {
		return this.service;
	}
}
