/*
 * A Robolectric shadow for libGDX's AndroidGraphics, so tests run without EGL: the GL 2.0 check
 * always succeeds and every frame reports the same delta time.
 */
package saga.colorballpuzzle.colormatchpuzzle.gameslab;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for EGL, which the JVM lacks: libGDX's GL 2.0 check passes. Frames last a fixed
 * 1/60 s, so a run is the same each time.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }

    @Implementation
    public float getDeltaTime() {
        // 1 / 60f is float division, about 0.0167; written as 1 / 60 it would be integer zero.
        return 1 / 60f;
    }
}
