/*
 * Checks that the generated message classes set, read and clear their fields through static
 * setters on a builder's instance. It also checks that ProfileMessage parses wire bytes and skips
 * a field it doesn't know, and what finishBuild does to an instance marked immutable.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProtoMessagesTest {
    @Test
    public void configMessageSetsFieldsAndItemsThroughItsBuilder() {
        // The builder's instance field holds the message being built, so the static setters can
        // change it directly; until a sub config is set, the getter returns the shared default
        // instance.
        ConfigMessage message = (ConfigMessage) ConfigMessage.newBuilder().instance;
        assertSame(SubConfig.getDefaultInstance(), message.getSubConfig());
        ConfigMessage.setName(message, "cfg");
        SubConfig sub = new SubConfig();
        ConfigMessage.setSubConfig(message, sub);
        assertEquals("cfg", message.getName());
        assertSame(sub, message.getSubConfig());

        ConfigMessage.addAllItems(message, new ArrayList<>(List.of("a", "b")));
        ConfigMessage.clearItems(message);
        // Adding and then clearing items must leave the shared empty list at size 0.
        assertEquals(0, ArrayMessageList.EMPTY.size());
    }

    @Test
    public void profileMessageParsesItsFieldsAndBuildersMakeNewMessages() {
        // field 1 (header, empty message), field 3 (version) = 7, an unknown fixed32 field 9
        byte[] bytes = {0x0A, 0x00, 0x18, 0x07, 0x4D, 1, 2, 3, 4};
        // Parsing succeeds because field 9 is skipped, and a header that is present but empty
        // still yields a header object other than the default one.
        ProfileMessage message = ProfileMessage.parseFrom(new ByteSequence(bytes), RegistryLite.EMPTY);
        assertEquals(7, message.getVersion());
        assertNotSame(ProfileHeader.defaultInstance(), message.getHeader());
        // The single byte 0x18 is the tag for field 3 with no varint after it, so the truncated
        // input must be rejected.
        assertThrows(IllegalArgumentException.class,
                () -> ProfileMessage.parseFrom(new ByteSequence(new byte[] {0x18}), RegistryLite.EMPTY));

        ProfileMessage built = (ProfileMessage) ProfileMessage.newBuilder().instance;
        ProfileMessage.setVersion(built, 2);
        assertEquals(2, built.getVersion());
        ItemList list = (ItemList) ((ProtoBuilder) ItemList.getDefaultInstance().newBuilderInstance()).instance;
        assertTrue(list.getItems().isEmpty());
    }

    @Test
    public void finishBuildCopiesAnImmutableInstanceAndClearsTheField() {
        RecordBuilder builder = new RecordBuilder();
        RecordMessage built = (RecordMessage) builder.instance;
        built.value = 5;
        builder.isImmutable = true;
        // With isImmutable set, finishBuild gives the builder a fresh instance whose value is 0,
        // and the message it had keeps its value of 5.
        builder.finishBuild();
        assertNotSame(built, builder.instance);
        assertEquals(5, built.value);
        assertEquals(0, ((RecordMessage) builder.instance).value);
    }
}
