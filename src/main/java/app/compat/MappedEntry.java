/*
 * An empty class that EntryMapper functions take as input.
 */
package app.compat;

public class MappedEntry {
}
