/*
 * Keeps one set of icon rows together with its own lazily activated ad controller, its refresh
 * interval and its icon text colour. addIcon wires icons to the controller, show pushes the
 * interval and colour to it, and load, stop and resume start or stop its icon ads. The controller
 * needs GamefeatProcess.freContext to be set, because it is activated with that context's
 * activity.
 */
package jp.co.belrovia.ane;

import android.graphics.Color;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

public class GamefeatGroup {
	List<GamefeatIcon> icons = new ArrayList<GamefeatIcon>();
    int iconTextColor = Color.rgb(255, 255, 255);
    int refreshInterval;

	private GameFeatAppController _gfAppController;

	public GamefeatGroup(int refresh_interval) {
		refreshInterval = refresh_interval;
	}
	/**
	 * Only stores the colour; it reaches the controller on the next show, unlike hideText, which
	 * applies at once.
	 */
	public void setTextColor(int rgb) {
		this.iconTextColor = rgb;
	}
	public void hideText() {
	    this.iconTextColor = Color.argb(0, 0, 0, 0);
	    gfAppController().setIconTextColor(iconTextColor);
	}
	public void addIcon(GamefeatIcon icon) {
		for (GameFeatIconView iv: icon.gameFeatIconViews) {
			iv.addLoader(this.gfAppController());
		}
		this.icons.add(icon);
	}

	public void show(RelativeLayout adMainView) {
        this.gfAppController().setRefreshInterval(this.refreshInterval);
		this.gfAppController().setIconTextColor(this.iconTextColor);
		for (GamefeatIcon icon : this.icons) {
			adMainView.addView(icon.iconAdView);
		}
	}

	public void load() {
		this.gfAppController().startIconAd();
	}

	public void stop() {
		this.gfAppController().stopIconAd();
	}

	public void resume() {
		this.gfAppController().startIconAd();
	}

	public GameFeatAppController gfAppController() {
		if (_gfAppController == null) {
			_gfAppController = new GameFeatAppController();
			_gfAppController.activateGF(GamefeatProcess.getInstance().freContext.getActivity(), false, true, false);
		}
		return _gfAppController;
	}

}
