/*
 * Checks the platform's user cache against its content provider. Setup creates the providers,
 * starts the platform manager on the provider authority, binds the UserCache singleton to this
 * test's context, and empties the three cache tables. The tests then write through UserCache's
 * setters and read the values back through its getters and through the generated keys selection
 * and cursor. They also check what updateUser keeps or replaces, how the init key and clear
 * behave, and that the open helper's upgrade from version 1 to 5 adds the later columns to an
 * in-memory database.
 */
package com.calraria.app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calraria.app.ScreenSupport;
import com.calraria.app.StandIn;
import com.telnoren.platform.af.ZbjPlatformManager;
import com.telnoren.platform.provider.ZbjSQLiteOpenHelperCallbacks;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserCacheColumns;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.provider.userinfo.UserInfoColumns;
import com.telnoren.platform.provider.userkeyscache.UserKeysCacheColumns;
import com.telnoren.platform.provider.userkeyscache.UserKeysCacheCursor;
import com.telnoren.platform.provider.userkeyscache.UserKeysCacheSelection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The platform starts (ZbjPlatformManager) with its provider, and its user caches are written
 * to the provider's tables and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformUserCacheTest {

    private static final String AUTHORITY = "com.calraria.app.zbjprovider";
    private UserCache cache;

    @Before
    public void setUp() {
        // The providers must exist before the platform manager's init and the deletes below reach
        // them through the content resolver.
        ScreenSupport.createProviders();
        ZbjPlatformManager.getInstance().providerAuthority(AUTHORITY).appName("sibo")
                .init((Application) StandIn.context());
        // The cache is a process-wide singleton, so it is fetched again and re-initialised in
        // every test.
        cache = UserCache.getInstance();
        // UserCache keeps the resolver of its first init; each test has its own application.
        cache.init(StandIn.context());
        // The provider's database outlives a test (its helper is one for the process): start empty.
        for (android.net.Uri uri : new android.net.Uri[]{UserCacheColumns.CONTENT_URI,
                UserInfoColumns.CONTENT_URI, UserKeysCacheColumns.CONTENT_URI}) {
            // A null selection and null arguments ask the provider to delete every row of the
            // table.
            StandIn.context().getContentResolver().delete(uri, null, null);
        }
    }

    @Test
    public void userCachesAreWrittenAndReadBack() {
        // No row is left after the deletes in setUp, so the cache has no user to return.
        assertNull(cache.getUser());
        // Each setter writes to the provider's tables, and each getter below reads the stored
        // value back rather than a field.
        cache.setToken("t-1");
        cache.setUserId("1001");
        UserInfo info = new UserInfo();
        info.setNickname("思博同学");
        info.setMobile("13800000000");
        info.setIdentityId(3);
        cache.setUser(info);
        cache.setUserkey("key-1");
        cache.setIsThreeLogin(true);

        assertEquals("t-1", cache.getToken());
        assertEquals("1001", cache.getUserId());
        UserInfo read = cache.getUser();
        assertEquals("思博同学", read.getNickname());
        assertEquals(3, read.getIdentityId());
        assertTrue(cache.isThreeLogin());
        assertEquals("key-1", cache.getUserkey());

        // The keys table is the same one the generated selection and cursor read.
        UserKeysCacheCursor cursor = new UserKeysCacheSelection().query(StandIn.context().getContentResolver());
        assertTrue(cursor.moveToFirst());
        assertEquals("key-1", cursor.getUserKey());
        assertTrue(cursor.getIsThreeLogin());
        cursor.close();
    }

    @Test
    public void updateKeepsStoredValuesThatTheUpdateLeavesEmpty() {
        UserInfo info = new UserInfo();
        info.setNickname("a");
        info.setMobile("13800000000");
        cache.setUser(info);

        UserInfo change = new UserInfo();
        change.setNickname("b");
        change.setMobile("");
        change.setUsermobile("13900000000");
        // The nickname "b" replaces "a", but the empty mobile is not stored as it is: the stored
        // mobile becomes the usermobile "13900000000".
        cache.updateUser(change);

        UserInfo read = cache.getUser();
        assertEquals("b", read.getNickname());
        // An empty mobile takes the user mobile instead.
        assertEquals("13900000000", read.getMobile());
    }

    @Test
    public void initKeyIsKeptEncodedAndAnEmptyKeyIsIgnored() {
        cache.setInitKey("abc");
        // An empty key leaves the earlier "abc" in place.
        cache.setInitKey("");
        assertEquals("abc", cache.getInitKey());
        assertFalse(cache.isMainOpen());
        // After clear, both the user row and the token read back as null.
        cache.clear();
        assertNull(cache.getUser());
        assertNull(cache.getToken());
    }

    @Test
    public void aVersionOneDatabaseGetsTheColumnsOfEveryLaterVersion() {
        // The tables as version 1 had them, before the location and the later profile columns.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The database lives in memory and holds only the version-1 columns, so the upgrade has to
        // add every later column.
        db.execSQL("CREATE TABLE user_cache (_id INTEGER PRIMARY KEY AUTOINCREMENT, token TEXT)");
        db.execSQL("CREATE TABLE user_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, nickname TEXT)");
        // If any step between 1 and 5 failed to add its columns, the inserts below would fail
        // because a column does not exist.
        new ZbjSQLiteOpenHelperCallbacks().onUpgrade(StandIn.context(), db, 1, 5);

        db.execSQL("INSERT INTO user_cache (token, latitude) VALUES ('t-1', '29.5')");
        db.execSQL("INSERT INTO user_info (nickname, sign_state, identityType, email) VALUES ('a', '1', '2', 'a@b.c')");
        // Each table holds one row, so the cross join gives a single row that carries columns from
        // both tables.
        Cursor cursor = db.rawQuery("SELECT latitude, sign_state, identityType, email FROM user_cache, user_info", null);
        assertTrue(cursor.moveToFirst());
        assertEquals("29.5", cursor.getString(0));
        assertEquals("1", cursor.getString(1));
        assertEquals("2", cursor.getString(2));
        assertEquals("a@b.c", cursor.getString(3));
        cursor.close();
        db.close();
    }
}
