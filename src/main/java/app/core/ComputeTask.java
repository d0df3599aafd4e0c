/*
 * Runs one computation as a Callable. call builds a key from the request and context, wraps the
 * request's target value and a new callback as options, and hands both to the source's engine. It
 * then waits on the returned result, verifies it and returns it.
 */
package app.core;

import checks.Verifier;

import java.util.concurrent.Callable;

public final class ComputeTask implements Callable {
    public final ComputeSource source;
    public final RequestSpec request;
    public final RequestContext context;

    public ComputeTask(ComputeSource source, RequestSpec request, RequestContext context) {
        super();
        this.source = source;
        this.request = request;
        this.context = context;
    }

    @Override
    public final Object call() {
        // The third key argument is always null, and the cast fails with ClassCastException if
        // payload.target is not a TargetInfo.
        ComputeResult result = (ComputeResult) this.source.engine.compute(new ComputeKey(this.request, this.context, null),
                new ComputeOptions(((TargetInfo) this.request.payload.target).value(),
                        new ComputeCallback(this.source, this.request, this.context))).result.get();
        Verifier.verify(result);
        return result;
    }

}
