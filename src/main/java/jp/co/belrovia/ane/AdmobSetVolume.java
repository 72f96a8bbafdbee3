/*
 * Operations the extension context forwards to native code: ad volume, power-state checks, and
 * activity launches.
 */
package jp.co.belrovia.ane;

public interface AdmobSetVolume {
    public void setVolume(double v);
    public boolean isBackgroundRestricted();
    public boolean isIgnoringBatteryOptimizations();
    public boolean startActivity(String action);
    public boolean isAvailableActivity(String action);
}
