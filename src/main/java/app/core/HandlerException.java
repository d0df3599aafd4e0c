/*
 * Checked exception type with no message or extra fields.
 */
package app.core;

public class HandlerException extends Exception {
}
