/*
 * Room picks these converters by parameter and return type, so every Note or Peer column typed
 * CID, PID or Date goes through them on each write and read. For example, 1234567890123 is read
 * back as the same instant as new Date(1234567890123L).
 */
package threads.core.api;

import androidx.room.TypeConverter;

import java.util.Date;

import threads.ipfs.api.CID;
import threads.ipfs.api.PID;

/**
 * Column forms of the ids and dates: ids by their text, dates as epoch milliseconds; null stays
 * null both ways.
 */
public class Converter {

    @TypeConverter
    public static String toString(CID cid) {
        return cid == null ? null : cid.getCid();
    }

    @TypeConverter
    public static CID toCID(String cid) {
        return cid == null ? null : CID.create(cid);
    }

    @TypeConverter
    public static String toString(PID pid) {
        return pid == null ? null : pid.getPid();
    }

    @TypeConverter
    public static PID toPID(String pid) {
        return pid == null ? null : PID.create(pid);
    }

    @TypeConverter
    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long time) {
        return time == null ? null : new Date(time);
    }
}
