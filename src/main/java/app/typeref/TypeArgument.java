/*
 * Class with no members; instances hold no data.
 */
package app.typeref;

public class TypeArgument {
}
