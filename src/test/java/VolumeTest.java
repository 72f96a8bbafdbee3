/*
 * Drives the volume extension's command function under Robolectric through AirHost and checks each
 * command against the shadowed AudioManager: demo dialog, mute reported as events, focus request
 * and abandon, music volume as a fraction of its maximum, and a throw on unknown names.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VolumeTest {
	private AudioManager audio;

	@Before
	public void open() throws Exception {
		// Each test loads and opens the extension afresh and keeps the AudioManager of its
		// activity, which the tests then set and inspect.
		audio = (AudioManager) AirHost.open(AirHost.load("com.ixranex.volume.MyExtension"))
				.getActivity().getSystemService(Context.AUDIO_SERVICE);
	}

	@Test
	public void isTestVersionShowsTheDemoDialog() throws Exception {
		assertNull(AirHost.call("command", "isTestVersion"));
		assertEquals("ANE DEMO VERSION", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void isDeviceMuteCountsSilentAndVibrateAsMuted() throws Exception {
		for (int mode : new int[] { AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_NORMAL }) {
			audio.setRingerMode(mode);
			assertNull(AirHost.call("command", "isDeviceMute"));
		}
		// Silent and vibrate both report 1 and normal reports 0, recorded in call order.
		assertEquals(Arrays.asList("isDeviceMute 1", "isDeviceMute 1", "isDeviceMute 0"), AirHost.events);
	}

	@Test
	public void focusIsRequestedAndAbandoned() throws Exception {
		assertTrue(AirHost.call("command", "requestFocus").getAsBool());
		// The shadow fails the next focus request, so the second call returns false.
		shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
		assertFalse(AirHost.call("command", "requestFocus").getAsBool());
		assertTrue(AirHost.call("command", "abandonFocus").getAsBool());
		assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
	}

	@Test
	public void volumeIsSetAndReadAsAFractionOfTheMaximum() throws Exception {
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		AirHost.call("command", "toSetVolume", "0.5");
		// The expected values use integer division: if the maximum were 15, 0.5 would set index 7
		// and read back as 7/15, about 0.467.
		assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals((float) (max / 2) / max, AirHost.call("command", "toGetVolume").getAsDouble(), 1e-6);
	}

	@Test(expected = IllegalArgumentException.class)
	public void anUnknownCommandThrows() throws Exception {
		AirHost.call("command", "louder");
	}
}
