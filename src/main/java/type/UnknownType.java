/*
 * Concrete Type subclass that adds no state, so instances differ only by class.
 */
package type;

public class UnknownType extends Type {
}
