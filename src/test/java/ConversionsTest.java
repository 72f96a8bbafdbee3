/*
 * Checks the Conversions helpers between Java values and FREObjects. Values survive a round trip;
 * an FREObject of the wrong type yields a fallback (null, false or NaN); array conversion keeps
 * every index, with null where an element doesn't fit the type; and a bitmap comes back with the
 * same pixels.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;
import com.ixranex.volume.Conversions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConversionsTest {
	@Test
	public void javaValuesComeBackFromAS3() {
		assertEquals("text", Conversions.AS3toJavaString(Conversions.JavatoAS3String("text")));
		assertEquals(Integer.valueOf(42), Conversions.AS3toJavaInteger(Conversions.JavatoAS3Integer(42)));
		assertEquals(0.25, Conversions.AS3toJavaDouble(Conversions.JavatoAS3Double(0.25)), 0);
		// A long is read back as a double, because 7e12 lies beyond the int range.
		assertEquals(7e12, Conversions.AS3toJavaDouble(Conversions.JavatoAS3Long(7000000000000L)), 0);
		assertTrue(Conversions.AS3toJavaBoolean(Conversions.JavatoAS3Boolean(true)));
	}

	@Test
	public void unreadableValuesFallBack() throws Exception {
		FREObject number = FREObject.newObject(1.5);
		// A Number holding 1.5 is no string, so the fallback is null; for a Boolean the fallback
		// is false.
		assertNull(Conversions.AS3toJavaString(number));
		assertFalse(Conversions.AS3toJavaBoolean(number));
		assertNull(Conversions.AS3toJavaInteger(FREObject.newObject("1")));
		// A string "1" is not parsed: the Integer fallback is null and the Double fallback is NaN.
		assertTrue(Double.isNaN(Conversions.AS3toJavaDouble(FREObject.newObject("1"))));
	}

	@Test
	public void arraysKeepTheirIndices() throws Exception {
		ArrayList<String> strings = new ArrayList<String>(Arrays.asList("a", "b"));
		assertEquals(strings, Conversions.AS3toJavaArray_type_String(Conversions.JavatoAS3Array_type_String(strings)));

		// The array has length 3 and index 2 is never set.
		FREArray mixed = FREArray.newArray(3);
		mixed.setObjectAt(0, FREObject.newObject(5));
		mixed.setObjectAt(1, FREObject.newObject("x"));
		// The result keeps all three places: 5 stays at index 0, while the string and the unset
		// slot turn into null; read as strings, only "x" survives, at index 1.
		assertEquals(Arrays.asList(5, null, null), Conversions.AS3toJavaArray_type_Integer(mixed));
		assertEquals(Arrays.asList(null, "x", null), Conversions.AS3toJavaArray_type_String(mixed));
	}

	@Test
	public void bitmapsKeepTheirPixels() throws Exception {
		int[] pixels = { Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK, Color.YELLOW };
		// A 3×2 ARGB_8888 image built from six colours, row by row.
		Bitmap image = Bitmap.createBitmap(pixels, 3, 2, Bitmap.Config.ARGB_8888);
		Bitmap back = Conversions.AS3toJavaBitmap(Conversions.javaToAs3Bitmap(image));
		int[] read = new int[6];
		// The stride 3 equals the width, so the pixels read back in the same row order as the
		// array.
		back.getPixels(read, 0, 3, 0, 0, 3, 2);
		assertArrayEquals(pixels, read);
		// An FREObject that holds no bitmap converts to null.
		assertNull(Conversions.AS3toJavaBitmap(FREObject.newObject("not a bitmap")));
	}
}
