/*
 * Minimal web view handle exposing only destroy for teardown.
 */
package app.core;

public interface AdWebView {
    void destroy();
}
