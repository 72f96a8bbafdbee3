/*
 * Hands an int style to the AidAdContext controller named by the media code in the first argument;
 * AidAdTest shows each code keeping its own style.
 */
package jp.co.belrovia.ane.aidad;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class SetCreativeStyleFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String mediaCode = args[0].getAsString();
			int style = args[1].getAsInt();
			((AidAdContext) context).getController(mediaCode).setCreativeStyle(style);
		} catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e) {
			// A type or thread error is printed and swallowed, and the call still answers null.
			e.printStackTrace();
		}
		return null;
	}
}
