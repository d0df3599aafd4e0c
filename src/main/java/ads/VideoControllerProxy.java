/*
 * Client proxy for IVideoController. The setter sends a parcel with a fixed code. The getters send
 * an empty parcel, read a float or a binder from the reply, and then recycle it.
 * getVideoLifecycleCallbacks turns the returned binder into the local object or a
 * VideoLifecycleCallbacksProxy, or null when no binder came back.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.core.BinderProxy;
import app.core.ParcelUtils;

public final class VideoControllerProxy extends BinderProxy implements VideoController {

    public VideoControllerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, callbacks);
        this.transact(data, 8);
    }

    @Override
    public final float getDuration() {
        // Codes 6, 7 and 9 differ only in which float the other side writes.
        Parcel reply = this.transactAndRead(this.obtainParcel(), 6);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final float getCurrentTime() {
        Parcel reply = this.transactAndRead(this.obtainParcel(), 7);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final float getAspectRatio() {
        Parcel reply = this.transactAndRead(this.obtainParcel(), 9);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        Parcel reply = this.transactAndRead(this.obtainParcel(), 11);
        IBinder binder = reply.readStrongBinder();
        // A null binder skips both the lookup and the wrapping and yields null.
        IInterface local = binder == null ? null :
                binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        // The local object is used directly when it already implements VideoLifecycleCallbacks;
        // otherwise the binder is wrapped in a proxy.
        VideoLifecycleCallbacks callbacks = binder == null? null:
                (!(local instanceof VideoLifecycleCallbacks) ?
                        new VideoLifecycleCallbacksProxy(binder) : ((VideoLifecycleCallbacks) local));
        // Recycled only after the binder has been read out.
        reply.recycle();
        return callbacks;
    }
}
