/*
 * Builds filters and sort orders for the user_cache table through chained calls and runs them as
 * content-resolver queries. Each filter or order method passes a column name and its values to an
 * inherited helper and returns this, so calls can be chained in any order before querying. The
 * query overloads read the inherited sel(), args() and order() at the moment they run. They send
 * those to uri() and wrap any non-null result in a UserCacheCursor. A selection can be queried
 * more than once, and each query reflects whatever has been added by then.
 */
package com.telnoren.platform.provider.usercache;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telnoren.platform.provider.base.AbstractSelection;

/**
 * Selection for the {@code user_cache} table.
 */
public class UserCacheSelection extends AbstractSelection<UserCacheSelection> {
    /**
     * Reads UserCacheColumns.CONTENT_URI each time it is called rather than keeping a copy, so the
     * value current at query time is used.
     */
    @Override
    protected Uri baseUri() {
        return UserCacheColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code UserCacheCursor} object, which is positioned before the first entry, or null.
     */
    public UserCacheCursor query(ContentResolver contentResolver, String[] projection) {
        // The where clause, its bound arguments and the sort order all come from the same object,
        // so the placeholders and the values stay paired.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // The resolver can return null instead of a cursor. That null is passed on to the caller
        // rather than turned into an empty result, so every caller must check for it.
        if (cursor == null) return null;
        // Only a non-null cursor reaches this point, so UserCacheCursor is never built around
        // null.
        return new UserCacheCursor(cursor);
    }

    /**
     * A null projection asks for every column. Prefer the two-argument overload when only a few
     * columns are read.
     */
    public UserCacheCursor query(ContentResolver contentResolver) {
        return query(contentResolver, null);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code UserCacheCursor} object, which is positioned before the first entry, or null.
     */
    public UserCacheCursor query(Context context, String[] projection) {
        // Same steps as the ContentResolver overload. The resolver is fetched from the context on
        // each call, so the context only has to be valid for the duration of the query.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        if (cursor == null) return null;
        return new UserCacheCursor(cursor);
    }

    /**
     * Delegates with a null projection, which means all columns.
     */
    public UserCacheCursor query(Context context) {
        return query(context, null);
    }


    /**
     * Uses the table-qualified name user_cache._id rather than a bare _id, so the name stays
     * unambiguous if the query spans tables. The primitive longs are boxed through toObjectArray;
     * for example, id(3, 7) hands the helper the two values 3 and 7.
     */
    public UserCacheSelection id(long... value) {
        addEquals("user_cache._id", toObjectArray(value));
        return this;
    }

    /**
     * Negated form of id() on the same qualified column, with the same boxing.
     */
    public UserCacheSelection idNot(long... value) {
        addNotEquals("user_cache._id", toObjectArray(value));
        return this;
    }

    /**
     * Passing true sorts descending and false sorts ascending, on the qualified id column.
     */
    public UserCacheSelection orderById(boolean desc) {
        orderBy("user_cache._id", desc);
        return this;
    }

    /**
     * The no-argument form delegates with false, so it sorts ascending.
     */
    public UserCacheSelection orderById() {
        return orderById(false);
    }

    /**
     * String varargs go to the helper unchanged. Unlike id(), no boxing step is needed.
     */
    public UserCacheSelection token(String... value) {
        addEquals("token", value);
        return this;
    }

    public UserCacheSelection tokenNot(String... value) {
        addNotEquals("token", value);
        return this;
    }

    /**
     * The values are handed to addLike as given. The Contains, StartsWith and EndsWith variants
     * below use their own helpers on the same column.
     */
    public UserCacheSelection tokenLike(String... value) {
        addLike("token", value);
        return this;
    }

    public UserCacheSelection tokenContains(String... value) {
        addContains("token", value);
        return this;
    }

    public UserCacheSelection tokenStartsWith(String... value) {
        addStartsWith("token", value);
        return this;
    }

    public UserCacheSelection tokenEndsWith(String... value) {
        addEndsWith("token", value);
        return this;
    }

    /**
     * The column name token is unqualified here, unlike the _id ordering above.
     */
    public UserCacheSelection orderByToken(boolean desc) {
        orderBy("token", desc);
        return this;
    }

    /**
     * Calls orderBy directly with false instead of delegating to orderByToken(false); the effect
     * is the same ascending sort.
     */
    public UserCacheSelection orderByToken() {
        orderBy("token", false);
        return this;
    }

    /**
     * Filters on the bare user_id column, using the same string-helper pattern as token.
     */
    public UserCacheSelection userId(String... value) {
        addEquals("user_id", value);
        return this;
    }

    public UserCacheSelection userIdNot(String... value) {
        addNotEquals("user_id", value);
        return this;
    }

    public UserCacheSelection userIdLike(String... value) {
        addLike("user_id", value);
        return this;
    }

    public UserCacheSelection userIdContains(String... value) {
        addContains("user_id", value);
        return this;
    }

    public UserCacheSelection userIdStartsWith(String... value) {
        addStartsWith("user_id", value);
        return this;
    }

    public UserCacheSelection userIdEndsWith(String... value) {
        addEndsWith("user_id", value);
        return this;
    }

    public UserCacheSelection orderByUserId(boolean desc) {
        orderBy("user_id", desc);
        return this;
    }

    public UserCacheSelection orderByUserId() {
        orderBy("user_id", false);
        return this;
    }

