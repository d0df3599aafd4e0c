/*
 * Tests the future helpers in FutureUtils (transforms, recovery, list combining, timeouts,
 * unchecked access and callbacks) plus its helpers for attributes, ciphers and keyset parsing.
 * Settable gives a future completed by hand, and QueueExecutor holds submitted work until runAll.
 * failed and failure build and unpack failing futures.
 */
package app.compat;

import static app.compat.FutureUtils.*;
import static org.junit.Assert.*;

import android.content.res.Resources;

import app.core.AbstractFuture;
import app.core.ErrorWrapper;
import app.core.KeysetHandle;
import app.core.FutureCallback;
import app.core.KeysetSource;
import app.core.ListenableFuture;
import app.core.UncheckedWrapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.*;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FutureUtilsTest {
    /**
     * AbstractFuture subclass used for its inherited set and setException, so tests decide when a
     * future completes.
     */
    static final class Settable extends AbstractFuture {
    }

    /**
     * Queues tasks instead of running them, so tests can check that nothing ran before runAll.
     */
    static final class QueueExecutor extends ArrayList<Runnable> implements Executor {
        public void execute(Runnable task) {
            add(task);
        }

        void runAll() {
            // Runs queued tasks in submission order; the list is not cleared.
            forEach(Runnable::run);
        }
    }

    private static ListenableFuture failed(Throwable cause) {
        Settable future = new Settable();
        future.setException(cause);
        return future;
    }

    /**
     * getDone wraps a failure in ExecutionException; this unwraps it to the original cause.
     */
    private static Throwable failure(ListenableFuture future) {
        return assertThrows(ExecutionException.class, () -> getDone(future)).getCause();
    }

    @Test
    public void transformsAndTasksRunOnTheirExecutor() throws Exception {
        Settable input = new Settable();
        QueueExecutor executor = new QueueExecutor();
        ListenableFuture doubled = transform(input, v -> (Integer) v * 2, executor);
        ListenableFuture async = transformAsync(input, v -> immediateFuture(v + "!"), executor);
        // No IOException occurs, so the input value 21 passes through catchingAsync unchanged.
        ListenableFuture passed = catchingAsync(input, IOException.class, e -> null, executor);
        // executeAsync submits its work now, but the work waits in the queue like the transforms.
        ListenableFuture task = executeAsync(() -> immediateFuture("ran"), executor);
        input.set(21);
        // Setting the input only queues the follow-up work; nothing is done until the executor
        // runs it.
        assertFalse(doubled.isDone() || task.isDone());
        executor.runAll();
        // 21 * 2 gives 42, and the async chain gives 21 followed by an exclamation mark.
        assertEquals(42, getDone(doubled));
        assertEquals("21!", getDone(async));
        assertEquals(21, getDone(passed));
        assertEquals("ran", getDone(task));
    }

    @Test
    public void failuresOfTheGivenTypeAreReplaced() throws Exception {
        IOException io = new IOException("io");
        // Runs callbacks inline, so every result is ready by the assertions.
        Executor direct = Runnable::run;
        ListenableFuture recovered = catchingAsync(failed(io),
                IOException.class, e -> immediateFuture(((Throwable) e).getMessage()), direct);
        ListenableFuture caught = catching(failed(io), IOException.class, e -> "caught", direct);
        // Error does not match an IOException, so the failure passes through untouched as the same
        // instance.
        ListenableFuture passedOn = catching(failed(io), Error.class, e -> "caught", direct);
        // An exception thrown inside the function becomes the result's failure cause.
        ListenableFuture thrown = transform(immediateFuture(1), v -> {
            throw new IllegalStateException("bad");
        }, direct);
        assertEquals("io", getDone(recovered));
        assertEquals("caught", getDone(caught));
        assertSame(io, failure(passedOn));
        assertEquals("bad", failure(thrown).getMessage());
    }

    @Test
    public void listCompletesWhenAllDoAndFailsWithAny() throws Exception {
        Settable first = new Settable();
        // Gives a result only once every input is done, in input order regardless of completion
        // order.
        ListenableFuture all = allAsList(Arrays.asList(first, immediateFuture("b")));
        assertFalse(all.isDone());
        first.set("a");
        assertEquals(Arrays.asList("a", "b"), getDone(all));
        Settable failed = new Settable();
        // The second input never completes, yet the list fails as soon as the first one does.
        ListenableFuture none = allAsList(Arrays.asList(failed, new Settable()));
        failed.setException(new IOException());
        assertTrue(failure(none) instanceof IOException);
    }

    @Test
    public void withTimeoutPassesTheValueOrCancelsTheInput() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            Settable fast = new Settable();
            // The input finishes well within ten seconds, so its value passes through.
            ListenableFuture result = withTimeout(fast, 10, TimeUnit.SECONDS, scheduler);
            fast.set("done");
            assertEquals("done", getDone(result));

            Settable slow = new Settable();
            // After 10 ms with no value, the result fails with a TimeoutException cause and the
            // input itself is cancelled. The five-second waits only bound the test's running time.
            ListenableFuture timedOut = withTimeout(slow, 10, TimeUnit.MILLISECONDS, scheduler);
            ExecutionException e = assertThrows(ExecutionException.class, () -> timedOut.get(5, TimeUnit.SECONDS));
            assertTrue(e.getCause() instanceof TimeoutException);
            assertThrows(CancellationException.class, () -> slow.get(5, TimeUnit.SECONDS));
        } finally {
            // shutdownNow stops the scheduler thread even when an assertion fails.
            scheduler.shutdownNow();
        }
    }

    @Test
    public void getDoneAndGetUncheckedReportStateAndFailures() throws Exception {
        // immediateFuture(null) returns one shared instance.
        assertSame(immediateFuture(null), immediateFuture(null));
        // getDone refuses a future that is still pending.
        assertThrows(IllegalStateException.class, () -> getDone(new Settable()));
        // getUnchecked wraps checked failures in UncheckedWrapper and Errors in ErrorWrapper.
        assertThrows(UncheckedWrapper.class, () -> getUnchecked(failed(new IOException())));
        assertThrows(ErrorWrapper.class, () -> getUnchecked(failed(new AssertionError())));
    }

    @Test
    public void callbackSeesSuccessAndFailureOnItsExecutor() {
        List<Object> seen = new ArrayList<>();
        FutureCallback callback = new FutureCallback() {
            public void onSuccess(Object result) { seen.add(result); }

            public void onFailure(Throwable failure) { seen.add(failure); }
        };
        QueueExecutor executor = new QueueExecutor();
        IOException io = new IOException();
        // Callbacks are posted to the executor even for futures that are already complete, so
        // nothing is seen before runAll.
        addCallbackExecutor(immediateFuture("ok"), callback, executor);
        addCallbackExecutor(failed(io), callback, executor);
        assertTrue(seen.isEmpty());
        executor.runAll();
        // onSuccess gets the value and onFailure gets the cause itself, not a wrapper.
        assertEquals(Arrays.asList("ok", io), seen);
    }

    @Test
    public void attributeArraysNameTheirAttributes() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[][] arrays = {FutureUtils.COLOR_ATTRS, FutureUtils.FONT_PROVIDER_ATTRS, FutureUtils.FONT_ATTRS};
        String names = "";
        for (int[] attrs : arrays) {
            // Only the last id of each array is resolved to its entry name, with each name
            // followed by a space.
            names += res.getResourceEntryName(attrs[attrs.length - 1]) + " ";
        }
        assertEquals("lStar fontProviderSystemFontFamily ttcIndex ", names);
    }

    @Test
    public void releasesAndGetsCiphersAndPassesValues() throws Exception {
        boolean[] released = {false};
        // consume runs the Releasable's single method.
        FutureUtils.INSTANCE.consume((app.core.Releasable) () -> released[0] = true);
        assertTrue(released[0]);
        // A null provider means the default lookup; passing a provider returns a cipher from that
        // same provider.
        Cipher cipher = (Cipher) FutureUtils.INSTANCE.getCipher("AES/GCM/NoPadding", null);
        assertEquals("AES/GCM/NoPadding", cipher.getAlgorithm());
        assertSame(cipher.getProvider(), ((Cipher) FutureUtils.INSTANCE.getCipher("AES/GCM/NoPadding", cipher.getProvider())).getProvider());
        Value value = new Value();
        // wrapValue hands back its argument as is.
        assertSame(value, FutureUtils.INSTANCE.wrapValue(value));
    }

    @Test
    public void parseStreamReadsTheKeysetAndClosesTheStream() throws Exception {
        boolean[] closed = {false};
        // field 1 (varint) = 300; field 2 (bytes) = {8, 1}; field 2 again = {}
        byte[] bytes = {0x08, (byte) 0xAC, 0x02, 0x12, 0x02, 0x08, 0x01, 0x12, 0x00};
        // Overrides close to record that parseStream closes the stream it read.
        ByteArrayInputStream in = new ByteArrayInputStream(bytes) {
            public void close() { closed[0] = true; }
        };
        KeysetHandle handle = parseStream(new KeysetSource(in));
        assertTrue(closed[0]);
        // 300 becomes the primary key id, and both field 2 entries become keys, the second one
        // empty.
        assertEquals(300, handle.keyset.primaryKeyId);
        assertEquals(2, handle.keyset.keys.size());
        assertArrayEquals(new byte[] {8, 1}, ((app.core.ByteSequence) handle.keyset.keys.get(0)).bytes);
        // A primary id with no keys is refused as a security error.
        assertThrows(GeneralSecurityException.class,
                () -> parseStream(new KeysetSource(new ByteArrayInputStream(new byte[] {0x08, 0x01}))));
        // A field whose declared length runs past the data is an IO error.
        assertThrows(IOException.class,
                () -> parseStream(new KeysetSource(new ByteArrayInputStream(new byte[] {0x12, 0x05, 0x01}))));
    }
}
