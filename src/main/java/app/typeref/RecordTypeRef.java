/*
 * Empty class; instances carry no state.
 */
package app.typeref;

public class RecordTypeRef {
}
