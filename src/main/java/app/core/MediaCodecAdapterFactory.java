package app.core;

import android.media.MediaCodec;
import android.os.HandlerThread;
import android.os.Trace;

import java.io.IOException;

public final class MediaCodecAdapterFactory {
    public final CallbackThreadConfig callbackHandlers;
    public final QueueingThreadConfig taskExecutor;

    public MediaCodecAdapterFactory(int threads) {
        this.callbackHandlers = new CallbackThreadConfig(threads);
        this.taskExecutor = new QueueingThreadConfig(threads);
    }

    public final AsyncCodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        MediaCodec codec = null;
        AsyncCodecAdapter adapter = null;
        try {
            String name = configuration.codecInfo.name;
            int sdkVersion = DeviceUtil.SDK_INT;
            Trace.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            adapter = new AsyncCodecAdapter(codec, new HandlerThread(AsyncCodecAdapter.threadName(this.callbackHandlers.id, "ExoPlayer:MediaCodecAsyncAdapter:")), new HandlerThread(AsyncCodecAdapter.threadName(this.taskExecutor.id, "ExoPlayer:MediaCodecQueueingThread:")));
            Trace.endSection();
            AsyncCodecAdapter.configure(adapter, configuration.mediaFormat, configuration.surface);
            return adapter;
        } catch (Exception e) {
            // Release whatever was created before the failure
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }
}
