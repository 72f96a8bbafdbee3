package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

/**
 * Stand-in for the GameFeat ad SDK's controller (an ad service that no registry serves): it keeps
 * what it is told, shows a plain dialog for the offer wall, and while its icon ads run each of its
 * icon views shows a solid placeholder colour. No network, no art.
 */
public class GameFeatAppController {
	/** The placeholder colour of an icon view while icon ads run; transparent otherwise. */
	public static final int ICON_COLOR = Color.rgb(255, 140, 0);

	public Activity activity;
	public int refreshInterval;
	public int iconTextColor;
	public boolean iconAdRunning;
	public final List<GameFeatIconView> iconViews = new ArrayList<GameFeatIconView>();

	public void activateGF(Activity activity, boolean option1, boolean option2, boolean option3) {
		this.activity = activity;
	}

	/** Opens the offer wall: here a plain dialog. */
	public void show(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Offer wall").show();
	}

	public void setRefreshInterval(int interval) {
		refreshInterval = interval;
	}

	public void setIconTextColor(int color) {
		iconTextColor = color;
	}

	public void startIconAd() {
		iconAdRunning = true;
		for (GameFeatIconView view : iconViews) view.setBackgroundColor(ICON_COLOR);
	}

	public void stopIconAd() {
		iconAdRunning = false;
		for (GameFeatIconView view : iconViews) view.setBackgroundColor(Color.TRANSPARENT);
	}
}
