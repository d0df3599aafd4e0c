/*
 * Base for parsers keeping a fixed name and consuming ByteBuffer input.
 */
package app.core;

import java.nio.ByteBuffer;

public abstract class NamedParser {
    public final String name;

    public NamedParser(String name) {
        this.name = name;
    }

    public abstract void parse(ByteBuffer buffer);
}
