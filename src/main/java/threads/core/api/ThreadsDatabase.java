/*
 * Declares the database over the Note, Peer and BlockAccount tables at schema version 1 and
 * registers the converters that their id, date, map and enum columns need. Callers reach the
 * tables only through the three DAO getters.
 */
package threads.core.api;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database(entities = {Note.class, Peer.class, BlockAccount.class}, version = 1, exportSchema = false)
@TypeConverters({Converter.class, Additionals.class, Kind.class, NoteType.class, NoteStatus.class})
public abstract class ThreadsDatabase extends RoomDatabase {

    public abstract NoteDao noteDao();

    public abstract PeerDao peerDao();

    public abstract BlockAccountDao blockAccountDao();
}
