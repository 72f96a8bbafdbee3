package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FRETypeMismatchException (the runtime is a host that no registry serves):
 * a value read as a type that it does not hold.
 */
public class FRETypeMismatchException extends Exception {
}
