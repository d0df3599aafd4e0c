package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import app.core.AbstractFuture;
import app.core.ErrorWrapper;
import app.core.FontFamilies;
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
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FutureUtilsTest {
    /** A future completed by the test. */
    static final class Settable extends AbstractFuture {
    }

    /** Holds the listeners handed to it until the test runs them. */
    static final class QueueExecutor implements Executor {
        final List<Runnable> tasks = new ArrayList<>();

        @Override
        public void execute(Runnable task) {
            tasks.add(task);
        }

        void runAll() {
            tasks.forEach(Runnable::run);
        }
    }

    private static ListenableFuture failed(Throwable cause) {
        Settable future = new Settable();
        future.setException(cause);
        return future;
    }

    private static Throwable failure(ListenableFuture future) {
        return assertThrows(ExecutionException.class, () -> FutureUtils.getDone(future)).getCause();
    }

    @Test
    public void immediateFutureHoldsItsValueAndSharesNull() throws Exception {
        assertEquals("a", FutureUtils.getDone(FutureUtils.immediateFuture("a")));
        assertSame(FutureUtils.immediateFuture(null), FutureUtils.immediateFuture(null));
    }

    @Test
    public void transformsRunOnTheirExecutorWhenTheInputCompletes() throws Exception {
        Settable input = new Settable();
        QueueExecutor executor = new QueueExecutor();
        ListenableFuture doubled = FutureUtils.catchingWith(input, v -> (Integer) v * 2, executor);
        ListenableFuture async = FutureUtils.transformWith(input, v -> FutureUtils.immediateFuture(v + "!"), executor);
        ListenableFuture passed = FutureUtils.transform(input, IOException.class, e -> null, executor);
        input.set(21);
        assertFalse(doubled.isDone());
        executor.runAll();
        assertEquals(42, FutureUtils.getDone(doubled));
        assertEquals("21!", FutureUtils.getDone(async));
        assertEquals(21, FutureUtils.getDone(passed));
    }

    @Test
    public void failuresOfTheGivenTypeAreReplaced() throws Exception {
        IOException io = new IOException("io");
        Executor direct = Runnable::run;
        ListenableFuture recovered = FutureUtils.transform(failed(io),
                IOException.class, e -> FutureUtils.immediateFuture(((Throwable) e).getMessage()), direct);
        ListenableFuture caught = FutureUtils.catching(failed(io),
                IOException.class, e -> "caught", direct);
        ListenableFuture passedOn = FutureUtils.catching(failed(io),
                IllegalStateException.class, e -> "caught", direct);
        ListenableFuture thrown = FutureUtils.catchingWith(FutureUtils.immediateFuture(1), v -> {
            throw new IllegalStateException("bad");
        }, direct);
        assertEquals("io", FutureUtils.getDone(recovered));
        assertEquals("caught", FutureUtils.getDone(caught));
        assertSame(io, failure(passedOn));
        assertEquals("bad", failure(thrown).getMessage());
    }

    @Test
    public void listCompletesWhenAllDoAndFailsWithAny() throws Exception {
        Settable first = new Settable();
        ListenableFuture all = FutureUtils.immediateList(Arrays.asList(first, FutureUtils.immediateFuture("b")));
        assertFalse(all.isDone());
        first.set("a");
        assertEquals(Arrays.asList("a", "b"), FutureUtils.getDone(all));
        Settable failed = new Settable();
        ListenableFuture none = FutureUtils.immediateList(Arrays.asList(failed, new Settable()));
        failed.setException(new IOException());
        assertTrue(failure(none) instanceof IOException);
    }

    @Test
    public void withTimeoutPassesTheValueOrCancelsTheInput() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            Settable fast = new Settable();
            ListenableFuture result = FutureUtils.withTimeout(fast, 10, TimeUnit.SECONDS, scheduler);
            fast.set("done");
            assertEquals("done", FutureUtils.getDone(result));

            Settable slow = new Settable();
            ListenableFuture timedOut = FutureUtils.withTimeout(slow, 10, TimeUnit.MILLISECONDS, scheduler);
            ExecutionException e = assertThrows(ExecutionException.class, () -> timedOut.get(5, TimeUnit.SECONDS));
            assertTrue(e.getCause() instanceof TimeoutException);
            assertThrows(CancellationException.class, () -> slow.get(5, TimeUnit.SECONDS));
        } finally {
            scheduler.shutdownNow();
        }
    }

    @Test
    public void getDoneAndGetUncheckedReportStateAndFailures() {
        assertThrows(IllegalStateException.class, () -> FutureUtils.getDone(new Settable()));
        assertThrows(UncheckedWrapper.class, () -> FutureUtils.getUnchecked(failed(new IOException())));
        assertThrows(ErrorWrapper.class, () -> FutureUtils.getUnchecked(failed(new AssertionError())));
        assertThrows(CancellationException.class, () -> FutureUtils.getUnchecked(failed(new CancellationException())));
    }

    @Test
    public void callbackSeesSuccessAndFailureOnItsExecutor() {
        List<Object> seen = new ArrayList<>();
        FutureCallback callback = new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                seen.add(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                seen.add(failure);
            }
        };
        QueueExecutor executor = new QueueExecutor();
        IOException io = new IOException();
        FutureUtils.addCallbackExecutor(FutureUtils.immediateFuture("ok"), callback, executor);
        FutureUtils.addCallbackExecutor(failed(io), callback, executor);
        assertTrue(seen.isEmpty());
        executor.runAll();
        assertEquals(Arrays.asList("ok", io), seen);
    }

    @Test
    public void executeAsyncRunsTheCallableOnTheExecutor() throws Exception {
        QueueExecutor executor = new QueueExecutor();
        ListenableFuture future = FutureUtils.executeAsync(() -> FutureUtils.immediateFuture("ran"), executor);
        assertFalse(future.isDone());
        executor.runAll();
        assertEquals("ran", FutureUtils.getDone(future));
    }

    @Test
    public void attributeArraysNameTheirAttributes() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String[] names = new String[FutureUtils.FONT_ATTRS.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = res.getResourceEntryName(FutureUtils.FONT_ATTRS[i]);
        }
        assertArrayEquals(new String[] {"font", "fontWeight", "fontStyle", "ttcIndex", "fontVariationSettings",
                "font", "fontStyle", "fontVariationSettings", "fontWeight", "ttcIndex"}, names);
        assertEquals("fontProviderSystemFontFamily", res.getResourceEntryName(FutureUtils.FONT_PROVIDER_ATTRS[6]));
        assertEquals("lStar", res.getResourceEntryName(FutureUtils.COLOR_ATTRS[4]));
    }

    @Test
    public void releasesAndGetsCiphersAndPassesValues() throws Exception {
        boolean[] released = {false};
        FutureUtils.INSTANCE.consume((app.core.Releasable) () -> released[0] = true);
        assertTrue(released[0]);
        Cipher cipher = (Cipher) FutureUtils.INSTANCE.getCipher("AES/GCM/NoPadding", null);
        assertEquals("AES/GCM/NoPadding", cipher.getAlgorithm());
        Cipher named = (Cipher) FutureUtils.INSTANCE.getCipher("AES/GCM/NoPadding", cipher.getProvider());
        assertSame(cipher.getProvider(), named.getProvider());
        Value value = new Value();
        assertSame(value, FutureUtils.INSTANCE.wrapValue(value));
    }

    @Test
    public void parseStreamReadsTheKeysetAndClosesTheStream() throws Exception {
        boolean[] closed = {false};
        // field 1 (varint) = 300; field 2 (bytes) = {8, 1}; field 2 again = {}
        byte[] bytes = {0x08, (byte) 0xAC, 0x02, 0x12, 0x02, 0x08, 0x01, 0x12, 0x00};
        ByteArrayInputStream in = new ByteArrayInputStream(bytes) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        FontFamilies families = FutureUtils.parseStream(new KeysetSource(in));
        assertTrue(closed[0]);
        assertEquals(300, families.keyset.primaryKeyId);
        assertEquals(2, families.keyset.keys.size());
        assertArrayEquals(new byte[] {8, 1}, ((app.core.ByteSequence) families.keyset.keys.get(0)).bytes);
        assertThrows(GeneralSecurityException.class,
                () -> FutureUtils.parseStream(new KeysetSource(new ByteArrayInputStream(new byte[] {0x08, 0x01}))));
        assertThrows(IOException.class,
                () -> FutureUtils.parseStream(new KeysetSource(new ByteArrayInputStream(new byte[] {0x12, 0x05, 0x01}))));
    }
}
