/*
 * Answers the availability query with a boolean that is always true. If the FREObject cannot be
 * created on the calling thread, the stack trace is printed and null is returned instead.
 */
package jp.co.belrovia.ane.gamefeat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class IsAvailableFunction implements FREFunction {

	private FREContext _context;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		_context = context;
		
		boolean returnBoolean = true;

		FREObject returnObject = null;
		try
		{
			returnObject = FREObject.newObject(returnBoolean);
		}
		catch (FREWrongThreadException e)
		{
			e.printStackTrace();
		}

		return returnObject;
	}
	
	private void dispatchEvent() {
		_context.dispatchStatusEventAsync("codeString", "levelString");
	}
}
