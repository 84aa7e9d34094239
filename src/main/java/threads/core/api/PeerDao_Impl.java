/*
 * Stores and reads Peer objects in the SQLite table Peer through a Room database, implementing
 * PeerDao. The constructor builds three entity adapters (insert-or-replace, delete by pid,
 * update-or-replace by pid) and three reusable fixed statements (delete all rows, zero every
 * connected flag, set one peer's connected flag), and each write method runs one of these inside
 * its own transaction. Read methods bind their arguments into a pooled query, look up column
 * positions by name, then turn each cursor row into a Peer built from pid and multiAddress and
 * filled through setters. Booleans travel as 1 or 0, while the image and additionals are stored as
 * strings produced by Converter and Additionals. One read returns LiveData that repeats its query
 * after changes to the Peer table.
 */
package threads.core.api;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import threads.ipfs.api.CID;

/**
 * The adapter fields below are declared as raw types, so calling insert or handle on them with a
 * Peer raises unchecked warnings, which this annotation silences.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PeerDao_Impl implements PeerDao {
    // Database that every statement, transaction and query here runs against; it also supplies the
    // invalidation tracker behind getLiveDataPeers.
    private final RoomDatabase __db;
    // Writes all thirteen columns with INSERT OR REPLACE, so inserting a Peer whose row conflicts
    // with an existing one overwrites that row rather than failing.
    private final EntityInsertionAdapter __insertionAdapterOfPeer;
    // Deletes the row matched by the peer's pid; every other field of the Peer passed in is
    // ignored.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPeer;
    // Rewrites every column of the row whose pid equals the peer's pid; a Peer with no matching
    // row changes nothing.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfPeer;
    // Fixed statement that removes every row of Peer; acquired and released around each clear
    // call.
    private final SharedSQLiteStatement __preparedStmtOfClear;
    // Fixed statement that sets connected to 0 on all rows at once, used by resetPeersConnected.
    private final SharedSQLiteStatement __preparedStmtOfResetPeersConnected;
    // Statement with two placeholders, flag then pid, which setConnected binds anew on each call
    // before running it.
    private final SharedSQLiteStatement __preparedStmtOfSetConnected;

    // Takes the database all members share and builds the three adapters and three statement
    // holders; no SQL is executed here.
    public PeerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPeer = new EntityInsertionAdapter<Peer>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder positions 1 to 13 that bind fills,
                // so adding or moving a column means changing both together.
                return "INSERT OR REPLACE INTO `Peer`(`pid`,`multiAddress`,`isRelay`,`isAutonat`,`isPubsub`,`rating`,`alias`,`image`,`connected`,`additionals`,`hash`,`bundle`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the thirteen placeholders from one Peer: string fields that are null become
            // SQL NULL, booleans become 1 or 0, and image and additionals are first turned into
            // strings, whose null result is also stored as NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, Peer value) {
                // A null pid is bound as SQL NULL, which the NOT NULL pid column refuses: the
                // insert then throws and stores nothing.
                if (value.getPid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPid());
                }
                // multiAddress may be null and is then stored as NULL; reads hand the stored value
                // straight to the Peer constructor.
                if (value.getMultiAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMultiAddress());
                }
                final int _tmp;
                // Booleans are stored as the integers 1 and 0, which the isRelay = 1, isAutonat =
                // 1 and isPubsub = 1 filters of the list queries depend on; a relay peer, for
                // example, gets isRelay 1.
                _tmp = value.isRelay() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isAutonat() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isPubsub() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                // rating is an int widened to long for binding, so every int value is stored
                // unchanged and read back with getInt.
                stmt.bindLong(6, value.getRating());
                if (value.getAlias() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAlias());
                }
                // The image is stored as the string Converter produces, and reads pass it back
                // through Converter.toCID, so the two conversions must stay inverse for an image
                // to survive a save and load.
                final String _tmp_3 = Converter.toString(value.getImage());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_3);
                }
                final int _tmp_4;
                _tmp_4 = value.isConnected() ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                // Same round-trip rule for additionals: the string written here must be one that
                // Additionals.toAdditionals turns back into the same value when reading.
                final String _tmp_5 = Additionals.toString(value.getAdditionals());
                if (_tmp_5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_5);
                }
                if (value.getHash() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHash());
                }
                if (value.getBundle() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBundle());
                }
                // timestamp is bound as a full long and read back with getLong, so no precision is
                // lost either way.
                stmt.bindLong(13, value.getTimestamp());
            }
        };
        this.__deletionAdapterOfPeer = new EntityDeletionOrUpdateAdapter<Peer>(__db) {
            @Override
            public String createQuery() {
                // Matching is by pid only; with a null pid the bound NULL makes pid = NULL false
                // in SQL, so no row is deleted.
                return "DELETE FROM `Peer` WHERE `pid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Peer value) {
                if (value.getPid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPid());
                }
            }
        };
        this.__updateAdapterOfPeer = new EntityDeletionOrUpdateAdapter<Peer>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE means that if the new values clash with a unique constraint
                // held by another row, that other row is removed instead of the update failing.
                return "UPDATE OR REPLACE `Peer` SET `pid` = ?,`multiAddress` = ?,`isRelay` = ?,`isAutonat` = ?,`isPubsub` = ?,`rating` = ?,`alias` = ?,`image` = ?,`connected` = ?,`additionals` = ?,`hash` = ?,`bundle` = ?,`timestamp` = ? WHERE `pid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Peer value) {
                if (value.getPid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPid());
                }
                if (value.getMultiAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMultiAddress());
                }
                final int _tmp;
                _tmp = value.isRelay() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isAutonat() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isPubsub() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                // Placeholders 1 to 13 are filled exactly as in the insert adapter, so the two
                // bind bodies must be changed together.
                stmt.bindLong(6, value.getRating());
                if (value.getAlias() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAlias());
                }
                final String _tmp_3 = Converter.toString(value.getImage());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_3);
                }
                final int _tmp_4;
                _tmp_4 = value.isConnected() ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                final String _tmp_5 = Additionals.toString(value.getAdditionals());
                if (_tmp_5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_5);
                }
                if (value.getHash() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHash());
                }
                if (value.getBundle() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBundle());
                }
                stmt.bindLong(13, value.getTimestamp());
                // Placeholder 14 is the WHERE pid and takes the same pid as SET pid, so the update
                // finds the row by the Peer's current pid and leaves the key as it is; a Peer
                // whose pid was changed targets the new pid, not its old row.
                if (value.getPid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPid());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every peer row is removed.
                final String _query = "DELETE FROM Peer";
                return _query;
            }
        };
        this.__preparedStmtOfResetPeersConnected = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the flag for all rows in one statement; for example three connected peers
                // all read isConnected false afterwards.
                final String _query = "UPDATE Peer SET connected = 0";
                return _query;
            }
        };
        this.__preparedStmtOfSetConnected = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // First placeholder is the flag, second the pid, matching the bind order in
                // setConnected.
                final String _query = "UPDATE Peer SET connected = ? WHERE pid = ?";
                return _query;
            }
        };
    }

    // Runs the insert in its own transaction; if insert throws, setTransactionSuccessful is
    // skipped, endTransaction in finally rolls the write back, and the exception propagates to the
    // caller.
    @Override
    public void insertPeer(Peer peer) {
        // Refuses the call when it is made inside a suspending Room transaction; every blocking
        // method here starts with this check before touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPeer.insert(peer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes by pid inside a transaction; the number of rows removed, zero when no pid matches,
    // is not reported to the caller.
    @Override
    public void deletePeer(Peer peer) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfPeer.handle(peer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes every field of the Peer back to the row with its pid; fields left null on the Peer
    // are written as NULL, so a partly filled Peer wipes the columns it lacks.
    @Override
    public void updatePeer(Peer peer) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPeer.handle(peer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Acquires the shared statement before the transaction and releases it after endTransaction in
    // the finally, so it is handed back even when the delete throws.
    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    // Same acquire, transaction and release sequence as clear, applied to the statement that
    // zeroes connected on every row.
    @Override
    public void resetPeersConnected() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPeersConnected.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfResetPeersConnected.release(_stmt);
        }
    }

    // Binds both arguments into the shared statement before opening the transaction; since both
    // placeholders are set on each call, no value from an earlier call is left behind.
    @Override
    public void setConnected(String pid, boolean connected) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetConnected.acquire();
        int _argIndex = 1;
        final int _tmp;
        // true becomes 1 and false 0, the same encoding the adapters use for the stored flag.
        _tmp = connected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null pid binds NULL, and pid = NULL is never true in SQL, so the update touches no
        // row; an unknown pid likewise changes nothing and raises no error.
        if (pid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pid);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetConnected.release(_stmt);
        }
    }

    // Returns the peer with the given pid, or null when no row matches, which includes every call
    // with a null pid.
    @Override
    public Peer getPeerByPid(String pid) {
        final String _sql = "SELECT * FROM Peer WHERE pid = ?";
        // Takes a pooled query with room for one argument; it goes back to the pool in the
        // finally, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are found by name once, before any row is read;
            // getColumnIndexOrThrow throws if the result lacks any of these thirteen columns.
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfMultiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAddress");
            final int _cursorIndexOfIsRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelay");
            final int _cursorIndexOfIsAutonat = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutonat");
            final int _cursorIndexOfIsPubsub = CursorUtil.getColumnIndexOrThrow(_cursor, "isPubsub");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
            final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final Peer _result;
            // Only the first row is read; if several rows share the pid, the rest are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                final String _tmpMultiAddress;
                _tmpMultiAddress = _cursor.getString(_cursorIndexOfMultiAddress);
                // pid and multiAddress go through the Peer constructor and every other column is
                // applied afterwards by its setter, so a new column needs both a setter call here
                // and a bind in the adapters.
                _result = new Peer(_tmpPid, _tmpMultiAddress);
                final boolean _tmpIsRelay;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRelay);
                // Any non-zero integer reads as true, so a stored 1 gives true and 0 gives false.
                _tmpIsRelay = _tmp != 0;
                _result.setRelay(_tmpIsRelay);
                final boolean _tmpIsAutonat;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutonat);
                _tmpIsAutonat = _tmp_1 != 0;
                _result.setAutonat(_tmpIsAutonat);
                final boolean _tmpIsPubsub;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPubsub);
                _tmpIsPubsub = _tmp_2 != 0;
                _result.setPubsub(_tmpIsPubsub);
                final int _tmpRating;
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                _result.setRating(_tmpRating);
                final String _tmpAlias;
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                _result.setAlias(_tmpAlias);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfImage);
                final CID _tmpImage;
                // The image column holds a string and is turned back into a CID here before being
                // set on the Peer.
                _tmpImage = Converter.toCID(_tmp_3);
                _result.setImage(_tmpImage);
                final boolean _tmpConnected;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfConnected);
                _tmpConnected = _tmp_4 != 0;
                _result.setConnected(_tmpConnected);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfAdditionals);
                final Additionals _tmpAdditionals;
                // Additionals are rebuilt from their stored string by Additionals.toAdditionals,
                // the counterpart of the toString used on write.
                _tmpAdditionals = Additionals.toAdditionals(_tmp_5);
                _result.setAdditionals(_tmpAdditionals);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                _result.setHash(_tmpHash);
                final String _tmpBundle;
                _tmpBundle = _cursor.getString(_cursorIndexOfBundle);
                _result.setBundle(_tmpBundle);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
            } else {
                // No matching row yields null rather than an empty Peer, so callers must check the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen whether
            // mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every peer whose isRelay column equals 1, in whatever order SQLite yields them since
    // the query has no ORDER BY; an empty table gives an empty list, never null.
    @Override
    public List<Peer> getRelayPeers() {
        final String _sql = "SELECT * FROM Peer WHERE isRelay = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfMultiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAddress");
            final int _cursorIndexOfIsRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelay");
            final int _cursorIndexOfIsAutonat = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutonat");
            final int _cursorIndexOfIsPubsub = CursorUtil.getColumnIndexOrThrow(_cursor, "isPubsub");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
            final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // The list is sized to the cursor's row count up front; five matching rows, for
            // example, give a list of capacity five that the loop then fills.
            final List<Peer> _result = new ArrayList<Peer>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop stops after the last row.
            while (_cursor.moveToNext()) {
                final Peer _item;
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                final String _tmpMultiAddress;
                _tmpMultiAddress = _cursor.getString(_cursorIndexOfMultiAddress);
                // Each row yields a new Peer, so the returned objects share nothing with one
                // another or with the cursor, which is closed before the list reaches the caller.
                _item = new Peer(_tmpPid, _tmpMultiAddress);
                final boolean _tmpIsRelay;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRelay);
                _tmpIsRelay = _tmp != 0;
                _item.setRelay(_tmpIsRelay);
                final boolean _tmpIsAutonat;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutonat);
                _tmpIsAutonat = _tmp_1 != 0;
                _item.setAutonat(_tmpIsAutonat);
                final boolean _tmpIsPubsub;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPubsub);
                _tmpIsPubsub = _tmp_2 != 0;
                _item.setPubsub(_tmpIsPubsub);
                final int _tmpRating;
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                _item.setRating(_tmpRating);
                final String _tmpAlias;
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                _item.setAlias(_tmpAlias);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfImage);
                final CID _tmpImage;
                _tmpImage = Converter.toCID(_tmp_3);
                _item.setImage(_tmpImage);
                final boolean _tmpConnected;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfConnected);
                _tmpConnected = _tmp_4 != 0;
                _item.setConnected(_tmpConnected);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfAdditionals);
                final Additionals _tmpAdditionals;
                _tmpAdditionals = Additionals.toAdditionals(_tmp_5);
                _item.setAdditionals(_tmpAdditionals);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                _item.setHash(_tmpHash);
                final String _tmpBundle;
                _tmpBundle = _cursor.getString(_cursorIndexOfBundle);
                _item.setBundle(_tmpBundle);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same row mapping as getRelayPeers, filtered on isAutonat = 1; a peer flagged both relay and
    // autonat appears in both lists as separate objects.
    @Override
    public List<Peer> getAutonatPeers() {
        final String _sql = "SELECT * FROM Peer WHERE isAutonat = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfMultiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAddress");
            final int _cursorIndexOfIsRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelay");
            final int _cursorIndexOfIsAutonat = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutonat");
            final int _cursorIndexOfIsPubsub = CursorUtil.getColumnIndexOrThrow(_cursor, "isPubsub");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
            final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // Column indexes were fetched above the loop, so no name lookup happens per row.
            final List<Peer> _result = new ArrayList<Peer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Peer _item;
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                final String _tmpMultiAddress;
                _tmpMultiAddress = _cursor.getString(_cursorIndexOfMultiAddress);
                _item = new Peer(_tmpPid, _tmpMultiAddress);
                final boolean _tmpIsRelay;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRelay);
                _tmpIsRelay = _tmp != 0;
                _item.setRelay(_tmpIsRelay);
                final boolean _tmpIsAutonat;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutonat);
                _tmpIsAutonat = _tmp_1 != 0;
                _item.setAutonat(_tmpIsAutonat);
                final boolean _tmpIsPubsub;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPubsub);
                _tmpIsPubsub = _tmp_2 != 0;
                _item.setPubsub(_tmpIsPubsub);
                final int _tmpRating;
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                _item.setRating(_tmpRating);
                final String _tmpAlias;
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                _item.setAlias(_tmpAlias);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfImage);
                final CID _tmpImage;
                _tmpImage = Converter.toCID(_tmp_3);
                _item.setImage(_tmpImage);
                final boolean _tmpConnected;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfConnected);
                _tmpConnected = _tmp_4 != 0;
                _item.setConnected(_tmpConnected);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfAdditionals);
                final Additionals _tmpAdditionals;
                _tmpAdditionals = Additionals.toAdditionals(_tmp_5);
                _item.setAdditionals(_tmpAdditionals);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                _item.setHash(_tmpHash);
                final String _tmpBundle;
                _tmpBundle = _cursor.getString(_cursorIndexOfBundle);
                _item.setBundle(_tmpBundle);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns peers whose isPubsub column is 1; because writes here only ever store 1 or 0, this
    // filter catches every peer saved with the pubsub flag set.
    @Override
    public List<Peer> getPubsubPeers() {
        final String _sql = "SELECT * FROM Peer WHERE isPubsub = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfMultiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAddress");
            final int _cursorIndexOfIsRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelay");
            final int _cursorIndexOfIsAutonat = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutonat");
            final int _cursorIndexOfIsPubsub = CursorUtil.getColumnIndexOrThrow(_cursor, "isPubsub");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
            final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final List<Peer> _result = new ArrayList<Peer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Peer _item;
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                final String _tmpMultiAddress;
                _tmpMultiAddress = _cursor.getString(_cursorIndexOfMultiAddress);
                _item = new Peer(_tmpPid, _tmpMultiAddress);
                final boolean _tmpIsRelay;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRelay);
                _tmpIsRelay = _tmp != 0;
                _item.setRelay(_tmpIsRelay);
                final boolean _tmpIsAutonat;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutonat);
                _tmpIsAutonat = _tmp_1 != 0;
                _item.setAutonat(_tmpIsAutonat);
                final boolean _tmpIsPubsub;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPubsub);
                _tmpIsPubsub = _tmp_2 != 0;
                _item.setPubsub(_tmpIsPubsub);
                final int _tmpRating;
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                _item.setRating(_tmpRating);
                final String _tmpAlias;
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                _item.setAlias(_tmpAlias);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfImage);
                final CID _tmpImage;
                _tmpImage = Converter.toCID(_tmp_3);
                _item.setImage(_tmpImage);
                final boolean _tmpConnected;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfConnected);
                _tmpConnected = _tmp_4 != 0;
                _item.setConnected(_tmpConnected);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfAdditionals);
                final Additionals _tmpAdditionals;
                _tmpAdditionals = Additionals.toAdditionals(_tmp_5);
                _item.setAdditionals(_tmpAdditionals);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                _item.setHash(_tmpHash);
                final String _tmpBundle;
                _tmpBundle = _cursor.getString(_cursorIndexOfBundle);
                _item.setBundle(_tmpBundle);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns LiveData over every row of Peer; nothing is queried in this method itself, only when
    // the LiveData is active, and again each time the invalidation tracker reports a change to the
    // Peer table.
    @Override
    public LiveData<List<Peer>> getLiveDataPeers() {
        final String _sql = "SELECT * FROM Peer";
        // The statement is acquired once and reused by every run of the query below, so it cannot
        // be released at the end of a single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Peer is the only table watched for changes, and false means the query runs without being
        // wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Peer"}, false, new Callable<List<Peer>>() {
            @Override
            public List<Peer> call() throws Exception {
                // Runs on a background executor for each refresh rather than on the caller's
                // thread, which is why this path skips the suspending-transaction check.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
                    final int _cursorIndexOfMultiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAddress");
                    final int _cursorIndexOfIsRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelay");
                    final int _cursorIndexOfIsAutonat = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutonat");
                    final int _cursorIndexOfIsPubsub = CursorUtil.getColumnIndexOrThrow(_cursor, "isPubsub");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
                    final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
                    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // A fresh list is built on every refresh, so observers receive a new List
                    // instance rather than a changed old one.
                    final List<Peer> _result = new ArrayList<Peer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Peer _item;
                        final String _tmpPid;
                        _tmpPid = _cursor.getString(_cursorIndexOfPid);
                        final String _tmpMultiAddress;
                        _tmpMultiAddress = _cursor.getString(_cursorIndexOfMultiAddress);
                        _item = new Peer(_tmpPid, _tmpMultiAddress);
                        final boolean _tmpIsRelay;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRelay);
                        _tmpIsRelay = _tmp != 0;
                        _item.setRelay(_tmpIsRelay);
                        final boolean _tmpIsAutonat;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutonat);
                        _tmpIsAutonat = _tmp_1 != 0;
                        _item.setAutonat(_tmpIsAutonat);
                        final boolean _tmpIsPubsub;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPubsub);
                        _tmpIsPubsub = _tmp_2 != 0;
                        _item.setPubsub(_tmpIsPubsub);
                        final int _tmpRating;
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        _item.setRating(_tmpRating);
                        final String _tmpAlias;
                        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                        _item.setAlias(_tmpAlias);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfImage);
                        final CID _tmpImage;
                        _tmpImage = Converter.toCID(_tmp_3);
                        _item.setImage(_tmpImage);
                        final boolean _tmpConnected;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfConnected);
                        _tmpConnected = _tmp_4 != 0;
                        _item.setConnected(_tmpConnected);
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfAdditionals);
                        final Additionals _tmpAdditionals;
                        _tmpAdditionals = Additionals.toAdditionals(_tmp_5);
                        _item.setAdditionals(_tmpAdditionals);
                        final String _tmpHash;
                        _tmpHash = _cursor.getString(_cursorIndexOfHash);
                        _item.setHash(_tmpHash);
                        final String _tmpBundle;
                        _tmpBundle = _cursor.getString(_cursorIndexOfBundle);
                        _item.setBundle(_tmpBundle);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays alive for the next
                    // refresh.
                    _cursor.close();
                }
            }

            // The pooled statement goes back to the pool only when this Callable is
            // garbage-collected, tying its lifetime to the LiveData that holds the Callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Reads only the connected column of the row with the given pid; an unknown or null pid
    // returns false, the same answer as a known peer that is not connected.
    @Override
    public boolean isConnected(String pid) {
        final String _sql = "SELECT connected FROM Peer WHERE pid = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Index 0 is correct because the query selects exactly one column.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // One-time, blocking counterpart of getLiveDataPeers: every row of Peer mapped the same way,
    // read on the calling thread.
    @Override
    public List<Peer> getPeers() {
        final String _sql = "SELECT * FROM Peer";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfMultiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAddress");
            final int _cursorIndexOfIsRelay = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelay");
            final int _cursorIndexOfIsAutonat = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutonat");
            final int _cursorIndexOfIsPubsub = CursorUtil.getColumnIndexOrThrow(_cursor, "isPubsub");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
            final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // For an empty table getCount is 0, the loop body never runs and an empty list is
            // returned.
            final List<Peer> _result = new ArrayList<Peer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Peer _item;
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                final String _tmpMultiAddress;
                _tmpMultiAddress = _cursor.getString(_cursorIndexOfMultiAddress);
                _item = new Peer(_tmpPid, _tmpMultiAddress);
                final boolean _tmpIsRelay;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRelay);
                _tmpIsRelay = _tmp != 0;
                _item.setRelay(_tmpIsRelay);
                final boolean _tmpIsAutonat;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutonat);
                _tmpIsAutonat = _tmp_1 != 0;
                _item.setAutonat(_tmpIsAutonat);
                final boolean _tmpIsPubsub;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPubsub);
                _tmpIsPubsub = _tmp_2 != 0;
                _item.setPubsub(_tmpIsPubsub);
                final int _tmpRating;
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                _item.setRating(_tmpRating);
                final String _tmpAlias;
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                _item.setAlias(_tmpAlias);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfImage);
                final CID _tmpImage;
                _tmpImage = Converter.toCID(_tmp_3);
                _item.setImage(_tmpImage);
                final boolean _tmpConnected;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfConnected);
                _tmpConnected = _tmp_4 != 0;
                _item.setConnected(_tmpConnected);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfAdditionals);
                final Additionals _tmpAdditionals;
                _tmpAdditionals = Additionals.toAdditionals(_tmp_5);
                _item.setAdditionals(_tmpAdditionals);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                _item.setHash(_tmpHash);
                final String _tmpBundle;
                _tmpBundle = _cursor.getString(_cursorIndexOfBundle);
                _item.setBundle(_tmpBundle);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement in finally frees both even
            // when a converter throws while a row is mapped.
            _cursor.close();
            _statement.release();
        }
    }
}
