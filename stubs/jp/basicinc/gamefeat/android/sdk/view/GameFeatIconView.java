package jp.basicinc.gamefeat.android.sdk.view;

import android.app.Activity;
import android.view.View;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

/**
 * Stand-in for the GameFeat ad SDK's icon view (an ad service that no registry serves): a plain view
 * that its controller fills with a placeholder colour while icon ads run.
 */
public class GameFeatIconView extends View {
	public GameFeatIconView(Activity activity) {
		super(activity);
	}

	public void addLoader(GameFeatAppController controller) {
		controller.iconViews.add(this);
		if (controller.iconAdRunning) setBackgroundColor(GameFeatAppController.ICON_COLOR);
	}
}
