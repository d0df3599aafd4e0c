/*
 * Raw Consumer subinterface adding no methods; HandlerCall implements it.
 */
package app.visitors;

import java.util.function.Consumer;

public interface ListAction extends Consumer {
}
