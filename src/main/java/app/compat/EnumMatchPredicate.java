/*
 * Tests whether a candidate Java version is the one fixed at construction, comparing by identity,
 * which is enough for enum constants.
 */
package app.compat;

import java.util.Objects;
import java.util.function.Predicate;

public final class EnumMatchPredicate implements Predicate {
    public final ProcessorConfig.JavaVersion expected;

    public EnumMatchPredicate(final ProcessorConfig.JavaVersion expected) {
        this.expected = expected;
    }

    @Override
    public boolean test(final Object value) {
        ProcessorConfig.JavaVersion candidate = (ProcessorConfig.JavaVersion)value;
        ProcessorConfig.JavaVersion version = this.expected;
        // A null expected version is not rejected at construction; it throws NullPointerException
        // on the first call to test.
        Objects.requireNonNull(version);
        return candidate == version;
    }

}
