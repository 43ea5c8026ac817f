package screens;

/**
 * Runs the screen's access$000 step, then posts the list update as a separate, later message.
 */
final class ParkListReloadTask implements Runnable {

	final ParkFinderParkListScreen screen;

	ParkListReloadTask(ParkFinderParkListScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final void run() {
		ParkFinderParkListScreen.access$000(screen);
		// Posting rather than calling directly lets the first step's effects settle before
		// updateParkList runs.
		screen.handler.post(new MapRefreshCallback(this));
	}
	
}
