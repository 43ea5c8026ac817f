package updates;

import listeners.NavBarListener;
import screens.BaseScreen;

/**
 * A screen's data load, run off the main thread before ScreenLoadTask hands it to the screen. A
 * screen with a nav bar listener loads through its onRefresh, given the URL's item.
 */
public final class ScreenDataUpdate implements Runnable {
	private final BaseScreen screen;
	private final String input;
	private String warning;
	private boolean complete;

	public ScreenDataUpdate(BaseScreen screen, String input) {
		this.screen = screen;
		this.input = input;
	}

	@Override
	public final void run() {
		try {
			if (this.screen instanceof NavBarListener) {
				((NavBarListener) this.screen).onRefresh(this.input);
			}
			this.complete = true;
		} catch (RuntimeException ex) {
			// the screen stays as it was and is told why
			this.warning = "Could not load " + this.screen.getClass().getSimpleName() + ": " + ex;
		}
	}

	public BaseScreen getScreen() {
		return this.screen;
	}

	// null when the load went well
	public String getWarning() {
		return this.warning;
	}

	public boolean isComplete() {
		return this.complete;
	}
}
