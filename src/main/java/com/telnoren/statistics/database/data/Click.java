package com.telnoren.statistics.database.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telnoren.statistics.database.ClientDBHelper;

/**
 * A stored click log (its id and its serialized, Base64 content) and the table that holds them, in
 * the order they were stored.
 */
public class Click {

    public static final String TABLE = "click";
    public static final String COLUMN_ROW = "_id";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CONTENT = "content";
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + COLUMN_ROW + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_ID + " TEXT, "
            + COLUMN_CONTENT + " TEXT)";

    private static final Click INSTANCE = new Click();

    private String id;
    private String content;

    public static Click getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores this log's id and content as a new row.
     */
    public void insertClick(ClientDBHelper helper) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(COLUMN_CONTENT, content);
        helper.getWritableDatabase().insertOrThrow(TABLE, null, values);
    }

    /**
     * The oldest stored log that matches selection (all when null), or null when there is none.
     */
    public Click getClick(String selection, String[] selectionArgs, ClientDBHelper helper) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(TABLE, new String[]{COLUMN_ID, COLUMN_CONTENT}, selection, selectionArgs,
                null, null, COLUMN_ROW + " ASC", "1");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Click click = new Click();
            click.setId(cursor.getString(0));
            click.setContent(cursor.getString(1));
            return click;
        } finally {
            cursor.close();
        }
    }

    /**
     * Drops the oldest stored log with this id (logs stored in the same millisecond share one).
     */
    public void delete(String id, ClientDBHelper helper) {
        helper.getWritableDatabase().delete(TABLE, COLUMN_ROW + " = (SELECT MIN(" + COLUMN_ROW + ") FROM "
                + TABLE + " WHERE " + COLUMN_ID + " = ?)", new String[]{id});
    }
}
