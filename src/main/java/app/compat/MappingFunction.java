/*
 * Kind 0 delegates to EntryMapper.map with the stored mapper; any other kind takes a line of text
 * from a Pair and returns its indentation width.
 */
package app.compat;

import app.expressions.TextBlockLiteral;
import app.utils.Pair;

import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;
    public final Object target;

    public MappingFunction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(final Object value) {
        switch (this.kind) {
            case 0:
                return EntryMapper.map((EntryMapper)this.target, (MappedEntry)value);
            default:
                TextBlockLiteral literal = (TextBlockLiteral)this.target;
                int literalKind = TextBlockLiteral.KIND;
                literal.getClass();
                String text = (String)((Pair)value).b;
                String trimmed = text.trim();
                // Offset of the first non-blank character, or the length for a blank line.
                int indent;
                // For example, "   foo " trims to "foo", which is found at offset 3; a line of
                // four spaces trims to empty and yields 4, its whole length.
                if (trimmed.isEmpty()) {
                    indent = text.length();
                } else {
                    indent = text.indexOf(trimmed);
                }

                return indent;
        }
    }
}
