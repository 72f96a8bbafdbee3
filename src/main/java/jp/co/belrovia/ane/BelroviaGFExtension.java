/*
 * Entry point for the AIR runtime: createContext builds a GamefeatContext and hands it to the
 * GamefeatProcess singleton, which needs it for every later call.
 */
package jp.co.belrovia.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class BelroviaGFExtension implements FREExtension {

	@Override
	public FREContext createContext(String id) {
		GamefeatContext context = new GamefeatContext();
		GamefeatProcess.getInstance().freContext = context;
		return context;
	}

	@Override
	public void initialize() {
	}

	@Override
	public void dispose() {
	}
}
