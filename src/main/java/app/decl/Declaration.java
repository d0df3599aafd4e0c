/*
 * Abstract Visitable base that each declaration node class here extends.
 */
package app.decl;

import app.dispatch.Visitable;

public abstract class Declaration implements Visitable {
}
