/*
 * Checks NoteDao against an in-memory ThreadsDatabase that is rebuilt for each test, so every test
 * starts with an empty Note table. Notes come from helpers that vary one attribute at a time from
 * a fixed default, and query results are compared as lists of idx. The tests cover full round
 * trips including nulls, replacement and update by idx, each finder, the single-column and bulk
 * setters, the reference count, and LiveData refreshes after writes.
 */
package threads.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import threads.ipfs.api.CID;
import threads.ipfs.api.PID;

@RunWith(RobolectricTestRunner.class)
public class NoteDaoTest {

    private static final CID THREAD = CID.create("thread");
    private static final PID SENDER = PID.create("sender");

    private ThreadsDatabase database;
    private NoteDao dao;

    @Before
    public void open() {
        // Both executors run each task at once on the calling thread, so LiveData queries finish
        // within the looper idles below. allowMainThreadQueries lets the blocking DAO calls run on
        // Robolectric's main thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ThreadsDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run)
                .setTransactionExecutor(Runnable::run).build();
        dao = database.noteDao();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * All notes share the alias, keys and mime type, so only these arguments tell them apart.
     */
    private static Note note(CID thread, PID sender, NoteStatus status, Kind kind, NoteType type, Date date) {
        return new Note(thread, sender, "alias", "senderKey", "sesKey", "text/plain", status, kind, type, date);
    }

    /**
     * The default is INIT, IN and MESSAGE, in THREAD, from SENDER, at time 1000.
     */
    private static Note note() {
        return note(THREAD, SENDER, NoteStatus.INIT, Kind.IN, NoteType.MESSAGE, new Date(1000L));
    }

    /**
     * Keeps the order the query returns, so a one-element result compares directly with
     * Arrays.asList.
     */
    private static List<Long> idxs(List<Note> notes) {
        List<Long> idxs = new ArrayList<>();
        for (Note note : notes) {
            idxs.add(note.getIdx());
        }
        return idxs;
    }

    @Test
    public void keepsEveryFieldOfANote() {
        // Every enum uses a constant other than the first, and the date is a large epoch value, so
        // a wrong ordinal or a truncated time would show up in the asserts.
        Note note = note(THREAD, SENDER, NoteStatus.PUBLISHED, Kind.OUT, NoteType.DATA, new Date(1234567890123L));
        note.setCid(CID.create("cid"));
        note.setImage(CID.create("image"));
        Additionals additionals = new Additionals();
        additionals.put("key", "value");
        note.setAdditionals(additionals);
        note.setHash("hash");
        note.setBundle("bundle");
        note.setTimestamp(42L);
        long idx = dao.insertNote(note);

        Note stored = dao.getNoteByIdx(idx);
        assertEquals(idx, stored.getIdx());
        assertEquals("thread", stored.getThread().getCid());
        assertEquals("sender", stored.getSenderPid().getPid());
        assertEquals("alias", stored.getSenderAlias());
        assertEquals("senderKey", stored.getSenderKey());
        assertEquals("sesKey", stored.getSesKey());
        assertEquals("text/plain", stored.getMimeType());
        assertEquals(NoteStatus.PUBLISHED, stored.getStatus());
        assertEquals(Kind.OUT, stored.getKind());
        assertEquals(NoteType.DATA, stored.getNoteType());
        assertEquals(new Date(1234567890123L), stored.getDate());
        assertEquals("cid", stored.getCid().getCid());
        assertEquals("image", stored.getImage().getCid());
        assertEquals(additionals, stored.getAdditionals());
        assertEquals("hash", stored.getHash());
        assertEquals("bundle", stored.getBundle());
        assertEquals(42L, stored.getTimestamp());

        // This note is built from nulls only, so each converter must pass null through rather than
        // fail.
        stored = dao.getNoteByIdx(dao.insertNote(new Note(null, null, null, null, null, null, null, null, null, null)));
        assertNull(stored.getThread());
        assertNull(stored.getSenderPid());
        assertNull(stored.getStatus());
        assertNull(stored.getKind());
        assertNull(stored.getNoteType());
        assertNull(stored.getDate());
        assertNull(stored.getCid());
        assertNull(stored.getAdditionals());
        // Generated idxs are positive, so no note has idx -1 and the lookup gives null.
        assertNull(dao.getNoteByIdx(-1));
    }

    @Test
    public void insertGivesNewIdxAndARepeatedIdxReplaces() {
        // Both notes have idx 0, so each insert picks a new key.
        long first = dao.insertNote(note());
        long second = dao.insertNote(note());
        assertNotEquals(first, second);
        dao.insertNotes(note(), note());
        assertEquals(4, dao.getNotes().size());

        // Setting idx to first makes REPLACE overwrite that row: insertNote returns first again,
        // the count stays at 4, and the hash reads 'replaced'.
        Note replacement = note();
        replacement.setIdx(first);
        replacement.setHash("replaced");
        assertEquals(first, dao.insertNote(replacement));
        assertEquals(4, dao.getNotes().size());
        assertEquals("replaced", dao.getHash(first));

        // updateNote matches by idx only. The object's other fields are the defaults, and its
        // bundle becomes 'updated'.
        Note update = note();
        update.setIdx(second);
        update.setBundle("updated");
        dao.updateNote(update);
        assertEquals("updated", dao.getNoteByIdx(second).getBundle());

        // Delete also matches by idx, so this object removes the second row and leaves 3.
        dao.removeNote(update);
        assertNull(dao.getNoteByIdx(second));
        assertEquals(3, dao.getNotes().size());

        dao.clear();
        assertTrue(dao.getNotes().isEmpty());
    }

    @Test
    public void findersReturnOnlyTheirNotes() {
        // Each note differs from the default in one attribute, so each finder should pick out
        // exactly one idx.
        Date date = new Date(5000L);
        long plain = dao.insertNote(note());
        long byThread = dao.insertNote(note(CID.create("other"), SENDER, NoteStatus.INIT, Kind.IN, NoteType.MESSAGE, new Date(1000L)));
        long byDate = dao.insertNote(note(THREAD, SENDER, NoteStatus.INIT, Kind.IN, NoteType.MESSAGE, date));
        long byType = dao.insertNote(note(THREAD, SENDER, NoteStatus.INIT, Kind.IN, NoteType.INFO, new Date(1000L)));
        long byKindAndStatus = dao.insertNote(note(THREAD, SENDER, NoteStatus.ERROR, Kind.OUT, NoteType.MESSAGE, new Date(1000L)));
        // This note is OUT with INIT, so it matches the kind but not the status; the
        // kind-and-status query must therefore test both.
        dao.insertNote(note(THREAD, SENDER, NoteStatus.INIT, Kind.OUT, NoteType.MESSAGE, new Date(1000L)));
        // Only plain gets a cid, so getNotesByCid returns just that note.
        dao.setCid(plain, CID.create("content"));

        assertEquals(Arrays.asList(byThread), idxs(dao.getNotesByThread(CID.create("other"))));
        assertEquals(Arrays.asList(plain), idxs(dao.getNotesByCid(CID.create("content"))));
        assertEquals(Arrays.asList(byDate), idxs(dao.getNotesByDate(date)));
        assertEquals(Arrays.asList(byType), idxs(dao.getNotesByType(NoteType.INFO)));
        assertEquals(Arrays.asList(byKindAndStatus), idxs(dao.getNotesByKindAndStatus(Kind.OUT, NoteStatus.ERROR)));
    }

    @Test
    public void settersChangeOneFieldOfTheirNotes() {
        long a = dao.insertNote(note());
        long b = dao.insertNote(note());
        long c = dao.insertNote(note(THREAD, PID.create("other"), NoteStatus.ERROR, Kind.IN, NoteType.INFO, new Date(1000L)));

        // a and b start as INIT and c as ERROR; here a becomes PUBLISHED.
        dao.setNoteStatus(a, NoteStatus.PUBLISHED);
        assertEquals(NoteStatus.PUBLISHED, dao.getNoteStatus(a));
        assertEquals(NoteStatus.INIT, dao.getNoteStatus(b));
        // The bulk change from INIT to ERROR hits only b, because a is PUBLISHED and c is already
        // ERROR.
        dao.setNoteStatus(NoteStatus.INIT, NoteStatus.ERROR);
        assertEquals(NoteStatus.ERROR, dao.getNoteStatus(b));
        assertEquals(NoteStatus.PUBLISHED, dao.getNoteStatus(a));
        // The idx-list form sets a and c to INIT and leaves b as ERROR.
        dao.setNotesStatus(NoteStatus.INIT, a, c);
        assertEquals(NoteStatus.INIT, dao.getNoteStatus(a));
        assertEquals(NoteStatus.ERROR, dao.getNoteStatus(b));
        assertEquals(NoteStatus.INIT, dao.getNoteStatus(c));

        dao.setCid(a, CID.create("cid"));
        dao.setImage(a, CID.create("image"));
        dao.setHash(a, "hash");
        dao.setMimeType(a, "image/png");
        Note stored = dao.getNoteByIdx(a);
        assertEquals("cid", stored.getCid().getCid());
        assertEquals("image", stored.getImage().getCid());
        assertEquals("hash", dao.getHash(a));
        assertEquals("image/png", dao.getMimeType(a));
        // b was never given a hash or a new mime type, so it keeps null and text/plain.
        assertNull(dao.getHash(b));
        assertEquals("text/plain", dao.getMimeType(b));
        assertEquals(NoteType.INFO, dao.getNoteType(c));

        dao.setSenderAlias(a, "one");
        assertEquals("one", dao.getNoteByIdx(a).getSenderAlias());
        assertEquals("alias", dao.getNoteByIdx(b).getSenderAlias());
        // By pid, the alias changes for a and b, both sent from SENDER, but not for c, which is
        // from other.
        dao.setSenderAlias(SENDER, "all");
        assertEquals("all", dao.getNoteByIdx(a).getSenderAlias());
        assertEquals("all", dao.getNoteByIdx(b).getSenderAlias());
        assertEquals("alias", dao.getNoteByIdx(c).getSenderAlias());
    }

    @Test
    public void referencesCountCidAndImage() {
        CID cid = CID.create("shared");
        long a = dao.insertNote(note());
        long b = dao.insertNote(note());
        dao.insertNote(note());
        // Nothing refers to shared yet. After that, a's cid and b's image each add one, and the
        // third note adds none.
        assertEquals(0, dao.references(cid));
        dao.setCid(a, cid);
        dao.setImage(b, cid);
        assertEquals(2, dao.references(cid));
    }

    @Test
    public void liveDataDeliversAfterEachWrite() {
        LiveData<List<Note>> all = dao.getLiveDataNotes();
        LiveData<List<Note>> byThread = dao.getLiveDataNotesByThread(THREAD);
        List<List<Note>> seenAll = new ArrayList<>();
        List<List<Note>> seenThread = new ArrayList<>();
        // observeForever needs no lifecycle owner, and each list it delivers is appended.
        all.observeForever(seenAll::add);
        byThread.observeForever(seenThread::add);
        // Idling the main looper delivers the pending values. Only the last list is checked, since
        // an observer may receive more than one list between checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seenAll.get(seenAll.size() - 1).isEmpty());
        assertTrue(seenThread.get(seenThread.size() - 1).isEmpty());

        long idx = dao.insertNote(note());
        // This note is in another thread and has a null date, so it counts in the full list but
        // not in THREAD's list.
        dao.insertNote(note(CID.create("other"), SENDER, NoteStatus.INIT, Kind.IN, NoteType.MESSAGE, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, seenAll.get(seenAll.size() - 1).size());
        assertEquals(Arrays.asList(idx), idxs(seenThread.get(seenThread.size() - 1)));

        // A single-column update also invalidates the Note table, so the thread list is queried
        // again and shows the new hash.
        dao.setHash(idx, "hash");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hash", seenThread.get(seenThread.size() - 1).get(0).getHash());
    }
}
