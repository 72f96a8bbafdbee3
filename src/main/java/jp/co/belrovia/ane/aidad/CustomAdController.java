/*
 * AdController subclass that runs the base handling of the dialog's quit button, then reports the
 * click to the runtime as a status event.
 */
package jp.co.belrovia.ane.aidad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.adobe.fre.FREContext;

import jp.live_aid.aid.AdController;

/**
 * AID広告を管理するクラスです。
 */
public class CustomAdController extends AdController {
	private FREContext context;
	private String mediaCode;
	
	public CustomAdController(String mediacode,Activity parentActivity,FREContext context) {
		super(mediacode,parentActivity);
		this.context=context;
		this.mediaCode=mediacode;
	}

	protected void dialogQuitButtonWasClicked(Dialog dialog, View view) {
		super.dialogQuitButtonWasClicked(dialog, view);
		
		// The event code is quitButtonWasClicked and the level field carries the media code, so
		// listeners can tell which controller's dialog was closed.
		this.context.dispatchStatusEventAsync("quitButtonWasClicked", mediaCode);
	}
}
