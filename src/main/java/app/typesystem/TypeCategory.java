/*
 * Marker interface; TypeConstants is the shown type implementing it.
 */
package app.typesystem;

public interface TypeCategory {
}
