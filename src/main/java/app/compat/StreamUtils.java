/*
 * Small helpers for searching node chains, streaming over ranges and lists, and reading a job's
 * triggered content URIs.
 */
package app.compat;

import android.app.job.JobParameters;
import android.net.Uri;

import ast.Node;
import app.visitors.ListAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public final class StreamUtils {

    public static Optional findAny(ElementChain chain, Class type) {
        // KindPredicate kind 0 accepts every value, so only the type narrows the search.
        return chain.findFirst(type, new KindPredicate(0));
    }

    // Walks the chain until a node of the given type passes the predicate.
    public static Optional findMatching(ElementChain chain, Class type, KindPredicate predicate) {
        Node node;
        // Starts from the chain's first link, then follows each node's own next, and stops when a
        // node has none.
        for(Optional current = chain.next(); current.isPresent(); current = node.next()) {
            node = (Node)current.get();
            // The type check comes first, so the cast handed to the predicate cannot fail.
            if (type.isAssignableFrom(node.getClass()) && predicate.test(type.cast(node))) {
                return Optional.of(type.cast(node));
            }
        }

        return Optional.empty();
    }

    public static IntStream range(int count) {
        // A count of zero or less gives an empty stream.
        return IntStream.range(0, count);
    }

    public static Stream parallel(List list) {
        return list.parallelStream();
    }

    public static void forEachItem(ArrayList list, ListAction action) {
        list.forEach(action);
    }

    public static Uri[] triggeredUris(JobParameters parameters) {
        return parameters.getTriggeredContentUris();
    }

}
