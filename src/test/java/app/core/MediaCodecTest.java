package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.DisplayMetrics;
import android.view.accessibility.CaptioningManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaCodecTest {
    private static final String AAC = MediaFormat.MIMETYPE_AUDIO_AAC;

    @Test
    public void listsTheDeviceCodecsAndTheirFeatures() {
        MediaFormat format = MediaFormat.createAudioFormat(AAC, 44100, 2);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setRequiredFeatures(new String[] {MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback})
                        .build())
                .build());
        CodecInfoProvider provider = new CodecInfoProvider(true, false);
        int count = provider.getCodecCount();
        // a codec that requires tunneling is not a regular one
        assertEquals(count - 1, new CodecInfoProvider(false, false).getCodecCount());
        MediaCodecInfo info = provider.getCodecInfo(count - 1);
        assertEquals("test.aac.decoder", info.getName());
        MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(AAC);
        assertTrue(provider.isFeatureRequired(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback, caps));
        assertFalse(provider.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback, AAC, caps));
    }

    @Test
    public void createsAndConfiguresAnAdapterForACodecByName() throws Exception {
        MediaCodecAdapterFactory factory = new MediaCodecAdapterFactory(1);
        AsyncCodecAdapter adapter = factory.createAdapter(new CodecConfiguration(new CodecInfo("test.aac.decoder"),
                MediaFormat.createAudioFormat(AAC, 44100, 2), null));
        assertTrue(adapter.callbackThread.isAlive());
        assertTrue(adapter.queueingThread.getName().startsWith("ExoPlayer:MediaCodecQueueingThread:"));
        adapter.release();
        adapter.callbackThread.join(5000);
        assertFalse(adapter.callbackThread.isAlive());
    }

    @Test
    public void aFailedConfigurationReleasesTheAdapter() throws Exception {
        MediaCodecAdapterFactory factory = new MediaCodecAdapterFactory(7);
        assertThrows(Exception.class, () -> factory.createAdapter(new CodecConfiguration(new CodecInfo("test.aac.decoder"),
                null, null)));
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().endsWith("Thread:7") || thread.getName().endsWith("Adapter:7")) {
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
    }

    @Test
    public void preferencesComeFromCaptioningAndDisplay() {
        Context context = RuntimeEnvironment.getApplication();
        CaptioningManager captioning = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        shadowOf(captioning).setEnabled(true);
        shadowOf(captioning).setLocale(Locale.GERMAN);
        TrackSelectionPreferences preferences = new TrackSelectionPreferences(context);
        assertEquals(0x440, preferences.textRoleFlags);
        assertEquals("de", preferences.textLanguage);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, preferences.viewportWidth);
        assertEquals(metrics.heightPixels, preferences.viewportHeight);
        assertTrue(preferences.viewportSet);

        shadowOf(captioning).setEnabled(false);
        assertEquals(null, new TrackSelectionPreferences(context).textLanguage);
    }

    @Test
    public void preferencesCopyOtherSettingsWithTheirOwnOverrides() {
        TrackSelectionSettings settings = new TrackSelectionSettings();
        settings.allowVideo = false;
        settings.textLanguage = "de";
        Map<String, Integer> override = new HashMap<>();
        override.put("track", 1);
        settings.overrides.put(2, override);
        settings.disabledTracks.put(3, true);
        TrackSelectionPreferences copy = new TrackSelectionPreferences(settings);
        assertFalse(copy.allowVideo);
        assertTrue(copy.allowAudio);
        assertEquals("de", copy.textLanguage);
        assertEquals(override, copy.overrides.get(2));
        assertNotSame(override, copy.overrides.get(2));
        assertTrue(copy.disabledTracks.get(3));
        assertNotSame(settings.disabledTracks, copy.disabledTracks);
    }
}
