/*
 * Concrete Type subclass that declares nothing of its own.
 */
package type;

public class TypeParameter extends Type {
}
