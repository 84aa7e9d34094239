/*
 * Checks ThreadsDatabase as a whole. One test shows that a file-backed store keeps block-account,
 * peer and note rows across close and reopen until clearAllTables empties them. The other covers
 * BlockAccountDao replace, remove-by-pid and clear on an in-memory store.
 */
package threads.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import threads.ipfs.api.PID;

@RunWith(RobolectricTestRunner.class)
public class ThreadsDatabaseTest {

    /**
     * Both opens use the same named file, "threads.db", so the second open sees the rows written
     * by the first.
     */
    private ThreadsDatabase open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), ThreadsDatabase.class,
                "threads.db").allowMainThreadQueries().build();
    }

    @Test
    public void storeKeepsRowsAcrossReopenUntilCleared() {
        ThreadsDatabase database = open();
        database.blockAccountDao().insertBlockAccounts(BlockAccount.createBlockAccount(PID.create("blocked")));
        database.peerDao().insertPeer(new Peer("peer", "/ip4/127.0.0.1/tcp/4001"));
        // A note with every constructor argument null still inserts, and the returned idx is the
        // key used to find it after reopening.
        long idx = database.noteDao().insertNote(new Note(null, null, null, null, null, null, null, null, null, null));
        database.close();

        database = open();
        assertNotNull(database.blockAccountDao().getBlockAccountByPid("blocked"));
        assertEquals("/ip4/127.0.0.1/tcp/4001", database.peerDao().getPeerByPid("peer").getMultiAddress());
        assertNotNull(database.noteDao().getNoteByIdx(idx));

        // clearAllTables empties every table in place, so this open handle sees zero rows
        // afterwards.
        database.clearAllTables();
        assertNull(database.blockAccountDao().getBlockAccountByPid("blocked"));
        assertEquals(0, database.peerDao().getPeers().size());
        assertEquals(0, database.noteDao().getNotes().size());
        database.close();
    }

    @Test
    public void blockListReplacesRemovesAndClears() {
        ThreadsDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
                ThreadsDatabase.class).allowMainThreadQueries().build();
        BlockAccountDao dao = database.blockAccountDao();
        assertNull(dao.getBlockAccountByPid("first"));

        dao.insertBlockAccounts(BlockAccount.createBlockAccount(PID.create("first")),
                BlockAccount.createBlockAccount(PID.create("second")));
        // Inserting "first" a second time replaces its row rather than failing on the duplicate
        // pid.
        dao.insertBlockAccounts(BlockAccount.createBlockAccount(PID.create("first")));
        assertEquals("first", dao.getBlockAccountByPid("first").getPid());

        // Removing "first" leaves "second", so removal matches only the given pid.
        dao.removeBlockAccountByPid("first");
        assertNull(dao.getBlockAccountByPid("first"));
        assertNotNull(dao.getBlockAccountByPid("second"));

        dao.clear();
        assertNull(dao.getBlockAccountByPid("second"));
        database.close();
    }
}
