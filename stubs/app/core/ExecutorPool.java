// Stand-in for a part of the Google Mobile Ads SDK, which is not served: one executor.
package app.core;

public final class ExecutorPool {
    public static final BackgroundExecutor DEFAULT = new BackgroundExecutor();
}
