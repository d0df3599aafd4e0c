/*
 * Holds one AdsComponent in a final field set at construction.
 */
package app.core;

import app.ads.AdsComponent;

public final class ComponentWrapper {
    public final AdsComponent component;

    public ComponentWrapper(AdsComponent component) {
        this.component = component;
    }
}
