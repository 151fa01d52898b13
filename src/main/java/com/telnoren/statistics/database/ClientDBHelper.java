/*
 * Opens the statistics SQLite database, creating the click table on first use and recreating it
 * when the version rises; callers share one helper per application context through getInstance.
 */
package com.telnoren.statistics.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telnoren.statistics.database.data.Click;

/**
 * The statistics database (zbj_statistics.db): the click logs waiting to be sent.
 */
public class ClientDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "zbj_statistics.db";
    private static final int DB_VERSION = 1;

    private static ClientDBHelper instance;

    private final Context context;

    private ClientDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * One helper for the application of context.
     */
    public static synchronized ClientDBHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Compared by reference: a call with another application's context replaces the helper,
        // and the application context keeps it from holding an activity.
        if (instance == null || instance.context != app) {
            instance = new ClientDBHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Click.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops every stored log not yet sent.
        db.execSQL("DROP TABLE IF EXISTS " + Click.TABLE);
        onCreate(db);
    }
}
