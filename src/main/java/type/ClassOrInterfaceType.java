/*
 * Type node that holds its type arguments in a final NodeList, which starts empty.
 */
package type;

import ast.NodeList;

public class ClassOrInterfaceType extends Type {
    public final NodeList<Type> typeArguments = new NodeList<>();
}
