/*
 * Adds a row of icon ads to a Gamefeat group through the GamefeatProcess singleton and ignores the
 * FREContext; the arguments are the group id, then size, count, x and y as ints.
 */
package jp.co.belrovia.ane.gamefeat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import jp.co.belrovia.ane.GamefeatProcess;

public class AddIconFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		try
		{
			String group_id = args[0].getAsString();
			int size = args[1].getAsInt();
			int num = args[2].getAsInt();
			int x = args[3].getAsInt();
			int y = args[4].getAsInt();
			// In GamefeatTest, size 50 makes icons (int)(50 × density) wide, count 3 gives three
			// icons, x and y become the row's margins, and y of Integer.MAX_VALUE or MIN_VALUE
			// pins the row to the overlay's top or bottom.
			GamefeatProcess.getInstance().addIcon(group_id, size, num, x, y);
		}
		catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e)
		{
			e.printStackTrace();
		}

		return null;
	}
}
