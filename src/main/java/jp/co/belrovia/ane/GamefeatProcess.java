/*
 * Singleton that holds the state behind the exported functions: the AIR context whose activity
 * hosts the views, one controller used for the offer wall, a map of icon groups by id, and one
 * full-screen RelativeLayout shared by all groups. freContext must be set by the extension's
 * createContext before any method runs, because controllers and views are built from its activity.
 * A group must be registered before icons are added or before it is loaded, shown, stopped or
 * resumed. showGroup creates the shared container, so setVisibility and hideGroup expect it to
 * have run first.
 */
package jp.co.belrovia.ane;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;

import java.util.HashMap;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class GamefeatProcess {
	/**
	 * Cleared by dispose, so the next getInstance builds a fresh object with empty groups and no
	 * controller.
	 */
	private static GamefeatProcess instance = null;
	public GameFeatAppController gfAppController;
	private RelativeLayout adMainView;
	public HashMap<String, GamefeatGroup> groups = new HashMap<String, GamefeatGroup>();
	public FREContext freContext;

	private GamefeatProcess() {};

    /**
     * Activates the shared controller with the context's activity; public methods call this only
     * while gfAppController is still null, so activation happens once per instance.
     */
    void initalizeGfAppController() {
		Activity activity = this.freContext.getActivity();
        gfAppController = new GameFeatAppController();
		gfAppController.activateGF(activity, false, true, false);
    }

    public static GamefeatProcess getInstance() {
    	if (instance == null) {
    		instance = new GamefeatProcess();
    	}

        return instance;
    }

    public void showOfferWall() {
        if (gfAppController == null) this.initalizeGfAppController();

		Activity activity = this.freContext.getActivity();
        gfAppController.show(activity);
    }

    /**
     * Registering an id that already exists replaces its group in the map, dropping its icons and
     * controller without stopping them.
     */
    public void registerGroup(String group_id, int refresh_interval) {
        if (gfAppController == null) this.initalizeGfAppController();

    	GamefeatGroup g = new GamefeatGroup(refresh_interval);
    	groups.put(group_id, g);
    }
    public void deregisterGroup(String group_id) {
        if (gfAppController == null) this.initalizeGfAppController();

    	groups.remove(group_id);
    }

    /**
     * Icons are always created with text shown; for an id with no registered group, groups.get
     * returns null and the call throws.
     */
    public void addIcon(String group_id, int size, int num, int x, int y) {
        if (gfAppController == null) this.initalizeGfAppController();

    	GamefeatIcon icon = new GamefeatIcon(this.freContext.getActivity(), size, true, num, x, y);
		groups.get(group_id).addIcon(icon);
    }

    public void showGroup(String group_id) {
        if (gfAppController == null) this.initalizeGfAppController();

        // Created on the first showGroup and added over the activity's content at full size; later
        // groups reuse the same container.
        if (adMainView == null) {
    		adMainView = new RelativeLayout(this.freContext.getActivity());

    		//viewにcontentに追加
            this.freContext.getActivity().addContentView(adMainView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        }
		adMainView.setVisibility(View.VISIBLE);
		groups.get(group_id).show(adMainView);
    }

    public void loadGroup(String group_id) {
        if (gfAppController == null) this.initalizeGfAppController();
		groups.get(group_id).load();
    }

    public void setVisibility(Boolean b) {
        if (gfAppController == null) this.initalizeGfAppController();
    	if (b) {
    		this.adMainView.setVisibility(View.VISIBLE);
    	} else {
    		this.adMainView.setVisibility(View.INVISIBLE);
    	}
    }




    public void stopGroup(String group_id) {
        if (gfAppController == null) this.initalizeGfAppController();
		groups.get(group_id).stop();
    }

    public void resumeGroup(String group_id) {
        if (gfAppController == null) this.initalizeGfAppController();
		groups.get(group_id).resume();
    }
	/**
	 * removeAllViews empties the shared container, so the icons of every shown group disappear,
	 * while only this group's ads are stopped.
	 */
	public void hideGroup(String group_id) {
        if (gfAppController == null) this.initalizeGfAppController();
        stopGroup(group_id);
        adMainView.removeAllViews();
        adMainView.setVisibility(View.INVISIBLE);
	}

	public void dispose() {
		this.freContext = null;
		instance = null;
	}

}
