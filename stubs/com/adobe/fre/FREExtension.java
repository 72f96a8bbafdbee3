package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREExtension (the runtime is a host that no registry serves): the
 * class that the runtime loads by name, initializes and asks for contexts.
 */
public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
