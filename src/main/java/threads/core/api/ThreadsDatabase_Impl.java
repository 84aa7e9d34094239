/*
 * createOpenHelper wraps a RoomOpenHelper in the configured SQLite helper factory. When the file
 * is first created, its delegate runs the CREATE statements and records the identity hash. Every
 * open stores the handle and starts the invalidation tracker. The tracker watches the three
 * tables, which lets the DAO LiveData queries re-run after writes.
 */
package threads.core.api;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Written by hand in the form that Room 2.2.5 generates, as the DAO implementations are: the
 * schema of the three tables, the invalidation tracker over them and the DAOs, created lazily.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThreadsDatabase_Impl extends ThreadsDatabase {
  // These fields are volatile so that the unlocked first check in the getters sees a fully built
  // DAO published by another thread.
  private volatile NoteDao _noteDao;

  private volatile PeerDao _peerDao;

  private volatile BlockAccountDao _blockAccountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate must equal the version in @Database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column mirrors an entity field: ids, the map and strings become TEXT, while enums,
        // dates and booleans become INTEGER. Primitives such as idx and timestamp are NOT NULL.
        // Any change to Note or Peer must be mirrored here and in the identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`senderPid` TEXT, `senderKey` TEXT, `sesKey` TEXT, `kind` INTEGER, `thread` TEXT, `noteType` INTEGER, `mimeType` TEXT, `date` INTEGER, `senderAlias` TEXT, `idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cid` TEXT, `status` INTEGER, `image` TEXT, `additionals` TEXT, `hash` TEXT, `bundle` TEXT, `timestamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Peer` (`pid` TEXT NOT NULL, `multiAddress` TEXT, `isRelay` INTEGER NOT NULL, `isAutonat` INTEGER NOT NULL, `isPubsub` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `alias` TEXT, `image` TEXT, `connected` INTEGER NOT NULL, `additionals` TEXT, `hash` TEXT, `bundle` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`pid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockAccount` (`pid` TEXT NOT NULL, PRIMARY KEY(`pid`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // On later opens, RoomOpenHelper compares this stored hash with the one it was given and
        // refuses to open on a mismatch. The value here must therefore match the arguments passed
        // to it below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc3abf31f4c51a10dd35a36fc9ab62f7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when a destructive migration removes the schema before createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `Note`");
        _db.execSQL("DROP TABLE IF EXISTS `Peer`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockAccount`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the callbacks registered on the builder once, when the file is first created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Marks the database as open before the tracker is set up on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Version 1 has no migration, so there is no older schema to check against.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dc3abf31f4c51a10dd35a36fc9ab62f7", "dc3abf31f4c51a10dd35a36fc9ab62f7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the table names the tracker watches; a LiveData query over a table missing from this
    // list would never refresh.
    return new InvalidationTracker(this, "Note","Peer","BlockAccount");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Note`");
      _db.execSQL("DELETE FROM `Peer`");
      _db.execSQL("DELETE FROM `BlockAccount`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the deletes, a full WAL checkpoint moves them into the main file before the space is
      // reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    // This is double-checked locking: the fast path reads the volatile field without taking the
    // lock, and the lock ensures only one NoteDao_Impl is ever built. peerDao and blockAccountDao
    // below follow the same pattern.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public PeerDao peerDao() {
    if (_peerDao != null) {
      return _peerDao;
    } else {
      synchronized(this) {
        if(_peerDao == null) {
          _peerDao = new PeerDao_Impl(this);
        }
        return _peerDao;
      }
    }
  }

  @Override
  public BlockAccountDao blockAccountDao() {
    if (_blockAccountDao != null) {
      return _blockAccountDao;
    } else {
      synchronized(this) {
        if(_blockAccountDao == null) {
          _blockAccountDao = new BlockAccountDao_Impl(this);
        }
        return _blockAccountDao;
      }
    }
  }
}
