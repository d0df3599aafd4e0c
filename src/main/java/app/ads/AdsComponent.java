/*
 * An empty interface with nothing to implement.
 */
package app.ads;

public interface AdsComponent {
}
