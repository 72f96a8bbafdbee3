package nativeTestsVolume;

public class ExConsts {
	public static final boolean DEBUG = false;
	public static final String TAG = "VolumeExtension";

	/** The status event code of the isDeviceMute command. */
	public static final String ECODE_isDeviceMute = "isDeviceMute";
}
