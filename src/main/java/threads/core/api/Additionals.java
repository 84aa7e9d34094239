/*
 * Turns the extra key/value map to and from one JSON string with Gson so a note or a peer can keep
 * it in a single text column. Any HashMap can be written, and a null map or string stays null.
 */
package threads.core.api;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Extra key/value pairs of a note or a peer, kept in one text column as JSON.
 */
public class Additionals extends HashMap<String, String> {

    private static final Gson GSON = new Gson();

    @TypeConverter
    public static Additionals toAdditionals(String data) {
        return data == null ? null : GSON.fromJson(data, Additionals.class);
    }

    @TypeConverter
    public static String toString(HashMap<String, String> additionals) {
        return additionals == null ? null : GSON.toJson(additionals);
    }
}
