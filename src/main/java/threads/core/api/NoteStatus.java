/*
 * Lets Room keep the status as its ordinal in an integer column and read it back through values().
 */
package threads.core.api;

import androidx.room.TypeConverter;

/**
 * Where a note stands in publishing; stored by its position here, so new constants go last.
 */
public enum NoteStatus {
    INIT, PUBLISHED, ERROR;

    @TypeConverter
    public static NoteStatus toStatus(Integer code) {
        // Code 2 gives ERROR, and a code outside 0..2 throws ArrayIndexOutOfBoundsException.
        return code == null ? null : values()[code];
    }

    @TypeConverter
    public static Integer toInteger(NoteStatus value) {
        return value == null ? null : value.ordinal();
    }
}
