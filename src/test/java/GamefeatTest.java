/*
 * Runs the Gamefeat functions through AirHost and inspects the GamefeatProcess singleton, its
 * groups and the overlay added under the activity's content. The singleton outlives each test, so
 * the @After dispose, which empties the groups and clears freContext, keeps one test's groups out
 * of the next. The tests follow the call order Register, AddIcon, Show, then Load, Stop, Resume or
 * Hide.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;
import jp.co.belrovia.ane.GamefeatProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GamefeatTest {
	@Before
	public void open() throws Exception {
		AirHost.open(AirHost.load("jp.co.belrovia.ane.BelroviaGFExtension"));
	}

	@After
	public void dispose() {
		// Without this the singleton would keep the groups of one test when the next test begins.
		AirHost.context.dispose();
	}

	private static RelativeLayout overlay() {
		ViewGroup content = AirHost.context.getActivity().findViewById(android.R.id.content);
		// The overlay is the last child of the content view, the one RelativeLayout that all shown
		// groups share.
		return (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
	}

	private static GameFeatAppController controller(String group) {
		// A group's controller is reached through the singleton's groups by id, so the group must
		// be registered.
		return GamefeatProcess.getInstance().groups.get(group).gfAppController();
	}

	private static int color(View view) {
		// The icon's background must be a ColorDrawable, or the cast throws.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void showOfferWallOpensTheWallAndIsAvailableAnswersTrue() throws Exception {
		// ShowOfferWall answers null and opens an alert dialog titled "Offer wall".
		assertNull(AirHost.call("ShowOfferWall"));
		assertEquals("Offer wall", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertTrue(AirHost.call("IsAvailable").getAsBool());
	}

	@Test
	public void shownGroupPutsItsRowsIntoTheOneOverlay() throws Exception {
		AirHost.call("RegisterGroup", "g1", "30");
		// Integer.MAX_VALUE as a word is "2147483647", which fits an int, so AirHost parses it as
		// one; MIN_VALUE likewise.
		AirHost.call("AddIcon", "g1", "50", "3", "10", "" + Integer.MAX_VALUE);
		AirHost.call("AddIcon", "g1", "40", "2", "0", "" + Integer.MIN_VALUE);
		AirHost.call("AddIcon", "g1", "40", "1", "5", "20");
		AirHost.call("ShowGroup", "g1");

		RelativeLayout overlay = overlay();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		// Three AddIcon calls give three rows, in call order.
		assertEquals(3, overlay.getChildCount());
		Activity activity = AirHost.context.getActivity();
		float density = activity.getResources().getDisplayMetrics().density;
		LinearLayout top = (LinearLayout) overlay.getChildAt(0);
		// Count 3 gives three children in the first row, each a ViewGroup holding the icon view at
		// index 0.
		assertEquals(3, top.getChildCount());
		View icon = ((ViewGroup) top.getChildAt(0)).getChildAt(0);
		assertTrue(icon instanceof GameFeatIconView);
		// Size is scaled by density: at density 2.0 a size of 50 gives a width of 100.
		assertEquals((int) (50 * density), icon.getLayoutParams().width);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) top.getLayoutParams();
		// A y of Integer.MAX_VALUE pins the row to the top, and x 10 becomes its left margin.
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(10, params.leftMargin);
		params = (RelativeLayout.LayoutParams) overlay.getChildAt(1).getLayoutParams();
		// A y of Integer.MIN_VALUE pins the second row to the bottom.
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		params = (RelativeLayout.LayoutParams) overlay.getChildAt(2).getLayoutParams();
		// An ordinary y of 20 becomes the third row's top margin, beside its left margin of 5.
		assertEquals(5, params.leftMargin);
		assertEquals(20, params.topMargin);
		// By the time the group is shown, its controller holds the registered interval and the
		// context's activity.
		assertEquals(30, controller("g1").refreshInterval);
		assertEquals(activity, controller("g1").activity);
	}

	@Test
	public void loadStopAndResumeRunTheGroupsIconAds() throws Exception {
		AirHost.call("RegisterGroup", "g1", "30");
		AirHost.call("AddIcon", "g1", "50", "2", "0", "0");
		AirHost.call("ShowGroup", "g1");
		GameFeatAppController controller = controller("g1");
		// Count 2 gives the controller two icon views.
		assertEquals(2, controller.iconViews.size());

		AirHost.call("LoadGroup", "g1");
		assertTrue(controller.iconAdRunning);
		// Loading colours the icon views with ICON_COLOR; stopping then turns them transparent.
		assertEquals(GameFeatAppController.ICON_COLOR, color(controller.iconViews.get(1)));
		AirHost.call("StopGroup", "g1");
		assertFalse(controller.iconAdRunning);
		assertEquals(Color.TRANSPARENT, color(controller.iconViews.get(1)));
		AirHost.call("ResumeGroup", "g1");
		assertTrue(controller.iconAdRunning);
	}

	@Test
	public void hideGroupEmptiesTheOverlayAndSetVisibilityTogglesIt() throws Exception {
		AirHost.call("RegisterGroup", "g1", "30");
		AirHost.call("AddIcon", "g1", "50", "2", "0", "0");
		AirHost.call("ShowGroup", "g1");
		AirHost.call("LoadGroup", "g1");

		AirHost.call("HideGroup", "g1");
		RelativeLayout overlay = overlay();
		// HideGroup removes every row, hides the overlay and stops the ads, but keeps the group
		// registered.
		assertEquals(0, overlay.getChildCount());
		assertEquals(View.INVISIBLE, overlay.getVisibility());
		assertFalse(controller("g1").iconAdRunning);

		// SetVisibility takes no group and toggles the emptied overlay all the same.
		AirHost.call("SetVisibility", "true");
		assertEquals(View.VISIBLE, overlay.getVisibility());
		AirHost.call("SetVisibility", "false");
		assertEquals(View.INVISIBLE, overlay.getVisibility());
	}

	@Test
	public void textColourReachesTheControllerOnShowAndHideTextAtOnce() throws Exception {
		AirHost.call("RegisterGroup", "g1", "30");
		AirHost.call("SetTextColor", "g1", "" + Color.RED);
		// Before ShowGroup the controller's text colour is still 0.
		assertEquals(0, controller("g1").iconTextColor);
		AirHost.call("ShowGroup", "g1");
		assertEquals(Color.RED, controller("g1").iconTextColor);
		AirHost.call("HideText", "g1");
		// HideText takes effect at once, with no ShowGroup.
		assertEquals(Color.TRANSPARENT, controller("g1").iconTextColor);
	}

	@Test
	public void deregisterForgetsTheGroupAndDisposeStartsAfresh() throws Exception {
		AirHost.call("RegisterGroup", "g1", "30");
		AirHost.call("RegisterGroup", "g2", "30");
		AirHost.call("DeregisterGroup", "g1");
		// Deregistering g1 leaves only g2.
		assertEquals(1, GamefeatProcess.getInstance().groups.size());
		AirHost.context.dispose();
		// Dispose empties the groups and clears freContext, so the next open starts afresh.
		assertTrue(GamefeatProcess.getInstance().groups.isEmpty());
		assertNull(GamefeatProcess.getInstance().freContext);
	}
}
