/*
 * Maps each field kind to its zero value (0, 0L, 0.0, false, the empty string, ByteString.EMPTY);
 * ENUM and MESSAGE map to null.
 */
package protobuf;

public enum FieldDefault {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE((double) 0.0f),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object value;

    FieldDefault(Object obj) {
        this.value = obj;
    }
}
