/*
 * Class with no fields or methods, serving only as a type.
 */
package app.core;

public class RequestContext {
}
