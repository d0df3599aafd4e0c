package app.core;

public interface StreamHandler {
    void handle(RequestSpec stream, RequestContext callback, HandlerConfig flag) throws HandlerException;
    Object handleForResult(RequestSpec stream, RequestContext callback, HandlerConfig flag) throws ResultException, HandlerException;
}
