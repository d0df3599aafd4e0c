/*
 * Raw List subtype; ProtoMessage.set appends each parsed repeated value to one.
 */
package app.core;

import java.util.List;

public interface MessageList extends List {
}
