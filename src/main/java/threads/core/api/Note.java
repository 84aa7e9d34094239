/*
 * Holds one row of the Note table. The constructor fixes the sender, keys, thread, kind, type,
 * mime type, status and date. The cid, image, additionals, hash, bundle and timestamp are filled
 * in later through setters. Room writes and reads each field under its column name, and it
 * converts ids, dates, enums and the extra map through the converters registered on the database.
 * Status is final and has no setter, so it changes only through NoteDao's status queries or by
 * writing a new Note over the same idx.
 */
package threads.core.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

import threads.ipfs.api.CID;
import threads.ipfs.api.PID;

/**
 * One row per note; idx is given by the table on insert.
 */
@Entity
public class Note {

    @ColumnInfo(name = "senderPid")
    private final PID senderPid;
    @ColumnInfo(name = "senderKey")
    private final String senderKey;
    @ColumnInfo(name = "sesKey")
    private final String sesKey;
    @ColumnInfo(name = "kind")
    private final Kind kind;
    @ColumnInfo(name = "thread")
    private final CID thread;
    @ColumnInfo(name = "noteType")
    private final NoteType noteType;
    @ColumnInfo(name = "mimeType")
    private final String mimeType;
    @ColumnInfo(name = "date")
    private final Date date;
    @ColumnInfo(name = "senderAlias")
    private final String senderAlias;
    /**
     * While idx is 0, Room treats the key as unset, and an insert picks the next number. When idx
     * is set to an existing value, as the tests do with setIdx, an insert replaces that row, and
     * an update or delete targets it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "idx")
    private long idx;
    @ColumnInfo(name = "cid")
    private CID cid;
    @ColumnInfo(name = "status")
    private final NoteStatus status;
    @ColumnInfo(name = "image")
    private CID image;
    /**
     * Kept as JSON text through Additionals. An empty map and a null map are stored differently.
     */
    @ColumnInfo(name = "additionals")
    private Additionals additionals;
    @ColumnInfo(name = "hash")
    private String hash;
    @ColumnInfo(name = "bundle")
    private String bundle;
    /**
     * Because this is a primitive, its column is NOT NULL, and a note that is never given a
     * timestamp is stored as 0.
     */
    @ColumnInfo(name = "timestamp")
    private long timestamp;

    /**
     * Room also builds the notes it reads through this constructor, matching the parameter names
     * to the fields, and then fills the rest through the setters. Every argument may be null; a
     * null becomes a NULL column and is read back as null.
     */
    public Note(CID thread, PID senderPid, String senderAlias, String senderKey, String sesKey,
                String mimeType, NoteStatus status, Kind kind, NoteType noteType, Date date) {
        this.thread = thread;
        this.senderPid = senderPid;
        this.senderAlias = senderAlias;
        this.senderKey = senderKey;
        this.sesKey = sesKey;
        this.mimeType = mimeType;
        this.status = status;
        this.kind = kind;
        this.noteType = noteType;
        this.date = date;
    }

    public PID getSenderPid() {
        return senderPid;
    }

    public String getSenderKey() {
        return senderKey;
    }

    public String getSesKey() {
        return sesKey;
    }

    public Kind getKind() {
        return kind;
    }

    public CID getThread() {
        return thread;
    }

    public NoteType getNoteType() {
        return noteType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Date getDate() {
        return date;
    }

    public String getSenderAlias() {
        return senderAlias;
    }

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public CID getCid() {
        return cid;
    }

    public void setCid(CID cid) {
        this.cid = cid;
    }

    public NoteStatus getStatus() {
        return status;
    }

    public CID getImage() {
        return image;
    }

    public void setImage(CID image) {
        this.image = image;
    }

    public Additionals getAdditionals() {
        return additionals;
    }

    public void setAdditionals(Additionals additionals) {
        this.additionals = additionals;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
