/*
 * Abstract type-system type that is also a syntax type node, with TypeInfo and a name fixed at
 * construction. Subclasses supply copy, the category and acceptVoid. The two visit overloads route
 * a visitor either through acceptVoid or, by runtime class, to EmptyType, ErrorType or
 * WildcardType.
 */
package types;

import app.compat.TypeInfo;
import app.dispatch.VisitableVisitor;
import app.dispatch.Visitable;
import app.dispatch.VoidNodeVisitor;
import app.lang.LangType;
import app.typesystem.TypeCategory;

/**
 * A type of the type system. It is a syntax type node too, so comments attach to it and visitors
 * reach it.
 */
public abstract class Type extends type.Type implements LangType, Visitable {
    public final TypeInfo info;
    public final String name;

    protected Type(TypeInfo info, String name) {
        this.info = info;
        this.name = name;
    }

    public abstract Type copy();

    public abstract TypeCategory getTypeCategory();

    public abstract <A> void acceptVoid(VoidNodeVisitor<A> visitor, A arg);

    /**
     * Types of the same kind are assignable to each other.
     */
    public boolean isAssignable(LangType src, LangType dst) {
        // Ignores the receiver and compares only the two arguments' getTypeKind results with ==,
        // so any two values of one kind match.
        return src.getTypeKind() == dst.getTypeKind();
    }

    /**
     * Null unless this is an ErrorType.
     */
    public ErrorType asError() {
        return null;
    }

    @Override
    public <A> void visit(VoidNodeVisitor<A> visitor, A arg) {
        // Delegates to the subclass's acceptVoid, so each concrete type decides which visitor
        // method it reaches.
        acceptVoid(visitor, arg);
    }

    @Override
    public <A> void visit(VisitableVisitor<A> visitor, A context) {
        // Chooses the overload by runtime class. Any subclass that is neither EmptyType nor
        // ErrorType is cast to WildcardType, so only these three kinds can pass through here.
        if (this instanceof EmptyType) {
            visitor.visit((EmptyType) this, context);
        } else if (this instanceof ErrorType) {
            visitor.visit((ErrorType) this, context);
        } else {
            visitor.visit((WildcardType) this, context);
        }
    }
}
