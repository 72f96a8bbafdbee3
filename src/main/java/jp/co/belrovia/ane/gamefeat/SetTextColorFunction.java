/*
 * Stores an int colour for one group's icon text on that group's entry in the GamefeatProcess
 * singleton.
 */
package jp.co.belrovia.ane.gamefeat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import jp.co.belrovia.ane.GamefeatProcess;

public class SetTextColorFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		try
		{
			String group_id = args[0].getAsString();
			int rgb = args[1].getAsInt();
			// In GamefeatTest the colour does not reach the controller until the next ShowGroup;
			// Color.RED arrives as the word "-65536" and AirHost parses it as an int.
			GamefeatProcess.getInstance().groups.get(group_id).setTextColor(rgb);
		}
		catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e)
		{
			e.printStackTrace();
		}

		return null;
	}
}
