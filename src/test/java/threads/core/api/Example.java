/*
 * Builds the database in a file and stores a blocked account, a peer and an incoming note. It then
 * reads each one back and prints it. Finally it passes a Thread to NotePublishEncoder.convert and
 * prints the result.
 */
package threads.core.api;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import threads.ipfs.api.CID;
import threads.ipfs.api.PID;

/**
 * The library's example, run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // allowMainThreadQueries is needed because the DAOs are called directly on the test
        // thread, which Robolectric runs as the main thread.
        ThreadsDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                ThreadsDatabase.class, "threads.db").allowMainThreadQueries().build();

        database.blockAccountDao().insertBlockAccounts(BlockAccount.createBlockAccount(PID.create("spammer")));

        Peer peer = new Peer("friend", "/ip4/127.0.0.1/tcp/4001");
        peer.setAlias("Friend");
        database.peerDao().insertPeer(peer);

        Date now = new Date();
        // The returned idx is the table's new key, used below to read the note back; its status
        // prints as INIT.
        long idx = database.noteDao().insertNote(new Note(CID.create("thread"), PID.create("friend"),
                "Friend", "publicKey", "sessionKey", "text/plain", NoteStatus.INIT, Kind.IN,
                NoteType.MESSAGE, now));

        System.out.println("blocked: " + database.blockAccountDao().getBlockAccountByPid("spammer").getPid());
        System.out.println("peer: " + database.peerDao().getPeerByPid("friend").getAlias());
        System.out.println("note " + idx + ": " + database.noteDao().getNoteByIdx(idx).getStatus());

        // The expiry is one day later, since 86400000 ms equals 24 × 60 × 60 × 1000.
        Thread thread = new Thread(PID.create("me"), "Me", "publicKey", "sessionKey", now,
                new Date(now.getTime() + 86400000L));
        System.out.println("published: " + NotePublishEncoder.convert(thread, "0123456789abcdef"));
        database.close();
    }
}
