/*
 * ArrayList subclass adding nothing, so indexOf and set behave as ArrayList's.
 */
package ast;

import java.util.ArrayList;

public class NodeList<N> extends ArrayList<N> {
}
