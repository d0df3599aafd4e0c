/*
 * Mutable text and viewport selection settings; the no-argument constructor leaves Java defaults
 * in place.
 */
package app.core;

public class SelectionParamsBuilder {
    public int textRoleFlags;
    public String textLanguage;
    public int viewportWidth;
    public int viewportHeight;
    public boolean viewportSet;

    public SelectionParamsBuilder() {
    }

    /**
     * Copies only these five fields; a TrackSelectionSettings' allow flags and maps are not
     * carried over.
     */
    public SelectionParamsBuilder(TrackSelectionSettings settings) {
        this.textRoleFlags = settings.textRoleFlags;
        this.textLanguage = settings.textLanguage;
        this.viewportWidth = settings.viewportWidth;
        this.viewportHeight = settings.viewportHeight;
        this.viewportSet = settings.viewportSet;
    }
}
