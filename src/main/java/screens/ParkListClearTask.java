package screens;

/**
 * Posted task that runs only the screen's access$300 step.
 */
final class ParkListClearTask implements Runnable {

	final ParkFinderParkListScreen screen;

	/**
	 * Holds the screen that access$300 is run on.
	 */
	ParkListClearTask(ParkFinderParkListScreen parkFinderParkListScreen) {
		super();
		this.screen = parkFinderParkListScreen;
	}

	@Override
	public final void run() {
		ParkFinderParkListScreen.access$300(this.screen);
	}

}
