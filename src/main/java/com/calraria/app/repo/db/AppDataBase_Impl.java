/*
 * Room-backed SQLite database holding three tables: search_history, exam_block and video_file2.
 * createOpenHelper gives Room a schema delegate at version 5 that creates, drops and validates
 * these tables and forwards create and open events to registered callbacks. onOpen also starts the
 * invalidation tracker that createInvalidationTracker builds over the same three table names.
 * clearAllTables empties every table in one transaction and then compacts the file. Each DAO
 * accessor builds its implementation lazily, at most once per database object, using
 * double-checked locking on a volatile field.
 */
package com.calraria.app.repo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile, so a DAO published inside the synchronized block is seen fully built by threads that
   * read it on the accessors' unlocked fast path.
   */
  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ExamBlockDao _examBlockDao;

  private volatile VideoDao _videoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives creation, opening and migration through this delegate, and 5 is the
    // schema version. The first hash passed at the end must equal the identity_hash written into
    // room_master_table below, because Room compares the stored and expected hashes when the file
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // search_history is keyed on keyword alone, so saving a keyword that already exists
        // conflicts with its stored row instead of adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`keyword`))");
        // exam_block has a composite key, so one block_id may appear once for each type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exam_block` (`block_id` TEXT NOT NULL, `block_name` TEXT NOT NULL, `is_mine` INTEGER NOT NULL, `type` INTEGER NOT NULL, `tag_sort_index` INTEGER NOT NULL, PRIMARY KEY(`block_id`, `type`))");
        // SQLite assigns v_id on insert. md5, update_time and create_time are the only nullable
        // columns, which validateMigration mirrors with notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_file2` (`v_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `progress` INTEGER NOT NULL, `progressPercent` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `order_id` INTEGER NOT NULL, `video_type` INTEGER NOT NULL, `goods_id` INTEGER NOT NULL, `goods_name` TEXT NOT NULL, `goods_img` TEXT NOT NULL, `md5` TEXT, `save_path` TEXT NOT NULL, `current_length` INTEGER NOT NULL, `max_length` INTEGER NOT NULL, `save_name` TEXT NOT NULL, `completed` INTEGER NOT NULL, `view_count` INTEGER NOT NULL, `fileTotal` INTEGER NOT NULL, `update_time` INTEGER, `create_time` INTEGER, `video_id` INTEGER NOT NULL, `menu_id` INTEGER NOT NULL, `video_name` TEXT NOT NULL, `video_url` TEXT NOT NULL)");
        // room_master_table holds a single fixed row whose identity_hash Room reads on open to
        // detect a stored schema that no longer matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cf909cf21cbb417c697bd3a3194de7ba\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table stays, and its row is overwritten
        // by the INSERT OR REPLACE whenever createAllTables runs.
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `exam_block`");
        _db.execSQL("DROP TABLE IF EXISTS `video_file2`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks run in list order; the null check covers the case where there is no
        // list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so both see an
        // open database through this object.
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
        // Room's helper removes FTS sync triggers before any migration step; none of the tables
        // created here are FTS tables, which matches the empty shadow-table map in
        // createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, the expected shape is built from columns, foreign keys and indices and
        // compared with what TableInfo.read finds in the file; any difference aborts with both
        // shapes in the message. A Column's third argument is notNull and its last is the 1-based
        // position in the primary key, or 0 if the column is outside the key.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1));
        _columnsSearchHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsSearchHistory.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle search_history(com.calraria.domin.entity.search.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsExamBlock = new HashMap<String, TableInfo.Column>(5);
        // block_id at position 1 and type at position 2 reproduce PRIMARY KEY(`block_id`, `type`)
        // from createAllTables.
        _columnsExamBlock.put("block_id", new TableInfo.Column("block_id", "TEXT", true, 1));
        _columnsExamBlock.put("block_name", new TableInfo.Column("block_name", "TEXT", true, 0));
        _columnsExamBlock.put("is_mine", new TableInfo.Column("is_mine", "INTEGER", true, 0));
        _columnsExamBlock.put("type", new TableInfo.Column("type", "INTEGER", true, 2));
        _columnsExamBlock.put("tag_sort_index", new TableInfo.Column("tag_sort_index", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamBlock = new TableInfo("exam_block", _columnsExamBlock, _foreignKeysExamBlock, _indicesExamBlock);
        final TableInfo _existingExamBlock = TableInfo.read(_db, "exam_block");
        if (! _infoExamBlock.equals(_existingExamBlock)) {
          throw new IllegalStateException("Migration didn't properly handle exam_block(com.calraria.domin.entity.publish.BlockItem).\n"
                  + " Expected:\n" + _infoExamBlock + "\n"
                  + " Found:\n" + _existingExamBlock);
        }
        // A capacity of 23 matches the number of columns put below, so the map holds them all
        // without resizing.
        final HashMap<String, TableInfo.Column> _columnsVideoFile2 = new HashMap<String, TableInfo.Column>(23);
        _columnsVideoFile2.put("v_id", new TableInfo.Column("v_id", "INTEGER", true, 1));
        _columnsVideoFile2.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0));
        _columnsVideoFile2.put("progressPercent", new TableInfo.Column("progressPercent", "INTEGER", true, 0));
        _columnsVideoFile2.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0));
        _columnsVideoFile2.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0));
        _columnsVideoFile2.put("video_type", new TableInfo.Column("video_type", "INTEGER", true, 0));
        _columnsVideoFile2.put("goods_id", new TableInfo.Column("goods_id", "INTEGER", true, 0));
        _columnsVideoFile2.put("goods_name", new TableInfo.Column("goods_name", "TEXT", true, 0));
        _columnsVideoFile2.put("goods_img", new TableInfo.Column("goods_img", "TEXT", true, 0));
        _columnsVideoFile2.put("md5", new TableInfo.Column("md5", "TEXT", false, 0));
        _columnsVideoFile2.put("save_path", new TableInfo.Column("save_path", "TEXT", true, 0));
        _columnsVideoFile2.put("current_length", new TableInfo.Column("current_length", "INTEGER", true, 0));
        _columnsVideoFile2.put("max_length", new TableInfo.Column("max_length", "INTEGER", true, 0));
        _columnsVideoFile2.put("save_name", new TableInfo.Column("save_name", "TEXT", true, 0));
        _columnsVideoFile2.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
        _columnsVideoFile2.put("view_count", new TableInfo.Column("view_count", "INTEGER", true, 0));
        _columnsVideoFile2.put("fileTotal", new TableInfo.Column("fileTotal", "INTEGER", true, 0));
        _columnsVideoFile2.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0));
        _columnsVideoFile2.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0));
        _columnsVideoFile2.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0));
        _columnsVideoFile2.put("menu_id", new TableInfo.Column("menu_id", "INTEGER", true, 0));
        _columnsVideoFile2.put("video_name", new TableInfo.Column("video_name", "TEXT", true, 0));
        _columnsVideoFile2.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoFile2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoFile2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoFile2 = new TableInfo("video_file2", _columnsVideoFile2, _foreignKeysVideoFile2, _indicesVideoFile2);
        final TableInfo _existingVideoFile2 = TableInfo.read(_db, "video_file2");
        if (! _infoVideoFile2.equals(_existingVideoFile2)) {
          throw new IllegalStateException("Migration didn't properly handle video_file2(com.calraria.app.mvp.video.entity.VideoItem).\n"
                  + " Expected:\n" + _infoVideoFile2 + "\n"
                  + " Found:\n" + _existingVideoFile2);
        }
      }
    }, "cf909cf21cbb417c697bd3a3194de7ba", "e062aecf581d1464443e546986595c00");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so observers are
    // notified only for the three table names listed.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history","exam_block","video_file2");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM below all block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all, because setTransactionSuccessful is
      // reached only after the last one succeeds.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `exam_block`");
      _db.execSQL("DELETE FROM `video_file2`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if a delete failed. A full WAL checkpoint writes the committed
      // deletions into the main file so that VACUUM can then reclaim their pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer transaction that the deletes were nested in.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Once the DAO exists it is returned without locking; the second null check inside the lock
    // keeps two racing threads from building two instances.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public ExamBlockDao examBlockDao() {
    // Same double-checked pattern as searchHistoryDao, guarding the single ExamBlockDao_Impl.
    if (_examBlockDao != null) {
      return _examBlockDao;
    } else {
      synchronized(this) {
        if(_examBlockDao == null) {
          _examBlockDao = new ExamBlockDao_Impl(this);
        }
        return _examBlockDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    // Same double-checked pattern, guarding the single VideoDao_Impl; all three accessors lock on
    // this database object, so building one DAO briefly blocks the others.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}
