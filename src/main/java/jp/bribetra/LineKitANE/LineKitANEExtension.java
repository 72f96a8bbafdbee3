/*
 * Registers the extension with the AIR runtime. createContext builds a LineKitANEExtensionContext
 * and keeps it in the static context field until dispose clears it, and each lifecycle step is
 * logged.
 */
package jp.bribetra.LineKitANE;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class LineKitANEExtension implements FREExtension
{
	private static String TAG = "[LineKitANE]";
	public static FREContext context;

  @Override
  public FREContext createContext(String extId)
  {
		Log.d(TAG, "Extension.createContext extId: " + extId);
		return context = new LineKitANEExtensionContext();
  }

  @Override
  public void initialize()
  {
		Log.d(TAG, "Extension.initialize");
  }

  @Override
  public void dispose()
  {
		Log.d(TAG, "Extension.dispose");
		context = null;
  }
}
