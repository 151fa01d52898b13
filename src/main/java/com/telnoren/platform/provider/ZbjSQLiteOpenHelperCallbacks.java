/*
 * Hooks that the open helper calls around create, open and upgrade; the create and open hooks do
 * nothing. onUpgrade brings an older zbjcv.db up to version 5 only by adding columns with ALTER
 * TABLE, choosing which private steps to run from the oldVersion and newVersion pair. Each private
 * step adds one version bump's columns to user_info.
 */
package com.telnoren.platform.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ZbjSQLiteOpenHelperCallbacks {
	private static final String TAG = ZbjSQLiteOpenHelperCallbacks.class.getSimpleName();

	public void onPreCreate(Context context, SQLiteDatabase db) {
	}

	public void onPostCreate(Context context, SQLiteDatabase db) {
	}

	public void onOpen(final Context context, SQLiteDatabase db) {
	}

	/**
	 * From version 1 every later step runs; other pairs run only as listed. Multi-step pairs
	 * chain the single steps in ascending order, e.g. 2→5 runs 2→3, 3→4, then 4→5.
	 */
	public void onUpgrade(final Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
		// The 1→2 step is written inline and is the only one that touches user_cache, adding
		// latitude and longitude.
		if (oldVersion == 1 && newVersion >= 2) {
			db.execSQL("ALTER TABLE user_cache ADD latitude TEXT ");
			db.execSQL("ALTER TABLE user_cache ADD longitude TEXT ");
		}
		if (oldVersion == 1 && newVersion >= 3) {
			update2To3(db);
		}
		if (oldVersion == 1 && newVersion >= 4) {
			update3To4(db);
		}
		if (oldVersion == 1 && newVersion >= 5) {
			update4To5(db);
		}
		// These branches compare newVersion with ==, so exactly one matches a given pair, e.g. 3→5
		// skips the lone 3→4 branch and runs the combined one that follows it.
		if (oldVersion == 2 && newVersion == 3) {
			update2To3(db);
		}

		if (oldVersion == 3 && newVersion == 4) {
			update3To4(db);
		}

		if (oldVersion == 2 && newVersion == 4) {
			update2To3(db);
			update3To4(db);
		}
		
		if (oldVersion == 4 && newVersion == 5) {
			update4To5(db);
		}

		if (oldVersion == 3 && newVersion == 5) {
			update3To4(db);
			update4To5(db);
		}
		
		if (oldVersion == 2 && newVersion == 5) {
			update2To3(db);
			update3To4(db);
			update4To5(db);
		}

	}

	/**
	 * ALTER TABLE ADD fails on a column that already exists, so no upgrade path may run a step
	 * twice.
	 */
	private void update4To5(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE user_info ADD sex TEXT ");
		db.execSQL("ALTER TABLE user_info ADD email TEXT ");
	}

	/**
	 * 版本3 升级到版本4
	 * 
	 * @param db
	 */
	private void update3To4(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE user_info ADD identityType TEXT ");
		db.execSQL("ALTER TABLE user_info ADD superMemberState TEXT ");
		db.execSQL("ALTER TABLE user_info ADD superMemberEndTime TEXT ");
	}

	/**
	 * 版本2 升级到版本3
	 * 
	 * @param db
	 */
	private void update2To3(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE user_info ADD sign_state TEXT ");
		db.execSQL("ALTER TABLE user_info ADD summary TEXT ");
		db.execSQL("ALTER TABLE user_info ADD face_state TEXT ");
		db.execSQL("ALTER TABLE user_info ADD nickname_state TEXT ");
		db.execSQL("ALTER TABLE user_info ADD summary_state TEXT ");
		db.execSQL("ALTER TABLE user_info ADD face_latest TEXT ");
		db.execSQL("ALTER TABLE user_info ADD nickname_latest TEXT ");
		db.execSQL("ALTER TABLE user_info ADD summary_latest TEXT ");
	}

}
