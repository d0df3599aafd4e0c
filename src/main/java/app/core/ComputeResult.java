/*
 * Empty, non-final class; subclasses may extend it as a result type.
 */
package app.core;

public class ComputeResult {
}
