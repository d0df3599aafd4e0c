/*
 * Checked exception type with no added state or message.
 */
package app.core;

public class InvalidDataException extends Exception {
}
