/*
 * Tests TaskRunnable, which picks its action from an int type and uses the payload to match. Each
 * type runs against hooks that write into the shared heard list. The list's order and contents
 * then show which types acted and which stayed silent.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import app.core.AdFinishTask;
import app.core.AdPipeline;
import app.core.AdRetryTask;
import app.core.AdRunnerHolder;
import app.core.AdSignalsHolder;
import app.core.AdStarter;
import app.core.AdTask;
import app.core.AdWebView;
import app.core.LogRequest;
import app.tasks.ResultSink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    final List<Object> heard = new ArrayList<>();

    /**
     * Runs synchronously on the calling thread, so heard is updated before the next line.
     */
    static void run(int type, Object payload) {
        new TaskRunnable(type, payload).run();
    }

    @Test
    public void eachTypeDoesItsJob() {
        AdLoaderState loader = new AdLoaderState();
        loader.state = new AdLoaderState.State();
        // No listener is set yet, so type 0 must add nothing and must not fail.
        run(0, loader);
        // A listener that throws RemoteException must be tolerated; the test would fail if the
        // exception escaped.
        loader.state.listener = code -> { throw new RemoteException(); };
        run(0, loader);
        loader.state.listener = code -> heard.add("failed " + code);
        // The working listener receives code 1, heard as failed 1.
        run(0, loader);
        AdTask task = new AdTask();
        // Type 1 hands the task itself to the scheduler. Once the task is destroyed, the second
        // run schedules nothing, so the task appears only once.
        task.scheduler = heard::add;
        run(1, task);
        task.destroyed = true;
        run(1, task);
        // Type 2 has no hook into heard; this only checks that it runs without throwing.
        run(2, new AdPipeline());
        run(3, (AdWebView) () -> heard.add("destroyed"));
        AdRetryTask retry = new AdRetryTask();
        retry.manager = new AdRetryTask.Manager();
        // Type 4 reports the entry id together with false.
        retry.manager.holder = (id, value) -> heard.add(id + " " + value);
        retry.id = "entry";
        run(4, retry);
        run(5, (AdSettings) () -> heard.add("init"));
        run(6, (AdFinishTask) () -> heard.add("finished"));
        AdSignalsHolder signals = new AdSignalsHolder();
        signals.reporter = new AdSignalsReporter();
        signals.reporter.sink = heard::add;
        run(7, signals);
        AdRunnerHolder runner = new AdRunnerHolder();
        runner.reporter = heard::add;
        run(9, runner);
        run(10, (ResultSink) heard::add);
        // The first six entries come in run order from types 0, 1, 3, 4, 5 and 6.
        assertEquals(Arrays.asList("failed 1", task, "destroyed", "entry false", "init", "finished"), heard.subList(0, 6));
        // Types 7, 9 and 10 add the last three entries: two AdError values, then a LogRequest, for
        // nine in all.
        assertTrue(heard.get(6) instanceof AdError && heard.get(7) instanceof AdError);
        assertTrue(heard.get(8) instanceof LogRequest);
        assertEquals(9, heard.size());
    }

    @Test
    public void startSetsTheStateOnTheMainThreadAndDispatchesElsewhere() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        AdStarter starter = new AdStarter() {
            // Records each state handed to setState, so the test sees when it ran.
            public void setState(int state) { heard.add(state); }
        };
        // Dispatch goes through the executor this holder returns; queued keeps the Runnable
        // instead of running it.
        starter.executorHolder = () -> queued::add;
        // On the test thread, which Robolectric treats as main, state 5 is set at once.
        run(8, starter);
        Thread other = new Thread(new TaskRunnable(8, starter));
        other.start();
        other.join();
        // The call from the other thread has changed nothing yet; it only queued work.
        assertEquals(Arrays.asList(5), heard);
        // Running the queued work sets state 5 a second time.
        queued.get(0).run();
        assertEquals(Arrays.asList(5, 5), heard);
    }
}
