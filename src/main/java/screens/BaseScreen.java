/*
 * Builds a fixed tree of nested RelativeLayouts with six named regions, lets subclasses attach one
 * ScreenPanel per region, and drives those panels when the screen is shown or hidden. The
 * constructor builds the tree, calls the onLayoutCreated hook and then collapses the root.
 * setPanel puts a panel's layout into its region's container and records the panel in panels.
 * showWithState and hide both go through applyState, which walks the regions list in order. As an
 * Observer, a completed ScreenDataUpdate shows the screen it names, using that screen's own
 * screenConfig.
 */
package screens;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import model.MapState;
import updates.ScreenDataUpdate;
import dalrinor.ScreenPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class BaseScreen implements Observer
{	
	/**
	 * Maps each region to its attached panel and is filled only by setPanel, so a region without a
	 * panel is skipped in applyState and reported as null by getPanel.
	 */
	private Map panels									= new HashMap();

	/**
	 * Maps each region to the RelativeLayout container that receives that region's panel; it holds
	 * an entry for each of the six regions once the constructor finishes.
	 */
	private Map regionLayouts;
	/**
	 * False from construction until the first applyState call, then true whether that call showed
	 * or hid the screen.
	 */
	protected boolean ready;
	private RelativeLayout root;
	protected MapState screenConfig;
	/**
	 * Fixed refresh order used by applyState: Background, NavigationBar, TopBanner, Body,
	 * BottomBanner, ActionBar.
	 */
	private ArrayList regions;

	protected BaseScreen(Context context, MapState state)
	{
		regionLayouts = new HashMap();

		RelativeLayout relativelayout = new RelativeLayout(context);
		// the root fills its parent
		LayoutParams layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		relativelayout.setLayoutParams(layoutparams);

		root = relativelayout;

		// Background sits directly under root and is added before the overlay layer, so every
		// other region draws on top of it.
		ScreenRegion region = ScreenRegion.Background;
		relativelayout = new RelativeLayout(context);
		layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// This layer is pinned to the top-left.
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		relativelayout.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout);
		root.addView(relativelayout);

		// This unnamed overlay holds two siblings: the top-to-body column and the bottom bar
		// group.
		RelativeLayout relativelayout1 = new RelativeLayout(context);
		layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		relativelayout1.setLayoutParams(layoutparams);
		root.addView(relativelayout1);

		// The children of this column resolve against one another by id: the navigation bar, then
		// the top banner below it, then the body holder below that.
		RelativeLayout relativelayout2 = new RelativeLayout(context);
		relativelayout2.setId(2);
		layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		relativelayout2.setLayoutParams(layoutparams);
		relativelayout1.addView(relativelayout2);

		region = ScreenRegion.NavigationBar;
		relativelayout = new RelativeLayout(context);
		relativelayout.setId(7);
		layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		relativelayout.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout);
		relativelayout2.addView(relativelayout);

		region = ScreenRegion.TopBanner;
		relativelayout = new RelativeLayout(context);
		relativelayout.setId(11);
		layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// The banner starts under the navigation bar (id 7).
		layoutparams.addRule(RelativeLayout.BELOW, 7);
		relativelayout.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout);
		relativelayout2.addView(relativelayout);

		// This unnamed holder fills the space below the top banner (id 11), and the Body region
		// sits inside it, so the body starts where the banner ends.
		relativelayout = new RelativeLayout(context);
		layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutparams.addRule(RelativeLayout.BELOW, 11);
		relativelayout.setLayoutParams(layoutparams);
		relativelayout2.addView(relativelayout);

		region = ScreenRegion.Body;
		relativelayout2 = new RelativeLayout(context);
		relativelayout2.setId(13);
		layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		relativelayout2.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout2);
		relativelayout.addView(relativelayout2);

		// The banner and the action bar stack at the bottom, over the body's area.
		RelativeLayout relativelayout3 = new RelativeLayout(context);
		relativelayout3.setId(17);
		layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		relativelayout3.setLayoutParams(layoutparams);
		// The bottom group is added after the column, so it draws above the body wherever the two
		// overlap.
		relativelayout1.addView(relativelayout3);

		region = ScreenRegion.BottomBanner;
		relativelayout = new RelativeLayout(context);
		relativelayout.setId(3);
		layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// Above id 5, the ActionBar. RelativeLayout resolves sibling ids whatever order they are
		// added in.
		layoutparams.addRule(RelativeLayout.ABOVE, 5);
		relativelayout.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout);
		relativelayout3.addView(relativelayout);

		region = ScreenRegion.ActionBar;
		relativelayout1 = new RelativeLayout(context);
		relativelayout1.setId(5);
		layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relativelayout1.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout1);
		relativelayout3.addView(relativelayout1);

		ready = false;
		screenConfig = state;

		regions = new ArrayList();
		regions.add(ScreenRegion.Background);
		regions.add(ScreenRegion.NavigationBar);
		regions.add(ScreenRegion.TopBanner);
		regions.add(ScreenRegion.Body);
		regions.add(ScreenRegion.BottomBanner);
		regions.add(ScreenRegion.ActionBar);

		// Runs after every region container exists, so an override can already call setPanel.
		// Because it runs inside the base constructor, a subclass's own field initializers have
		// not run yet.
		onLayoutCreated(root, state);
		// GONE: the screen takes no space until makeVisible.
		setRootVisibility(View.GONE);
	}

	/**
	 * hidden true hides: the body goes INVISIBLE, which keeps its space, and only the Body panel
	 * hides its content. All other panels still refresh. ready becomes true either way.
	 */
	private void applyState(MapState state, boolean hidden)
	{
		RelativeLayout body = (RelativeLayout)regionLayouts.get(ScreenRegion.Body);
		if(body != null)
		{
			if(hidden)
				body.setVisibility(View.INVISIBLE);
			else
				body.setVisibility(View.VISIBLE);
		}

		if(regions != null)
		{
			Iterator iterator = regions.iterator();

			while(iterator.hasNext())
			{
				ScreenRegion screenRegion = (ScreenRegion)iterator.next();
				ScreenPanel screenpanel = (ScreenPanel)panels.get(screenRegion);
				// For example, hiding with panels on Body and ActionBar calls hideContent on Body
				// and refresh on ActionBar, in regions order.
				if(screenpanel != null)
					if(hidden && screenRegion == ScreenRegion.Body)
						screenpanel.hideContent();
					else
						screenpanel.refresh(state);
			}
		}
		ready = true;
	}

	protected final ScreenPanel getPanel(ScreenRegion region)
	{
		ScreenPanel screenpanel;
		// A region that was never given a panel yields null.
		if(panels.containsKey(region))
			screenpanel = (ScreenPanel)panels.get(region);
		else
			screenpanel = null;

		return screenpanel;
	}

	public final void setRootVisibility(int visibility)
	{
		root.setVisibility(visibility);
	}

	protected void onLayoutCreated(RelativeLayout relativelayout, MapState state)
	{
	}

	public void showWithState(MapState state)
	{
		applyState(state, false);
		// The listener is told only after every attached panel has been refreshed.
		if(screenConfig.screenListener != null)
			screenConfig.screenListener.onScreenShown();
	}

	protected final void setPanel(ScreenRegion region, ScreenPanel screenpanel)
	{
		try
		{
			// If anything in this block throws, for example a region with no container, the
			// exception is caught and the panel is not recorded, so getPanel keeps returning null
			// for that region.
			RelativeLayout relativelayout = screenpanel.getLayout();
			((RelativeLayout)regionLayouts.get(region)).addView(relativelayout);

			// A second panel for the same region replaces the map entry, but the earlier panel's
			// layout stays in the container.
			panels.put(region, screenpanel);
		}
		catch (Exception exception)
		{
		}
	}

	public void makeVisible()
	{
		// Only changes the root's visibility and refreshes no panel; content comes from
		// showWithState.
		setRootVisibility(View.VISIBLE);
	}

	public void hide(MapState state)
	{
		// The root's visibility is left as it is; only the body turns invisible and the Body panel
		// hides its content.
		applyState(state, true);
	}

	public void onMessage(String message)
	{
	}

	public String getScreenName()
	{
		return "";
	}

	public void onWarning(String warning)
	{
	}

	public String getScreenTitle()
	{
		return "";
	}

	protected final void logVerbose(String message)
	{
		// Messages are dropped when the config has no logger.
		if(screenConfig.logger != null)
			screenConfig.logger.verbose(message);
	}

	protected final void logEvent(String event)
	{
		if(screenConfig.logger != null)
			screenConfig.logger.event(event);
	}

	public final RelativeLayout getRoot()
	{
		return root;
	}

	public final void collapse()
	{
		// Unlike hide, GONE takes the whole screen out of layout and touches no panel.
		setRootVisibility(View.GONE);
	}

	@Override
	public void update(Observable observable, Object obj)
	{
		// Logged for every notification, including ones that carry no ScreenDataUpdate.
		logVerbose("Background data retrieval task completed - updating screen\n");
		if (obj instanceof ScreenDataUpdate)
		{
			ScreenDataUpdate update = (ScreenDataUpdate)obj;
			if (update.isComplete()) {
				// The screen comes from the update rather than from this observer, and it is shown
				// with its own screenConfig.
				BaseScreen basescreen = update.getScreen();
				basescreen.showWithState(basescreen.screenConfig);
			}

		}
	}
}
