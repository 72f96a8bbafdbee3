/*
 * Entry point of the AID ad extension: any contextType yields a new AidAdContext, and initialize
 * and dispose do nothing.
 */
package jp.co.belrovia.ane.aidad;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * AID広告エクステンションです。
 */
public class AidAdExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new AidAdContext();
	}

	@Override
	public void dispose() {
	}

}
