/*
 * Builds layout elements: tokens, children, lists, pairs and groups that describe how nodes are
 * laid out. Most methods construct a single element, while sequence and annotated compose several.
 * The pair and group builders fill each slot they are not given with its own new NoneElement.
 * Token numbers are passed through as given.
 */
package app.compat;

import app.kinds.NodeProperty;
import app.layout.AnnotationElement;
import app.layout.BlankElement;
import app.layout.CaseElement;
import app.layout.ChildElement;
import app.layout.Element;
import app.layout.EmptyElement;
import app.layout.GroupElement;
import app.layout.ListElement;
import app.layout.NoneElement;
import app.layout.PairElement;
import app.layout.SequenceElement;
import app.layout.SetElement;
import app.layout.TokenElement;
import app.layout.VarElement;
import app.utils.LineSeparator;

import java.util.Arrays;
import java.util.List;

public final class NodeFactory {

    public static TokenElement systemNode() {
        // The token's text is the SYSTEM separator's value.
        LineSeparator separator = LineSeparator.SYSTEM;
        int code = androidx.appcompat.widget.m_2.b(separator);
        return new TokenElement(code, separator.value);
    }

    public static TokenElement newNode(int token) {
        return new TokenElement(token);
    }

    public static EmptyElement newEmptyNode() {
        return new EmptyElement();
    }

    /**
     * True only for 1 and 2; any other int, including 0 and negative values, gives false.
     */
    public static final boolean isTrueKind(int value) {
        return value == 1 || value == 2;
    }

    public static ChildElement newChildNode(NodeProperty property) {
        return new ChildElement(property);
    }

    public static TokenElement newNodeRef103() {
        return new TokenElement(103);
    }

    public static SetElement newSetNode() {
        return new SetElement();
    }

    public static PairElement newPartialPairNode(NodeProperty property, int value, Element first) {
        // The second slot holds an empty NoneElement, so a partial pair has the same shape as a
        // full pair from newPairNode.
        return new PairElement(property, value, first, new NoneElement());
    }

    public static PairElement newPairNode(NodeProperty property, int value, Element first, Element second) {
        return new PairElement(property, value, first, second);
    }

    public static VarElement newVarNode() {
        return new VarElement();
    }

    public static GroupElement newWrapNode(NodeProperty property, SequenceElement sequence) {
        // The sequence fills the first content slot, and the opening, second and closing slots
        // each get a separate NoneElement.
        return new GroupElement(property, new NoneElement(), sequence, new NoneElement(), new NoneElement());
    }

    public static GroupElement newFullNode(NodeProperty property, TokenElement opening, Element first, Element second, TokenElement closing) {
        return new GroupElement(property, opening, first, second, closing);
    }

    /**
     * Returns a new NoneElement, just as newListBody does.
     */
    public static NoneElement newListTail() {
        return new NoneElement();
    }

    public static CaseElement newCaseNode() {
        return new CaseElement();
    }

    public static TokenElement newTerminal102() {
        return new TokenElement(102);
    }

    public static SequenceElement sequence(Element... elements) {
        // Arrays.asList wraps the varargs array, so the resulting list is fixed-size and backed by
        // that array.
        return new SequenceElement(Arrays.asList(elements));
    }

    public static SequenceElement annotated(SequenceElement inner) {
        // Places the inner sequence between tokens 98 and 99, with a var element before it and an
        // empty element after it.
        return sequence(newNode(98), newVarNode(), inner, newEmptyNode(), newNode(99));
    }

    public static TokenElement newSpaceNode() {
        return new TokenElement(1, " ");
    }

    public static TokenElement newVarKeyword() {
        return new TokenElement(93, "var");
    }

    public static TokenElement newKeywordNode(int token) {
        return new TokenElement(token);
    }

    public static AnnotationElement newAnnotationNode() {
        return new AnnotationElement();
    }

    public static BlankElement newBlankNode() {
        return new BlankElement();
    }

    public static ListElement newListNode(NodeProperty property) {
        return new ListElement(property);
    }

    public static PairElement newDoubleNode(List list, SequenceElement first, SequenceElement second) {
        // Unlike newPairNode, this pair takes a list in place of a property and value.
        return new PairElement(list, first, second);
    }

    /**
     * Builds the same element type as newAnnotationNode.
     */
    public static AnnotationElement newAnnotationNodeAlt() {
        return new AnnotationElement();
    }

    public static GroupElement newTripleNode(NodeProperty property, Element first, Element second, Element third) {
        // The opening slot is NoneElement, and the three given elements fill first, second and
        // closing, in that order.
        return new GroupElement(property, new NoneElement(), first, second, third);
    }

    public static GroupElement newGroupNode(NodeProperty property) {
        // Each of the four slots starts as its own NoneElement.
        return new GroupElement(property, new NoneElement(), new NoneElement(), new NoneElement(), new NoneElement());
    }

    public static NoneElement newListBody() {
        return new NoneElement();
    }

}
