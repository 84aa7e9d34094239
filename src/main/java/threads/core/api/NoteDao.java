/*
 * Provides the Note table's queries. Inserts overwrite a row that has the same idx, and whole-row
 * update and delete match by idx. There are single-column setters and getters by idx, bulk changes
 * of status and alias, and finders that each test one column. The two LiveData lists re-run
 * whenever the Note table changes. The methods that return plain values block the calling thread,
 * so without allowMainThreadQueries they must be called off the main thread.
 */
package threads.core.api;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.Date;
import java.util.List;

import threads.ipfs.api.CID;
import threads.ipfs.api.PID;

@Dao
public interface NoteDao {

    /**
     * Returns the idx that the table gave the new note.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertNote(Note note);

    /**
     * Each note with idx 0 gets a fresh key. The new idxs are not returned, so read them back with
     * a finder if they are needed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotes(Note... note);

    @Delete
    void removeNote(Note notification);

    /**
     * Matches the row by idx and writes every column from the given note, so fields left null in
     * it overwrite the stored values.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateNote(Note notification);

    @Query("UPDATE Note SET status = :status WHERE idx = :idx")
    void setNoteStatus(long idx, NoteStatus status);

    /**
     * Moves every note in oldStatus at once. For INIT to ERROR, notes already PUBLISHED or ERROR
     * stay as they were.
     */
    @Query("UPDATE Note SET status = :newStatus WHERE status = :oldStatus")
    void setNoteStatus(NoteStatus oldStatus, NoteStatus newStatus);

    /**
     * Only the listed idxs change; an idx with no row is ignored.
     */
    @Query("UPDATE Note SET status = :status WHERE idx IN(:idxs)")
    void setNotesStatus(NoteStatus status, long... idxs);

    @Query("UPDATE Note SET cid = :cid WHERE idx = :idx")
    void setCid(long idx, CID cid);

    @Query("UPDATE Note SET image = :image WHERE idx = :idx")
    void setImage(long idx, CID image);

    @Query("UPDATE Note SET senderAlias = :alias  WHERE idx = :idx")
    void setSenderAlias(long idx, String alias);

    /**
     * Renames the sender on all of that pid's notes, whereas the idx form above touches one row.
     */
    @Query("UPDATE Note SET senderAlias = :alias  WHERE senderPid = :pid")
    void setSenderAlias(PID pid, String alias);

    @Query("UPDATE Note SET hash = :hash WHERE idx = :idx")
    void setHash(long idx, String hash);

    @Query("UPDATE Note SET mimeType =:mimeType  WHERE idx = :idx")
    void setMimeType(long idx, String mimeType);

    @Query("DELETE FROM Note")
    void clear();

    @Query("SELECT * FROM Note WHERE kind LIKE :kind AND status LIKE :status")
    List<Note> getNotesByKindAndStatus(Kind kind, NoteStatus status);

    /**
     * Gives null for a note whose hash was never set.
     */
    @Query("SELECT hash FROM Note WHERE idx = :idx ")
    String getHash(long idx);

    @Query("SELECT * FROM Note")
    List<Note> getNotes();

    @Query("SELECT * FROM Note WHERE cid = :cid")
    List<Note> getNotesByCid(CID cid);

    @Query("SELECT * FROM Note WHERE idx =:idx")
    Note getNoteByIdx(long idx);

    @Query("SELECT * FROM Note WHERE thread =:thread")
    List<Note> getNotesByThread(CID thread);

    @Query("SELECT * FROM Note WHERE date =:date")
    List<Note> getNotesByDate(Date date);

    @Query("SELECT * FROM Note WHERE thread =:thread")
    LiveData<List<Note>> getLiveDataNotesByThread(CID thread);

    @Query("SELECT * FROM Note")
    LiveData<List<Note>> getLiveDataNotes();

    @Query("SELECT mimeType FROM Note WHERE idx = :idx")
    String getMimeType(long idx);

    @Query("SELECT * FROM Note WHERE noteType =:type")
    List<Note> getNotesByType(NoteType type);

    /**
     * Counts rows, so a note whose cid and image are both the given CID adds 1, not 2.
     */
    @Query("SELECT COUNT(idx) FROM Note WHERE cid =:cid OR image =:cid")
    int references(CID cid);

    @Query("SELECT status FROM Note WHERE idx = :idx")
    NoteStatus getNoteStatus(long idx);

    @Query("SELECT noteType FROM Note WHERE idx = :idx")
    NoteType getNoteType(long idx);
}
