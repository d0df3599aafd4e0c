/*
 * Builds futures that chain onto, transform, recover from or time out another future, and also
 * parses a keyset and keeps tables of Android attribute ids. The chaining helpers share one
 * pattern: they first build the derived future from the input, then register it as a listener on
 * the input through ListenerExecutors.wrap, so it runs when the input completes. Several helpers
 * call getClass on an argument purely as a null check, which makes a null fail at the call site
 * rather than later on a listener thread.
 */
package app.compat;

import app.core.AsyncCallable;
import app.core.AsyncFunction;
import app.core.CallbackRunnable;
import app.core.CatchingFuture;
import app.core.TransformFuture;
import app.core.DirectExecutor;
import app.core.ErrorWrapper;
import app.core.KeysetHandle;
import app.core.FutureCallback;
import app.core.FutureFunction;
import app.core.FutureResults;
import app.core.ImmediateValueFuture;
import app.core.ImmutableList;
import app.core.ImmutableListFuture;
import app.core.KeysetSource;
import app.core.ListenableFuture;
import app.core.ListenerExecutors;
import app.core.Keyset;
import app.core.RegistryLite;
import app.core.Releasable;
import app.core.ThreadHelper;
import app.core.TimeoutFuture;
import app.core.AsyncCatchingFuture;
import app.core.AsyncTransformFuture;
import app.core.AsyncTaskFuture;
import app.core.UncheckedWrapper;
import app.core.ValueConsumer;
import app.core.CipherFactory;
import app.tasks.TimeoutTask;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import saga.colorballpuzzle.colormatchpuzzle.gameslab.R;

/**
 * Holds static future helpers and attribute arrays, and is also usable as a CipherFactory and
 * ValueConsumer through the shared INSTANCE.
 */
public final class FutureUtils implements CipherFactory, ValueConsumer {
    public static final FutureUtils INSTANCE = new FutureUtils();
    public static final ThreadHelper HELPER = new ThreadHelper(3);
    public static final int[] COLOR_ATTRS = {
        android.R.attr.color,
        android.R.attr.alpha,
        android.R.attr.lStar,
        R.attr.alpha,
        R.attr.lStar
    };
    public static final int[] FONT_PROVIDER_ATTRS = {
        R.attr.fontProviderAuthority,
        R.attr.fontProviderCerts,
        R.attr.fontProviderFetchStrategy,
        R.attr.fontProviderFetchTimeout,
        R.attr.fontProviderPackage,
        R.attr.fontProviderQuery,
        R.attr.fontProviderSystemFontFamily
    };
    public static final int[] FONT_ATTRS = {
        android.R.attr.font,
        android.R.attr.fontWeight,
        android.R.attr.fontStyle,
        android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        R.attr.font,
        R.attr.fontStyle,
        R.attr.fontVariationSettings,
        R.attr.fontWeight,
        R.attr.ttcIndex
    };
    public static final int[] GRADIENT_ATTRS = {
        android.R.attr.startColor,
        android.R.attr.endColor,
        android.R.attr.type,
        android.R.attr.centerX,
        android.R.attr.centerY,
        android.R.attr.gradientRadius,
        android.R.attr.tileMode,
        android.R.attr.centerColor,
        android.R.attr.startX,
        android.R.attr.startY,
        android.R.attr.endX,
        android.R.attr.endY
    };
    public static final int[] COLOR_STOP_ATTRS = {
        android.R.attr.color,
        android.R.attr.offset
    };

    /**
     * The stream is closed in the finally block even when parsing throws. KeysetHandle.create is
     * reached only after a successful parse. source.stream must be an InputStream, or the cast
     * fails.
     */
    public static KeysetHandle parseStream(KeysetSource source) throws IOException, GeneralSecurityException {
        Keyset parsed;

        try {
            InputStream input = (InputStream) source.stream;
            parsed = Keyset.parseFrom(input, RegistryLite.EMPTY);
        } finally {
            ((InputStream) source.stream).close();
        }

        return KeysetHandle.create(parsed);
    }

    public static ImmutableListFuture allAsList(List list) {
        // getClass serves as a null check: a null list throws NullPointerException before any
        // ImmutableList is built.
        list.getClass();
        ImmutableList copy = ImmutableList.E(list);
        return new ImmutableListFuture(true, copy);
    }

    /**
     * The listener is added only after the AsyncCatchingFuture is built. If the input is already
     * done, the listener may run at once on the wrapped executor.
     */
    public static AsyncCatchingFuture catchingAsync(ListenableFuture future, Class type, AsyncFunction function, Executor executor) {
        AsyncCatchingFuture catchingFuture = new AsyncCatchingFuture(future, type, function);
        future.addListener(catchingFuture, ListenerExecutors.wrap(executor, catchingFuture));
        return catchingFuture;
    }

