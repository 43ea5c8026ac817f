package templates;

import com.dorvovo.parkfinder.android.UrlBuilder;

import java.util.Map;

import dalrinor.ScreenPanelNavBar;
import model.MapState;

/**
 * Adds the nav bar's own values: title, font size, column widths, right icon and search field.
 */
public final class NavBarTemplate extends HtmlTemplate {
	private final ScreenPanelNavBar navBar;

	public NavBarTemplate(String text, UrlBuilder context, ScreenPanelNavBar navBar) {
		super(text, context);
		this.navBar = navBar;
	}

	@Override
	protected final void fill(Map values, MapState state) {
		super.fill(values, state);
		this.navBar.fill(values);
	}
}
