package screens;

/**
 * Runs the screen's applyFilter step, then posts the list update as a separate, later message.
 */
final class ParkListReloadTask implements Runnable {

	final ParkFinderParkListScreen screen;

	ParkListReloadTask(ParkFinderParkListScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final void run() {
		screen.applyFilter();
		// Posting rather than calling directly lets the first step's effects settle before
		// updateParkList runs.
		screen.handler.post(new MapRefreshCallback(this));
	}
	
}
