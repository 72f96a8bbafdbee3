/*
 * Opens the dialog of the AidAdContext controller named by the media code in the first argument;
 * AidAdTest finds the dialog titled with that code.
 */
package jp.co.belrovia.ane.aidad;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class ShowDialogFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String mediaCode = args[0].getAsString();
			((AidAdContext) context).getController(mediaCode).showDialog();
		} catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e) {
			// Conversion or thread errors are printed, not rethrown, and ActionScript gets null
			// regardless.
			e.printStackTrace();
		}
		return null;
	}
}
