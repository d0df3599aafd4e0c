/*
 * Class with no members beyond those inherited from Object.
 */
package app.typeref;

public class QualifiedTypeRef {
}
