package screens;

/**
 * Posted task that runs only the screen's clearParkList step.
 */
final class ParkListClearTask implements Runnable {

	final ParkFinderParkListScreen screen;

	/**
	 * Holds the screen that clearParkList is run on.
	 */
	ParkListClearTask(ParkFinderParkListScreen parkFinderParkListScreen) {
		super();
		this.screen = parkFinderParkListScreen;
	}

	@Override
	public final void run() {
		this.screen.clearParkList();
	}

}
