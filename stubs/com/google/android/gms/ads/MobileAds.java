package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (an ad service; the served AAR needs Google Play services on the
 * device): it keeps the context it was initialized with and the app volume.
 */
public class MobileAds {
	public static Context context;
	public static float appVolume = 1;

	public static void initialize(Context context) {
		MobileAds.context = context;
	}

	public static void setAppVolume(float volume) {
		appVolume = volume;
	}
}
