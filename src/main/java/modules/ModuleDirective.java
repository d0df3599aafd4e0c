/*
 * Abstract base of the five module directive nodes; it adds no members to Node.
 */
package modules;

import ast.Node;

public abstract class ModuleDirective extends Node {
}
