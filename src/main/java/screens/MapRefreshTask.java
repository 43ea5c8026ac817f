/*
 * Posted runnable that calls refreshMap on the map screen when the handler delivers it.
 */
package screens;

final class MapRefreshTask implements Runnable {
	
	final MapScreen screen;

	MapRefreshTask(MapScreen mapScreen) {
		super();
		this.screen = mapScreen;
	}

	@Override
	public final void run() {
		this.screen.refreshMap();
	}
	
}
