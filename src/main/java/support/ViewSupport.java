/*
 * A final holder class whose only member is the nested marker interface Listener.
 */
package support;

public final class ViewSupport {
    /**
     * Marker for listeners registered on a view.
     */
    public interface Listener {
    }
}
