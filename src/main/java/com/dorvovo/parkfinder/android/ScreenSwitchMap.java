/*
 * Tables indexed by enum ordinal that turn ScreenType, ExternalAction and ShareChannel constants
 * into small 1-based codes. Each array is sized to its enum's value count, and an entry never
 * assigned stays 0, which matches none of the codes.
 */
package com.dorvovo.parkfinder.android;

// ordinal lookup tables for switching over ScreenType, ExternalAction and ShareChannel
final class ScreenSwitchMap {
	/**
	 * Allocated at its declaration, before the static block runs, so the first group of stores can
	 * index into it; for example SCREEN_TYPE[PARKSLIST.ordinal()] becomes 3 whatever that ordinal
	 * is.
	 */
	static final int[] SCREEN_TYPE = new int[ScreenType.values().length];
	static final int[] EXTERNAL_ACTION;
	static final int[] SHARE_CHANNEL;

	static {
		// Each store sits in its own try, so a constant absent from the enum at run time raises
		// NoSuchFieldError for that entry alone, which stays 0 while the others still fill in.
		try {
			SCREEN_TYPE[ScreenType.PARKDETAILS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.GODIRECTLYTOPARKINSTATE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.PARKSLIST.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.LOCALPARKSLIST.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.HOMEPAGE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.SELECTACTIVITIES.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.GODIRECTLYTOPARK.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.STATEPARK.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.NEARBYATTRACTIONS.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.LODGING.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.NONPROFITPARTNER.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.SHOWSPONSOR.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.MAPSCREEN.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.GODIRECTLYTOPARKINSTATEMAP.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.PARKDETAILSMAP.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			SCREEN_TYPE[ScreenType.GODIRECTLYTOPARK_WITHSEARCH.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		// Created here, after the screen table, because a blank static final must be assigned once
		// in the initializer before its entries are stored.
		EXTERNAL_ACTION = new int[ExternalAction.values().length];
		try {
			EXTERNAL_ACTION[ExternalAction.EXTERNAL_DIALER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			EXTERNAL_ACTION[ExternalAction.DIRECTIONS_TO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			EXTERNAL_ACTION[ExternalAction.MAP_PDF.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			EXTERNAL_ACTION[ExternalAction.EXTERNAL_ENTER_SEARCH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			EXTERNAL_ACTION[ExternalAction.EXTERNAL_WEBSITE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			EXTERNAL_ACTION[ExternalAction.EXTERNAL_WEBSITE_SECURE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		// Same scheme: ShareParkEmail maps to 3, so a lookup with its ordinal yields 3, while a
		// channel constant not listed here yields 0.
		SHARE_CHANNEL = new int[ShareChannel.values().length];
		try {
			SHARE_CHANNEL[ShareChannel.ShareParkFacebook.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SHARE_CHANNEL[ShareChannel.ShareParkTwitter.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SHARE_CHANNEL[ShareChannel.ShareParkEmail.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
