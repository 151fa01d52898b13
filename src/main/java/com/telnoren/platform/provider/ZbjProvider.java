/*
 * Serves three SQLite tables through one ContentProvider, choosing the table from the URI's last
 * path segment and notifying observers of that URI after writes that change rows. The static
 * authority and content URIs are set by init, either called directly or from attachInfo, which
 * runs before onCreate; onCreate then opens the shared helper and, if init has run, starts
 * UserCache on this context.
 */
package com.telnoren.platform.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserCacheColumns;
import com.telnoren.platform.provider.userinfo.UserInfoColumns;
import com.telnoren.platform.provider.userkeyscache.UserKeysCacheColumns;

/**
 * The platform's user caches (tables user_cache, user_info and user_keys_cache of
 * ZbjSQLiteOpenHelper), at content://&lt;authority&gt;/&lt;table&gt;. The authority is the one the
 * manifest declares (or init's); once attached, the provider points the tables' URIs and
 * UserCache at itself.
 */
public class ZbjProvider extends ContentProvider {

    /**
     * Both stay null until init runs; onCreate checks CONTENT_URI_BASE to tell whether it has.
     */
    public static String AUTHORITY;
    public static String CONTENT_URI_BASE;

    /**
     * Sets the authority and the tables' content URIs.
     */
    public static void init(String authority) {
        AUTHORITY = authority;
        CONTENT_URI_BASE = "content://" + authority;
        UserCacheColumns.init();
        UserInfoColumns.init();
        UserKeysCacheColumns.init();
    }

    private ZbjSQLiteOpenHelper mHelper;

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // Before super.attachInfo, which calls onCreate: onCreate points UserCache at this provider
        // only once the authority is known.
        if (info != null && info.authority != null) {
            // An authority attribute may list several names separated by ';' and only the first is
            // used, so "a.b;c.d" gives a.b.
            init(info.authority.split(";")[0]);
        }
        super.attachInfo(context, info);
    }

    @Override
    public boolean onCreate() {
        mHelper = ZbjSQLiteOpenHelper.getInstance(getContext());
        if (CONTENT_URI_BASE != null) {
            UserCache.getInstance().init(getContext());
        }
        return true;
    }

    private static String table(Uri uri) {
        String table = uri.getLastPathSegment();
        if (UserCacheColumns.TABLE_NAME.equals(table) || UserInfoColumns.TABLE_NAME.equals(table)
                || UserKeysCacheColumns.TABLE_NAME.equals(table)) {
            return table;
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + table(uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        Cursor cursor = db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        // Lets the cursor refresh its observers when notifyChange later fires for this URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insertOrThrow throws on a failed insert instead of returning -1; the new row id is
        // appended to the URI, e.g. .../user_cache/3.
        long id = mHelper.getWritableDatabase().insertOrThrow(table(uri), null, values);
        notifyChange(uri);
        return uri.buildUpon().appendEncodedPath(String.valueOf(id)).build();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        // No notification when no row matched; ProviderUtils.updateUserCacheDetail reads that 0 as
        // its cue to insert.
        if (count > 0) notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        if (count > 0) notifyChange(uri);
        return count;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
