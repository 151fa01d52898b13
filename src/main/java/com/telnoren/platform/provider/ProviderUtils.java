package com.telnoren.platform.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads and writes of the platform's one-row caches (each table holds the current user's row).
 */
public class ProviderUtils {

    private ProviderUtils() {
    }

    /**
     * Puts value under key; a null value is put as NULL.
     */
    public static void putContentValueCanNull(ContentValues values, String key, String value) {
        if (value == null) {
            values.putNull(key);
        } else {
            values.put(key, value);
        }
    }

    /**
     * Writes values into the table's row, making the row when there is none yet.
     */
    public static void updateUserCacheDetail(ContentResolver resolver, Uri uri, ContentValues values) {
        if (resolver.update(uri, values, null, null) == 0) {
            resolver.insert(uri, values);
        }
    }

    /**
     * The column of the table's row, or defaultValue when there is no row or the column is NULL.
     */
    public static String queryStringColumn(ContentResolver resolver, Uri uri, String column, String defaultValue) {
        Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null);
        if (cursor == null) {
            return defaultValue;
        }
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return defaultValue;
        } finally {
            cursor.close();
        }
    }

    /**
     * The column of the table's row as a flag (a number other than 0 is true), or defaultValue when
     * there is no row or the column is NULL.
     */
    public static boolean queryBooleanColumn(ContentResolver resolver, Uri uri, String column, boolean defaultValue) {
        Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null);
        if (cursor == null) {
            return defaultValue;
        }
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getInt(0) != 0;
            }
            return defaultValue;
        } finally {
            cursor.close();
        }
    }
}
