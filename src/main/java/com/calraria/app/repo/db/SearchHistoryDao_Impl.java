/*
 * Keeps search history rows of keyword, time and type. insert and delete take entities through the
 * two adapters, and clear empties the table with a shared statement. getSearchHistories returns a
 * LiveData list, newest first, that Room refreshes when the table changes. The type is turned into
 * a string when bound and back when read, both through one DBConverter instance.
 */
package com.calraria.app.repo.db;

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

import com.calraria.domin.entity.search.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SearchHistoryDao over the table search_history. The type column holds
 * SearchHistory.SearchType through DBConverter. Every write runs in its own transaction.
 */
@SuppressWarnings("unchecked")
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  /**
   * One converter serves both directions: storeSearchType when rows are written, restoreSearchType
   * when they are read.
   */
  private final DBConverter __dBConverter = new DBConverter();

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __deletionAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `search_history` (`keyword`,`time`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        // getTimestamp fills the time column, which getSearchHistories sorts by and reads back
        // with getLong.
        stmt.bindLong(2, value.getTimestamp());
        // When the converter gives null, the column is stored as NULL.
        final String _tmp = __dBConverter.storeSearchType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by keyword alone, so one history removes every row with its keyword
        // whatever its type or time; a null keyword binds NULL, and keyword = NULL matches no row.
        return "DELETE FROM `search_history` WHERE `keyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from search_history";
      }
    };
  }

  @Override
  public void insert(SearchHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR ABORT: a row that breaks a table constraint aborts with an exception, and the
      // transaction is rolled back.
      __insertionAdapterOfSearchHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<SearchHistory> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the listed deletions share one transaction and are kept together or not at all.
      __deletionAdapterOfSearchHistory.handleMultiple(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it
    // returns for reuse even when the delete throws.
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

  /**
   * The LiveData runs the query on Room's query executor while it has observers, and again each
   * time search_history changes.
   */
  @Override
  public LiveData<List<SearchHistory>> getSearchHistories() {
    final String _sql = "select * from search_history order by time desc";
    // The statement is acquired once per LiveData and reused by every refresh, so it is released
    // only in finalize below, once the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"search_history"}, false, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name on each run; a missing column throws.
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistory _item = new SearchHistory(
                _cursor.getString(_cursorIndexOfKeyword),
                _cursor.getLong(_cursorIndexOfTimestamp),
                __dBConverter.restoreSearchType(_cursor.getString(_cursorIndexOfType)));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement acquired above to Room's pool once nothing references the
        // LiveData's callable.
        _statement.release();
      }
    });
  }
}
