/*
 * AIR native function whose call ignores its context and arguments and always returns null.
 */
package com.draletra.nativeExtensions.canOpenUrl;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CanOpenUrlExtensionCanOpenUrl implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return null;
	}
}
