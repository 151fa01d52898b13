/*
 * Implements VideoDao with Room against the single table video_file2, which holds per-user rows of
 * videos and files scoped by user_id. All write helpers are built once in the constructor: an
 * insert adapter and an update adapter that bind all 23 columns of a VideoItem, and six shared
 * statements for the narrower updates and the single-row delete. deleteList is the exception and
 * builds its SQL on each call. Each write checks it is not inside a suspending transaction, binds
 * its arguments, and runs between beginTransaction and endTransaction, so a throw rolls the change
 * back. Each read binds into a pooled RoomSQLiteQuery, maps cursor columns to VideoItem setters,
 * and in a finally block closes the cursor and returns the query to its pool.
 */
package com.calraria.app.repo.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calraria.app.mvp.video.entity.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the database handle and the write helpers as final fields, so one instance can serve
 * repeated calls. The shared statements are reused across calls, and each method that acquires one
 * releases it in its finally block.
 */
@SuppressWarnings("unchecked")
public final class VideoDao_Impl implements VideoDao {
  /**
   * Database that every statement and query runs against. It also owns the transactions that each
   * write opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole VideoItem as a new row. Because of INSERT OR IGNORE, a row that would break a
   * constraint is skipped instead of throwing.
   */
  private final EntityInsertionAdapter<VideoItem> __insertionAdapterOfVideoItem;

  /**
   * Rewrites every column of the row whose v_id equals the item's own vId.
   */
  private final EntityDeletionOrUpdateAdapter<VideoItem> __updateAdapterOfVideoItem;

