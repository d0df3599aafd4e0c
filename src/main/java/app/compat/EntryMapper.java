/*
 * A function over MappedEntry, and map only calls apply on the given mapper.
 */
package app.compat;

public interface EntryMapper {
    Object apply(MappedEntry entry);

    static Object map(EntryMapper mapper, MappedEntry entry) {
        return mapper.apply(entry);
    }
}