    /**
     * Takes a single Boolean rather than varargs. The value goes through toObjectArray, as the id
     * values do, before reaching addEquals.
     */
    public UserCacheSelection isShowFriend(Boolean value) {
        addEquals("is_show_friend", toObjectArray(value));
        return this;
    }

    /**
     * Sorts on is_show_friend; false gives ascending.
     */
    public UserCacheSelection orderByIsShowFriend(boolean desc) {
        orderBy("is_show_friend", desc);
        return this;
    }

    public UserCacheSelection orderByIsShowFriend() {
        orderBy("is_show_friend", false);
        return this;
    }

    /**
     * The vid filters follow the same six-helper pattern as token, on their own column.
     */
    public UserCacheSelection vid(String... value) {
        addEquals("vid", value);
        return this;
    }

    public UserCacheSelection vidNot(String... value) {
        addNotEquals("vid", value);
        return this;
    }

    public UserCacheSelection vidLike(String... value) {
        addLike("vid", value);
        return this;
    }

    public UserCacheSelection vidContains(String... value) {
        addContains("vid", value);
        return this;
    }

    public UserCacheSelection vidStartsWith(String... value) {
        addStartsWith("vid", value);
        return this;
    }

    public UserCacheSelection vidEndsWith(String... value) {
        addEndsWith("vid", value);
        return this;
    }

    public UserCacheSelection orderByVid(boolean desc) {
        orderBy("vid", desc);
        return this;
    }

    public UserCacheSelection orderByVid() {
        orderBy("vid", false);
        return this;
    }

    /**
     * Filters rong_cloud_id. This is a separate column from kefu_rong_cloud_id below, so the two
     * method families are not interchangeable.
     */
    public UserCacheSelection rongCloudId(String... value) {
        addEquals("rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection rongCloudIdNot(String... value) {
        addNotEquals("rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection rongCloudIdLike(String... value) {
        addLike("rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection rongCloudIdContains(String... value) {
        addContains("rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection rongCloudIdStartsWith(String... value) {
        addStartsWith("rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection rongCloudIdEndsWith(String... value) {
        addEndsWith("rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection orderByRongCloudId(boolean desc) {
        orderBy("rong_cloud_id", desc);
        return this;
    }

    public UserCacheSelection orderByRongCloudId() {
        orderBy("rong_cloud_id", false);
        return this;
    }

    /**
     * Targets the kefu_rong_cloud_id column, with the same operations as the rong_cloud_id family
     * above.
     */
    public UserCacheSelection kefuRongCloudId(String... value) {
        addEquals("kefu_rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection kefuRongCloudIdNot(String... value) {
        addNotEquals("kefu_rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection kefuRongCloudIdLike(String... value) {
        addLike("kefu_rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection kefuRongCloudIdContains(String... value) {
        addContains("kefu_rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection kefuRongCloudIdStartsWith(String... value) {
        addStartsWith("kefu_rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection kefuRongCloudIdEndsWith(String... value) {
        addEndsWith("kefu_rong_cloud_id", value);
        return this;
    }

    public UserCacheSelection orderByKefuRongCloudId(boolean desc) {
        orderBy("kefu_rong_cloud_id", desc);
        return this;
    }

    public UserCacheSelection orderByKefuRongCloudId() {
        orderBy("kefu_rong_cloud_id", false);
        return this;
    }

    /**
     * The coordinates are filtered with String arguments, like the other text columns in this
     * class.
     */
    public UserCacheSelection latitude(String... value) {
        addEquals("latitude", value);
        return this;
    }

    public UserCacheSelection latitudeNot(String... value) {
        addNotEquals("latitude", value);
        return this;
    }

    public UserCacheSelection latitudeLike(String... value) {
        addLike("latitude", value);
        return this;
    }

    public UserCacheSelection latitudeContains(String... value) {
        addContains("latitude", value);
        return this;
    }

    public UserCacheSelection latitudeStartsWith(String... value) {
        addStartsWith("latitude", value);
        return this;
    }

    public UserCacheSelection latitudeEndsWith(String... value) {
        addEndsWith("latitude", value);
        return this;
    }

    public UserCacheSelection orderByLatitude(boolean desc) {
        orderBy("latitude", desc);
        return this;
    }

    public UserCacheSelection orderByLatitude() {
        orderBy("latitude", false);
        return this;
    }

    /**
     * Longitude mirrors the latitude methods exactly, with only the column name changed.
     */
    public UserCacheSelection longitude(String... value) {
        addEquals("longitude", value);
        return this;
    }

    public UserCacheSelection longitudeNot(String... value) {
        addNotEquals("longitude", value);
        return this;
    }

    public UserCacheSelection longitudeLike(String... value) {
        addLike("longitude", value);
        return this;
    }

    public UserCacheSelection longitudeContains(String... value) {
        addContains("longitude", value);
        return this;
    }

    public UserCacheSelection longitudeStartsWith(String... value) {
        addStartsWith("longitude", value);
        return this;
    }

    public UserCacheSelection longitudeEndsWith(String... value) {
        addEndsWith("longitude", value);
        return this;
    }

    public UserCacheSelection orderByLongitude(boolean desc) {
        orderBy("longitude", desc);
        return this;
    }

    /**
     * Ascending sort on longitude; the same as orderByLongitude(false).
     */
    public UserCacheSelection orderByLongitude() {
        orderBy("longitude", false);
        return this;
    }
}
