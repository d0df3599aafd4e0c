/*
 * Contract for processing a request with its context and config, either for side effects only or
 * to return a result.
 */
package app.core;

public interface StreamHandler {
    void handle(RequestSpec request, RequestContext context, HandlerConfig config) throws HandlerException;
    Object handleForResult(RequestSpec request, RequestContext context, HandlerConfig config) throws ResultException, HandlerException;
}
