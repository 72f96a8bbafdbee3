/*
 * Drives the volume and device-settings extension through AirHost under Robolectric. Each test
 * opens a fresh context on a new activity, calls functions by name with string words that AirHost
 * turns into FREObjects, and checks what the extension changed or answered. Shadows of
 * ActivityManager, PowerManager and PackageManager set the device state that the extension reads.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobSetVolumeTest {
	private Activity activity;

	@Before
	public void open() throws Exception {
		// The activity is kept so the tests can reach its system services, its package name and
		// the activities it starts.
		activity = AirHost.open(AirHost.load("jp.co.belrovia.ane.AdmobSetVolumeExtension")).getActivity();
	}

	@Test
	public void setVolumeInitializesMobileAdsAndSetsTheAppVolume() throws Exception {
		// The word "0.3" matches AirHost's decimal pattern, so the extension receives a double.
		AirHost.call("setVolume", "0.3");
		// The application context is passed to MobileAds, not the activity itself, so assertSame
		// checks identity.
		assertSame(activity.getApplicationContext(), MobileAds.context);
		// The delta of zero means the stored volume must equal 0.3f exactly after narrowing.
		assertEquals(0.3f, MobileAds.appVolume, 0);
	}

	@Test
	public void restrictionsAreWhatTheDeviceSays() throws Exception {
		assertFalse(AirHost.call("isBackgroundRestricted").getAsBool());
		// The answer follows the shadow's setting, so the extension asks the service on each call
		// and keeps no cached result.
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setBackgroundRestricted(true);
		assertTrue(AirHost.call("isBackgroundRestricted").getAsBool());

		assertFalse(AirHost.call("isIgnoringBatteryOptimizations").getAsBool());
		// The exemption is set for this app's own package name, which is the name the extension
		// has to query.
		shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE))
				.setIgnoringBatteryOptimizations(activity.getPackageName(), true);
		assertTrue(AirHost.call("isIgnoringBatteryOptimizations").getAsBool());
	}

	@Test
	public void startActivityOpensOnlyAScreenThatResolves() throws Exception {
		String action = Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS;
		// With nothing resolving the action, both calls answer false and no activity starts.
		assertFalse(AirHost.call("isAvailableActivity", action).getAsBool());
		assertFalse(AirHost.call("startActivity", action).getAsBool());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The extension's intent must match this action and this package: URI of the app, since
		// the resolve info is registered for exactly this intent.
		Intent screen = new Intent(action, Uri.parse("package:" + activity.getPackageName()));
		ResolveInfo settings = new ResolveInfo();
		settings.activityInfo = new ActivityInfo();
		settings.activityInfo.packageName = "com.android.settings";
		settings.activityInfo.name = "Settings";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(screen, settings);
		assertTrue(AirHost.call("isAvailableActivity", action).getAsBool());
		assertTrue(AirHost.call("startActivity", action).getAsBool());
		// The started intent carries the same package URI that was registered.
		assertEquals(screen.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void aCallWithoutItsArgumentAnswersNull() throws Exception {
		// AirHost.call passes an empty array here, and each of these functions answers null
		// instead of throwing.
		assertNull(AirHost.call("setVolume"));
		assertNull(AirHost.call("startActivity"));
	}
}
