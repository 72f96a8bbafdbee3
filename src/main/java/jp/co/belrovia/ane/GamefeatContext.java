/*
 * Context that exposes the ad functions to ActionScript. getFunctions maps each name the AIR side
 * passes to ExtensionContext.call onto a handler, and each handler shown works through the
 * GamefeatProcess singleton. Disposing the context disposes that singleton too, dropping its
 * groups and controllers.
 */
package jp.co.belrovia.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import jp.co.belrovia.ane.gamefeat.AddIconFunction;
import jp.co.belrovia.ane.gamefeat.DeregisterGroupFunction;
import jp.co.belrovia.ane.gamefeat.HideGroupFunction;
import jp.co.belrovia.ane.gamefeat.HideTextFunction;
import jp.co.belrovia.ane.gamefeat.IsAvailableFunction;
import jp.co.belrovia.ane.gamefeat.LoadGroupFunction;
import jp.co.belrovia.ane.gamefeat.RegisterGroupFunction;
import jp.co.belrovia.ane.gamefeat.ResumeGroupFunction;
import jp.co.belrovia.ane.gamefeat.SetTextColorFunction;
import jp.co.belrovia.ane.gamefeat.SetVisibilityFunction;
import jp.co.belrovia.ane.gamefeat.ShowGroupFunction;
import jp.co.belrovia.ane.gamefeat.ShowOfferWallFunction;
import jp.co.belrovia.ane.gamefeat.StopGroupFunction;

public class GamefeatContext extends FREContext {

	@Override
	public void dispose() {
		// Clears the singleton's context and instance, so later calls start from a fresh object
		// with no groups and no container reference.
		GamefeatProcess.getInstance().dispose();
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		
		// A new map with new handler objects is built on each call; keys are case-sensitive and
		// must match the names used on the ActionScript side exactly.
		final HashMap<String, FREFunction> result = new HashMap<String,FREFunction>();

		result.put("ShowOfferWall",new ShowOfferWallFunction());
		result.put("AddIcon",new AddIconFunction());
		result.put("ShowGroup",new ShowGroupFunction());
		result.put("LoadGroup",new LoadGroupFunction());
		result.put("StopGroup",new StopGroupFunction());
		result.put("ResumeGroup",new ResumeGroupFunction());
		result.put("IsAvailable",new IsAvailableFunction());
		result.put("RegisterGroup",new RegisterGroupFunction());
		result.put("DeregisterGroup",new DeregisterGroupFunction());
		result.put("HideGroup",new HideGroupFunction());
		result.put("SetTextColor",new SetTextColorFunction());
		result.put("HideText",new HideTextFunction());
		result.put("SetVisibility",new SetVisibilityFunction());

		return result;
	}
}
