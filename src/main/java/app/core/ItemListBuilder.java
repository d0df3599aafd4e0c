/*
 * ProtoBuilder seeded with ItemList.getDefaultInstance() as its starting message.
 */
package app.core;

public final class ItemListBuilder extends ProtoBuilder {
    public ItemListBuilder(Object o) {
        super(ItemList.getDefaultInstance());
    }
}
