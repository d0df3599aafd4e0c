/*
 * Creates an asynchronous MediaCodec adapter from a codec configuration. It opens the codec by
 * name, wraps it with a callback thread and a queueing thread whose names include the id given to
 * the constructor, and then configures it with the format and surface. If any step fails, whatever
 * was created so far is released.
 */
package app.core;

import android.media.MediaCodec;
import android.os.HandlerThread;
import android.os.Trace;

import java.io.IOException;

public final class MediaCodecAdapterFactory {
    public final CallbackThreadConfig callbackThreadConfig;
    public final QueueingThreadConfig queueingThreadConfig;

    public MediaCodecAdapterFactory(int id) {
        this.callbackThreadConfig = new CallbackThreadConfig(id);
        this.queueingThreadConfig = new QueueingThreadConfig(id);
    }

    public final AsyncCodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        MediaCodec codec = null;
        AsyncCodecAdapter adapter = null;
        try {
            String name = configuration.codecInfo.name;
            Trace.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            adapter = new AsyncCodecAdapter(codec, new HandlerThread(AsyncCodecAdapter.threadName(this.callbackThreadConfig.id, "ExoPlayer:MediaCodecAsyncAdapter:")), new HandlerThread(AsyncCodecAdapter.threadName(this.queueingThreadConfig.id, "ExoPlayer:MediaCodecQueueingThread:")));
            Trace.endSection();
            // Configuration happens after the adapter exists, so a failure here goes to the branch
            // that releases the whole adapter.
            AsyncCodecAdapter.configure(adapter, configuration.mediaFormat, configuration.surface);
            return adapter;
        } catch (Exception e) {
            // Release whatever was created before the failure
            if (adapter == null) {
                // When the failure came before the adapter was built, only the bare codec, if it
                // was opened, needs releasing.
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            // The original exception is rethrown after cleanup, so callers see the real cause.
            throw e;
        }
    }
}
