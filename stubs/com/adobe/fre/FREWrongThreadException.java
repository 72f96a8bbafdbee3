package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREWrongThreadException (the runtime is a host that no registry serves):
 * a call made off the runtime's thread.
 */
public class FREWrongThreadException extends Exception {
}
