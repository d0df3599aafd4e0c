/*
 * Runnable that carries a type code and a payload, and on run performs one ad-related action on
 * that payload. run uses a switch inside nested labeled blocks: breaking a label jumps to the
 * handler placed right after that block. Type 0 reports a load failure, 1 schedules an AdTask, 2
 * processes an AdPipeline, 3 destroys an AdWebView, 4 clears a retry entry and 5 initializes
 * settings. Types 6 to 9 call private helpers, and any other type logs that Clearcut logging is
 * disabled. The payload must match the class its type expects, or the cast throws.
 */
package ads;

import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.core.AdErrorFactory;
import app.core.AdExecutor;
import app.core.AdFinishTask;
import app.core.AdLog;
import app.core.AdPipeline;
import app.core.AdRetryTask;
import app.core.AdRunnerHolder;
import app.core.AdSignalsHolder;
import app.core.AdStarter;
import app.core.AdTask;
import app.core.AdWebView;
import app.core.ClearcutLogBuilder;
import app.core.LogRequest;
import app.runners.DelayedRunnable;
import app.tasks.ResultSink;

public final class TaskRunnable implements Runnable  {
    /**
     * The type selects the action in run, and the payload is cast according to it.
     */
    public TaskRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    // 任务类型
    public final int type;

    // 任务对象
    public final Object payload;

    @Override
    public final void run() {
        // Each labeled block ends just before the handler for one type. For example, type 3 breaks
        // webViewCase and lands on the AdWebView destroy.
        adTaskCase:
        {
            pipelineCase:
            {
                webViewCase:
                {
                    retryCase: {
                        settingsCase:
                        {
                            switch (this.type) {
                                case 0: {
                                    // A plain break leaves only the switch and lands on the
                                    // failure-notification code for type 0.
                                    break;
                                }
                                case 1: {
                                    break adTaskCase;
                                }
                                case 2: {
                                    break pipelineCase;
                                }
                                case 3: {
                                    break webViewCase;
                                }
                                case 4: {
                                    break retryCase;
                                }
                                case 5: {
                                    break settingsCase;
                                }
                                case 6: {
                                    finishTask();
                                    return;
                                }
                                case 7: {
                                    reportSignalsError();
                                    return;
                                }
                                case 8: {
                                    startOrDispatch();
                                    return;
                                }
                                case 9: {
                                    reportRunnerError();
                                    return;
                                }
                                default: {
                                    this.logClearcutDisabled();
                                    return;
                                }
                            }
                            AdLoaderState loaderState = (AdLoaderState) this.payload;
                            AdLoadListener listener = loaderState.state.listener;
                            // When no listener is set, nothing is sent.
                            if (listener != null) {
                                try {
                                    // A RemoteException is logged and not rethrown, so run still
                                    // returns normally.
                                    listener.onAdFailedToLoad(1);
                                }catch (RemoteException e) {
                                    AdLog.e("Could not notify onAdFailedToLoad event.", e);
                                }
                            }
                            return;
                        }
                        AdSettings settings = (AdSettings) (this.payload);
                        settings.init();

                        return;
                    }
                    AdRetryTask retryTask = (AdRetryTask) (this.payload);
                    retryTask.manager.holder.clear(retryTask.id, false);
                    return;
                }
                ((AdWebView) (this.payload)).destroy();
                return;
            }

            AdPipeline pipeline = (AdPipeline) this.payload;

            AdPipeline.process(pipeline);

            return;
        }
        AdTask adTask = (AdTask) this.payload;
        // A destroyed task is not scheduled again.
        if(!adTask.destroyed) {
            adTask.scheduler.schedule(adTask);
        }
    }

    private void logClearcutDisabled() {
        ResultSink sink = (ResultSink) this.payload;
        ClearcutLogBuilder builder = new ClearcutLogBuilder();
        // Logs under the tag GASS, then hands the sink a LogRequest built from a fresh builder.
        Log.d("GASS", "Clearcut logging disabled");
        sink.setResult(new LogRequest(builder));
    }

    private void finishTask() {
        ((AdFinishTask) this.payload).finish();
    }

    private void reportSignalsError()    {
        // Both this helper and reportRunnerError create the error with code 6 and null details;
        // they differ only in where the error is delivered.
        AdError error = AdErrorFactory.create(6, null, null);

        AdSignalsReporter reporter = ((AdSignalsHolder) this.payload).reporter;

        reporter.sink.log(error);

    }

    private void startOrDispatch() {
        // State 5 is set directly only on the main thread. From any other thread, a
        // DelayedRunnable built with 9 and the starter is queued on the starter's executor.
        int stateCode = 5;
        AdStarter starter = (AdStarter) this.payload;
        // 在主线程上直接设置状态，否则交给执行器
        if(Looper.myLooper() == Looper.getMainLooper()) {
            starter.setState(stateCode);
        }
        else {
            AdExecutor executor = starter.executorHolder.getExecutor();
            DelayedRunnable runnable = new DelayedRunnable(9, starter);
            executor.execute(runnable);
        }
    }

    private void reportRunnerError() {
        AdError error = AdErrorFactory.create(6, null, null);

        ((AdRunnerHolder) this.payload).reporter.error(error);

    }
}
