/*
 * Lets Room keep a note's direction in an integer column: toInteger writes the ordinal, and toKind
 * indexes values() with it.
 */
package threads.core.api;

import androidx.room.TypeConverter;

/**
 * Whether a note came in from another peer or goes out from this one; stored by its position here, so new constants go last.
 */
public enum Kind {
    IN, OUT;

    @TypeConverter
    public static Kind toKind(Integer code) {
        // Code 1 gives OUT, and a code outside 0..1 throws ArrayIndexOutOfBoundsException.
        return code == null ? null : values()[code];
    }

    @TypeConverter
    public static Integer toInteger(Kind value) {
        return value == null ? null : value.ordinal();
    }
}
