package com.dorvovo.parkfinder.android;

/**
 * Makes the URLs that screens and templates hand to the web controller.
 */
public final class UrlBuilder {
	public static final String PREFIX = "parkfinder://";

	public String getScreenUrl(ScreenType screen) {
		return PREFIX + "screen/" + screen;
	}

	public String getItemUrl(ScreenType screen, String id) {
		return getScreenUrl(screen) + "/" + id;
	}

	public String getLinkUrl(ExternalAction action) {
		return PREFIX + "link/" + action;
	}

	public String getShareUrl() {
		return PREFIX + "share";
	}
}
