/*
 * Owns a MediaCodec and two HandlerThreads as one unit: configure starts both threads, then
 * configures and starts the codec; release quits both threads, then releases the codec.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

/** A codec with its callback and queueing threads, which start when it is configured. */
public final class AsyncCodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    /**
     * Joins prefix and id, e.g. threadName(2, "cb-") gives "cb-2".
     */
    public static String threadName(int id, String prefix) {
        return prefix + id;
    }

    public static void configure(AsyncCodecAdapter adapter, MediaFormat format, Surface surface) {
        // A thread can be started only once, so configure is a one-time call per adapter; a second
        // call throws.
        adapter.callbackThread.start();
        adapter.queueingThread.start();
        adapter.codec.configure(format, surface, null, 0);
        adapter.codec.start();
    }

    public void release() {
        callbackThread.quit();
        queueingThread.quit();
        codec.release();
    }
}
