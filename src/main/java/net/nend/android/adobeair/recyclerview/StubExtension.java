/*
 * Implements the AIR native extension interface with no behaviour: setup and teardown do nothing,
 * and each context exposes an empty function map, so no native calls are available.
 */
package net.nend.android.adobeair.recyclerview;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;

import java.util.Collections;
import java.util.Map;

public class StubExtension implements FREExtension {
    @Override
    public void initialize() {}

    @Override
    public FREContext createContext(String contextName) {
        // Each call builds a fresh context and ignores contextName.
        return new FREContext() {
            @Override
            public Map<String, FREFunction> getFunctions() {
                return Collections.emptyMap();
            }

            @Override
            public void dispose() {}
        };
    }

    @Override
    public void dispose() {}
}
