/*
 * Single-method interface that receives a result typed only as Object.
 */
package app.tasks;

public interface ResultSink {
    void setResult(Object result);
}
