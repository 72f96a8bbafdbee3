package air.jp.co.belrovia.airfunya;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "air.jp.co.belrovia.airfunya";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 5011000;
    public static final String VERSION_NAME = "5.11.0";
}
