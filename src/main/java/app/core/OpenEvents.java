/*
 * Empty interface; implementors gain no methods, only the type.
 */
package app.core;

public interface OpenEvents {
}
