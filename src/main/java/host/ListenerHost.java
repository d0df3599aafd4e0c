/*
 * Holds one public, mutable HostListener field, which is null until it is assigned.
 */
package host;

import ads.HostListener;

public class ListenerHost {
    public HostListener listener;
}
