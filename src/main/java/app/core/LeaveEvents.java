/*
 * Empty interface with no methods; it names a type only.
 */
package app.core;

public interface LeaveEvents {
}
