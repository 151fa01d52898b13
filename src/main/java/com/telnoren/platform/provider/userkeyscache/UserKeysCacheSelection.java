/*
 * Builds a where clause, its arguments and a sort order for the user_keys_cache table on top of
 * AbstractSelection, then runs queries with them. Each filter or order method adds to the state
 * held by the same instance and returns it, so calls chain before query() reads uri(), sel(),
 * args() and order(). The same instance can be handed to UserKeysCacheContentValues.update, which
 * uses only sel() and args(). baseUri() returns UserKeysCacheColumns.CONTENT_URI, so
 * UserKeysCacheColumns.init() must have run first.
 */
package com.telnoren.platform.provider.userkeyscache;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telnoren.platform.provider.base.AbstractSelection;

/**
 * Selection for the {@code user_keys_cache} table.
 */
public class UserKeysCacheSelection extends AbstractSelection<UserKeysCacheSelection> {
    /**
     * Hands AbstractSelection the table's URI. It is null until UserKeysCacheColumns.init() runs.
     */
    @Override
    protected Uri baseUri() {
        return UserKeysCacheColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code UserKeysCacheCursor} object, which is positioned before the first entry, or null.
     */
    public UserKeysCacheCursor query(ContentResolver contentResolver, String[] projection) {
        // sel(), args() and order() are read at this moment, so every filter and order call made
        // on this instance beforehand shapes the query.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // A resolver can return null, for example when no provider answers the URI. That null is
        // passed back instead of being wrapped, so callers must check for it before reading rows.
        if (cursor == null) return null;
        return new UserKeysCacheCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @return A {@code UserKeysCacheCursor} object, which is positioned before the first entry, or null.
     */
    public UserKeysCacheCursor query(ContentResolver contentResolver) {
        // Delegates with a null projection, so every column of the table comes back.
        return query(contentResolver, null);
    }


    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code UserKeysCacheCursor} object, which is positioned before the first entry, or null.
     */
    public UserKeysCacheCursor query(Context context, String[] projection) {
        // Matches query(ContentResolver, String[]), including the null-cursor check below, but
        // fetches the resolver from the context on each call.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        if (cursor == null) return null;
        return new UserKeysCacheCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @return A {@code UserKeysCacheCursor} object, which is positioned before the first entry, or null.
     */
    public UserKeysCacheCursor query(Context context) {
        // Context overload of the all-columns query.
        return query(context, null);
    }

    
    /**
     * Uses the literal qualified name user_keys_cache._id, the same form as DEFAULT_ORDER, rather
     * than the bare _ID constant. The long varargs are boxed into an object array by
     * toObjectArray, while the string filters pass their arrays directly.
     */
    public UserKeysCacheSelection id(long... value) {
        addEquals("user_keys_cache._id", toObjectArray(value));
        return this;
    }

    /**
     * Counterpart of id(...), handing the same boxed values to addNotEquals.
     */
    public UserKeysCacheSelection idNot(long... value) {
        addNotEquals("user_keys_cache._id", toObjectArray(value));
        return this;
    }

    /**
     * Sorts on the qualified id; true means descending.
     */
    public UserKeysCacheSelection orderById(boolean desc) {
        orderBy("user_keys_cache._id", desc);
        return this;
    }

    /**
     * Shortcut for ascending id order.
     */
    public UserKeysCacheSelection orderById() {
        return orderById(false);
    }

    /**
     * Every given string goes to addEquals for init_key. The column name is bare here, unlike in
     * the qualified id filters.
     */
    public UserKeysCacheSelection initKey(String... value) {
        addEquals(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    public UserKeysCacheSelection initKeyNot(String... value) {
        addNotEquals(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    /**
     * The strings go to addLike unchanged, so any pattern characters in them come from the caller.
     * Contains, StartsWith and EndsWith below use their own helpers instead.
     */
    public UserKeysCacheSelection initKeyLike(String... value) {
        addLike(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    public UserKeysCacheSelection initKeyContains(String... value) {
        addContains(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    public UserKeysCacheSelection initKeyStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    public UserKeysCacheSelection initKeyEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    public UserKeysCacheSelection orderByInitKey(boolean desc) {
        orderBy(UserKeysCacheColumns.INIT_KEY, desc);
        return this;
    }

    /**
     * Calls orderBy directly with false rather than delegating to the boolean overload, as
     * orderById() does. Both routes give ascending order.
     */
    public UserKeysCacheSelection orderByInitKey() {
        orderBy(UserKeysCacheColumns.INIT_KEY, false);
        return this;
    }

    /**
     * user_key has the same six filter forms and two order forms as init_key.
     */
    public UserKeysCacheSelection userKey(String... value) {
        addEquals(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheSelection userKeyNot(String... value) {
        addNotEquals(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheSelection userKeyLike(String... value) {
        addLike(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheSelection userKeyContains(String... value) {
        addContains(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheSelection userKeyStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    /**
     * EndsWith, like StartsWith and Contains, leaves building the match pattern to its
     * AbstractSelection helper.
     */
    public UserKeysCacheSelection userKeyEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    /**
     * Sorts on the bare user_key column; true means descending.
     */
    public UserKeysCacheSelection orderByUserKey(boolean desc) {
        orderBy(UserKeysCacheColumns.USER_KEY, desc);
        return this;
    }

    public UserKeysCacheSelection orderByUserKey() {
        orderBy(UserKeysCacheColumns.USER_KEY, false);
        return this;
    }

    /**
     * Takes a single Boolean rather than varargs, boxed through toObjectArray. Boolean columns get
     * only an equality filter, with no Not, Like or substring forms.
     */
    public UserKeysCacheSelection isThreeLogin(Boolean value) {
        addEquals(UserKeysCacheColumns.IS_THREE_LOGIN, toObjectArray(value));
        return this;
    }

    /**
     * desc true requests descending order on is_three_login.
     */
    public UserKeysCacheSelection orderByIsThreeLogin(boolean desc) {
        orderBy(UserKeysCacheColumns.IS_THREE_LOGIN, desc);
        return this;
    }

    public UserKeysCacheSelection orderByIsThreeLogin() {
        orderBy(UserKeysCacheColumns.IS_THREE_LOGIN, false);
        return this;
    }

    /**
     * Filters on user_name with equality, inequality, pattern and substring forms, all using the
     * bare column name.
     */
    public UserKeysCacheSelection userName(String... value) {
        addEquals(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection userNameNot(String... value) {
        addNotEquals(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection userNameLike(String... value) {
        addLike(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection userNameContains(String... value) {
        addContains(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection userNameStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection userNameEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection orderByUserName(boolean desc) {
        orderBy(UserKeysCacheColumns.USER_NAME, desc);
        return this;
    }

    public UserKeysCacheSelection orderByUserName() {
        orderBy(UserKeysCacheColumns.USER_NAME, false);
        return this;
    }

    /**
     * Equality filters on user_pwd compare against the stored value of the column, in whatever
     * form putUserPwd wrote it.
     */
    public UserKeysCacheSelection userPwd(String... value) {
        addEquals(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection userPwdNot(String... value) {
        addNotEquals(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    /**
     * Pattern filters on user_pwd work the same as on the other string columns, passing the
     * strings unchanged to addLike.
     */
    public UserKeysCacheSelection userPwdLike(String... value) {
        addLike(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection userPwdContains(String... value) {
        addContains(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection userPwdStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection userPwdEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection orderByUserPwd(boolean desc) {
        orderBy(UserKeysCacheColumns.USER_PWD, desc);
        return this;
    }

    public UserKeysCacheSelection orderByUserPwd() {
        orderBy(UserKeysCacheColumns.USER_PWD, false);
        return this;
    }

    public UserKeysCacheSelection oauthToken(String... value) {
        addEquals(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection oauthTokenNot(String... value) {
        addNotEquals(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection oauthTokenLike(String... value) {
        addLike(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection oauthTokenContains(String... value) {
        addContains(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection oauthTokenStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection oauthTokenEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection orderByOauthToken(boolean desc) {
        orderBy(UserKeysCacheColumns.OAUTH_TOKEN, desc);
        return this;
    }

    public UserKeysCacheSelection orderByOauthToken() {
        orderBy(UserKeysCacheColumns.OAUTH_TOKEN, false);
        return this;
    }

    public UserKeysCacheSelection oauthType(String... value) {
        addEquals(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection oauthTypeNot(String... value) {
        addNotEquals(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection oauthTypeLike(String... value) {
        addLike(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection oauthTypeContains(String... value) {
        addContains(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection oauthTypeStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection oauthTypeEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection orderByOauthType(boolean desc) {
        orderBy(UserKeysCacheColumns.OAUTH_TYPE, desc);
        return this;
    }

    public UserKeysCacheSelection orderByOauthType() {
        orderBy(UserKeysCacheColumns.OAUTH_TYPE, false);
        return this;
    }

    /**
     * open_id filters, like the other string ones, accept any number of values in one call.
     * Passing several hands all of them to the same helper invocation.
     */
    public UserKeysCacheSelection openId(String... value) {
        addEquals(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection openIdNot(String... value) {
        addNotEquals(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection openIdLike(String... value) {
        addLike(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection openIdContains(String... value) {
        addContains(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection openIdStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection openIdEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection orderByOpenId(boolean desc) {
        orderBy(UserKeysCacheColumns.OPEN_ID, desc);
        return this;
    }

    public UserKeysCacheSelection orderByOpenId() {
        orderBy(UserKeysCacheColumns.OPEN_ID, false);
        return this;
    }

    /**
     * Uses the same single-Boolean form as isThreeLogin; a null argument also goes through
     * toObjectArray before reaching addEquals.
     */
    public UserKeysCacheSelection mainIsOpen(Boolean value) {
        addEquals(UserKeysCacheColumns.MAIN_IS_OPEN, toObjectArray(value));
        return this;
    }

    public UserKeysCacheSelection orderByMainIsOpen(boolean desc) {
        orderBy(UserKeysCacheColumns.MAIN_IS_OPEN, desc);
        return this;
    }

    /**
     * Gives ascending order on main_is_open, the last column of ALL_COLUMNS.
     */
    public UserKeysCacheSelection orderByMainIsOpen() {
        orderBy(UserKeysCacheColumns.MAIN_IS_OPEN, false);
        return this;
    }
}
