/*
 * An interface with no methods; ErrorEvent.toDetail returns values of this type.
 */
package errors;

public interface ErrorDetail {
}
