package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ProtoMessagesTest {
    @Test
    public void configMessageSetsFieldsAndItemsThroughItsBuilder() {
        ConfigMessage message = (ConfigMessage) ConfigMessage.newBuilder().instance;
        assertNotSame(ConfigMessage.getDefaultInstance(), message);
        assertSame(SubConfig.getDefaultInstance(), message.getSubConfig());
        ConfigMessage.setName(message, "cfg");
        SubConfig sub = new SubConfig();
        ConfigMessage.setSubConfig(message, sub);
        assertEquals("cfg", message.getName());
        assertSame(sub, message.getSubConfig());
        assertThrows(NullPointerException.class, () -> ConfigMessage.setFooter(message, null));

        ConfigMessage.addAllItems(message, new ArrayList<>(Arrays.asList("a", "b")));
        ConfigMessage.addAllItems(message, new ArrayList<>(Arrays.asList("c")));
        ConfigMessage.clearItems(message);
        // the shared empty list stays empty and read-only
        assertEquals(0, ArrayMessageList.EMPTY.size());
        assertThrows(UnsupportedOperationException.class, () -> ArrayMessageList.EMPTY.add("x"));
    }

    @Test
    public void profileMessageParsesItsFieldsFromBytes() {
        // field 1 (header, empty message), field 3 (version) = 7, an unknown fixed32 field 9
        byte[] bytes = {0x0A, 0x00, 0x18, 0x07, 0x4D, 1, 2, 3, 4};
        ProfileMessage message = ProfileMessage.parseFrom(new ByteSequence(bytes), RegistryLite.EMPTY);
        assertEquals(7, message.getVersion());
        assertNotSame(ProfileHeader.defaultInstance(), message.getHeader());
        assertSame(ProfileDetails.defaultInstance(), message.getDetails());
        assertThrows(IllegalArgumentException.class,
                () -> ProfileMessage.parseFrom(new ByteSequence(new byte[] {0x18}), RegistryLite.EMPTY));

        ProfileMessage built = (ProfileMessage) ProfileMessage.newBuilder().instance;
        ProfileMessage.setVersion(built, 2);
        assertEquals(2, built.getVersion());
        assertEquals(0, ProfileMessage.getDefaultInstance().getVersion());
    }

    @Test
    public void itemListStartsWithNoItems() {
        ItemList list = (ItemList) ((ProtoBuilder) ItemList.getDefaultInstance().newBuilderInstance()).instance;
        assertTrue(list.getItems().isEmpty());
    }

    @Test
    public void finishBuildCopiesAnImmutableInstanceAndClearsTheField() {
        RecordBuilder builder = new RecordBuilder();
        RecordMessage built = (RecordMessage) builder.instance;
        built.value = 5;
        builder.isImmutable = true;
        builder.finishBuild();
        assertNotSame(built, builder.instance);
        assertEquals(5, built.value);
        assertEquals(0, ((RecordMessage) builder.instance).value);
    }
}
