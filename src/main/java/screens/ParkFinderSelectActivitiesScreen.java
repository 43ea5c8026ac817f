/*
 * Lists every known activity as a link back to this screen, marks the ones in the shared MapState
 * activity set, and shows how many parks match that set. The raw page is read once in
 * onLayoutCreated and kept. updateActivities fills its placeholders into a fresh copy each time,
 * posted to a main-thread handler from onRefresh. The reset icon empties the shared set, which
 * also changes what the activity park list searches by, and then reloads the page.
 */
package screens;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.dorvovo.parkfinder.android.ScreenType;

import java.util.Iterator;

import dalrinor.ScreenPanelBody;
import dalrinor.ScreenPanelNavBar;
import listeners.NavBarListener;
import model.MapState;
import model.Settings;
import resources.ResourceLoader;
import templates.HtmlTemplate;
import templates.NavBarTemplate;

/**
 * The activities the park list is filtered by: a tap on one chooses or drops it (its link opens
 * this screen again with its name), the reset icon drops them all.
 */
public final class ParkFinderSelectActivitiesScreen extends BaseScreen implements NavBarListener {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private ScreenPanelBody bodyPanel;
	/**
	 * The template exactly as read, placeholders intact; it is never overwritten, so each update
	 * starts from it.
	 */
	private String page;
	/**
	 * Defaults to "reset" and is matched ignoring case.
	 */
	private String iconName;

	public ParkFinderSelectActivitiesScreen(Context context, MapState config) {
		super(context, config);
	}

	@Override
	protected final void onLayoutCreated(RelativeLayout parentLayout, MapState config) {
		super.onLayoutCreated(parentLayout, config);

		ResourceLoader loader = config.loader;
		Settings conf = config.settings;

		ScreenPanelNavBar navBar = new ScreenPanelNavBar(parentLayout, config.webController);
		String navBarPath = conf.get("select_activities_navbar_template_file", "application/templateNavBar.html");
		navBar.setTemplate(new NavBarTemplate(loader.readText(navBarPath), config.templateContext, navBar));
		navBar.setTitle(conf.get("select_activities_navbar_title", "Things To Do"));
		navBar.setFontSize(conf.get("select_activities_navbar_font_size", "20px"));
		navBar.setOuterColumnWidth(conf.get("select_activities_navbar_outer_column_width", "1%"));
		navBar.setInnerColumnWidth(conf.get("select_activities_navbar_inner_column_width", "10%"));
		navBar.setCentralColumnWidth(conf.get("select_activities_navbar_central_column_width", "78%"));
		this.iconName = conf.get("select_activities_navbar_right_icon_name", "reset");
		navBar.setRightIcon(conf.get("select_activities_navbar_right_icon_image_filename", "file:///android_res/drawable/navbar_reset_button.png"), this.iconName);
		navBar.setListener(this);

		this.bodyPanel = new ScreenPanelBody(parentLayout, config.webController);
		this.page = loader.readText(conf.get("select_activities_template_file", "application/SelectActivitiesScreen/selectActivities.html"));
		this.bodyPanel.setTemplate(new HtmlTemplate(this.page, config.templateContext));

		this.setPanel(ScreenRegion.NavigationBar, navBar);
		this.setPanel(ScreenRegion.Body, this.bodyPanel);
	}

	// runs off the main thread; the list is rebuilt on the main thread before the screen shows
	@Override
	public final void onRefresh(String inputText) {
		this.handler.post(new ParkSelectUpdater(this));
	}

	@Override
	public final void onTaskSelected(String taskId) {
		if (this.iconName.equalsIgnoreCase(taskId)) {
			// Clears the same set the activity park list searches with, not a copy of it.
			this.screenConfig.getActivities().clear();
			this.screenConfig.webController.reload();
		}
	}

	/**
	 * Puts the activities, the chosen ones marked, and the number of parks that offer them all into
	 * the page as ${activities} and ${count}.
	 */
	void updateActivities() {
		StringBuffer rows = new StringBuffer();
		for (Iterator i = this.screenConfig.parkSearch.getActivityNames().iterator(); i.hasNext();) {
			String name = (String) i.next();
			// Each link carries the activity's name, and an HTML entity draws a checked box for a
			// chosen activity or an empty box for the rest.
			rows.append("<li><a href=\"").append(this.screenConfig.urlBuilder.getItemUrl(ScreenType.SELECTACTIVITIES, name))
					.append("\">").append(this.screenConfig.getActivities().contains(name) ? "&#9745; " : "&#9744; ")
					.append(TextUtils.htmlEncode(name)).append("</a></li>\n");
		}
		// Runs the full search only to take its size, over the current set, which may be empty.
		int count = this.screenConfig.parkSearch.findParksWithActivities(this.screenConfig.getActivities()).size();
		// replace swaps every occurrence; e.g. a page holding ${count} with 3 matching parks shows
		// 3, and with no activity names ${activities} becomes empty.
		String html = this.page.replace("${activities}", rows.toString()).replace("${count}", String.valueOf(count));
		// A new template is set on each update, replacing the panel's previous one.
		this.bodyPanel.setTemplate(new HtmlTemplate(html, this.screenConfig.templateContext));
	}
}
