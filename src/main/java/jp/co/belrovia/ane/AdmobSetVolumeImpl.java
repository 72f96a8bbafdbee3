/*
 * Carries out the extension's operations through the Activity held by the FRE context, so
 * setFREContext must be called before any method, as AdmobSetVolumeContext does in its
 * constructor. startActivity and isAvailableActivity build the same intent from an action string
 * and resolve it through the PackageManager, and only startActivity then launches it.
 */
package jp.co.belrovia.ane;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.google.android.gms.ads.MobileAds;

public class AdmobSetVolumeImpl implements AdmobSetVolume {

    private FREContext freContext;
    public FREContext getFREContext() { return freContext; }
    public void setFREContext(FREContext context) { this.freContext = context; }

    @Override
    public void setVolume(double v) {
        // MobileAds is initialized with the application context on every call before the volume is
        // applied, and the double is narrowed to float because setAppVolume takes a float.
        MobileAds.initialize(freContext.getActivity().getApplicationContext());
        MobileAds.setAppVolume((float)v);
    }

    @Override
    public boolean isBackgroundRestricted() {
        ActivityManager manager = (ActivityManager) freContext.getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return manager.isBackgroundRestricted();
    }

    @Override
    public boolean isIgnoringBatteryOptimizations() {
        PowerManager manager = (PowerManager) freContext.getActivity().getSystemService(Context.POWER_SERVICE);
        return manager.isIgnoringBatteryOptimizations(freContext.getActivity().getPackageName());
    }

    @Override
    public boolean startActivity(String action) {
        PackageManager pm = freContext.getActivity().getPackageManager();
        Intent intent = new Intent();
        intent.setAction(action);
        // For this one action the intent targets this app through a URI of "package:" plus its
        // package name, while other actions carry no data.
        if (action.equals(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS)) intent.setData(Uri.parse("package:" + freContext.getActivity().getPackageName()));
        // Launching only when some activity resolves the intent avoids ActivityNotFoundException,
        // and false means nothing was started.
        if (intent.resolveActivity(pm) != null) {
            freContext.getActivity().startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public boolean isAvailableActivity(String action) {
        PackageManager pm = freContext.getActivity().getPackageManager();
        Intent intent = new Intent();
        intent.setAction(action);
        if (action.equals(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS)) intent.setData(Uri.parse("package:" + freContext.getActivity().getPackageName()));
        // Mirrors the intent setup in startActivity, so this result predicts whether startActivity
        // would launch.
        return (intent.resolveActivity(pm) != null);
    }
}
