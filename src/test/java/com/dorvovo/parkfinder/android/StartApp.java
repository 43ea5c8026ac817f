package com.dorvovo.parkfinder.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity and prints the text of its first screen:
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppHost app = new AppHost();
		System.out.println(app.finder.current.getClass().getSimpleName() + " shows:");
		System.out.println(app.shown().replaceAll("(?s)<style.*?</style>", "").replaceAll("<[^>]+>", " ")
				.replaceAll("[ \\t]+", " ").replaceAll("\\s*\\n\\s*", "\n").trim());
	}
}
