/*
 * Concrete subclass of Type with no members beyond those it inherits.
 */
package type;

public class IntersectionType extends Type {
}
