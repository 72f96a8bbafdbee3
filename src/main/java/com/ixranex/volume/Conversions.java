/*
 * Converts values between Java and the AIR runtime's FREObject types, in both directions, for the
 * extension's functions. The converters catch the runtime's checked exceptions and return a
 * fallback instead of throwing. The fallbacks are null for objects, false for booleans, NaN for
 * doubles, and a partial list for arrays. The bitmap conversions wrap pixel access in acquire and
 * release, since the bits of an FREBitmapData are usable only while it is acquired. Callers can
 * tell a failed conversion only by these fallbacks.
 */
package com.ixranex.volume;

import android.graphics.Bitmap;

import com.adobe.fre.FREASErrorException;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Conversions {

	/**
	 * 
	 * Section
	 * JAVA Variables to AS3 function returns
	 * 
	 * */
	
	public static FREObject JavatoAS3String(String text){
		// Returns null only when the runtime throws its wrong-thread exception; the other
		// Java-to-AS3 converters follow the same pattern.
		try {
			return FREObject.newObject(text);
		} catch (FREWrongThreadException e) {
			return null;
		}
	}
	
	public static FREObject JavatoAS3Boolean(Boolean bool){
		try {
			return FREObject.newObject(bool);
		} catch (FREWrongThreadException e) {
			return null;
		}
	}
	
	public static FREObject JavatoAS3Integer(int integer){
		try {
			return FREObject.newObject(integer);
		} catch (FREWrongThreadException e) {
			return null;
		}
	}
	
	public static FREObject JavatoAS3Double(double number){
		try {
			return FREObject.newObject(number);
		} catch (FREWrongThreadException e) {
			return null;
		}
	}
	
	public static FREObject JavatoAS3Long(Long lon){
		try {
			return FREObject.newObject(lon);
		} catch (FREWrongThreadException e) {
			return null;
		}
	}

	/**
	 * The array is created at full length and then filled slot by slot. A slot whose set fails is
	 * skipped and left unset. A failure creating an element stops the loop and returns the partly
	 * filled array, and a failure creating the array returns null.
	 */
	public static FREArray JavatoAS3Array_type_String(ArrayList<String> array){

		int length = array.size();
		FREArray freArray = null;

		try {
			freArray = FREArray.newArray(length);

			for (int i = 0; i < length; i++) {
				FREObject obj =  FREObject.newObject(array.get(i));
				try {
					freArray.setObjectAt(i, obj);
				} catch (FREInvalidObjectException ignored) {
				} catch (FRETypeMismatchException ignored) {
				}
			}

		} catch (IllegalStateException
				| FREASErrorException
				| FREWrongThreadException ignored) {
		}

		return freArray;
	}
	
	/**
	 * 
	 * Section
	 * 
	 * AS3 Variables to JAVA convertions
	 * 
	 * */
	
	public static String AS3toJavaString(FREObject text){
		// Null on any read failure, including a value that is not a String.
		String msg = null;
		try {
			msg = text.getAsString();
		} catch (IllegalStateException | FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException ignored) {
		}
		return msg;
	}
	
	public static Integer AS3toJavaInteger(FREObject integer){
		// Stays null when the value cannot be read as an int, so the caller gets null rather than
		// a number.
		Integer result = null;
		try {
			result = integer.getAsInt();
		} catch (IllegalStateException | FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException ignored) {
		}
		return result;
	}
	
	public static double AS3toJavaDouble(FREObject obj){
		// Falls back to NaN when the object cannot be read as a number.
		Double result = Double.NaN;
		try {
			result = obj.getAsDouble();
		} catch (IllegalStateException | FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException ignored) {
		}
		return result;
	}
	
	public static Boolean AS3toJavaBoolean(FREObject obj){
		// Defaults to false, so a failed read looks the same as a real false.
		Boolean result = false; 
		try {
			result = obj.getAsBool();
		} catch (IllegalStateException | FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException ignored) {
		}
		return result;
	}

	public static ArrayList<String> AS3toJavaArray_type_String(FREObject object){

		// The cast is outside the try, so a non-array argument throws ClassCastException to the
		// caller.
		FREArray freArray = (FREArray) object;
		ArrayList<String> myStringArray = new ArrayList<String>();
		int lengthArray;
		try {
			lengthArray = (int) freArray.getLength();
			// Elements that fail to convert are added as null, which keeps indexes aligned with
			// the source. A failure fetching an element stops the loop and returns what was
			// gathered so far.
			for (int i = 0; i < lengthArray; i++) {
				FREObject strInAIR = freArray.getObjectAt(i);
				String strInJava = Conversions.AS3toJavaString(strInAIR);
				myStringArray.add(strInJava);
			}

		} catch (FREInvalidObjectException |  FREWrongThreadException ignored) {
		}

		return myStringArray;
	}

	public static ArrayList<Integer> AS3toJavaArray_type_Integer(FREObject object){

		FREArray freArray = (FREArray) object;
		ArrayList<Integer> myIntegerArray = new ArrayList<Integer>();
		int lengthArray;
		try {
			lengthArray = (int) freArray.getLength();
			for (int i = 0; i < lengthArray; i++) {
				FREObject intInAIR = freArray.getObjectAt(i);
				// Same layout as the string version: unreadable elements become null entries.
				Integer intInJava = Conversions.AS3toJavaInteger(intInAIR);
				myIntegerArray.add(intInJava);
			}

		} catch (FREInvalidObjectException |  FREWrongThreadException ignored) {
		}

		return myIntegerArray;
	}



	/**
	 * 
	 * Section
	 * 
	 * Bitmap Data / Bitmap Conversions
	 * 
	 * */


	/**
	 * Method javaToAs3Bitmap.
	 * @param image Bitmap
	 * @return FREBitmapData
	 */
	public static FREBitmapData javaToAs3Bitmap(Bitmap image)
	{
		FREBitmapData data = null;

		try
		{

			// Exporting the image to a byte array
			ByteArrayOutputStream exportStream = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.PNG, 100, exportStream);

			// New bitmap data with a fill colour, then the pixels are copied in
			Byte[] argb = new Byte[] { 0x0F, 0x0F, 0x0F, 0x0F }; //Is that the alpha order?
			// Sized to match the source bitmap, with transparency enabled.
			data = FREBitmapData.newBitmapData(image.getWidth(), image.getHeight(), true, argb);

			// getBits is valid only between acquire and release, and the finally releases even
			// when the copy throws.
			data.acquire();
			try {
				image.copyPixelsToBuffer(data.getBits());
			} finally {
				data.release();
			}

		}catch(Exception e){}

		// Holds null if creation failed, or the new bitmap data if a later step failed, since
		// every exception above is swallowed.
		return data;

	}

	/**
	 * Method AS3toJavaBitmap.
	 * @param obj FREObject
	 * @return Bitmap
	 */
	public static Bitmap AS3toJavaBitmap(FREObject obj){
		Bitmap toReturn = null;
		try
		{
			FREBitmapData coercedData = (FREBitmapData)obj;

			// Width and height are read under one acquire and released; the bits are read under a
			// second acquire that the finally releases.
			coercedData.acquire();
			int w = coercedData.getWidth(); // bmpData.width
			int h = coercedData.getHeight(); // bmpData.height
			coercedData.release();
			coercedData.acquire();
			ByteBuffer bf = coercedData.getBits(); // Get ByteArray from FREbitmapData
			// ARGB_8888 takes four bytes per pixel, so a 100 by 50 image reads 20000 bytes from
			// the buffer.
			toReturn = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); // Creates new Java BitMap with specific width and height
			try {
				toReturn.copyPixelsFromBuffer(bf); // Transforms A R G B byteArray into pixels and fill in bitmap.
			} finally {
				coercedData.release();
			}
		}
		catch (IllegalStateException e)
		{
			e.printStackTrace();
		}
		catch (FREInvalidObjectException e)
		{
			e.printStackTrace();
		}
		catch (FREWrongThreadException e)
		{
			e.printStackTrace();
		}
		catch(Exception e) {}
		// Null if the cast or the reads failed before allocation; if the copy throws, the
		// allocated but unfilled bitmap is returned.
		return toReturn;
	}
	
}
