package com.dorvovo.parkfinder.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/**
 * Runs the app as its launcher starts it and reads what its screens show.
 */
final class AppHost {
	final ActivityParkFinder finder;

	AppHost() throws Exception {
		this.finder = Robolectric.buildActivity(ActivityParkFinder.class).setup().get();
		settle();
	}

	// lets background loads finish and runs what they posted to the main thread
	void settle() throws Exception {
		for (int i = 0; i < 4; i++) {
			this.finder.worker.submit(new Callable<Object>() {
				public Object call() {
					return null;
				}
			}).get(10, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	void open(String url) throws Exception {
		this.finder.loadUrl(url);
		settle();
	}

	// the HTML of every visible WebView on the current screen
	String shown() {
		StringBuilder out = new StringBuilder();
		for (WebView view : webViews()) {
			out.append(shadowOf(view).getLastLoadDataWithBaseURL().data).append('\n');
		}
		return out.toString();
	}

	// taps the link with this text, as the WebView hands it to its client
	void tap(String text) throws Exception {
		Pattern link = Pattern.compile("<a[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", Pattern.DOTALL);
		for (WebView view : webViews()) {
			Matcher m = link.matcher(shadowOf(view).getLastLoadDataWithBaseURL().data);
			while (m.find()) {
				if (!m.group(2).replaceAll("<[^>]+>", "").trim().startsWith(text)) {
					continue;
				}
				shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, m.group(1));
				settle();
				return;
			}
		}
		throw new AssertionError("no link " + text + " in " + shown());
	}

	List<WebView> webViews() {
		List<WebView> found = new ArrayList<WebView>();
		collect(this.finder.current.getRoot(), found);
		return found;
	}

	private static void collect(View view, List<WebView> found) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof WebView) {
			ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
			if (data != null) {
				found.add((WebView) view);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}
}
