package com.adobe.fre;

import java.nio.ByteBuffer;

/**
 * Stand-in for the AIR runtime's FREBitmapData (the runtime is a host that no registry serves): an
 * ActionScript BitmapData that keeps its width, height and pixel buffer, 4 bytes a pixel.
 */
public class FREBitmapData extends FREObject {
	private final int width;
	private final int height;
	private final ByteBuffer bits;

	private FREBitmapData(int width, int height) {
		super(null);
		this.width = width;
		this.height = height;
		bits = ByteBuffer.allocate(width * height * 4);
	}

	/** Every pixel starts as the four bytes of fillColor. */
	public static FREBitmapData newBitmapData(int width, int height, boolean transparent, Byte[] fillColor)
			throws FREASErrorException, FREWrongThreadException {
		FREBitmapData data = new FREBitmapData(width, height);
		for (int i = 0; i < data.bits.capacity(); i++) data.bits.put(i, fillColor[i % 4]);
		return data;
	}

	public void acquire() throws FREInvalidObjectException, FREWrongThreadException {
	}

	public void release() throws FREInvalidObjectException, FREWrongThreadException {
	}

	public int getWidth() throws FREInvalidObjectException, FREWrongThreadException {
		return width;
	}

	public int getHeight() throws FREInvalidObjectException, FREWrongThreadException {
		return height;
	}

	/** The pixels themselves, read or written from the start. */
	public ByteBuffer getBits() throws FREInvalidObjectException, FREWrongThreadException {
		return bits.duplicate();
	}
}
