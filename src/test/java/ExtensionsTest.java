/*
 * Covers what registers nothing of its own: the nend stub context and the LineKit context register
 * no function, and two function classes that no extension registers are called directly.
 * LineKitANEExtension keeps its context in a static field that its dispose clears.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.draletra.nativeExtensions.canOpenUrl.CanOpenUrlExtensionCanOpenUrl;
import com.midedor.nativeExtensions.GetCanSendUserToSettings;

import jp.bribetra.LineKitANE.LineKitANEExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The extensions and functions that register nothing of their own. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
	@Test
	public void nendStubContextRegistersNoFunction() throws Exception {
		// A context with an empty function map is still opened through AirHost like any other.
		assertTrue(AirHost.open(AirHost.load("net.nend.android.adobeair.recyclerview.StubExtension")).getFunctions().isEmpty());
	}

	@Test
	public void lineKitKeepsItsContextUntilDisposed() throws Exception {
		FREExtension extension = AirHost.load("jp.bribetra.LineKitANE.LineKitANEExtension");
		// The context that AirHost.open creates is the very object stored in
		// LineKitANEExtension.context.
		assertSame(AirHost.open(extension), LineKitANEExtension.context);
		assertEquals(0, LineKitANEExtension.context.getFunctions().size());
		extension.dispose();
		// Disposing the extension clears the static field.
		assertNull(LineKitANEExtension.context);
	}

	@Test
	public void unregisteredFunctionsAnswerAsWritten() throws Exception {
		// With no extension to register them, the functions are called directly with a null
		// context.
		FREObject[] args = { FREObject.newObject("app-settings:") };
		assertNull(new CanOpenUrlExtensionCanOpenUrl().call(null, args));
		// For "app-settings:", CanOpenUrlExtensionCanOpenUrl answers null and
		// GetCanSendUserToSettings answers false.
		assertFalse(new GetCanSendUserToSettings().call(null, args).getAsBool());
	}
}
