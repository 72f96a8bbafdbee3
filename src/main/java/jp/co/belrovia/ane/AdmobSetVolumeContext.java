/*
 * Builds the native side of the extension context. The constructor creates an AdmobSetVolumeImpl
 * bound to this context. getFunctions maps each ActionScript-callable name to a handler that
 * converts the FREObject arguments, calls the matching method on that instance, and wraps any
 * boolean result back into an FREObject. Every handler catches exceptions, logs them under the
 * function name and returns null, so a failing native call reaches ActionScript as a null result
 * rather than an error. After dispose clears the instance, any call throws inside its handler and
 * likewise returns null.
 */
package jp.co.belrovia.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.HashMap;
import java.util.Map;

public class AdmobSetVolumeContext extends FREContext {

    public AdmobSetVolumeContext() {
        Log.d("AdmobSetVolumeContext", "AdmobSetVolumeContext()");

        AdmobSetVolumeImpl instance = new AdmobSetVolumeImpl();
        // The implementation needs this context to reach the host Activity for system services and
        // intents.
        instance.setFREContext(this);
        this.instance = instance;
    }

    /**
     * Handlers read this field at call time instead of capturing it, so clearing it in dispose
     * affects every registered function.
     */
    AdmobSetVolume instance;

    @Override
    public void dispose() {
        Log.d("AdmobSetVolumeContext", "dispose()");

        this.instance = null;
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        FunctionMap functionMap = new FunctionMap();

        functionMap.register("setVolume", new Func() {
            @Override
            public FREObject call(FREContext context, FREObject[] args) throws Exception {
                // A missing argument throws ArrayIndexOutOfBoundsException, which the wrapper logs
                // and turns into a null result.
                AdmobSetVolumeContext.this.instance.setVolume(args[0].getAsDouble());
                return null;
            }
        });

        functionMap.register("isBackgroundRestricted", new Func() {
            @Override
            public FREObject call(FREContext context, FREObject[] args) throws Exception {
                return FREObject.newObject(AdmobSetVolumeContext.this.instance.isBackgroundRestricted());
            }
        });

        functionMap.register("isIgnoringBatteryOptimizations", new Func() {
            @Override
            public FREObject call(FREContext context, FREObject[] args) throws Exception {
                return FREObject.newObject(AdmobSetVolumeContext.this.instance.isIgnoringBatteryOptimizations());
            }
        });

        functionMap.register("startActivity", new Func() {
            @Override
            public FREObject call(FREContext context, FREObject[] args) throws Exception {
                // The returned boolean tells ActionScript whether any activity resolved and was
                // started for the action.
                return FREObject.newObject(AdmobSetVolumeContext.this.instance.startActivity(args[0].getAsString()));
            }
        });

        functionMap.register("isAvailableActivity", new Func() {
            @Override
            public FREObject call(FREContext context, FREObject[] args) throws Exception {
                return FREObject.newObject(AdmobSetVolumeContext.this.instance.isAvailableActivity(args[0].getAsString()));
            }
        });
        return functionMap;
    }

    /**
     * Lets handlers throw checked exceptions such as those from getAsDouble, which
     * FREFunction.call as overridden here does not declare.
     */
    private interface Func {
        FREObject call(FREContext context, FREObject[] args) throws Exception;
    }

    /**
     * register wraps each Func in an FREFunction, and registering the same name again replaces the
     * earlier handler, as HashMap.put does.
     */
    private static class FunctionMap extends HashMap<String, FREFunction> {
        void register(final String name, final Func func) {
            put(name, new FREFunction() {
                @Override
                public FREObject call(FREContext context, FREObject[] args) {
                    try {
                        return func.call(context, args);
                    }
                    catch (Exception e) {
                        // The stack trace goes to standard error and the message is logged with
                        // the function name as tag, for example tag setVolume.
                        e.printStackTrace();
                        Log.e(name, e.toString());
                        return null;
                    }
                }
            });
        }
    }
}
