package screens;

import android.content.Context;
import android.widget.RelativeLayout;

import model.MapState;
import updates.ScreenDataUpdate;
import dalrinor.ScreenPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Base for screens built from six fixed regions. Each region is a RelativeLayout kept in
 * regionLayouts; a subclass fills a region by passing a panel to setPanel.
 */
public abstract class BaseScreen implements Observer
{	
	private Map panels									= new HashMap();

	private Map regionLayouts;
	protected boolean ready;
	private RelativeLayout root;
	protected MapState screenConfig;
	private ArrayList regions;

	protected BaseScreen(Context context, MapState state)
	{
		regionLayouts = new HashMap();

		RelativeLayout relativelayout = new RelativeLayout(context);
		// -1 is MATCH_PARENT, so the root fills its parent.
		android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -1);
		relativelayout.setLayoutParams(layoutparams);

		root = relativelayout;

		ScreenRegion region = ScreenRegion.Background;
		relativelayout = new RelativeLayout(context);
		layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -1);
		// Rules 10 and 9 are ALIGN_PARENT_TOP and ALIGN_PARENT_LEFT, which pin this layer to the
		// top-left.
		layoutparams.addRule(10);
		layoutparams.addRule(9);
		relativelayout.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout);
		root.addView(relativelayout);

		// The overlay is added after the background, so it draws above it.
		RelativeLayout relativelayout1 = new RelativeLayout(context);
		layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -1);
		layoutparams.addRule(10);
		layoutparams.addRule(9);
		relativelayout1.setLayoutParams(layoutparams);
		root.addView(relativelayout1);

		RelativeLayout relativelayout2 = new RelativeLayout(context);
		relativelayout2.setId(2);
		layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -1);
		layoutparams.addRule(10);
		layoutparams.addRule(9);
		relativelayout2.setLayoutParams(layoutparams);
		relativelayout1.addView(relativelayout2);

		region = ScreenRegion.NavigationBar;
		relativelayout = new RelativeLayout(context);
		// Id 7 is the target of TopBanner's BELOW rule and must stay unique among its siblings.
		relativelayout.setId(7);
		layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -2);
		layoutparams.addRule(10);
		layoutparams.addRule(9);
		relativelayout.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout);
		relativelayout2.addView(relativelayout);

		region = ScreenRegion.TopBanner;
		relativelayout = new RelativeLayout(context);
		relativelayout.setId(11);
		layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -2);
		layoutparams.addRule(9);
		// Rule 3 is BELOW, so the banner starts under the navigation bar (id 7).
		layoutparams.addRule(3, 7);
		relativelayout.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout);
		relativelayout2.addView(relativelayout);

		relativelayout = new RelativeLayout(context);
		layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -1);
		layoutparams.addRule(9);
		// This holds the body and sits below the top banner (id 11).
		layoutparams.addRule(3, 11);
		relativelayout.setLayoutParams(layoutparams);
		relativelayout2.addView(relativelayout);

		region = ScreenRegion.Body;
		relativelayout2 = new RelativeLayout(context);
		relativelayout2.setId(13);
		layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -1);
		layoutparams.addRule(9);
		layoutparams.addRule(10);
		relativelayout2.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout2);
		relativelayout.addView(relativelayout2);

		// Rule 12 is ALIGN_PARENT_BOTTOM, so the banner and the action bar stack at the bottom,
		// over the body's area.
		RelativeLayout relativelayout3 = new RelativeLayout(context);
		relativelayout3.setId(17);
		layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -2);
		layoutparams.addRule(12);
		layoutparams.addRule(9);
		relativelayout3.setLayoutParams(layoutparams);
		relativelayout1.addView(relativelayout3);

		region = ScreenRegion.BottomBanner;
		relativelayout = new RelativeLayout(context);
		relativelayout.setId(3);
		layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -2);
		layoutparams.addRule(9);
		// Rule 2 is ABOVE id 5, the ActionBar. RelativeLayout resolves sibling ids whatever order
		// they are added in.
		layoutparams.addRule(2, 5);
		relativelayout.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout);
		relativelayout3.addView(relativelayout);

		region = ScreenRegion.ActionBar;
		relativelayout1 = new RelativeLayout(context);
		relativelayout1.setId(5);
		layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -2);
		layoutparams.addRule(9);
		layoutparams.addRule(12);
		relativelayout1.setLayoutParams(layoutparams);
		regionLayouts.put(region, relativelayout1);
		relativelayout3.addView(relativelayout1);

		ready = false;
		screenConfig = state;

		// This list sets the order in which applyState refreshes panels.
		regions = new ArrayList();
		regions.add(ScreenRegion.Background);
		regions.add(ScreenRegion.NavigationBar);
		regions.add(ScreenRegion.TopBanner);
		regions.add(ScreenRegion.Body);
		regions.add(ScreenRegion.BottomBanner);
		regions.add(ScreenRegion.ActionBar);

		// This runs from the constructor, so an override runs before the subclass's own field
		// initializers.
		onLayoutCreated(root, state);
		// 8 is GONE: the screen takes no space until makeVisible.
		setRootVisibility(8);
	}

	/**
	 * flag true hides: the body goes INVISIBLE (4), which keeps its space, and only the Body panel
	 * hides its content. All other panels still refresh. ready becomes true either way.
	 */
	private void applyState(MapState state, boolean flag)
	{
		RelativeLayout relativelayout = (RelativeLayout)regionLayouts.get(ScreenRegion.Body);
		if(relativelayout != null)
		{
			if(flag)
				relativelayout.setVisibility(4);
			else
				relativelayout.setVisibility(0);
		}

		if(regions != null)
		{
			Iterator iterator = regions.iterator();

			do
			{
				if(!iterator.hasNext())
					break;
				ScreenRegion screenRegion = (ScreenRegion)iterator.next();
				ScreenPanel screenpanel = (ScreenPanel)panels.get(screenRegion);
				if(screenpanel != null)
					if(flag && screenRegion == ScreenRegion.Body)
						screenpanel.hideContent();
					else
						screenpanel.refresh(state);
			} while(true);
		}
		ready = true;
	}

	/**
	 * Returns null when no panel was set for the region.
	 */
	protected final ScreenPanel getPanel(ScreenRegion region)
	{
		ScreenPanel screenpanel;
		if(panels.containsKey(region))
			screenpanel = (ScreenPanel)panels.get(region);
		else
			screenpanel = null;

		return screenpanel;
	}

	public final void setRootVisibility(int i)
	{
		root.setVisibility(i);
	}

	protected void onLayoutCreated(RelativeLayout relativelayout, MapState state)
	{
	}

	public void showWithState(MapState state)
	{
		applyState(state, false);
		// screenConfig must be non-null here and in the log helpers.
		if(screenConfig.screenListener != null)
			screenConfig.screenListener.onScreenShown();
	}

	/**
	 * Any exception, such as a null panel or a layout that already has a parent, leaves the panel
	 * unregistered. Setting a region twice leaves both layouts attached, but only the second panel
	 * is refreshed.
	 */
	protected final void setPanel(ScreenRegion region, ScreenPanel screenpanel)
	{
		try
		{
			RelativeLayout relativelayout = screenpanel.getLayout();
			((RelativeLayout)regionLayouts.get(region)).addView(relativelayout);

			panels.put(region, screenpanel);
		}
		catch (Exception exception)
		{
		}
	}

	public void makeVisible()
	{
		setRootVisibility(0);
	}

	public void hide(MapState state)
	{
		applyState(state, true);
	}

	public void onMessage(String s)
	{
	}

	public String getScreenName()
	{
		return "";
	}

	public void onWarning(String s)
	{
	}

	public String getScreenTitle()
	{
		return "";
	}

	protected final void logVerbose(String s)
	{
		if(screenConfig.logger != null)
			screenConfig.logger.verbose(s);
	}

	protected final void logEvent(String s)
	{
		if(screenConfig.logger != null)
			screenConfig.logger.event(s);
	}

	public final RelativeLayout getRoot()
	{
		return root;
	}

	/**
	 * Unlike hide, this removes the whole screen from layout.
	 */
	public final void collapse()
	{
		setRootVisibility(8);
	}

	/**
	 * Shows the screen carried by the update with that screen's own config, which need not be this
	 * one. It does nothing until the update is complete.
	 */
	@Override
	public void update(Observable observable, Object obj)
	{
		logVerbose("Background data retrieval task completed - updating screen\n");
		if (obj instanceof ScreenDataUpdate)
		{
			ScreenDataUpdate update = (ScreenDataUpdate)obj;
			if (update.isComplete()) {
				BaseScreen basescreen = update.getScreen();
				basescreen.showWithState(basescreen.screenConfig);
			}

		}
	}
}
