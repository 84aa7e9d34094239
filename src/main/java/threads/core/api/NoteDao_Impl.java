/*
 * Stores Note objects as rows of the Note table and reads them back as Note objects, through
 * SQLite statements run on one RoomDatabase. The constructor builds an insert adapter, a delete
 * adapter and an update adapter for whole notes, plus nine shared statements: eight single-column
 * updates and one that deletes every row. Each write method binds its arguments into one of these
 * and runs it inside its own transaction. Each read method binds its arguments, walks a cursor and
 * rebuilds every Note from ten constructor arguments plus seven setters. Converter, Kind,
 * NoteType, NoteStatus and Additionals translate field values in both directions, and two methods
 * return LiveData that re-runs its query whenever the Note table changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import threads.ipfs.api.CID;
import threads.ipfs.api.PID;

/**
 * The only state is the database handle and the helpers the constructor builds once, so every call
 * reuses the same prepared SQL text. The suppressed warnings cover the raw adapter types declared
 * on the fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // Every adapter, shared statement and query in this class runs against this one database, and so
  // do its transactions.
  private final RoomDatabase __db;

  // Writes a whole Note with INSERT OR REPLACE. insertNote and insertNotes both use this adapter,
  // so they share one column order and one way of binding.
  private final EntityInsertionAdapter __insertionAdapterOfNote;

  // Deletes by the idx value only. The other fields of the Note passed to removeNote play no part
  // in which row goes.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNote;

  // Rewrites all seventeen columns of the row whose idx matches the note's current idx, using
  // UPDATE OR REPLACE.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNote;

  // Shared statement that sets the status of one row chosen by idx. setNoteStatus(long,
  // NoteStatus) acquires it and releases it on every call.
  private final SharedSQLiteStatement __preparedStmtOfSetNoteStatus;

  // Shared statement that moves every row from one status to another in a single UPDATE, with no
  // row-by-row loop.
  private final SharedSQLiteStatement __preparedStmtOfSetNoteStatusFrom;

  // Shared statement behind setCid. It replaces the cid column of the single row that matches idx.
  private final SharedSQLiteStatement __preparedStmtOfSetCid;

  // Shared statement behind setSenderAlias(long, String). It changes only the row whose idx
  // matches.
  private final SharedSQLiteStatement __preparedStmtOfSetSenderAlias;

  // Shared statement behind setSenderAlias(PID, String). It changes the alias on every row whose
  // senderPid matches.
  private final SharedSQLiteStatement __preparedStmtOfSetSenderAliasByPid;

  // Shared statement behind setHash. It writes the hash column of the row that matches idx.
  private final SharedSQLiteStatement __preparedStmtOfSetHash;

  // Shared statement behind setMimeType. It writes the mimeType column of the row that matches
  // idx.
  private final SharedSQLiteStatement __preparedStmtOfSetMimeType;

  // Shared statement behind clear(). It deletes every row in Note with no condition.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Shared statement behind setImage. It writes the image column of the row that matches idx.
  private final SharedSQLiteStatement __preparedStmtOfSetImage;

  // Only builds helpers and runs no SQL. Each createQuery below supplies the fixed text that its
  // adapter or shared statement compiles when it is first used.
  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // The column list and the seventeen placeholders must stay in the same order as the bind
        // indexes below. nullif(?, 0) turns an idx of 0 into NULL. Example: a new note with
        // getIdx() 0 stores NULL, which lets SQLite assign a key when idx is an auto-assigned
        // integer key. A note with idx 42 is written as 42, and OR REPLACE then removes any row
        // that already holds 42.
        return "INSERT OR REPLACE INTO `Note`(`senderPid`,`senderKey`,`sesKey`,`kind`,`thread`,`noteType`,`mimeType`,`date`,`senderAlias`,`idx`,`cid`,`status`,`image`,`additionals`,`hash`,`bundle`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        final String _tmp;
        // senderPid is stored as text through Converter. A null result, whether from a null PID or
        // from the converter, becomes SQL NULL.
        _tmp = Converter.toString(value.getSenderPid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // senderKey and sesKey are plain strings and are bound as they are, or as NULL.
        if (value.getSenderKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSenderKey());
        }
        if (value.getSesKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSesKey());
        }
        final Integer _tmp_1;
        // kind is stored as an integer code through Kind.toInteger. A null code is written as NULL
        // and not as 0.
        _tmp_1 = Kind.toInteger(value.getKind());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final String _tmp_2;
        // thread is a CID stored as text. The thread queries later compare against this same
        // textual form.
        _tmp_2 = Converter.toString(value.getThread());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final Integer _tmp_3;
        // noteType goes through the same nullable-integer pattern as kind, using
        // NoteType.toInteger.
        _tmp_3 = NoteType.toInteger(value.getNoteType());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMimeType());
        }
        final Long _tmp_4;
        // The date is stored as a long through Converter.toLong. getNotesByDate later matches on
        // this exact number, so two dates must convert to the same long to match.
        _tmp_4 = Converter.toLong(value.getDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        if (value.getSenderAlias() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSenderAlias());
        }
        // idx is a primitive and is always bound as a number. The SQL's nullif is what turns 0
        // into NULL, and it is applied only in the insert, not in the update.
        stmt.bindLong(10, value.getIdx());
        final String _tmp_5;
        // The cid column is text from Converter.toString. references() and getNotesByCid look rows
        // up by this text.
        _tmp_5 = Converter.toString(value.getCid());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final Integer _tmp_6;
        // status is stored as an integer code from NoteStatus.toInteger. The status update
        // statements bind codes produced by the same function, so they compare like with like.
        _tmp_6 = NoteStatus.toInteger(value.getStatus());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_6);
        }
        final String _tmp_7;
        // image is a CID stored as text, just like cid, and references() also searches this
        // column.
        _tmp_7 = Converter.toString(value.getImage());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_8;
        // Additionals is turned into a single string by Additionals.toString. Reads parse it back
        // with Additionals.toAdditionals.
        _tmp_8 = Additionals.toString(value.getAdditionals());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        if (value.getHash() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHash());
        }
        if (value.getBundle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBundle());
        }
        // timestamp is a primitive long and is always bound, with no null branch.
        stmt.bindLong(17, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose idx equals the note's idx. A note whose idx matches no
        // row deletes nothing, and no error is raised.
        return "DELETE FROM `Note` WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getIdx());
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: positions 1 to 17 set every column, and position 18 is the idx in
        // the WHERE clause. OR REPLACE means that if the new values clash with a unique
        // constraint, SQLite deletes the conflicting row before it updates this one.
        return "UPDATE OR REPLACE `Note` SET `senderPid` = ?,`senderKey` = ?,`sesKey` = ?,`kind` = ?,`thread` = ?,`noteType` = ?,`mimeType` = ?,`date` = ?,`senderAlias` = ?,`idx` = ?,`cid` = ?,`status` = ?,`image` = ?,`additionals` = ?,`hash` = ?,`bundle` = ?,`timestamp` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        final String _tmp;
        _tmp = Converter.toString(value.getSenderPid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getSenderKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSenderKey());
        }
        if (value.getSesKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSesKey());
        }
        final Integer _tmp_1;
        _tmp_1 = Kind.toInteger(value.getKind());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converter.toString(value.getThread());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = NoteType.toInteger(value.getNoteType());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMimeType());
        }
        final Long _tmp_4;
        _tmp_4 = Converter.toLong(value.getDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        if (value.getSenderAlias() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSenderAlias());
        }
        // The SET clause also writes idx back, so the key stays the note's own idx unless another
        // caller changed it in the object.
        stmt.bindLong(10, value.getIdx());
        final String _tmp_5;
        _tmp_5 = Converter.toString(value.getCid());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = NoteStatus.toInteger(value.getStatus());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = Converter.toString(value.getImage());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = Additionals.toString(value.getAdditionals());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        if (value.getHash() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHash());
        }
        if (value.getBundle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBundle());
        }
        stmt.bindLong(17, value.getTimestamp());
        // Position 18 chooses the row to update. Because both idx positions come from one getIdx()
        // call pattern, the update can only find a row under the idx the object holds now.
        stmt.bindLong(18, value.getIdx());
      }
    };
    this.__preparedStmtOfSetNoteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status code and placeholder 2 is the idx.
        final String _query = "UPDATE Note SET status = ? WHERE idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNoteStatusFrom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders are status codes. Placeholder 1 is the new code and placeholder 2 is
        // the code to look for, so the caller's argument order is reversed when binding.
        final String _query = "UPDATE Note SET status = ? WHERE status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the cid text and placeholder 2 is the idx.
        final String _query = "UPDATE Note SET cid = ? WHERE idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSenderAlias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The alias comes first and the idx second. The doubled space makes no difference to
        // SQLite.
        final String _query = "UPDATE Note SET senderAlias = ?  WHERE idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSenderAliasByPid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is on the stored senderPid text, so a single call can change many rows.
        final String _query = "UPDATE Note SET senderAlias = ?  WHERE senderPid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the hash string and placeholder 2 is the idx.
        final String _query = "UPDATE Note SET hash = ? WHERE idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetMimeType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the MIME type string and placeholder 2 is the idx.
        final String _query = "UPDATE Note SET mimeType =?  WHERE idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no placeholders and clears the whole table.
        final String _query = "DELETE FROM Note";
        return _query;
      }
    };
    this.__preparedStmtOfSetImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the image CID text and placeholder 2 is the idx.
        final String _query = "UPDATE Note SET image = ? WHERE idx = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertNote(final Note note) {
    // Throws if a suspending transaction is open on this database. Every blocking method here
    // makes the same check before it touches SQLite.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured inside the try, before the transaction is marked successful, so it is
      // only returned if the commit path is reached.
      long _result = __insertionAdapterOfNote.insertAndReturnId(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran. An exception thrown by the
      // insert skips that call, so the transaction rolls back before the exception leaves.
      __db.endTransaction();
    }
  }

  @Override
  public void insertNotes(final Note... note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No ids are returned here. Callers that need the chosen idx values must insert one note at
      // a time with insertNote.
      __insertionAdapterOfNote.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeNote(final Note notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNote.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(final Note notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the note and runs the UPDATE OR REPLACE built in the constructor.
      __updateAdapterOfNote.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setNoteStatus(final long idx, final NoteStatus status) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the compiled statement shared by every call. It must be paired with the
    // release in the finally block below so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNoteStatus.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // If the status converts to null, the column is set to NULL rather than to some default code.
    _tmp = NoteStatus.toInteger(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idx);
    // The transaction makes this single UPDATE commit or roll back as one unit, in the same way as
    // the adapter methods above.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction and is in the finally block, so the shared
      // statement is returned even when executeUpdateDelete throws.
      __preparedStmtOfSetNoteStatus.release(_stmt);
    }
  }

  @Override
  public void setNoteStatus(final NoteStatus oldStatus, final NoteStatus newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNoteStatusFrom.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // newStatus binds first because it fills the SET placeholder, which comes first in the SQL
    // text.
    _tmp = NoteStatus.toInteger(newStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Integer _tmp_1;
    // If oldStatus converts to null, the WHERE becomes status = NULL. That is never true in SQL,
    // so no row changes, not even rows whose status is NULL.
    _tmp_1 = NoteStatus.toInteger(oldStatus);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNoteStatusFrom.release(_stmt);
    }
  }

  @Override
  public void setCid(final long idx, final CID cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCid.acquire();
    int _argIndex = 1;
    final String _tmp;
    // Converter.toString produces the same text form the insert adapter writes, so later lookups
    // by cid still match.
    _tmp = Converter.toString(cid);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCid.release(_stmt);
    }
  }

  @Override
  public void setSenderAlias(final long idx, final String alias) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSenderAlias.acquire();
    int _argIndex = 1;
    if (alias == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alias);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSenderAlias.release(_stmt);
    }
  }

  @Override
  public void setSenderAlias(final PID pid, final String alias) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSenderAliasByPid.acquire();
    int _argIndex = 1;
    if (alias == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alias);
    }
    _argIndex = 2;
    final String _tmp;
    // The pid is converted to text just as the insert adapter stored senderPid. Without this, the
    // equality in the WHERE clause could not match.
    _tmp = Converter.toString(pid);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSenderAliasByPid.release(_stmt);
    }
  }

  @Override
  public void setHash(final long idx, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetHash.acquire();
    int _argIndex = 1;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetHash.release(_stmt);
    }
  }

  @Override
  public void setMimeType(final long idx, final String mimeType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMimeType.acquire();
    int _argIndex = 1;
    if (mimeType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mimeType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMimeType.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement has no arguments, so it is acquired and executed straight away.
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
  public void setImage(final long idx, final CID image) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetImage.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = Converter.toString(image);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetImage.release(_stmt);
    }
  }

  @Override
  public List<Note> getNotesByKindAndStatus(final Kind kind, final NoteStatus status) {
    // LIKE compares the text forms of the stored and bound integers. The text of a number holds no
    // % or _ wildcard, so a code such as 3 matches exactly 3. A null argument binds NULL, LIKE
    // then yields NULL, and the list comes back empty.
    final String _sql = "SELECT * FROM Note WHERE kind LIKE ? AND status LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Integer _tmp;
    // kind and status are converted with the same functions used when rows are written, so the
    // bound codes line up with the stored ones.
    _tmp = Kind.toInteger(kind);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Integer _tmp_1;
    _tmp_1 = NoteStatus.toInteger(status);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // This guard runs before the query in every read method here, just as it does in the write
    // methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so renaming a column in SQL breaks every reader until these names
      // change too.
      final int _cursorIndexOfSenderPid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPid");
      final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
      final int _cursorIndexOfSesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sesKey");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAlias");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is sized to the cursor's row count to avoid growing while it is filled. The
      // capacity does not limit the list.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      // moveToNext visits the rows one at a time, from before the first row to past the last. A
      // cursor with no rows leaves the list empty.
      while(_cursor.moveToNext()) {
        final Note _item;
        final PID _tmpSenderPid;
        final String _tmp_2;
        // A NULL senderPid comes back as a null string and goes to Converter.toPID as such.
        _tmp_2 = _cursor.getString(_cursorIndexOfSenderPid);
        _tmpSenderPid = Converter.toPID(_tmp_2);
        final String _tmpSenderKey;
        _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
        final String _tmpSesKey;
        _tmpSesKey = _cursor.getString(_cursorIndexOfSesKey);
        final Kind _tmpKind;
        final Integer _tmp_3;
        // The NULL check comes before getInt so that a NULL kind reaches Kind.toKind as null and
        // not as a 0 code.
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfKind);
        }
        _tmpKind = Kind.toKind(_tmp_3);
        final CID _tmpThread;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfThread);
        // The thread text is turned back into a CID with the same Converter that produced it on
        // write.
        _tmpThread = Converter.toCID(_tmp_4);
        final NoteType _tmpNoteType;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNoteType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfNoteType);
        }
        _tmpNoteType = NoteType.toNoteType(_tmp_5);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final Date _tmpDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfDate);
        }
        // A NULL date stays null through Converter.toDate. Otherwise the stored long is turned
        // back into a Date.
        _tmpDate = Converter.toDate(_tmp_6);
        final String _tmpSenderAlias;
        _tmpSenderAlias = _cursor.getString(_cursorIndexOfSenderAlias);
        final NoteStatus _tmpStatus;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = NoteStatus.toStatus(_tmp_7);
        // The constructor takes ten of the seventeen columns in its own order: thread, senderPid,
        // senderAlias, senderKey, sesKey, mimeType, status, kind, noteType, date. This differs
        // from the column order of the table, so these arguments must not be reordered to match
        // the SQL.
        _item = new Note(_tmpThread, _tmpSenderPid, _tmpSenderAlias, _tmpSenderKey, _tmpSesKey, _tmpMimeType, _tmpStatus, _tmpKind, _tmpNoteType, _tmpDate);
        final long _tmpIdx;
        // idx and the six columns after it are set through setters after construction. idx is read
        // as a primitive long with no NULL check.
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final CID _tmpCid;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfCid);
        // cid and image are both rebuilt as CID values from their stored text.
        _tmpCid = Converter.toCID(_tmp_8);
        _item.setCid(_tmpCid);
        final CID _tmpImage;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfImage);
        _tmpImage = Converter.toCID(_tmp_9);
        _item.setImage(_tmpImage);
        final Additionals _tmpAdditionals;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfAdditionals);
        // The single additionals string is parsed back into an Additionals object.
        _tmpAdditionals = Additionals.toAdditionals(_tmp_10);
        _item.setAdditionals(_tmpAdditionals);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpBundle;
        _tmpBundle = _cursor.getString(_cursorIndexOfBundle);
        _item.setBundle(_tmpBundle);
        final long _tmpTimestamp;
        // timestamp is read as a primitive long with no NULL check, in the same way as idx.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      // The list is returned only after every row has been read, so the caller never sees a
      // cursor.
      return _result;
    } finally {
      // Closing the cursor and releasing the query object happen in finally, so neither leaks when
      // the mapping code throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getHash(final long idx) {
    final String _sql = "SELECT hash FROM Note WHERE idx = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // Only the first row is read, and column 0 is the single selected column.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        // null is returned both when no row has this idx and when the row's hash is NULL, so the
        // two cases look the same to the caller.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Note> getNotes() {
    // The query has no arguments, so it is acquired with zero bind slots and nothing is bound.
    final String _sql = "SELECT * FROM Note";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSenderPid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPid");
      final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
      final int _cursorIndexOfSesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sesKey");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAlias");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Reading the whole table builds one Note per row. Memory use grows with the table size.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Note _item;
        final PID _tmpSenderPid;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSenderPid);
        _tmpSenderPid = Converter.toPID(_tmp);
        final String _tmpSenderKey;
        _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
        final String _tmpSesKey;
        _tmpSesKey = _cursor.getString(_cursorIndexOfSesKey);
        final Kind _tmpKind;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfKind);
        }
        _tmpKind = Kind.toKind(_tmp_1);
        final CID _tmpThread;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfThread);
        _tmpThread = Converter.toCID(_tmp_2);
        final NoteType _tmpNoteType;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNoteType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfNoteType);
        }
        _tmpNoteType = NoteType.toNoteType(_tmp_3);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final Date _tmpDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = Converter.toDate(_tmp_4);
        final String _tmpSenderAlias;
        _tmpSenderAlias = _cursor.getString(_cursorIndexOfSenderAlias);
        final NoteStatus _tmpStatus;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = NoteStatus.toStatus(_tmp_5);
        // This uses the same ten-argument construction as the other readers. Any new column has to
        // be added to each copy of this mapping.
        _item = new Note(_tmpThread, _tmpSenderPid, _tmpSenderAlias, _tmpSenderKey, _tmpSesKey, _tmpMimeType, _tmpStatus, _tmpKind, _tmpNoteType, _tmpDate);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final CID _tmpCid;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCid);
        _tmpCid = Converter.toCID(_tmp_6);
        _item.setCid(_tmpCid);
        final CID _tmpImage;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfImage);
        _tmpImage = Converter.toCID(_tmp_7);
        _item.setImage(_tmpImage);
        final Additionals _tmpAdditionals;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfAdditionals);
        _tmpAdditionals = Additionals.toAdditionals(_tmp_8);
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
      // The same cleanup order is used everywhere: the cursor is closed first, then the query
      // object is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Note> getNotesByCid(final CID cid) {
    final String _sql = "SELECT * FROM Note WHERE cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The CID is converted to text with the same Converter used on write, so the equality compares
    // matching string forms.
    _tmp = Converter.toString(cid);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSenderPid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPid");
      final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
      final int _cursorIndexOfSesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sesKey");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAlias");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list collects every matching row. Several notes can share one cid, and none of them is
      // skipped.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Note _item;
        final PID _tmpSenderPid;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSenderPid);
        _tmpSenderPid = Converter.toPID(_tmp_1);
        final String _tmpSenderKey;
        _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
        final String _tmpSesKey;
        _tmpSesKey = _cursor.getString(_cursorIndexOfSesKey);
        final Kind _tmpKind;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
        }
        _tmpKind = Kind.toKind(_tmp_2);
        final CID _tmpThread;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfThread);
        _tmpThread = Converter.toCID(_tmp_3);
        final NoteType _tmpNoteType;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNoteType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNoteType);
        }
        _tmpNoteType = NoteType.toNoteType(_tmp_4);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final Date _tmpDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = Converter.toDate(_tmp_5);
        final String _tmpSenderAlias;
        _tmpSenderAlias = _cursor.getString(_cursorIndexOfSenderAlias);
        final NoteStatus _tmpStatus;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = NoteStatus.toStatus(_tmp_6);
        // Each matching row becomes a new Note object, and a later change to the list does not
        // touch the table.
        _item = new Note(_tmpThread, _tmpSenderPid, _tmpSenderAlias, _tmpSenderKey, _tmpSesKey, _tmpMimeType, _tmpStatus, _tmpKind, _tmpNoteType, _tmpDate);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final CID _tmpCid;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfCid);
        _tmpCid = Converter.toCID(_tmp_7);
        _item.setCid(_tmpCid);
        final CID _tmpImage;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfImage);
        _tmpImage = Converter.toCID(_tmp_8);
        _item.setImage(_tmpImage);
        final Additionals _tmpAdditionals;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfAdditionals);
        _tmpAdditionals = Additionals.toAdditionals(_tmp_9);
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

  @Override
  public Note getNoteByIdx(final long idx) {
    // idx is compared with plain equality, and no conversion is applied to the bound long.
    final String _sql = "SELECT * FROM Note WHERE idx =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSenderPid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPid");
      final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
      final int _cursorIndexOfSesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sesKey");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAlias");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final Note _result;
      // moveToFirst both tests for a row and moves to it. If several rows shared an idx, only the
      // first would be returned.
      if(_cursor.moveToFirst()) {
        final PID _tmpSenderPid;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSenderPid);
        _tmpSenderPid = Converter.toPID(_tmp);
        final String _tmpSenderKey;
        _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
        final String _tmpSesKey;
        _tmpSesKey = _cursor.getString(_cursorIndexOfSesKey);
        final Kind _tmpKind;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfKind);
        }
        _tmpKind = Kind.toKind(_tmp_1);
        final CID _tmpThread;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfThread);
        _tmpThread = Converter.toCID(_tmp_2);
        final NoteType _tmpNoteType;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNoteType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfNoteType);
        }
        _tmpNoteType = NoteType.toNoteType(_tmp_3);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final Date _tmpDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = Converter.toDate(_tmp_4);
        final String _tmpSenderAlias;
        _tmpSenderAlias = _cursor.getString(_cursorIndexOfSenderAlias);
        final NoteStatus _tmpStatus;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = NoteStatus.toStatus(_tmp_5);
        // The single result is built with the same constructor and setters as the list readers, so
        // one lookup and a list query give equal field values for the same row.
        _result = new Note(_tmpThread, _tmpSenderPid, _tmpSenderAlias, _tmpSenderKey, _tmpSesKey, _tmpMimeType, _tmpStatus, _tmpKind, _tmpNoteType, _tmpDate);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final CID _tmpCid;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCid);
        _tmpCid = Converter.toCID(_tmp_6);
        _result.setCid(_tmpCid);
        final CID _tmpImage;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfImage);
        _tmpImage = Converter.toCID(_tmp_7);
        _result.setImage(_tmpImage);
        final Additionals _tmpAdditionals;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfAdditionals);
        _tmpAdditionals = Additionals.toAdditionals(_tmp_8);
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
        // No matching row leaves the result null. The caller has to check before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Note> getNotesByThread(final CID thread) {
    final String _sql = "SELECT * FROM Note WHERE thread =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The thread CID is converted to the text stored in the thread column. A null result binds
    // NULL and matches no row.
    _tmp = Converter.toString(thread);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSenderPid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPid");
      final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
      final int _cursorIndexOfSesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sesKey");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAlias");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Note _item;
        final PID _tmpSenderPid;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSenderPid);
        _tmpSenderPid = Converter.toPID(_tmp_1);
        final String _tmpSenderKey;
        _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
        final String _tmpSesKey;
        _tmpSesKey = _cursor.getString(_cursorIndexOfSesKey);
        final Kind _tmpKind;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
        }
        _tmpKind = Kind.toKind(_tmp_2);
        final CID _tmpThread;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfThread);
        _tmpThread = Converter.toCID(_tmp_3);
        final NoteType _tmpNoteType;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNoteType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNoteType);
        }
        _tmpNoteType = NoteType.toNoteType(_tmp_4);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final Date _tmpDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = Converter.toDate(_tmp_5);
        final String _tmpSenderAlias;
        _tmpSenderAlias = _cursor.getString(_cursorIndexOfSenderAlias);
        final NoteStatus _tmpStatus;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = NoteStatus.toStatus(_tmp_6);
        // The mapping here matches the other readers field for field.
        _item = new Note(_tmpThread, _tmpSenderPid, _tmpSenderAlias, _tmpSenderKey, _tmpSesKey, _tmpMimeType, _tmpStatus, _tmpKind, _tmpNoteType, _tmpDate);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final CID _tmpCid;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfCid);
        _tmpCid = Converter.toCID(_tmp_7);
        _item.setCid(_tmpCid);
        final CID _tmpImage;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfImage);
        _tmpImage = Converter.toCID(_tmp_8);
        _item.setImage(_tmpImage);
        final Additionals _tmpAdditionals;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfAdditionals);
        _tmpAdditionals = Additionals.toAdditionals(_tmp_9);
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

  @Override
  public List<Note> getNotesByDate(final Date date) {
    final String _sql = "SELECT * FROM Note WHERE date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    // The match is exact on the converted long. Two dates that differ at all in their converted
    // value do not match, and a date that converts to null matches no row.
    _tmp = Converter.toLong(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSenderPid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPid");
      final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
      final int _cursorIndexOfSesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sesKey");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAlias");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Note _item;
        final PID _tmpSenderPid;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSenderPid);
        _tmpSenderPid = Converter.toPID(_tmp_1);
        final String _tmpSenderKey;
        _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
        final String _tmpSesKey;
        _tmpSesKey = _cursor.getString(_cursorIndexOfSesKey);
        final Kind _tmpKind;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
        }
        _tmpKind = Kind.toKind(_tmp_2);
        final CID _tmpThread;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfThread);
        _tmpThread = Converter.toCID(_tmp_3);
        final NoteType _tmpNoteType;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNoteType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNoteType);
        }
        _tmpNoteType = NoteType.toNoteType(_tmp_4);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final Date _tmpDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        // The date column is turned back into a Date the same way as in the other readers.
        _tmpDate = Converter.toDate(_tmp_5);
        final String _tmpSenderAlias;
        _tmpSenderAlias = _cursor.getString(_cursorIndexOfSenderAlias);
        final NoteStatus _tmpStatus;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = NoteStatus.toStatus(_tmp_6);
        _item = new Note(_tmpThread, _tmpSenderPid, _tmpSenderAlias, _tmpSenderKey, _tmpSesKey, _tmpMimeType, _tmpStatus, _tmpKind, _tmpNoteType, _tmpDate);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final CID _tmpCid;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfCid);
        _tmpCid = Converter.toCID(_tmp_7);
        _item.setCid(_tmpCid);
        final CID _tmpImage;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfImage);
        _tmpImage = Converter.toCID(_tmp_8);
        _item.setImage(_tmpImage);
        final Additionals _tmpAdditionals;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfAdditionals);
        _tmpAdditionals = Additionals.toAdditionals(_tmp_9);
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

  @Override
  public LiveData<List<Note>> getLiveDataNotesByThread(final CID thread) {
    final String _sql = "SELECT * FROM Note WHERE thread =?";
    // The query object is acquired once here and kept for the lifetime of the returned LiveData,
    // because each recomputation reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The thread argument is bound once, up front. Every later run of the query sees the same
    // thread, so a different thread needs a new call.
    _tmp = Converter.toString(thread);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The array names the table the invalidation tracker watches. Any insert, update or delete on
    // Note marks the data stale. The false argument runs each recomputation outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Note"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // The already-bound query is run again on each call, so the results always reflect the
        // table at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSenderPid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPid");
          final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
          final int _cursorIndexOfSesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sesKey");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
          final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSenderAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAlias");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Every recomputation builds a new list. Observers receive a new object each time, never
          // a list that is changed in place.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Note _item;
            final PID _tmpSenderPid;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSenderPid);
            _tmpSenderPid = Converter.toPID(_tmp_1);
            final String _tmpSenderKey;
            _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
            final String _tmpSesKey;
            _tmpSesKey = _cursor.getString(_cursorIndexOfSesKey);
            final Kind _tmpKind;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
            }
            _tmpKind = Kind.toKind(_tmp_2);
            final CID _tmpThread;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfThread);
            _tmpThread = Converter.toCID(_tmp_3);
            final NoteType _tmpNoteType;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNoteType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNoteType);
            }
            _tmpNoteType = NoteType.toNoteType(_tmp_4);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final Date _tmpDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = Converter.toDate(_tmp_5);
            final String _tmpSenderAlias;
            _tmpSenderAlias = _cursor.getString(_cursorIndexOfSenderAlias);
            final NoteStatus _tmpStatus;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = NoteStatus.toStatus(_tmp_6);
            _item = new Note(_tmpThread, _tmpSenderPid, _tmpSenderAlias, _tmpSenderKey, _tmpSesKey, _tmpMimeType, _tmpStatus, _tmpKind, _tmpNoteType, _tmpDate);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final CID _tmpCid;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfCid);
            _tmpCid = Converter.toCID(_tmp_7);
            _item.setCid(_tmpCid);
            final CID _tmpImage;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfImage);
            _tmpImage = Converter.toCID(_tmp_8);
            _item.setImage(_tmpImage);
            final Additionals _tmpAdditionals;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfAdditionals);
            _tmpAdditionals = Additionals.toAdditionals(_tmp_9);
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
          // Only the cursor is closed here. The query object must survive for the next
          // recomputation, so it is released elsewhere.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Note>> getLiveDataNotes() {
    final String _sql = "SELECT * FROM Note";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With no arguments, the acquired query needs no binding and is reused unchanged on every
    // recomputation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Note"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSenderPid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPid");
          final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
          final int _cursorIndexOfSesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sesKey");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
          final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSenderAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAlias");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The whole table is read again on every change, so the work done grows with both the
          // table size and how often it changes.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Note _item;
            final PID _tmpSenderPid;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSenderPid);
            _tmpSenderPid = Converter.toPID(_tmp);
            final String _tmpSenderKey;
            _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
            final String _tmpSesKey;
            _tmpSesKey = _cursor.getString(_cursorIndexOfSesKey);
            final Kind _tmpKind;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfKind);
            }
            _tmpKind = Kind.toKind(_tmp_1);
            final CID _tmpThread;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfThread);
            _tmpThread = Converter.toCID(_tmp_2);
            final NoteType _tmpNoteType;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNoteType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNoteType);
            }
            _tmpNoteType = NoteType.toNoteType(_tmp_3);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final Date _tmpDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = Converter.toDate(_tmp_4);
            final String _tmpSenderAlias;
            _tmpSenderAlias = _cursor.getString(_cursorIndexOfSenderAlias);
            final NoteStatus _tmpStatus;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = NoteStatus.toStatus(_tmp_5);
            _item = new Note(_tmpThread, _tmpSenderPid, _tmpSenderAlias, _tmpSenderKey, _tmpSesKey, _tmpMimeType, _tmpStatus, _tmpKind, _tmpNoteType, _tmpDate);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final CID _tmpCid;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfCid);
            _tmpCid = Converter.toCID(_tmp_6);
            _item.setCid(_tmpCid);
            final CID _tmpImage;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfImage);
            _tmpImage = Converter.toCID(_tmp_7);
            _item.setImage(_tmpImage);
            final Additionals _tmpAdditionals;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdditionals);
            _tmpAdditionals = Additionals.toAdditionals(_tmp_8);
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getMimeType(final long idx) {
    final String _sql = "SELECT mimeType FROM Note WHERE idx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, and only the first row is read.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Note> getNotesByType(final NoteType type) {
    final String _sql = "SELECT * FROM Note WHERE noteType =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // The code comes from NoteType.toInteger, the same function the adapters use when they write
    // noteType.
    _tmp = NoteType.toInteger(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSenderPid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPid");
      final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
      final int _cursorIndexOfSesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sesKey");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfThread = CursorUtil.getColumnIndexOrThrow(_cursor, "thread");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSenderAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAlias");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAdditionals = CursorUtil.getColumnIndexOrThrow(_cursor, "additionals");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Note _item;
        final PID _tmpSenderPid;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSenderPid);
        _tmpSenderPid = Converter.toPID(_tmp_1);
        final String _tmpSenderKey;
        _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
        final String _tmpSesKey;
        _tmpSesKey = _cursor.getString(_cursorIndexOfSesKey);
        final Kind _tmpKind;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfKind);
        }
        _tmpKind = Kind.toKind(_tmp_2);
        final CID _tmpThread;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfThread);
        _tmpThread = Converter.toCID(_tmp_3);
        final NoteType _tmpNoteType;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNoteType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNoteType);
        }
        _tmpNoteType = NoteType.toNoteType(_tmp_4);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final Date _tmpDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = Converter.toDate(_tmp_5);
        final String _tmpSenderAlias;
        _tmpSenderAlias = _cursor.getString(_cursorIndexOfSenderAlias);
        final NoteStatus _tmpStatus;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = NoteStatus.toStatus(_tmp_6);
        // The rows are mapped into Notes in the same way as in every other reader here.
        _item = new Note(_tmpThread, _tmpSenderPid, _tmpSenderAlias, _tmpSenderKey, _tmpSesKey, _tmpMimeType, _tmpStatus, _tmpKind, _tmpNoteType, _tmpDate);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final CID _tmpCid;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfCid);
        _tmpCid = Converter.toCID(_tmp_7);
        _item.setCid(_tmpCid);
        final CID _tmpImage;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfImage);
        _tmpImage = Converter.toCID(_tmp_8);
        _item.setImage(_tmpImage);
        final Additionals _tmpAdditionals;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfAdditionals);
        _tmpAdditionals = Additionals.toAdditionals(_tmp_9);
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

  @Override
  public int references(final CID cid) {
    // COUNT(idx) counts each row once, even if both columns hold the CID. Example: one row with
    // cid X and image X, plus one row with only image X, gives 2. Rows whose idx is NULL are not
    // counted.
    final String _sql = "SELECT COUNT(idx) FROM Note WHERE cid =? OR image =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    // The same converted text is needed twice because the SQL has two placeholders, one for cid
    // and one for image.
    _tmp = Converter.toString(cid);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    // If the CID converts to null, both comparisons are against NULL and the count is 0.
    _tmp_1 = Converter.toString(cid);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate query yields one row even when nothing matches. In that case it holds 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // The fallback of 0 keeps the return type a plain int when the cursor has no row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NoteStatus getNoteStatus(final long idx) {
    final String _sql = "SELECT status FROM Note WHERE idx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final NoteStatus _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // The NULL check keeps a stored NULL from being read as code 0 before NoteStatus.toStatus
        // sees it.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // NoteStatus.toStatus receives the nullable code. What it returns for null is up to that
        // method.
        _result = NoteStatus.toStatus(_tmp);
      } else {
        // No row gives null here, separate from whatever toStatus returns for a NULL column.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NoteType getNoteType(final long idx) {
    final String _sql = "SELECT noteType FROM Note WHERE idx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final NoteType _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // The nullable code is turned into a NoteType in the same way the list readers do it.
        _result = NoteType.toNoteType(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setNotesStatus(final NoteStatus status, final long... idxs) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled piece by piece so that the IN list gets exactly one placeholder per
    // idx.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Note SET status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE idx IN(");
    final int _inputSize = idxs.length;
    // Example: idxs {5, 9} gives "UPDATE Note SET status = ? WHERE idx IN(?,?)". An empty array
    // gives IN(), which SQLite accepts and which matches no row. A null array fails earlier, at
    // idxs.length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call and is not taken from the shared pool, because its
    // placeholder count changes from call to call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final Integer _tmp;
    // The status fills placeholder 1. A null code sets the matched rows to NULL.
    _tmp = NoteStatus.toInteger(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The idx values fill positions 2 to n+1 in array order. Example: with {5, 9}, 5 goes to
    // position 2 and 9 to position 3. Duplicate values just repeat a match and change nothing
    // extra.
    for (long _item : idxs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The single UPDATE runs in its own transaction, so all listed rows change together or none
    // do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // No release is needed for this statement because it came from compileStatement rather than
      // from a shared statement's acquire.
      __db.endTransaction();
    }
  }
}