    /**
     * Wired the same way as catchingAsync: the listener is added after construction, so an already
     * finished input is handled at once.
     */
    public static CatchingFuture catching(ListenableFuture future, Class type, FutureFunction function, Executor executor) {
        CatchingFuture catchingFuture = new CatchingFuture(future, type, function);
        future.addListener(catchingFuture, ListenerExecutors.wrap(executor, catchingFuture));
        return catchingFuture;
    }

    public static ImmediateValueFuture immediateFuture(Object value) {
        // A null value reuses the shared NULL_VALUE future instead of allocating a new one.
        if (value == null) {
            return ImmediateValueFuture.NULL_VALUE;
        } else {
            return new ImmediateValueFuture(value);
        }
    }

    public static AsyncTaskFuture executeAsync(AsyncCallable callable, Executor executor) {
        // The future is created before it is submitted, so the caller gets it back even if the
        // executor runs the task on the calling thread before execute returns.
        AsyncTaskFuture future = new AsyncTaskFuture(callable);
        // This does not wait: the callable starts whenever the executor schedules it.
        executor.execute(future);
        return future;
    }

    public static AsyncTransformFuture transformAsync(ListenableFuture future, AsyncFunction function, Executor executor) {
        // Only the function is null-checked here, so a null function fails now instead of when the
        // input completes.
        function.getClass();
        AsyncTransformFuture transformFuture = new AsyncTransformFuture(future, function);
        future.addListener(transformFuture, ListenerExecutors.wrap(executor, transformFuture));
        return transformFuture;
    }

    public static TransformFuture transform(ListenableFuture future, FutureFunction function, Executor executor) {
        // Here the executor, not the function, is the argument null-checked before wiring.
        executor.getClass();
        TransformFuture transformFuture = new TransformFuture(future, function);
        future.addListener(transformFuture, ListenerExecutors.wrap(executor, transformFuture));
        return transformFuture;
    }

    public static ListenableFuture withTimeout(ListenableFuture future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        // A future that is already done cannot time out, so it is returned unchanged and no timer
        // is scheduled.
        if (future.isDone()) {
            return future;
        }

        TimeoutFuture timeoutFuture = new TimeoutFuture(future);
        // The same task object is both scheduled after the delay and registered as a listener on
        // the input, so either event runs it.
        TimeoutTask timeoutTask = new TimeoutTask(4, timeoutFuture);
        // The scheduled handle is stored on the timeout future before the listener is registered.
        timeoutFuture.timer = scheduler.schedule(timeoutTask, timeout, unit);
        // Registered with DirectExecutor.INSTANCE rather than an executor supplied by the caller.
        future.addListener(timeoutTask, DirectExecutor.INSTANCE);
        return timeoutFuture;
    }

    public static Object getDone(Future future) throws ExecutionException {
        // Only completed futures are accepted. A pending future throws IllegalStateException, with
        // the future included in the message, instead of blocking.
        if (!future.isDone()) {
            throw new IllegalStateException(androidx.lifecycle.m0_2.y("Future was expected to be done: %s", future));
        } else {
            return FutureResults.getUninterruptibly(future);
        }
    }

    public static Object getUnchecked(ListenableFuture future) {
        try {
            return FutureResults.getUninterruptibly(future);
        } catch (ExecutionException e) {
            // The failure's cause is rethrown unchecked: an Error is wrapped in ErrorWrapper, and
            // anything else, including checked exceptions, is wrapped in UncheckedWrapper.
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new ErrorWrapper((Error) cause);
            } else {
                throw new UncheckedWrapper(cause);
            }
        }
    }

    public static void addCallbackExecutor(ListenableFuture future, FutureCallback callback, Executor executor) {
        // Null-checks the callback before registering it, so a null callback fails here and not
        // when the future completes.
        callback.getClass();
        future.addListener(new CallbackRunnable(3, future, callback), executor);
    }

    /**
     * Returns its argument unchanged.
     */
    public Value wrapValue(Value value) {
        return value;
    }

    /**
     * Each consumed value must implement Releasable, otherwise the cast throws ClassCastException.
     */
    @Override
    public void consume(Object value) {
        ((Releasable) value).release();
    }

    @Override
    public Object getCipher(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // With no provider, the platform selects the implementation for the named transformation;
        // with a provider, that provider alone must supply it.
        return provider == null ? Cipher.getInstance(name) : Cipher.getInstance(name, provider);
    }
}
