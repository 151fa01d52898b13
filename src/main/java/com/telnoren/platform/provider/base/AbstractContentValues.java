package com.telnoren.platform.provider.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/**
 * The values of one row of a provider table, put by the table's subclass; insert adds them as a
 * new row.
 */
public abstract class AbstractContentValues {
    protected final ContentValues mContentValues = new ContentValues();

    /**
     * The table's content URI.
     */
    public abstract Uri uri();

    public ContentValues values() {
        return mContentValues;
    }

    public Uri insert(ContentResolver contentResolver) {
        return contentResolver.insert(uri(), values());
    }

    public Uri insert(Context context) {
        return insert(context.getContentResolver());
    }
}
