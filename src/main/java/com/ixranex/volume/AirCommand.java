/*
 * Dispatches a command name passed from ActionScript to device audio controls. Each call reads the
 * name from the first argument and fetches the AudioManager once, caching it for later calls. It
 * then runs one case: show a demo dialog, report the ringer's mute state as an asynchronous status
 * event, request or abandon transient music focus, or set or read music volume as a fraction of
 * the stream maximum. Results come back as converted FREObjects, or null when a case has nothing
 * to return.
 */
package com.ixranex.volume;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import nativeTestsVolume.ExConsts;

public class AirCommand implements FREFunction {

	private AudioManager _audioManager;
	private Activity _activity;

	/**
	 * Set by showTestVersionDialog and its OK button to record that the dialog was shown and then
	 * dismissed.
	 */
	private boolean isDialogCalled = false;
	private boolean isDialogClicked = false;


	/**
	 * Constant names must match the command strings exactly because valueOf looks them up by name;
	 * an unknown name throws IllegalArgumentException.
	 */
	private enum commands {
		isTestVersion,
		isDeviceMute,
		requestFocus,
		abandonFocus,
		toSetVolume,
		toGetVolume
	}

	private void showTestVersionDialog(FREContext context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context.getActivity());
		builder.setTitle("ANE DEMO VERSION");
		builder.setMessage("You are using a demo version of this extension. www.ixraNex.com");
		builder.setCancelable(false);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						isDialogClicked = true;
					}
				});

		AlertDialog alert = builder.create();
		alert.show();
		isDialogCalled = true;
	}


	/**
	 * A single shared instance, so abandonFocus releases the same registration that requestFocus
	 * made; focus changes are only logged.
	 */
	private AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

		@Override
		public void onAudioFocusChange(int focusChange) {
			if(ExConsts.DEBUG)Log.d( ExConsts.TAG, "onAudioFocusChange = " + focusChange );
		}
	};
			
	@SuppressWarnings("deprecation")
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		String command = Conversions.AS3toJavaString(args[0]);
		// Refreshed on each call, while the AudioManager stays the one fetched on the first call.
		_activity = context.getActivity();
		
		if(_audioManager == null)
			_audioManager = (AudioManager) _activity.getSystemService(Context.AUDIO_SERVICE);

		if(ExConsts.DEBUG)Log.i( ExConsts.TAG, "command = " + command );

		commands c = commands.valueOf(command);

		double val = 0 ;
		int type = AudioManager.STREAM_MUSIC;
		int flag = AudioManager.FLAG_SHOW_UI;

		switch (c) {
		case isTestVersion:
			showTestVersionDialog(context);
			break;

		case isDeviceMute:

			// Silent and vibrate both report "1" and normal reports "0"; the answer arrives as a
			// status event, and the call itself returns null.
			switch (_audioManager.getRingerMode()) {
			case AudioManager.RINGER_MODE_SILENT:
				MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(
						ExConsts.ECODE_isDeviceMute, "1");
				break;
			case AudioManager.RINGER_MODE_VIBRATE:
				MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(
						ExConsts.ECODE_isDeviceMute, "1");
				break;
			case AudioManager.RINGER_MODE_NORMAL:
				MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(
						ExConsts.ECODE_isDeviceMute, "0");
				break;
			}

			break;

		case requestFocus:

			int request = _audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC,
					AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

			// Any result other than failed or granted leaves the switch and returns null.
			if (request == AudioManager.AUDIOFOCUS_REQUEST_FAILED)
				return Conversions.JavatoAS3Boolean(false);
			if (request == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
				return Conversions.JavatoAS3Boolean(true);
			break;

		case abandonFocus:
			_audioManager.abandonAudioFocus(focusChangeListener);
			if(ExConsts.DEBUG)Log.d( ExConsts.TAG, "abandonAudioFocus" );
			return Conversions.JavatoAS3Boolean(true);

		case toSetVolume:
			// Scales a fraction of the maximum and truncates toward zero: a maximum of 15 and 0.5
			// gives 7.5, so 7 is set. A NaN from a failed read casts to 0, and FLAG_SHOW_UI shows
			// the system volume panel.
			val = Conversions.AS3toJavaDouble(args[1]);
			double max = _audioManager.getStreamMaxVolume(type);
			double newVolume = max * val;
			_audioManager.setStreamVolume(type, (int)newVolume, flag);
			break;

		case toGetVolume:
			// Current over maximum: 7 of 15 gives about 0.467, narrowed to float before being
			// widened back to double.
			double cur = _audioManager.getStreamVolume(type);
			val = cur / _audioManager.getStreamMaxVolume(type);
			return Conversions.JavatoAS3Double((float) val);

		default:
			break;
		}

		return null;
	}

}
