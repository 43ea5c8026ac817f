package com.dorvovo.parkfinder.android;

/**
 * Link URLs that leave the screens: an outside app or the search entry.
 */
public enum ExternalAction {
	EXTERNAL_DIALER,
	DIRECTIONS_TO,
	MAP_PDF,
	EXTERNAL_ENTER_SEARCH,
	EXTERNAL_WEBSITE,
	EXTERNAL_WEBSITE_SECURE;
}
