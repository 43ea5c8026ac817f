/*
 * Posted by loadParkList after the overlay items are rebuilt; it points the web controller at the
 * URL of the state map screen.
 */
package screens;

import com.dorvovo.parkfinder.android.ScreenType;

final class ParkListLoadTask implements Runnable {
	
	final ParkListBaseScreen screen;

	ParkListLoadTask(ParkListBaseScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final void run() {
		String redrawParkListUrl = screen.screenConfig.urlBuilder.getScreenUrl(ScreenType.GODIRECTLYTOPARKINSTATEMAP);
		screen.screenConfig.webController.loadUrl(redrawParkListUrl);
	}

}
