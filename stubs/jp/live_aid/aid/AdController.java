package jp.live_aid.aid;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

/**
 * Stand-in for the AID ad SDK's controller (an ad service that no registry serves): it keeps its
 * creative style and whether it preloads, and its dialog is a plain one with a Quit button. No
 * network, no art.
 */
public class AdController {
	private final String mediaCode;
	private final Activity activity;
	public int creativeStyle;
	public boolean preloading;

	public AdController(String mediaCode, Activity activity) {
		this.mediaCode = mediaCode;
		this.activity = activity;
	}

	/** Shows a dialog titled with the media code; its Quit button calls dialogQuitButtonWasClicked. */
	public void showDialog() {
		final Dialog dialog = new Dialog(activity);
		dialog.setTitle(mediaCode);
		Button quit = new Button(activity);
		quit.setText("Quit");
		quit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialogQuitButtonWasClicked(dialog, view);
			}
		});
		dialog.setContentView(quit);
		dialog.show();
	}

	public void setCreativeStyle(int style) {
		creativeStyle = style;
	}

	public void startPreloading() {
		preloading = true;
	}

	public void stopPreloading() {
		preloading = false;
	}

	protected void dialogQuitButtonWasClicked(Dialog dialog, View view) {
		dialog.dismiss();
	}
}
