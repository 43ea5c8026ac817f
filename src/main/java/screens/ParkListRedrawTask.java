/*
 * Runnable that calls redrawParkList on the given park list screen when it runs.
 */
package screens;

final class ParkListRedrawTask implements Runnable {

	final ParkFinderParkListScreen screen;

	ParkListRedrawTask(ParkFinderParkListScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final void run() {
		this.screen.redrawParkList();
	}

}
