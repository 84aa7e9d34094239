/*
 * Exercises PeerDao against a fresh in-memory ThreadsDatabase for each test. The tests cover a
 * full field round trip, replace-on-insert, update and delete by pid, and the relay, autonat and
 * pubsub role queries. They also cover the connected flag and the LiveData list, which must emit
 * again after each write.
 */
package threads.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.List;

import threads.ipfs.api.CID;

@RunWith(RobolectricTestRunner.class)
public class PeerDaoTest {

    private ThreadsDatabase database;
    private PeerDao dao;

    @Before
    public void open() {
        // Both executors run tasks at once on the calling thread, so writes, queries and LiveData
        // refreshes finish before the next line. The main-thread allowance is needed because the
        // tests run on the main looper thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ThreadsDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run)
                .setTransactionExecutor(Runnable::run).build();
        dao = database.peerDao();
    }

    @After
    public void close() {
        // An in-memory database is discarded on close, so every test starts empty.
        database.close();
    }

    private static Peer peer(String pid, boolean relay, boolean autonat, boolean pubsub) {
        Peer peer = new Peer(pid, "/ip4/127.0.0.1/tcp/4001/" + pid);
        peer.setRelay(relay);
        peer.setAutonat(autonat);
        peer.setPubsub(pubsub);
        return peer;
    }

    @Test
    public void keepsEveryFieldOfAPeer() {
        Peer peer = peer("full", true, false, true);
        peer.setRating(7);
        peer.setAlias("alias");
        peer.setImage(CID.create("image"));
        peer.setConnected(true);
        Additionals additionals = new Additionals();
        additionals.put("key", "value");
        peer.setAdditionals(additionals);
        peer.setHash("hash");
        peer.setBundle("bundle");
        // This value is above the int range, which shows the timestamp is stored as a long.
        peer.setTimestamp(1234567890123L);
        dao.insertPeer(peer);

        Peer stored = dao.getPeerByPid("full");
        assertEquals("full", stored.getPid());
        assertEquals("/ip4/127.0.0.1/tcp/4001/full", stored.getMultiAddress());
        assertTrue(stored.isRelay());
        assertFalse(stored.isAutonat());
        assertTrue(stored.isPubsub());
        assertEquals(7, stored.getRating());
        assertEquals("alias", stored.getAlias());
        assertEquals("image", stored.getImage().getCid());
        assertTrue(stored.isConnected());
        assertEquals(additionals, stored.getAdditionals());
        assertEquals("hash", stored.getHash());
        assertEquals("bundle", stored.getBundle());
        assertEquals(1234567890123L, stored.getTimestamp());

        // A null multiaddress and an image and additionals never set all round-trip as null, not
        // as empty values.
        Peer empty = new Peer("empty", null);
        dao.insertPeer(empty);
        stored = dao.getPeerByPid("empty");
        assertNull(stored.getMultiAddress());
        assertNull(stored.getImage());
        assertNull(stored.getAdditionals());
        // An unknown pid gives null, not an exception.
        assertNull(dao.getPeerByPid("absent"));
    }

    @Test
    public void insertReplacesUpdateRewritesAndDeleteRemoves() {
        dao.insertPeer(peer("a", true, true, true));
        dao.insertPeer(peer("b", false, false, false));
        // A second insert with pid "a" replaces the first row: the count stays 2, and relay is now
        // false.
        dao.insertPeer(peer("a", false, false, false));
        assertEquals(2, dao.getPeers().size());
        assertFalse(dao.getPeerByPid("a").isRelay());

        Peer b = peer("b", false, false, false);
        b.setAlias("renamed");
        dao.updatePeer(b);
        // Updating a pid that has no row does nothing and inserts no row.
        dao.updatePeer(peer("unknown", true, true, true));
        assertEquals("renamed", dao.getPeerByPid("b").getAlias());
        assertNull(dao.getPeerByPid("unknown"));

        // Delete matches by pid alone, since this Peer's address and flags differ from the stored
        // row.
        dao.deletePeer(new Peer("a", null));
        assertNull(dao.getPeerByPid("a"));
        assertEquals(1, dao.getPeers().size());

        dao.clear();
        assertTrue(dao.getPeers().isEmpty());
    }

    private static List<String> pids(List<Peer> peers) {
        List<String> pids = new ArrayList<>();
        for (Peer peer : peers) {
            pids.add(peer.getPid());
        }
        return pids;
    }

    @Test
    public void roleQueriesReturnOnlyPeersWithThatFlag() {
        dao.insertPeer(peer("relay", true, false, false));
        dao.insertPeer(peer("autonat", false, true, false));
        dao.insertPeer(peer("pubsub", false, false, true));
        dao.insertPeer(peer("none", false, false, false));

        // The "none" peer, with all flags false, appears in no role list.
        assertEquals(Arrays.asList("relay"), pids(dao.getRelayPeers()));
        assertEquals(Arrays.asList("autonat"), pids(dao.getAutonatPeers()));
        assertEquals(Arrays.asList("pubsub"), pids(dao.getPubsubPeers()));
    }

    @Test
    public void connectionStateIsSetReadAndReset() {
        dao.insertPeer(peer("a", false, false, false));
        dao.insertPeer(peer("b", false, false, false));
        // Both a known peer that starts unconnected and an unknown pid report false.
        assertFalse(dao.isConnected("a"));
        assertFalse(dao.isConnected("unknown"));

        dao.setConnected("a", true);
        dao.setConnected("b", true);
        assertTrue(dao.isConnected("a"));

        // Clearing "b" leaves "a" untouched, so setConnected touches only the named row.
        dao.setConnected("b", false);
        assertFalse(dao.isConnected("b"));
        assertTrue(dao.isConnected("a"));

        // "b" is set true again so the reset is shown to clear more than one connected row.
        dao.setConnected("b", true);
        dao.resetPeersConnected();
        assertFalse(dao.isConnected("a"));
        assertFalse(dao.isConnected("b"));
    }

    @Test
    public void liveDataDeliversAfterEachWrite() {
        LiveData<List<Peer>> live = dao.getLiveDataPeers();
        List<List<Peer>> seen = new ArrayList<>();
        // observeForever has no lifecycle, so the observer stays active for the whole test. Idling
        // the main looper runs the posted deliveries before each check.
        live.observeForever(seen::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the newest emission is checked, since the number of earlier emissions is not fixed.
        assertEquals(0, seen.get(seen.size() - 1).size());

        dao.insertPeer(peer("a", false, false, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a"), pids(seen.get(seen.size() - 1)));

        // A flag update through setConnected also refreshes the list, just as the insert did.
        dao.setConnected("a", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen.get(seen.size() - 1).get(0).isConnected());
    }
}
