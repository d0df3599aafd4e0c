/*
 * Concrete Type node with no declared members of its own.
 */
package type;

public class VarType extends Type {
}
