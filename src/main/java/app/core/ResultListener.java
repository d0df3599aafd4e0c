/*
 * Callback interface that receives a ResultEvent through onResult.
 */
package app.core;

public interface ResultListener {
    void onResult(ResultEvent event);
}
