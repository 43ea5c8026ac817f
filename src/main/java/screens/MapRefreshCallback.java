/*
 * Posted after a park list reload to run updateParkList on the screen held by the reload task.
 */
package screens;

final class MapRefreshCallback implements Runnable {

	final ParkListReloadTask task;

	MapRefreshCallback(ParkListReloadTask reloadTask) {
		super();
		this.task = reloadTask;
	}

	@Override
	public final void run() {
		this.task.screen.updateParkList();
	}
	
}
