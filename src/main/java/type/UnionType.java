/*
 * Concrete Type node with an empty body; everything comes from Node.
 */
package type;

public class UnionType extends Type {
}
