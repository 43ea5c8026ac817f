package screens;

/**
 * Runs resetActivities on the screen, then redraws the list in the same message.
 */
final class ParkListResetTask implements Runnable {

	final ParkFinderParkListScreen screen;

	ParkListResetTask(ParkFinderParkListScreen parkFinderParkListScreen) {
		super();
		this.screen = parkFinderParkListScreen;
	}

	@Override
	public final void run() {
		screen.resetActivities();
		// Runs only after resetActivities returns, so the redraw sees its changes.
		screen.redrawParkList();
	}

}
