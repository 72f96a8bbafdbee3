/*
 * Extension context that keeps one AdController per media code, creating each on first request. It
 * exposes four functions to the runtime by name. On dispose it stops preloading on every
 * controller it has created.
 */
package jp.co.belrovia.ane.aidad;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import jp.live_aid.aid.AdController;

/**
 * AID広告を管理するクラスです。
 */
public class AidAdContext extends FREContext {

	/** このコンテキストのAIDコントローラーを管理する */
	private Map<String, AdController> controllers = new HashMap<String, AdController>();

	/**
	 * Lazily creates the controller for a media code and caches it, so later calls with the same
	 * code share one instance.
	 */
	public AdController getController(String mediaCode) {
		AdController controller = controllers.get(mediaCode);
		if (controller == null) {
			// Passing this context lets the controller send status events back to the runtime.
			controller = new CustomAdController(mediaCode, this.getActivity(), this);
			controllers.put(mediaCode, controller);
		}
		return controller;
	}

	@Override
	public void dispose() {
		AdController controller;
		// Only controllers already created through getController are stopped here.
		for (String key : controllers.keySet()) {
			controller = controllers.get(key);
			controller.stopPreloading();
		}
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("ShowDialog", new ShowDialogFunction());
		functions.put("SetCreativeStyle", new SetCreativeStyleFunction());
		functions.put("StartLoading", new StartLoadingFunction());
		functions.put("StopLoading", new StopLoadingFunction());
		return functions;
	}
}
