/*
 * A binder interface that holds lifecycle callbacks and reports duration, current time and aspect
 * ratio as floats.
 */
package ads;

import android.os.IInterface;

public interface VideoController extends IInterface {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    VideoLifecycleCallbacks getVideoLifecycleCallbacks();

    float getDuration();

    float getCurrentTime();

    float getAspectRatio();
}
