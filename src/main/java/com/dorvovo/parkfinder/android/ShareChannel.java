package com.dorvovo.parkfinder.android;

/**
 * Ways a park can be shared; the tracker names its events after them.
 */
public enum ShareChannel {
	ShareParkFacebook,
	ShareParkTwitter,
	ShareParkEmail;
}
