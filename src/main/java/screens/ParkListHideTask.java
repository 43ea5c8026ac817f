/*
 * Posted runnable that calls hideParkList on the park list screen when the handler delivers it.
 */
package screens;

final class ParkListHideTask implements Runnable {

	final ParkFinderParkListScreen screen;

	ParkListHideTask(ParkFinderParkListScreen parkFinderParkListScreen) {
		super();
		this.screen = parkFinderParkListScreen;
	}

	@Override
	public final void run() {
		this.screen.hideParkList();
	}

}
