/*
 * Implements the BlockAccount data-access interface against a RoomDatabase using prepared SQLite
 * statements. The constructor prepares one insertion adapter and two reusable shared statements.
 * Each write method binds its argument, runs inside a database transaction, and ends that
 * transaction in a finally block. Shared statements are acquired before use and released
 * afterwards, so calls can reuse them. The lookup builds a pooled query on each call and maps at
 * most the first cursor row to a BlockAccount.
 */
package threads.core.api;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockAccountDao_Impl implements BlockAccountDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfBlockAccount;

    private final SharedSQLiteStatement __preparedStmtOfRemoveBlockAccountByPid;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public BlockAccountDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter binds each entity's pid to the single placeholder; REPLACE deletes any
        // existing row with the same primary key before inserting.
        this.__insertionAdapterOfBlockAccount = new EntityInsertionAdapter<BlockAccount>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BlockAccount`(`pid`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlockAccount value) {
                // A null pid is bound as SQL NULL rather than passed to bindString.
                if (value.getPid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPid());
                }
            }
        };
        this.__preparedStmtOfRemoveBlockAccountByPid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BlockAccount WHERE pid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BlockAccount";
                return _query;
            }
        };
    }

    @Override
    public void insertBlockAccounts(BlockAccount... pids) {
        // Blocks use inside a suspending transaction, then writes the whole varargs batch in one
        // transaction. If any insert throws, success is never marked, so endTransaction rolls the
        // batch back and no rows are inserted.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBlockAccount.insert(pids);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeBlockAccountByPid(String pid) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired here and must be released in finally, after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBlockAccountByPid.acquire();
        int _argIndex = 1;
        if (pid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pid);
        }
        __db.beginTransaction();
        try {
            // Removing a pid that has no row simply deletes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveBlockAccountByPid.release(_stmt);
        }
    }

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

    @Override
    public BlockAccount getBlockAccountByPid(String pid) {
        final String _sql = "SELECT * FROM BlockAccount  WHERE pid =?";
        // Pooled query with one bind slot; it is released in the finally block along with the
        // cursor.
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
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final BlockAccount _result;
            // Only the first row is read; pid is the primary key, so at most one row matches, and
            // no match returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpPid;
                _tmpPid = _cursor.getString(_cursorIndexOfPid);
                _result = new BlockAccount(_tmpPid);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
