/*
 * Copies the three leaf type nodes; arg is ignored, and info and name references are shared, not
 * cloned.
 */
package app.dispatch;

import types.EmptyType;
import types.ErrorType;
import types.WildcardType;

/**
 * Copies type nodes: each copy is a new node with the same type info and name.
 */
public class NodeCopier {
    /**
     * Every method returns Object, so callers cast the copy back.
     */
    public Object visitEmpty(EmptyType type, Object arg) {
        return new EmptyType(type.info, type.name);
    }

    public Object visitError(ErrorType type, Object arg) {
        return new ErrorType(type.info, type.name);
    }

    public Object visitWildcard(WildcardType type, Object arg) {
        return new WildcardType(type.info, type.name);
    }
}
