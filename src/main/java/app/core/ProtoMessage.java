/*
 * Reflective wire-format parsing into message instance fields. parse wraps the bytes in a stream
 * for parseFrom, which takes a fresh object from dispatch(4) and fills it with readFields.
 * readFields reads tags and values with readVarint and readBytes, maps field numbers through
 * fields(), and stores each value with set, which calls back into readFields for nested messages.
 * Any IOException leaves parse as an IllegalArgumentException.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    private static final Map<Class, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();

    /** Method 4 makes a new mutable instance, 5 a builder, 6 returns the default instance. */
    public abstract Object dispatch(int method, ProtoMessage arg);

    /**
     * A second registration for the same class replaces the first.
     */
    public static void registerDefault(Class type, ProtoMessage instance) {
        DEFAULTS.put(type, instance);
    }

    public Object newBuilderInstance() {
        return dispatch(5, null);
    }

    public static ProtoMessage parse(ProtoMessage defaultInstance, ByteSequence data, RegistryLite registry) {
        try {
            return parseFrom(defaultInstance, new ByteArrayInputStream(data.bytes));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static ProtoMessage parseFrom(ProtoMessage defaultInstance, InputStream in) throws IOException {
        // The default instance is never written; only the fresh object receives values.
        ProtoMessage message = (ProtoMessage) defaultInstance.dispatch(4, null);
        readFields(message, in);
        return message;
    }

    /**
     * The schema strings are empty, so field number n is read into the n-th instance field as
     * declared: varints into numbers and booleans, length-delimited values into a String, a
     * ByteSequence, a MessageList (as ByteSequence items) or a nested message. Other fields are
     * skipped.
     */
    private static void readFields(Object message, InputStream in) throws IOException {
        List<Field> fields = fields(message.getClass());
        // End of stream before a tag ends parsing normally; end of stream inside a tag or value
        // throws.
        for (int first; (first = in.read()) >= 0; ) {
            long tag = readVarint(in, first);
            // Example: tag byte 0x12 is field 2 with wire type 2; a number outside
            // 1..fields.size() gets no field, so its value is read and then dropped.
            int number = (int) (tag >>> 3);
            Field field = number >= 1 && number <= fields.size() ? fields.get(number - 1) : null;
            int wireType = (int) tag & 7;
            Object value;
            if (wireType == 0) {
                long v = readVarint(in, in.read());
                Class type = field == null ? null : field.getType();
                // A boolean field takes any nonzero value as true, a long keeps all 64 bits, and
                // every other type gets the value cast to int.
                value = type == boolean.class ? (Object) (v != 0) : type == long.class ? (Object) v : (Object) (int) v;
            } else if (wireType == 2) {
                value = readBytes(in, (int) readVarint(in, in.read()));
            } else if (wireType == 1 || wireType == 5) {
                // Fixed 8-byte and 4-byte values are skipped even when a field matches.
                readBytes(in, wireType == 1 ? 8 : 4);
                continue;
            } else {
                // Wire types 3, 4, 6 and 7 are rejected.
                throw new IOException("Invalid wire type in tag " + tag);
            }
            if (field != null) {
                set(message, field, value);
            }
        }
    }

    private static void set(Object message, Field field, Object value) throws IOException {
        try {
            Class type = field.getType();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                if (type == String.class) {
                    value = new String(bytes, StandardCharsets.UTF_8);
                } else if (type == ByteSequence.class || type == MessageList.class) {
                    value = new ByteSequence(bytes);
                } else {
                    // Any other field type is treated as a nested message: it is built with its
                    // no-argument constructor and filled recursively.
                    Object nested = type.getDeclaredConstructor().newInstance();
                    readFields(nested, new ByteArrayInputStream(bytes));
                    value = nested;
                }
            }
            if (type == MessageList.class) {
                MessageList list = (MessageList) field.get(message);
                // A list not marked mutable is replaced before appending, so that list is left
                // unchanged.
                if (!((MutableItemList) list).isMutable) {
                    list = new ArrayMessageList(new Object[10], 0);
                    field.set(message, list);
                }
                list.add(value);
            } else {
                // A value the field type cannot take, such as a varint for a String field, throws
                // IllegalArgumentException, which is rethrown as IOException.
                field.set(message, value);
            }
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new IOException("Cannot read field " + field.getName(), e);
        }
    }

    private static long readVarint(InputStream in, int first) throws IOException {
        long value = 0;
        // Seven bits per byte, low group first: 0xAC 0x02 gives 44 + (2 << 7) = 300; an eleventh
        // byte fails the shift check.
        for (int shift = 0, b = first; ; shift += 7, b = in.read()) {
            if (b < 0 || shift > 63) {
                throw new IOException("Truncated or malformed varint");
            }
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }

    private static byte[] readBytes(InputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Negative length");
        }
        byte[] bytes = new byte[length];
        // readFully throws EOFException when fewer than length bytes remain.
        new DataInputStream(in).readFully(bytes);
        return bytes;
    }

    static List<Field> fields(Class type) {
        List<Field> fields = new ArrayList<>();
        // Only the class's own fields count, not inherited ones; statics such as DEFAULT_INSTANCE
        // are skipped, so they take no field number.
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
