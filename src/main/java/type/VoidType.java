/*
 * Concrete Type subclass that inherits all behaviour and adds no fields.
 */
package type;

public class VoidType extends Type {
}
