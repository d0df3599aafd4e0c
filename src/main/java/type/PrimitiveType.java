/*
 * Concrete Type node; all of its state and behaviour is inherited.
 */
package type;

public class PrimitiveType extends Type {
}
