/*
 * Names the user_cache table and its columns and builds the table's content URI. It also answers
 * whether a column projection touches any of this table's data columns. init must run before
 * CONTENT_URI is read, because the URI stays null until then.
 */
package com.telnoren.platform.provider.usercache;

import android.net.Uri;
import android.provider.BaseColumns;

import com.telnoren.platform.provider.ZbjProvider;

public class UserCacheColumns implements BaseColumns {
    public static final String TABLE_NAME = "user_cache";
    /**
     * Not final, and null until init sets it; UserCache.init registers observers on this value.
     */
    public static Uri CONTENT_URI;

    public static final String _ID = "_id";
    public static final String TOKEN = "token";
    public static final String USER_ID = "user_id";
    public static final String IS_SHOW_FRIEND = "is_show_friend";
    public static final String VID = "vid";
    public static final String RONG_CLOUD_ID = "rong_cloud_id";
    public static final String KEFU_RONG_CLOUD_ID = "kefu_rong_cloud_id";
    /**
     * Qualified with the table name, giving "user_cache._id", so it stays unambiguous when other
     * tables are joined in.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "._id";

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    
    public static final String[] ALL_COLUMNS = new String[] {_ID,TOKEN,USER_ID
    		,IS_SHOW_FRIEND,VID,RONG_CLOUD_ID,KEFU_RONG_CLOUD_ID,LATITUDE,LONGITUDE};

    /**
     * Matches a bare name or a table-qualified one. For example, {"user_cache.token"} gives true,
     * {"_id"} gives false because _id is not checked, and a null projection gives true.
     */
    public static boolean hasColumns(String[] columns) {
        if (columns == null) return true;

        for (String column : columns) {
            if (column.equals(TOKEN) || column.contains("." + TOKEN)) return true;
            if (column.equals(USER_ID) || column.contains("." + USER_ID)) return true;
            if (column.equals(IS_SHOW_FRIEND) || column.contains("." + IS_SHOW_FRIEND)) return true;
            if (column.equals(VID) || column.contains("." + VID)) return true;
            if (column.equals(RONG_CLOUD_ID) || column.contains("." + RONG_CLOUD_ID)) return true;
            if (column.equals(KEFU_RONG_CLOUD_ID) || column.contains("." + KEFU_RONG_CLOUD_ID)) return true;
            if(column.equals(LATITUDE) || column.contains("."+LATITUDE)) return true;
            if(column.equals(LONGITUDE) || column.contains("."+LONGITUDE)) return true;

        }
        return false;
    }

    /**
     * Appends "/user_cache" to the provider's base URI.
     */
    public static void init(){
    	  CONTENT_URI = Uri.parse(ZbjProvider.CONTENT_URI_BASE + "/" + TABLE_NAME);
    }
}
