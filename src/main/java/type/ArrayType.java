/*
 * A concrete Type node that adds no fields or methods.
 */
package type;

public class ArrayType extends Type {
}