  /**
   * Reusable DELETE keyed by user and video id, used by delete().
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Progress write that leaves the stored max_length unchanged.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateWithoutMaxLength;

  /**
   * Progress write that also replaces max_length.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateWithMaxLength;

  /**
   * Increments view_count inside SQL for one user and video.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateViewCount;

  /**
   * Writes the playback progress fields and the update time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  /**
   * Moves rows from one user_id to another.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUid;

  /**
   * Only builds the adapter and statement wrappers here. Their SQL text is supplied through
   * createQuery and compiled when a wrapper is first used, so the constructor does no database
   * work.
   */
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoItem = new EntityInsertionAdapter<VideoItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of a vId of 0, which lets SQLite choose the key if v_id
        // is its integer primary key; any other vId is written as given. The 23 placeholders
        // follow the column list in order, and bind() must fill them in exactly that order.
        return "INSERT OR IGNORE INTO `video_file2`(`v_id`,`progress`,`progressPercent`,`user_id`,`order_id`,`video_type`,`goods_id`,`goods_name`,`goods_img`,`md5`,`save_path`,`current_length`,`max_length`,`save_name`,`completed`,`view_count`,`fileTotal`,`update_time`,`create_time`,`video_id`,`menu_id`,`video_name`,`video_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoItem value) {
        // Slot 1 is wrapped by the nullif, so a vId of 0 becomes NULL and a vId of 12 stays 12.
        stmt.bindLong(1, value.getVId());
        stmt.bindLong(2, value.getProgress());
        stmt.bindLong(3, value.getProgressPercent());
        // Nullable getters are bound with bindNull when they return null, because bindString and
        // bindLong do not take null. Primitive getters such as orderId are bound directly and can
        // never be NULL in the row.
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        stmt.bindLong(5, value.getOrderId());
        stmt.bindLong(6, value.getVideoType());
        stmt.bindLong(7, value.getGoodsId());
        if (value.getGoodsName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsName());
        }
        if (value.getGoodsImg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoodsImg());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMd5());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSavePath());
        }
        stmt.bindLong(12, value.getCurrentLength());
        stmt.bindLong(13, value.getMaxLength());
        if (value.getSaveName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSaveName());
        }
        stmt.bindLong(15, value.getCompleted());
        stmt.bindLong(16, value.getViewCount());
        stmt.bindLong(17, value.getFileTotal());
        // updateTime and createTime are object Longs, so a missing time is stored as SQL NULL
        // rather than as 0.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUpdateTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCreateTime());
        }
        stmt.bindLong(20, value.getVideoId());
        // videoPid goes into the menu_id column, as the column list names it. Slot 21 must stay
        // paired with menu_id.
        stmt.bindLong(21, value.getVideoPid());
        if (value.getVideoName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVideoName());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVideoUrl());
        }
      }
    };
    this.__updateAdapterOfVideoItem = new EntityDeletionOrUpdateAdapter<VideoItem>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws, and the transaction in update() then rolls
        // back. v_id is assigned too, but with the same value the WHERE clause matches on, so the
        // key itself does not change.
        return "UPDATE OR ABORT `video_file2` SET `v_id` = ?,`progress` = ?,`progressPercent` = ?,`user_id` = ?,`order_id` = ?,`video_type` = ?,`goods_id` = ?,`goods_name` = ?,`goods_img` = ?,`md5` = ?,`save_path` = ?,`current_length` = ?,`max_length` = ?,`save_name` = ?,`completed` = ?,`view_count` = ?,`fileTotal` = ?,`update_time` = ?,`create_time` = ?,`video_id` = ?,`menu_id` = ?,`video_name` = ?,`video_url` = ? WHERE `v_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoItem value) {
        // Slots 1 to 23 mirror the insert binding one for one. When a column is added, both bind
        // methods and both column lists must change together.
        stmt.bindLong(1, value.getVId());
        stmt.bindLong(2, value.getProgress());
        stmt.bindLong(3, value.getProgressPercent());
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        stmt.bindLong(5, value.getOrderId());
        stmt.bindLong(6, value.getVideoType());
        stmt.bindLong(7, value.getGoodsId());
        if (value.getGoodsName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsName());
        }
        if (value.getGoodsImg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoodsImg());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMd5());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSavePath());
        }
        stmt.bindLong(12, value.getCurrentLength());
        stmt.bindLong(13, value.getMaxLength());
        if (value.getSaveName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSaveName());
        }
        stmt.bindLong(15, value.getCompleted());
        stmt.bindLong(16, value.getViewCount());
        stmt.bindLong(17, value.getFileTotal());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUpdateTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCreateTime());
        }
        stmt.bindLong(20, value.getVideoId());
        stmt.bindLong(21, value.getVideoPid());
        if (value.getVideoName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVideoName());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVideoUrl());
        }
        // Slot 24 feeds WHERE v_id = ?. The row updated is the one whose stored v_id equals the
        // item's vId, and an item whose vId matches no row changes nothing and throws nothing.
        stmt.bindLong(24, value.getVId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // user_id is the first placeholder and video_id the second. Binding follows this SQL
        // order, not the order of delete()'s parameters.
        final String _query = "DELETE FROM video_file2 where user_id = ? and video_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWithoutMaxLength = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets three columns on every row of this user with this video_id. max_length keeps its
        // stored value.
        final String _query = "update video_file2 set current_length = ?, completed = ?, update_time = ? where user_id = ? and video_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWithMaxLength = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the shorter progress write but also replaces max_length. The extra placeholder
        // shifts each later index by one, ending at six.
        final String _query = "update video_file2 set current_length = ?, max_length = ?, completed = ?, update_time = ? where user_id = ? and video_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViewCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment happens inside SQLite, so no read of the old count is needed and two calls
        // always add two. A row whose view_count is NULL stays NULL, because NULL + 1 is NULL.
        final String _query = "update video_file2 set view_count = view_count + 1 where user_id = ? and video_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the progress fields and update_time. current_length, max_length and
        // completed are left alone, so this write and the length writes do not overwrite each
        // other.
        final String _query = "update video_file2 set progress = ?, progressPercent = ?, update_time = ? where user_id = ? and video_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the old user_id alone, so every row of that user moves, whatever its
        // video_id.
        final String _query = "update video_file2 set user_id = ? where user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id of the new row, boxed as Long. Under INSERT OR IGNORE a conflicting row is
   * not written, and the id reported is then -1 rather than an exception.
   */
  @Override
  public Long insert(VideoItem item) {
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the insert. If binding or the insert throws, endTransaction
    // runs without the success mark and nothing is committed.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVideoItem.insertAndReturnId(item);
      // Marked successful only after the insert returns. The endTransaction in finally then
      // commits.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes back every column of the row matched by vId. The count of changed rows returned by
   * handle is dropped, so a call that matches no row is silent.
   */
  @Override
  public void update(VideoItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the item through the update adapter and runs it once.
      __updateAdapterOfVideoItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes this user's rows with the given video_id. Rows of other users with the same video_id
   * stay.
   */
  @Override
  public void delete(int videoId, String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null uid binds NULL, and user_id = NULL is never true in SQL, so nothing is deleted. The
    // same holds for every method below that binds a null uid.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    // videoId goes to slot 2 even though it is the first parameter, matching the placeholder order
    // in the SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      // The number of rows removed is not used, so deleting a missing row is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release hands the cached statement back to its wrapper. Without it, the wrapper would
      // treat the statement as busy and compile a new one on every later call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Records download progress for the row of this user and videoId. For example, videoId 42,
   * currentSize 5000, completed 0, updateTime 1700 and uid "u1" bind 5000, 0, 1700, "u1" and 42 to
   * slots 1 to 5.
   */
  @Override
  public void updateWithoutMaxLength(int videoId, long currentSize, int completed, long updateTime,
      String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWithoutMaxLength.acquire();
    int _argIndex = 1;
    // currentSize is stored in current_length.
    _stmt.bindLong(_argIndex, currentSize);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, completed);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 4;
    // Follows the same null handling as delete: a null uid updates no row.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, videoId);
    // Arguments are bound before the transaction opens. Only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally, so the statement is freed even when execution throws.
      __preparedStmtOfUpdateWithoutMaxLength.release(_stmt);
    }
  }

  /**
   * Like updateWithoutMaxLength, but it also writes maxLength. The binding order is currentSize,
   * maxLength, completed, updateTime, uid and then videoId, at slots 1 to 6.
   */
  @Override
  public void updateWithMaxLength(int videoId, long currentSize, long maxLength, int completed,
      long updateTime, String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWithMaxLength.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentSize);
    _argIndex = 2;
    // maxLength takes slot 2. completed and updateTime move to slots 3 and 4 compared with the
    // shorter update.
    _stmt.bindLong(_argIndex, maxLength);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, completed);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 5;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex = 6;
    // videoId is always last because the WHERE clause closes the SQL.
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWithMaxLength.release(_stmt);
    }
  }

  /**
   * Adds one to view_count on the matching row. With no matching row, nothing happens and nothing
   * is reported.
   */
  @Override
  public void updateViewCount(int videoId, String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViewCount.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // uid fills slot 1 and videoId fills slot 2, as in delete.
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateViewCount.release(_stmt);
    }
  }

  /**
   * Writes progress, progressPercent and updateTime for one user and video. It does not change
   * completed, so a row's download state is unaffected.
   */
  @Override
  public void updateProgress(int videoId, long progress, int progressPercent, long updateTime,
      String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    int _argIndex = 1;
    // progress is bound as a long and progressPercent as an int. Each is stored exactly as passed,
    // with no range check here.
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, progressPercent);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 4;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  /**
   * Changes the owner of all rows from oldUid to newUid in one statement. The bind order is the
   * reverse of the parameter list: newUid fills the SET slot 1 and oldUid fills the WHERE slot 2.
   */
  @Override
  public void updateUid(String oldUid, String newUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUid.acquire();
    int _argIndex = 1;
    // A null newUid sets user_id to NULL on the matched rows. The read methods cannot reach those
    // rows afterwards, since user_id = ? never matches NULL.
    if (newUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newUid);
    }
    _argIndex = 2;
    // A null oldUid matches no row, so the call changes nothing.
    if (oldUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldUid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUid.release(_stmt);
    }
  }

  /**
   * Returns one item per goods_id among this user's completed rows, newest group first. For
   * example, completed rows for goods 5 created at 100 and 300 and for goods 7 created at 200 give
   * goods 5 (max 300) and then goods 7 (200).
   */
  @Override
  public List<VideoItem> getAllGoods(String uid) {
    // group by goods_id folds each goods into one result row. Bare columns such as video_name then
    // come from one row of that group, so they describe a single member, not the whole group.
    final String _sql = "SELECT *, count(goods_id) as total FROM video_file2 where user_id = ? and completed = 1 group by goods_id ORDER BY max(create_time) desc";
    // The second argument is the number of bind slots. It must match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and the list comes back empty.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read fully and closed within this method, so no cursor outlives the call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, before the loop. A renamed or missing column
      // throws here instead of reading the wrong slot, and the extra total column in the SELECT
      // cannot shift these positions.
      final int _cursorIndexOfVId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_id");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name");
      final int _cursorIndexOfGoodsImg = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_img");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
      final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "max_length");
      final int _cursorIndexOfSaveName = CursorUtil.getColumnIndexOrThrow(_cursor, "save_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
      final int _cursorIndexOfFileTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTotal");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      // menu_id is read into the videoPid field, the reverse of the insert binding.
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      // getCount sizes the list up front. An empty result gives an empty list, never null.
      final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
      // Each cursor row becomes a new VideoItem, filled column by column in the order of the
      // column list.
      while (_cursor.moveToNext()) {
        final VideoItem _item;
        _item = new VideoItem();
        final int _tmpVId;
        // getInt on a NULL column yields 0 on Android's cursor, so a NULL integer field arrives as
        // 0.
        _tmpVId = _cursor.getInt(_cursorIndexOfVId);
        _item.setVId(_tmpVId);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpProgressPercent;
        _tmpProgressPercent = _cursor.getInt(_cursorIndexOfProgressPercent);
        _item.setProgressPercent(_tmpProgressPercent);
        final String _tmpUserId;
        // getString returns null for a NULL column, so String fields keep their nullness.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _item.setVideoType(_tmpVideoType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _item.setGoodsId(_tmpGoodsId);
        final String _tmpGoodsName;
        _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        _item.setGoodsName(_tmpGoodsName);
        final String _tmpGoodsImg;
        _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
        _item.setGoodsImg(_tmpGoodsImg);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _item.setMd5(_tmpMd5);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        _item.setSavePath(_tmpSavePath);
        final long _tmpCurrentLength;
        _tmpCurrentLength = _cursor.getLong(_cursorIndexOfCurrentLength);
        _item.setCurrentLength(_tmpCurrentLength);
        final long _tmpMaxLength;
        _tmpMaxLength = _cursor.getLong(_cursorIndexOfMaxLength);
        _item.setMaxLength(_tmpMaxLength);
        final String _tmpSaveName;
        _tmpSaveName = _cursor.getString(_cursorIndexOfSaveName);
        _item.setSaveName(_tmpSaveName);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        _item.setCompleted(_tmpCompleted);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
        final int _tmpFileTotal;
        _tmpFileTotal = _cursor.getInt(_cursorIndexOfFileTotal);
        _item.setFileTotal(_tmpFileTotal);
        final Long _tmpUpdateTime;
        // Time columns are checked with isNull first, so a missing time stays null instead of
        // becoming 0.
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final int _tmpVideoPid;
        _tmpVideoPid = _cursor.getInt(_cursorIndexOfVideoPid);
        _item.setVideoPid(_tmpVideoPid);
        final String _tmpVideoName;
        _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        _item.setVideoName(_tmpVideoName);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideoUrl(_tmpVideoUrl);
        _result.add(_item);
      }
      // Returned only after every row is mapped. A throw during mapping skips the return, but the
      // finally block still runs.
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws. release returns the
      // pooled query for reuse, so _statement must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists this user's completed rows whose video_type is 0 or 2, grouped by v_id. There is no
   * ORDER BY, so the row order is whatever SQLite produces.
   */
  @Override
  public List<VideoItem> getAllVideoListByUid(String uid) {
    // Rows of type 1 are left out here. They are the rows that getFileCountByGoodsId and
    // getFileListByGoodId select.
    final String _sql = "SELECT *, count(goods_id) as total FROM video_file2 where user_id = ? and completed = 1 and video_type in (0,2) group by v_id";
    // One bind slot, filled with uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Uses the same name-based column lookup as getAllGoods, so the grouping and the extra
      // column do not disturb it.
      final int _cursorIndexOfVId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_id");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name");
      final int _cursorIndexOfGoodsImg = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_img");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
      final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "max_length");
      final int _cursorIndexOfSaveName = CursorUtil.getColumnIndexOrThrow(_cursor, "save_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
      final int _cursorIndexOfFileTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTotal");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      // An empty result still gives an empty, non-null list.
      final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoItem _item;
        _item = new VideoItem();
        final int _tmpVId;
        _tmpVId = _cursor.getInt(_cursorIndexOfVId);
        _item.setVId(_tmpVId);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpProgressPercent;
        _tmpProgressPercent = _cursor.getInt(_cursorIndexOfProgressPercent);
        _item.setProgressPercent(_tmpProgressPercent);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _item.setVideoType(_tmpVideoType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _item.setGoodsId(_tmpGoodsId);
        final String _tmpGoodsName;
        _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        _item.setGoodsName(_tmpGoodsName);
        final String _tmpGoodsImg;
        _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
        _item.setGoodsImg(_tmpGoodsImg);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _item.setMd5(_tmpMd5);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        _item.setSavePath(_tmpSavePath);
        final long _tmpCurrentLength;
        _tmpCurrentLength = _cursor.getLong(_cursorIndexOfCurrentLength);
        _item.setCurrentLength(_tmpCurrentLength);
        final long _tmpMaxLength;
        _tmpMaxLength = _cursor.getLong(_cursorIndexOfMaxLength);
        _item.setMaxLength(_tmpMaxLength);
        final String _tmpSaveName;
        _tmpSaveName = _cursor.getString(_cursorIndexOfSaveName);
        _item.setSaveName(_tmpSaveName);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        // completed is read back, but it is 1 on every row here because of the WHERE clause.
        _item.setCompleted(_tmpCompleted);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
        final int _tmpFileTotal;
        _tmpFileTotal = _cursor.getInt(_cursorIndexOfFileTotal);
        _item.setFileTotal(_tmpFileTotal);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final int _tmpVideoPid;
        _tmpVideoPid = _cursor.getInt(_cursorIndexOfVideoPid);
        // videoPid again comes from menu_id.
        _item.setVideoPid(_tmpVideoPid);
        final String _tmpVideoName;
        _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        _item.setVideoName(_tmpVideoName);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideoUrl(_tmpVideoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on both the normal and the exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts this user's completed rows of types 0 and 2 for one goods_id. An aggregate without
   * GROUP BY returns one row even when nothing matches, so a goods with no rows gives 0, not null.
   */
  @Override
  public Integer getVideoCountByGoodsId(int goodId, String uid) {
    // count(goods_id) skips NULL goods_id values. Those rows cannot match goods_id = ? anyway, so
    // this equals a count of matching rows.
    final String _sql = "SELECT count(goods_id) FROM video_file2 where video_type in (0,2) and user_id = ? and goods_id = ? and completed = 1";
    // Two slots: uid first, then goodId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Integer _result;
      // The count column has no alias, so it is read by position 0. The null branches apply only
      // if the cursor yields no row or a NULL count.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same count as getVideoCountByGoodsId, but for video_type 1. For example, for goods 9 with
   * completed rows of types 0, 1 and 1, this returns 2 and the video count returns 1.
   */
  @Override
  public Integer getFileCountByGoodsId(int goodId, String uid) {
    // Both the type filter and completed = 1 must hold. Rows still in progress are not counted.
    final String _sql = "SELECT count(goods_id) FROM video_file2 where video_type = 1 and user_id = ? and goods_id = ? and completed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // goodId is an int and is bound as a long.
    _statement.bindLong(_argIndex, goodId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns full rows for one goods_id of this user, limited to completed rows of types 0 and 2,
   * newest create_time first. Rows with a NULL create_time sort last, because SQLite orders NULL
   * below every number and the order is descending.
   */
  @Override
  public List<VideoItem> getVideoListByGoodId(int goodId, String uid) {
    // (?) is only a parenthesised placeholder and binds a single goodId.
    final String _sql = "SELECT * FROM video_file2 WHERE user_id = ? and video_type in (0,2) and completed = 1 and goods_id = (?) ORDER BY create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodId);
    __db.assertNotSuspendingTransaction();
    // Read with the same name-based mapping as the other list queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfVId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_id");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name");
      final int _cursorIndexOfGoodsImg = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_img");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
      final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "max_length");
      final int _cursorIndexOfSaveName = CursorUtil.getColumnIndexOrThrow(_cursor, "save_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
      final int _cursorIndexOfFileTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTotal");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      // An empty list, never null, when no row matches.
      final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoItem _item;
        _item = new VideoItem();
        final int _tmpVId;
        _tmpVId = _cursor.getInt(_cursorIndexOfVId);
        _item.setVId(_tmpVId);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpProgressPercent;
        _tmpProgressPercent = _cursor.getInt(_cursorIndexOfProgressPercent);
        _item.setProgressPercent(_tmpProgressPercent);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _item.setVideoType(_tmpVideoType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _item.setGoodsId(_tmpGoodsId);
        final String _tmpGoodsName;
        _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        _item.setGoodsName(_tmpGoodsName);
        final String _tmpGoodsImg;
        _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
        _item.setGoodsImg(_tmpGoodsImg);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _item.setMd5(_tmpMd5);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        _item.setSavePath(_tmpSavePath);
        final long _tmpCurrentLength;
        _tmpCurrentLength = _cursor.getLong(_cursorIndexOfCurrentLength);
        _item.setCurrentLength(_tmpCurrentLength);
        final long _tmpMaxLength;
        _tmpMaxLength = _cursor.getLong(_cursorIndexOfMaxLength);
        _item.setMaxLength(_tmpMaxLength);
        final String _tmpSaveName;
        _tmpSaveName = _cursor.getString(_cursorIndexOfSaveName);
        _item.setSaveName(_tmpSaveName);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        _item.setCompleted(_tmpCompleted);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
        final int _tmpFileTotal;
        _tmpFileTotal = _cursor.getInt(_cursorIndexOfFileTotal);
        _item.setFileTotal(_tmpFileTotal);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final int _tmpVideoPid;
        _tmpVideoPid = _cursor.getInt(_cursorIndexOfVideoPid);
        _item.setVideoPid(_tmpVideoPid);
        final String _tmpVideoName;
        _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        _item.setVideoName(_tmpVideoName);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideoUrl(_tmpVideoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the row for one user and video_id, whether completed or not, and returns null when
   * none exists. If several rows match, only the first row the cursor yields is mapped.
   */
  @Override
  public VideoItem getVideoByVideoId(int id, String uid) {
    // Unlike the list queries, there are no completed or video_type filters, so rows still
    // downloading are found too.
    final String _sql = "SELECT * FROM video_file2 WHERE user_id = ? and video_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // The id parameter is the video_id, bound at slot 2 after uid.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfVId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_id");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name");
      final int _cursorIndexOfGoodsImg = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_img");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
      final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "max_length");
      final int _cursorIndexOfSaveName = CursorUtil.getColumnIndexOrThrow(_cursor, "save_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
      final int _cursorIndexOfFileTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTotal");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final VideoItem _result;
      // If moveToFirst fails, there is no row and the result is null rather than an empty item.
      if (_cursor.moveToFirst()) {
        _result = new VideoItem();
        final int _tmpVId;
        _tmpVId = _cursor.getInt(_cursorIndexOfVId);
        _result.setVId(_tmpVId);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final int _tmpProgressPercent;
        _tmpProgressPercent = _cursor.getInt(_cursorIndexOfProgressPercent);
        _result.setProgressPercent(_tmpProgressPercent);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _result.setVideoType(_tmpVideoType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _result.setGoodsId(_tmpGoodsId);
        final String _tmpGoodsName;
        _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        _result.setGoodsName(_tmpGoodsName);
        final String _tmpGoodsImg;
        _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
        _result.setGoodsImg(_tmpGoodsImg);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _result.setMd5(_tmpMd5);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        _result.setSavePath(_tmpSavePath);
        final long _tmpCurrentLength;
        _tmpCurrentLength = _cursor.getLong(_cursorIndexOfCurrentLength);
        _result.setCurrentLength(_tmpCurrentLength);
        final long _tmpMaxLength;
        _tmpMaxLength = _cursor.getLong(_cursorIndexOfMaxLength);
        _result.setMaxLength(_tmpMaxLength);
        final String _tmpSaveName;
        _tmpSaveName = _cursor.getString(_cursorIndexOfSaveName);
        _result.setSaveName(_tmpSaveName);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        _result.setCompleted(_tmpCompleted);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _result.setViewCount(_tmpViewCount);
        final int _tmpFileTotal;
        _tmpFileTotal = _cursor.getInt(_cursorIndexOfFileTotal);
        _result.setFileTotal(_tmpFileTotal);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final int _tmpVideoPid;
        _tmpVideoPid = _cursor.getInt(_cursorIndexOfVideoPid);
        _result.setVideoPid(_tmpVideoPid);
        final String _tmpVideoName;
        _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        _result.setVideoName(_tmpVideoName);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.setVideoUrl(_tmpVideoUrl);
      } else {
        _result = null;
      }
      // A non-null result holds every column of the row, including the nullable time fields.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counterpart of getVideoListByGoodId for video_type 1, with the same completed filter and the
   * same create_time descending order.
   */
  @Override
  public List<VideoItem> getFileListByGoodId(int goodId, String uid) {
    // goods_id is matched with a plain placeholder here. It binds the same way as the
    // parenthesised one in getVideoListByGoodId.
    final String _sql = "SELECT * FROM video_file2 WHERE user_id = ? and completed = 1 and video_type = 1 and goods_id = ? ORDER BY create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfVId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_id");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name");
      final int _cursorIndexOfGoodsImg = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_img");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
      final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "max_length");
      final int _cursorIndexOfSaveName = CursorUtil.getColumnIndexOrThrow(_cursor, "save_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
      final int _cursorIndexOfFileTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTotal");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      // An empty list, never null, when the goods has no completed files.
      final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoItem _item;
        _item = new VideoItem();
        final int _tmpVId;
        _tmpVId = _cursor.getInt(_cursorIndexOfVId);
        _item.setVId(_tmpVId);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpProgressPercent;
        _tmpProgressPercent = _cursor.getInt(_cursorIndexOfProgressPercent);
        _item.setProgressPercent(_tmpProgressPercent);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _item.setVideoType(_tmpVideoType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _item.setGoodsId(_tmpGoodsId);
        final String _tmpGoodsName;
        _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        _item.setGoodsName(_tmpGoodsName);
        final String _tmpGoodsImg;
        _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
        _item.setGoodsImg(_tmpGoodsImg);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _item.setMd5(_tmpMd5);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        _item.setSavePath(_tmpSavePath);
        final long _tmpCurrentLength;
        _tmpCurrentLength = _cursor.getLong(_cursorIndexOfCurrentLength);
        _item.setCurrentLength(_tmpCurrentLength);
        final long _tmpMaxLength;
        _tmpMaxLength = _cursor.getLong(_cursorIndexOfMaxLength);
        _item.setMaxLength(_tmpMaxLength);
        final String _tmpSaveName;
        _tmpSaveName = _cursor.getString(_cursorIndexOfSaveName);
        _item.setSaveName(_tmpSaveName);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        _item.setCompleted(_tmpCompleted);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
        final int _tmpFileTotal;
        _tmpFileTotal = _cursor.getInt(_cursorIndexOfFileTotal);
        _item.setFileTotal(_tmpFileTotal);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final int _tmpVideoPid;
        _tmpVideoPid = _cursor.getInt(_cursorIndexOfVideoPid);
        _item.setVideoPid(_tmpVideoPid);
        final String _tmpVideoName;
        _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        _item.setVideoName(_tmpVideoName);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideoUrl(_tmpVideoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns this user's rows with completed = 0, newest first, with no video_type filter. A row
   * whose completed is neither 0 nor 1 appears neither in this list nor in the completed queries.
   */
  @Override
  public List<VideoItem> getDownloadingList(String uid) {
    // Only exact 0 matches, so a NULL completed is excluded as well.
    final String _sql = "SELECT * FROM video_file2 WHERE user_id = ? and completed = 0 ORDER BY create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfVId = CursorUtil.getColumnIndexOrThrow(_cursor, "v_id");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name");
      final int _cursorIndexOfGoodsImg = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_img");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
      final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "max_length");
      final int _cursorIndexOfSaveName = CursorUtil.getColumnIndexOrThrow(_cursor, "save_name");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
      final int _cursorIndexOfFileTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTotal");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      // The list is empty when nothing is in progress.
      final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoItem _item;
        _item = new VideoItem();
        final int _tmpVId;
        _tmpVId = _cursor.getInt(_cursorIndexOfVId);
        _item.setVId(_tmpVId);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpProgressPercent;
        _tmpProgressPercent = _cursor.getInt(_cursorIndexOfProgressPercent);
        _item.setProgressPercent(_tmpProgressPercent);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _item.setVideoType(_tmpVideoType);
        final int _tmpGoodsId;
        _tmpGoodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _item.setGoodsId(_tmpGoodsId);
        final String _tmpGoodsName;
        _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        _item.setGoodsName(_tmpGoodsName);
        final String _tmpGoodsImg;
        _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
        _item.setGoodsImg(_tmpGoodsImg);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _item.setMd5(_tmpMd5);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        _item.setSavePath(_tmpSavePath);
        final long _tmpCurrentLength;
        _tmpCurrentLength = _cursor.getLong(_cursorIndexOfCurrentLength);
        _item.setCurrentLength(_tmpCurrentLength);
        final long _tmpMaxLength;
        _tmpMaxLength = _cursor.getLong(_cursorIndexOfMaxLength);
        _item.setMaxLength(_tmpMaxLength);
        final String _tmpSaveName;
        _tmpSaveName = _cursor.getString(_cursorIndexOfSaveName);
        _item.setSaveName(_tmpSaveName);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        _item.setCompleted(_tmpCompleted);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
        final int _tmpFileTotal;
        _tmpFileTotal = _cursor.getInt(_cursorIndexOfFileTotal);
        _item.setFileTotal(_tmpFileTotal);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final int _tmpVideoPid;
        _tmpVideoPid = _cursor.getInt(_cursorIndexOfVideoPid);
        _item.setVideoPid(_tmpVideoPid);
        final String _tmpVideoName;
        _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        _item.setVideoName(_tmpVideoName);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideoUrl(_tmpVideoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums current_length over all of this user's rows, finished or not. For example, rows with 100
   * and 250 give 350.
   */
  @Override
  public Long getUsedTotal(String uid) {
    // sum over no rows is NULL, not 0, so a user with no rows gets null. Callers must check for
    // that before unboxing.
    final String _sql = "SELECT sum(current_length) FROM video_file2 WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        // This isNull check is what turns an empty sum into a null Long instead of 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes this user's rows whose video_id is in ids. The SQL is built on each call because the
   * IN list needs one placeholder per id.
   */
  @Override
  public void deleteList(List<Integer> ids, String uid) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM video_file2 where user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and video_id in(");
    // ids must not be null, since size() drives the placeholder count. An empty list yields in(),
    // which SQLite accepts and which matches no row.
    final int _inputSize = ids.size();
    // For ids [3, 8] this appends "?,?", giving "... where user_id = ? and video_id in(?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, unlike the shared statements, because the SQL text varies with
    // the size of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // uid takes slot 1 and the ids follow from slot 2 in list order. For [3, 8], 3 goes to slot 2
    // and 8 to slot 3.
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    for (Integer _item : ids) {
      // A null element binds NULL. Inside IN, that compares as unknown and removes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Advances in step with the placeholders, so the last id lands on slot ids.size() + 1.
      _argIndex++;
    }
    // All listed rows are removed by one statement in one transaction, so either every matching
    // row goes or, on a throw, none does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
