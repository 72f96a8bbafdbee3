package com.ixranex.volume;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class MyExtension implements FREExtension {

	/** The context last created; AirCommand sends its status events through it. */
	public static FREContext AS3_CONTEXT;

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		AS3_CONTEXT = new FREContext() {
			@Override
			public Map<String, FREFunction> getFunctions() {
				// One function; its first argument names the command.
				Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
				functions.put("command", new AirCommand());
				return functions;
			}

			@Override
			public void dispose() {
			}
		};
		return AS3_CONTEXT;
	}

	@Override
	public void dispose() {
	}
}
