/*
 * Extension entry point that returns a new AdmobSetVolumeContext for every context request,
 * ignoring the type string.
 */
package jp.co.belrovia.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AdmobSetVolumeExtension implements FREExtension {

    public void initialize() {
    }

    public FREContext createContext(String s) {
        return new AdmobSetVolumeContext();
    }

    public void dispose() {
    }
}
