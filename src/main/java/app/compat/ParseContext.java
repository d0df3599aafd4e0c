/*
 * Holds the source being parsed and a new default ProcessorConfig; source stays null until a
 * caller sets it.
 */
package app.compat;

public final class ParseContext {
    public SourceHandle source;
    public final ProcessorConfig config;

    public ParseContext() {
        ProcessorConfig config = new ProcessorConfig();
        this.source = null;
        this.config = config;
    }
}
