/*
 * Forwards the call to GamefeatProcess.showOfferWall, which activates the shared controller on
 * first use and shows the offer wall over the context's activity; returns null.
 */
package jp.co.belrovia.ane.gamefeat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import jp.co.belrovia.ane.GamefeatProcess;

public class ShowOfferWallFunction implements FREFunction {

	private FREContext _context;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		_context = context;
		
		GamefeatProcess.getInstance().showOfferWall();

		return null;
	}
	
	private void dispatchEvent() {
		_context.dispatchStatusEventAsync("codeString", "levelString");
	}
}
