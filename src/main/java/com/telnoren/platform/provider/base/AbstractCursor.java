package com.telnoren.platform.provider.base;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A cursor over a provider table, read by column name; a NULL or missing column reads as null.
 */
public abstract class AbstractCursor extends CursorWrapper {

    public AbstractCursor(Cursor cursor) {
        super(cursor);
    }

    private int index(String colName) {
        return getColumnIndex(colName);
    }

    public String getStringOrNull(String colName) {
        int index = index(colName);
        if (index < 0 || isNull(index)) return null;
        return getString(index);
    }

    public Long getLongOrNull(String colName) {
        int index = index(colName);
        if (index < 0 || isNull(index)) return null;
        return getLong(index);
    }

    /**
     * A number other than 0 reads as true.
     */
    public Boolean getBooleanOrNull(String colName) {
        int index = index(colName);
        if (index < 0 || isNull(index)) return null;
        return getInt(index) != 0;
    }
}
