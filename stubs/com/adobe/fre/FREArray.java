package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREArray (the runtime is a host that no registry serves): an
 * ActionScript Array that keeps its elements, undefined until set.
 */
public class FREArray extends FREObject {
	private final FREObject[] elements;

	private FREArray(int length) {
		super(null);
		elements = new FREObject[length];
		for (int i = 0; i < length; i++) elements[i] = new FREObject(null);
	}

	public static FREArray newArray(int numElements) throws FREASErrorException, FREWrongThreadException {
		return new FREArray(numElements);
	}

	public long getLength() throws FREInvalidObjectException, FREWrongThreadException {
		return elements.length;
	}

	public FREObject getObjectAt(long index) throws FREInvalidObjectException, FREWrongThreadException {
		return elements[(int) index];
	}

	public void setObjectAt(long index, FREObject value)
			throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException {
		elements[(int) index] = value;
	}
}
