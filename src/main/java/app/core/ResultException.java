/*
 * Checked exception type with no extra fields or constructors.
 */
package app.core;

public class ResultException extends Exception {
}
