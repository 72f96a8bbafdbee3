/*
 * Exercises the aidad functions through AirHost: ShowDialog, SetCreativeStyle, StartLoading and
 * StopLoading, each keyed by a media code. It checks that each code gets its own controller on the
 * AidAdContext, that the dialog's quit button sends a status event, and that disposing the context
 * stops every controller.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;

import jp.co.belrovia.ane.aidad.AidAdContext;
import jp.live_aid.aid.AdController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AidAdTest {
	private AidAdContext context;

	@Before
	public void open() throws Exception {
		// The context is cast to AidAdContext, the same cast the function classes make, so the
		// tests can reach getController directly.
		context = (AidAdContext) AirHost.open(AirHost.load("jp.co.belrovia.ane.aidad.AidAdExtension"));
	}

	@Test
	public void quitClosesTheDialogAndTellsItsMediaCode() throws Exception {
		AirHost.call("ShowDialog", "m1");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog's title is the media code it was shown for.
		assertEquals("m1", shadowOf(dialog).getTitle());
		// The Quit button is the first child of the dialog's content view.
		Button quit = (Button) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Quit", quit.getText());
		quit.performClick();
		assertFalse(dialog.isShowing());
		// AirHost records each event as "code level", so code "quitButtonWasClicked" arrives with
		// the media code "m1" as its level.
		assertEquals(Arrays.asList("quitButtonWasClicked m1"), AirHost.events);
	}

	@Test
	public void eachMediaCodeHasAControllerWithItsOwnStyle() throws Exception {
		// The word "2" becomes an int FREObject, which the function reads with getAsInt.
		AirHost.call("SetCreativeStyle", "m1", "2");
		AirHost.call("SetCreativeStyle", "m2", "5");
		// Two codes give two distinct controllers, so their styles cannot overwrite each other.
		assertNotSame(context.getController("m1"), context.getController("m2"));
		assertEquals(2, context.getController("m1").creativeStyle);
		assertEquals(5, context.getController("m2").creativeStyle);
	}

	@Test
	public void loadingStartsAndStopsAndDisposeStopsEveryController() throws Exception {
		AirHost.call("StartLoading", "m1");
		AirHost.call("StartLoading", "m2");
		AdController m1 = context.getController("m1");
		AdController m2 = context.getController("m2");
		assertTrue(m1.preloading && m2.preloading);
		AirHost.call("StopLoading", "m1");
		assertFalse(m1.preloading);
		// Stopping m1 leaves m2 preloading, and only dispose stops m2.
		assertTrue(m2.preloading);
		context.dispose();
		assertFalse(m2.preloading);
	}
}
