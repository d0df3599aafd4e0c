/*
 * Tests the codec layer under Robolectric's shadow codec list and captioning service: listing
 * codecs and their features, creating asynchronous codec adapters with their worker threads, and
 * building track-selection preferences either from the device or from other settings.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaFormat;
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
        // The added decoder requires tunneled playback, which decides whether a provider lists it.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setRequiredFeatures(new String[] {CodecCapabilities.FEATURE_TunneledPlayback})
                        .build())
                .build());
        // The first flag includes codecs that need tunneling, so this provider counts one more
        // than a provider without it, and the added codec is last in its list.
        CodecInfoProvider provider = new CodecInfoProvider(true, false);
        int count = provider.getCodecCount();
        // a codec that requires tunneling is not a regular one
        assertEquals(count - 1, new CodecInfoProvider(false, false).getCodecCount());
        MediaCodecInfo info = provider.getCodecInfo(count - 1);
        assertEquals("test.aac.decoder", info.getName());
        CodecCapabilities caps = info.getCapabilitiesForType(AAC);
        assertTrue(provider.isFeatureRequired(CodecCapabilities.FEATURE_TunneledPlayback, caps));
        assertFalse(provider.isFeatureSupported(CodecCapabilities.FEATURE_SecurePlayback, AAC, caps));
    }

    @Test
    public void createsAnAdapterByNameAndReleasesItWhenConfiguringFails() throws Exception {
        // Creating by name starts a callback thread and a queueing thread; release must stop the
        // callback thread, which the join with a five-second limit then checks.
        AsyncCodecAdapter adapter = new MediaCodecAdapterFactory(1).createAdapter(new CodecConfiguration(
                new CodecInfo("test.aac.decoder"), MediaFormat.createAudioFormat(AAC, 44100, 2), null));
        assertTrue(adapter.callbackThread.isAlive() && adapter.queueingThread.isAlive());
        adapter.release();
        adapter.callbackThread.join(5000);
        assertFalse(adapter.callbackThread.isAlive());

        // The number given to the factory ends its thread names, so ":7" finds only this factory's
        // threads; when configuring fails for an unknown name and a null format, the adapter is
        // released and those threads end.
        MediaCodecAdapterFactory factory = new MediaCodecAdapterFactory(7);
        assertThrows(Exception.class, () -> factory.createAdapter(new CodecConfiguration(new CodecInfo("x"), null, null)));
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().endsWith(":7")) {
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
    }

    @Test
    public void preferencesComeFromCaptioningAndDisplay() {
        Context context = RuntimeEnvironment.getApplication();
        CaptioningManager captioning = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        // With captions enabled and a German locale, the preferences take the language code "de"
        // and the role flags 0x440.
        shadowOf(captioning).setEnabled(true);
        shadowOf(captioning).setLocale(Locale.GERMAN);
        TrackSelectionPreferences preferences = new TrackSelectionPreferences(context);
        assertEquals(0x440, preferences.textRoleFlags);
        assertEquals("de", preferences.textLanguage);
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The viewport is the display size in pixels from the context's display metrics.
        assertEquals(metrics.widthPixels + "x" + metrics.heightPixels, preferences.viewportWidth + "x" + preferences.viewportHeight);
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
        // The copy takes every field of the settings, with allowAudio left at its default true;
        // the override map under key 2 is copied, equal in content but a different object.
        TrackSelectionPreferences copy = new TrackSelectionPreferences(settings);
        assertFalse(copy.allowVideo);
        assertTrue(copy.allowAudio);
        assertEquals("de", copy.textLanguage);
        assertEquals(override, copy.overrides.get(2));
        assertNotSame(override, copy.overrides.get(2));
        assertTrue(copy.disabledTracks.get(3));
    }
}
