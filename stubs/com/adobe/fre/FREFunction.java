package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREFunction (the runtime is a host that no registry serves): a
 * native function that ActionScript calls by the name its context registers.
 */
public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
