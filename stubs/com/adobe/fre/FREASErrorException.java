package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREASErrorException (the runtime is a host that no registry serves):
 * an ActionScript error raised by a call into the runtime.
 */
public class FREASErrorException extends Exception {
}
