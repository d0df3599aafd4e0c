/*
 * Base syntax-tree node holding a parent link, an ordered child list, a per-node HashMap of extra
 * data and one comment. findChildren and declare work on the child list, next walks the chain
 * upward through parent, and subclasses override visit or accept to reach their own visitor
 * overloads.
 */
package ast;

import app.compat.ElementChain;
import app.compat.KindPredicate;
import app.compat.StreamUtils;
import app.dispatch.Acceptor;
import app.dispatch.NodeVisitor;
import app.dispatch.VoidNodeVisitor;
import app.extras.Attachment;

import comments.Comment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * Root of the syntax tree. A node's chain runs through its parents. Node classes without their own
 * visitor overload skip visit and give null from accept.
 */
public abstract class Node implements Acceptor, ElementChain<Node>, Cloneable {
    public static final String SYMBOL_KEY = "symbolResolver";
    public static final String LINE_SEPARATOR_KEY = "lineSeparator";

    public Node parent;
    public final NodeList<Node> children = new NodeList<>();
    public final HashMap<Object, Object> data = new HashMap<>();
    public Comment comment;

    public Node setComment(Comment comment) {
        this.comment = comment;
        return this;
    }

    public void attach(Attachment attachment) {
        // Throws ClassCastException unless the attachment is a Comment.
        setComment((Comment) attachment);
    }

    public void setData(Object key, Object value) {
        // A second value under the same key replaces the first one.
        data.put(key, value);
    }

    /**
     * Every descendant of the given type, depth first.
     */
    public <T> List<T> findChildren(Class<T> type) {
        // Pre-order: a match is added before its own descendants, the node itself is never
        // included, and each call returns a new list.
        List<T> found = new ArrayList<>();
        for (Node child : children) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            found.addAll(child.findChildren(type));
        }
        return found;
    }

    /**
     * Puts the replacement where the declaration stood among this node's children.
     */
    public void declare(Node declaration, Node replacement) {
        replacement.parent = this;
        // indexOf finds the first equal child; when there is none it returns -1 and set throws
        // IndexOutOfBoundsException.
        children.set(children.indexOf(declaration), replacement);
    }

    public static void applyIfInstance(Class type, Consumer consumer, Node node) {
        if (type.isInstance(node)) {
            consumer.accept(node);
        }
    }

    @Override
    public Optional<Node> next() {
        // Empty at the root, which is where the chain ends.
        return Optional.ofNullable(parent);
    }

    @Override
    public Node resolve(Node node) {
        return node;
    }

    @Override
    public Optional findFirst(Class type, KindPredicate predicate) {
        return StreamUtils.findMatching(this, type, predicate);
    }

    @Override
    public <R, A> R accept(NodeVisitor<R, A> visitor, A arg) {
        return null;
    }

    @Override
    public <A> void visit(VoidNodeVisitor<A> visitor, A arg) {
    }
}
