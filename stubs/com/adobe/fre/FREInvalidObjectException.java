package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREInvalidObjectException (the runtime is a host that no registry serves):
 * an object that is no longer valid.
 */
public class FREInvalidObjectException extends Exception {
}
