/*
 * Keeps one shared helper for the zbjcv.db SQLite file at schema version 5; getInstance builds it
 * lazily from the application context and picks a constructor that passes a default error handler
 * on Honeycomb and later. On first creation, onCreate runs the three CREATE TABLE statements
 * between the callbacks' pre-create and post-create hooks. onOpen turns on foreign keys for
 * writable connections and then calls the callbacks' onOpen, while onUpgrade hands every migration
 * to the callbacks object. The CREATE statements already contain every column the upgrade steps
 * add, so a fresh install and an upgraded database end with the same column set.
 */
package com.telnoren.platform.provider;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class ZbjSQLiteOpenHelper extends SQLiteOpenHelper {
	private static final String TAG = ZbjSQLiteOpenHelper.class.getSimpleName();

	public static final String DATABASE_FILE_NAME = "zbjcv.db";

	/**
	 * When this number is higher than the version stored in the file, the framework calls
	 * onUpgrade with both numbers; the callbacks only handle targets up to 5, so raising it needs
	 * a matching upgrade branch there.
	 */
	private static final int DATABASE_VERSION = 5;
	/**
	 * Cached helper returned to every getInstance caller; it is set once and never cleared.
	 */
	private static ZbjSQLiteOpenHelper sInstance;
	private final Context mContext;
	private final ZbjSQLiteOpenHelperCallbacks mOpenHelperCallbacks;
	
	// @formatter:off
	public static final String SQL_CREATE_TABLE_USER_CACHE = "CREATE TABLE IF NOT EXISTS "
			+ "user_cache" + " ( "
			+ "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "token" + " TEXT, "
			+ "user_id" + " TEXT, "
			+ "is_show_friend" + " INTEGER, "
			+ "vid" + " TEXT, "
			+ "rong_cloud_id" + " TEXT, "
			+ "kefu_rong_cloud_id" + " TEXT, "
			+ "latitude" + " TEXT, "
			+ "longitude" + " TEXT, "
			+ "sex" + " TEXT, "
			+ "email" + " TEXT "
			+ " );";
	
	/**
	 * Already lists sign_state through email, the columns the 2→3, 3→4 and 4→5 steps add to older
	 * files, so a new install needs no migration.
	 */
	public static final String SQL_CREATE_TABLE_USER_INFO = "CREATE TABLE IF NOT EXISTS "
			+ "user_info" + " ( "
			+ "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "user_id" + " TEXT, "
			+ "ability" + " TEXT, "
			+ "ability_diff" + " TEXT, "
			+ "ability_score" + " TEXT, "
			+ "balance" + " TEXT, "
			+ "bigface" + " TEXT, "
			+ "brandname" + " TEXT, "
			+ "face" + " TEXT, "
			+ "goldstatus" + " TEXT, "
			+ "is_mall" + " TEXT, "
			+ "jp_code" + " TEXT, "
			+ "lastest_income" + " TEXT, "
			+ "level" + " TEXT, "
			+ "mobile" + " TEXT, "
			+ "nickname" + " TEXT, "
			+ "realstatus" + " TEXT, "
			+ "signlevel" + " TEXT, "
			+ "signlevel_user_vo" + " TEXT, "
			+ "usermobile" + " TEXT, "
			+ "username" + " TEXT, "
			+ "token" + " TEXT, "
			+ "abilitydesc" + " TEXT, "
			+ "verification" + " TEXT, "
			+ "identity_id" + " TEXT, "
			+ "identity_name" + " TEXT, "
			+ "ability_num" + " TEXT, "
			+ "proportion" + " TEXT, "
			+ "paytype" + " TEXT, "
			+ "name" + " TEXT, " 
			+ "sign_state" + " TEXT, " 
			+ "summary" + " TEXT, " 
			+ "face_state" + " TEXT, "
			+ "nickname_state" + " TEXT, "
			+ "summary_state" + " TEXT, "
			+ "face_latest" + " TEXT, "
			+ "nickname_latest" + " TEXT, "
			+ "summary_latest" + " TEXT, "
			+ "identityType" + " TEXT, "
			+ "superMemberState" + " TEXT, "
			+ "superMemberEndTime" + " TEXT, "
			+ "sex" + " TEXT, "
			+ "email" + " TEXT "
			+ " );";
	
	/**
	 * No upgrade step alters this table, so its columns stay the same across versions.
	 */
	public static final String SQL_CREATE_TABLE_USER_KEYS_CACHE = "CREATE TABLE IF NOT EXISTS "
			+ "user_keys_cache" + " ( "
			+ "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "init_key" + " TEXT, "
			+ "user_key" + " TEXT, "
			+ "is_three_login" + " INTEGER, " 
			+ "user_name" + " TEXT, "
			+ "user_pwd" + " TEXT, "
			+ "oauth_token" + " TEXT, "
			+ "oauth_type" + " TEXT, "
			+ "open_id" + " TEXT, "
			+ "main_is_open" + " INTEGER "
			+ " );";
	// @formatter:on

	public static ZbjSQLiteOpenHelper getInstance(Context context) {

		if (sInstance == null) {
			// Passing the application context keeps the cached helper from holding an Activity;
			// the first caller's context is the one kept for the process.
			sInstance = newInstance(context.getApplicationContext());
		}
		return sInstance;
	}

	private static ZbjSQLiteOpenHelper newInstance(Context context) {
		// Before Honeycomb (API 11) the constructor that takes a DatabaseErrorHandler is not
		// available, so the plain one is used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			return newInstancePreHoneycomb(context);
		}
		return newInstancePostHoneycomb(context);
	}

	private static ZbjSQLiteOpenHelper newInstancePreHoneycomb(Context context) {
		return new ZbjSQLiteOpenHelper(context);
	}

	private ZbjSQLiteOpenHelper(Context context) {
		// A null cursor factory makes queries use the default cursor.
		super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION);
		mContext = context;
		mOpenHelperCallbacks = new ZbjSQLiteOpenHelperCallbacks();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private static ZbjSQLiteOpenHelper newInstancePostHoneycomb(Context context) {
		// Corruption detected when opening is handled by the platform's default handler.
		return new ZbjSQLiteOpenHelper(context, new DefaultDatabaseErrorHandler());
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private ZbjSQLiteOpenHelper(Context context, DatabaseErrorHandler errorHandler) {
		super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION, errorHandler);
		mContext = context;
		mOpenHelperCallbacks = new ZbjSQLiteOpenHelperCallbacks();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The pre-create hook runs before any table exists and the post-create hook runs after all
		// three do, so extra setup can rely on that order.
		mOpenHelperCallbacks.onPreCreate(mContext, db);
		db.execSQL(SQL_CREATE_TABLE_USER_CACHE);
		db.execSQL(SQL_CREATE_TABLE_USER_INFO);
		db.execSQL(SQL_CREATE_TABLE_USER_KEYS_CACHE);
		mOpenHelperCallbacks.onPostCreate(mContext, db);
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// Only writable connections get foreign key enforcement; a read-only open skips it.
		if (!db.isReadOnly()) {
			// Enable foreign key constraints
			setForeignKeyConstraintsEnabled(db);
		}
		mOpenHelperCallbacks.onOpen(mContext, db);
	}

	private void setForeignKeyConstraintsEnabled(SQLiteDatabase db) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			setForeignKeyConstraintsEnabledPreJellyBean(db);
		} else {
			setForeignKeyConstraintsEnabledPostJellyBean(db);
		}
	}

	private void setForeignKeyConstraintsEnabledPreJellyBean(SQLiteDatabase db) {
		db.execSQL("PRAGMA foreign_keys=ON;");
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void setForeignKeyConstraintsEnabledPostJellyBean(SQLiteDatabase db) {
		db.setForeignKeyConstraintsEnabled(true);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// No schema change happens here; a version pair that the callbacks do not match leaves the
		// tables unchanged.
		mOpenHelperCallbacks.onUpgrade(mContext, db, oldVersion, newVersion);
	}
}
