/*
 * Abstract list with isMutable starting true; ProtoMessage.set swaps out lists marked false.
 */
package app.core;

import java.util.AbstractList;

public abstract class MutableItemList extends AbstractList implements MessageList {
    public boolean isMutable = true;
}
