package screens;

/**
 * Runs access$200 on the screen, then redraws the list in the same message.
 */
final class ParkListResetTask implements Runnable {

	final ParkFinderParkListScreen screen;

	ParkListResetTask(ParkFinderParkListScreen parkFinderParkListScreen) {
		super();
		this.screen = parkFinderParkListScreen;
	}

	@Override
	public final void run() {
		ParkFinderParkListScreen.access$200(screen);
		// Runs only after access$200 returns, so the redraw sees its changes.
		screen.redrawParkList();
	}

}
