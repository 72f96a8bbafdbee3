/*
 * Answers a native-extension call with the current canSend value wrapped as an FREObject.
 */
package com.midedor.nativeExtensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetCanSendUserToSettings implements FREFunction
{
	private Boolean 	checkedCanSend = false;
	private Boolean 	canSend = false;
	
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
		FREObject result = null;
		try
		{
			result = FREObject.newObject(canSend);
		}
		catch (FREWrongThreadException e)
		{
			e.printStackTrace();
		}
		
		return result;
    }

}
