/*
 * Lets Room keep the note type as its ordinal and read it back through values().
 */
package threads.core.api;

import androidx.room.TypeConverter;

/**
 * What a note holds; stored by its position here, so new constants go last.
 */
public enum NoteType {
    MESSAGE, INFO, DATA;

    @TypeConverter
    public static NoteType toNoteType(Integer code) {
        // Code 1 gives INFO, and a code outside 0..2 throws ArrayIndexOutOfBoundsException.
        return code == null ? null : values()[code];
    }

    @TypeConverter
    public static Integer toInteger(NoteType value) {
        return value == null ? null : value.ordinal();
    }
}
