package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Stand-in for the AIR runtime's FREContext (the runtime is a host that no registry serves): the
 * host attaches its activity and takes the status events that the context dispatches.
 */
public abstract class FREContext {
	private Activity activity;
	private BiConsumer<String, String> statusEvents;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/** The host's part: the activity that the app runs in and where status events go. */
	public void attach(Activity activity, BiConsumer<String, String> statusEvents) {
		this.activity = activity;
		this.statusEvents = statusEvents;
	}

	public Activity getActivity() {
		return activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		statusEvents.accept(code, level);
	}
}
