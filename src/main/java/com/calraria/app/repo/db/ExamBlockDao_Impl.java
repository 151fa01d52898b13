/*
 * Stores exam blocks in one table split by the type column: type 0 rows are the blocks, type 1 the
 * tags and type 2 the random tags, as the clear and query methods pair them. Writes go through the
 * two entity adapters or through a shared delete statement run by execute. Reads map rows to
 * BlockItem in query, either once or, for the Observable lists, through observe, which queries
 * again on every change signal for the table.
 */
package com.calraria.app.repo.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calraria.domin.entity.publish.BlockItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room implementation of ExamBlockDao over the table exam_block. Every method blocks the calling
 * thread, except the Observable queries, which run their query when subscribed and again each time
 * exam_block changes. Every write runs in its own transaction.
 */
@SuppressWarnings("unchecked")
public final class ExamBlockDao_Impl implements ExamBlockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BlockItem> __insertionAdapterOfBlockItem;

  private final EntityDeletionOrUpdateAdapter<BlockItem> __updateAdapterOfBlockItem;

  private final SharedSQLiteStatement __preparedStmtOfClearTags;

  private final SharedSQLiteStatement __preparedStmtOfClearRandomTags;

  private final SharedSQLiteStatement __preparedStmtOfClearBlocks;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ExamBlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockItem = new EntityInsertionAdapter<BlockItem>(__db) {
      @Override
      public String createQuery() {
        // Plain insert: a row whose key already exists aborts the statement with an exception.
        return "INSERT OR ABORT INTO `exam_block` (`block_id`,`block_name`,`is_mine`,`type`,`tag_sort_index`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // is_mine is stored as 1 or 0; query reads any non-zero value back as true.
        stmt.bindLong(3, value.getMine() ? 1 : 0);
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getSortIndex());
      }
    };
    this.__updateAdapterOfBlockItem = new EntityDeletionOrUpdateAdapter<BlockItem>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its primary key (block_id, type).
        return "UPDATE OR REPLACE `exam_block` SET `block_id` = ?,`block_name` = ?,`is_mine` = ?,`type` = ?,`tag_sort_index` = ? WHERE `block_id` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getMine() ? 1 : 0);
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getSortIndex());
        // Parameters 6 and 7 repeat the item's own id and type for the WHERE clause, so an update
        // can only rewrite the row already under that key; an item with no matching row changes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        stmt.bindLong(7, value.getType());
      }
    };
    // Each clear statement is prepared once and shared; execute acquires it and hands it back.
    this.__preparedStmtOfClearTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from exam_block where type = 1";
      }
    };
    this.__preparedStmtOfClearRandomTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from exam_block where type = 2";
      }
    };
    this.__preparedStmtOfClearBlocks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from exam_block where type = 0";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from exam_block";
      }
    };
  }

  @Override
  public void update(BlockItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here.
      __updateAdapterOfBlockItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<BlockItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction: if any one hits an existing key, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the whole list.
      __insertionAdapterOfBlockItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<BlockItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with insert, every item is updated in the same transaction, so a failure on one
      // discards the changes to all.
      __updateAdapterOfBlockItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTags() {
    execute(__preparedStmtOfClearTags);
  }

  @Override
  public void clearRandomTags() {
    execute(__preparedStmtOfClearRandomTags);
  }

  @Override
  public void clearBlocks() {
    execute(__preparedStmtOfClearBlocks);
  }

  @Override
  public void clear() {
    execute(__preparedStmtOfClear);
  }

  private void execute(SharedSQLiteStatement statement) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally, after the
    // transaction ends, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public Observable<List<BlockItem>> getTags() {
    return observe("select * from exam_block where type = 1 order by tag_sort_index asc");
  }

  @Override
  public Observable<List<BlockItem>> getRandomTags() {
    return observe("select * from exam_block where type = 2 order by tag_sort_index asc");
  }

  @Override
  public Observable<List<BlockItem>> getMineBlocks() {
    // AND binds tighter than OR, so this matches type 0 rows with is_mine set plus every row of
    // any type whose block_name equals the literal, all sorted by tag_sort_index.
    return observe("select * from exam_block where type = 0 and is_mine=1 or block_name='个人考卷' order by tag_sort_index asc");
  }

  @Override
  public int getBlockCount() {
    final String _sql = "select count(*) from exam_block where type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) always yields one row; the fallback of 0 covers a cursor with none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<BlockItem>> getExamBlocks() {
    // block_id holds text, so rows sort as strings: "10" comes before "9".
    return observe("select * from exam_block where type = 0 order by block_id");
  }

  @Override
  public List<BlockItem> getExamBlocksSync() {
    // There is no ORDER BY here, so rows come in whatever order SQLite returns them, unlike
    // getExamBlocks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from exam_block where type=0", 0);
    __db.assertNotSuspendingTransaction();
    return query(_statement);
  }

  /**
   * Runs the query once on subscription and again whenever exam_block changes, until disposed.
   */
  private Observable<List<BlockItem>> observe(final String _sql) {
    final Callable<List<BlockItem>> _callable = new Callable<List<BlockItem>>() {
      @Override
      public List<BlockItem> call() {
        // A fresh RoomSQLiteQuery is acquired on every run because query releases it after
        // reading.
        return query(RoomSQLiteQuery.acquire(_sql, 0));
      }
    };
    // Each change only signals; the query runs as the signal is delivered, one at a time and in
    // order, so the last result is always the freshest and no lock is held across the subscribers.
    return Observable.<Boolean>create(emitter -> {
      // Change callbacks can arrive on the invalidation tracker's thread while the first signal is
      // sent on the subscribing one; the serialized emitter keeps these onNext calls from
      // overlapping.
      final ObservableEmitter<Boolean> _serial = emitter.serialize();
      final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer(new String[] {"exam_block"}) {
        @Override
        public void onInvalidated(Set<String> tables) {
          _serial.onNext(true);
        }
      };
      __db.getInvalidationTracker().addObserver(_observer);
      // Disposing the subscription unregisters the observer, so table changes stop triggering
      // queries.
      emitter.setDisposable(Disposables.fromAction(() -> __db.getInvalidationTracker().removeObserver(_observer)));
      // The first signal gives subscribers the current rows without waiting for a change; an
      // exception from the query ends the stream through onError.
      _serial.onNext(true);
    }).map(_signal -> _callable.call());
  }

  private List<BlockItem> query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, so the column order of select * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mine");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_sort_index");
      final List<BlockItem> _result = new ArrayList<BlockItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BlockItem _item = new BlockItem();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setMine(_cursor.getInt(_cursorIndexOfMine) != 0);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setSortIndex(_cursor.getInt(_cursorIndexOfSortIndex));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, so every acquired
      // statement goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
