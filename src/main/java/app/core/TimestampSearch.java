/*
 * Searches the input for a target time and returns a SearchResult; onSearchFinished ends the
 * search.
 */
package app.core;

public interface TimestampSearch {
    SearchResult search(InputSource input, long targetTimeUs);

    void onSearchFinished();
}
