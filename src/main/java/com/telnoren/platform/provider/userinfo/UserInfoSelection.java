/*
 * Builds filter and sort conditions for the user_info content URI and runs them through an Android
 * ContentResolver. Each column method hands a fixed column name and the caller's values to an
 * inherited AbstractSelection helper, then returns the same instance so several conditions chain
 * onto one object. The query overloads read the accumulated state back through uri(), sel(),
 * args() and order() and wrap the resulting Cursor in a UserInfoCursor. Add conditions before
 * calling query, because query reads only what has been added up to that moment.
 */
package com.telnoren.platform.provider.userinfo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telnoren.platform.provider.base.AbstractSelection;

/**
 * Selection for the {@code user_info} table.
 */
public class UserInfoSelection extends AbstractSelection<UserInfoSelection> {
    /**
     * Supplies the user_info content URI as the base hook. The query methods below call the
     * inherited uri() rather than this method, so changing UserInfoColumns.CONTENT_URI changes the
     * target of every query built here.
     */
    @Override
    protected Uri baseUri() {
        return UserInfoColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code UserInfoCursor} object, which is positioned before the first entry, or null.
     */
    public UserInfoCursor query(ContentResolver contentResolver, String[] projection) {
        // The selection text, its arguments and the sort order are all read from this object's
        // current state at call time. Conditions chained onto the same instance after this call do
        // not affect the cursor already returned.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // ContentResolver.query may return null. That null is passed straight to the caller
        // instead of being wrapped, so a UserInfoCursor is never built around a null cursor and
        // callers must check for null.
        if (cursor == null) return null;
        // The wrapped cursor starts positioned before the first row, as Android cursors do.
        // Callers must move it, for example with moveToNext, before reading any column.
        return new UserInfoCursor(cursor);
    }

    /**
     * Equivalent of calling {@code query(contentResolver, null)}.
     */
    public UserInfoCursor query(ContentResolver contentResolver) {
        // Delegates so that the null check and the wrapping stay in the two-argument overload
        // only. A change to how results are wrapped then needs to be made there alone.
        return query(contentResolver, null);
    }

    /**
     * Query the context's content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code UserInfoCursor} object, which is positioned before the first entry, or null.
     */
    public UserInfoCursor query(Context context, String[] projection) {
        // Same steps as the ContentResolver overload, except the resolver comes from the context.
        // The two bodies are written out separately, so any change to how the query is issued must
        // be made in both.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        // Same null rule as the resolver overload: a null cursor from the provider is returned as
        // null and is not wrapped.
        if (cursor == null) return null;
        return new UserInfoCursor(cursor);
    }

    /**
     * Equivalent of calling {@code query(context, null)}.
     */
    public UserInfoCursor query(Context context) {
        // Delegates to the Context overload, not the ContentResolver one. Both reach the same
        // query call with a null projection.
        return query(context, null);
    }


    /**
     * The _id filter takes primitive longs, so the varargs array goes through toObjectArray before
     * being handed on. The String column filters below pass their arrays directly. For example,
     * id(3, 7) hands on a two-element array holding 3 and 7.
     */
    public UserInfoSelection id(long... value) {
        // The column is written with its table prefix, user_info._id, while every other column in
        // this class uses a bare name. A rename of the table would have to update the three _id
        // literals as well.
        addEquals("user_info._id", toObjectArray(value));
        return this;
    }

    /**
     * Same conversion as id. idNot(5) hands a one-element array holding 5 to addNotEquals, and
     * idNot() with no arguments hands on an empty array with no check here.
     */
    public UserInfoSelection idNot(long... value) {
        addNotEquals("user_info._id", toObjectArray(value));
        return this;
    }


    /**
     * The desc flag is forwarded unchanged to orderBy. Passing true asks for descending order on
     * user_info._id.
     */
    public UserInfoSelection orderById(boolean desc) {
        orderBy("user_info._id", desc);
        return this;
    }

    /**
     * Delegates to orderById(false), while the other no-argument order methods call orderBy
     * directly with false. Both routes make the same orderBy call.
     */
    public UserInfoSelection orderById() {
        return orderById(false);
    }

    /**
     * Every filter method from here down has the same shape: a fixed column literal, the caller's
     * String values passed on as one array, and this returned for chaining. userId("u1", "u2")
     * hands both strings to addEquals in a single call. userId() with no arguments still hands on
     * an empty array, and this class does no empty or null check.
     */
    public UserInfoSelection userId(String... value) {
        addEquals("user_id", value);
        return this;
    }

    /**
     * Counterpart of userId that routes the same values to addNotEquals instead of addEquals.
     */
    public UserInfoSelection userIdNot(String... value) {
        addNotEquals("user_id", value);
        return this;
    }

    /**
     * The values reach addLike exactly as given. Any pattern characters they hold are left to the
     * caller, because this method adds none.
     */
    public UserInfoSelection userIdLike(String... value) {
        addLike("user_id", value);
        return this;
    }

    /**
     * Uses addContains, a separate helper from addLike. This method does not change the text
     * before handing it on.
     */
    public UserInfoSelection userIdContains(String... value) {
        addContains("user_id", value);
        return this;
    }

    /**
     * Routes the values to addStartsWith unchanged, with user_id as the column.
     */
    public UserInfoSelection userIdStartsWith(String... value) {
        addStartsWith("user_id", value);
        return this;
    }

    /**
     * Routes the values to addEndsWith unchanged, with user_id as the column.
     */
    public UserInfoSelection userIdEndsWith(String... value) {
        addEndsWith("user_id", value);
        return this;
    }

    /**
     * Each order method passes its column and flag to orderBy. Calling several of them in one
     * chain passes each one to orderBy in the order the calls are made.
     */
    public UserInfoSelection orderByUserId(boolean desc) {
        orderBy("user_id", desc);
        return this;
    }

    /**
     * The no-argument form passes false for desc, so it is the same as calling
     * orderByUserId(false).
     */
    public UserInfoSelection orderByUserId() {
        orderBy("user_id", false);
        return this;
    }

    /**
     * Filters on the ability column. Like every column below except _id, it accepts String values
     * only, so a number must be turned into text first, for example ability(String.valueOf(2)).
     */
    public UserInfoSelection ability(String... value) {
        addEquals("ability", value);
        return this;
    }

    public UserInfoSelection abilityNot(String... value) {
        addNotEquals("ability", value);
        return this;
    }

    /**
     * Pattern text passes to addLike unchanged, following the same rule as userIdLike.
     */
    public UserInfoSelection abilityLike(String... value) {
        addLike("ability", value);
        return this;
    }

    public UserInfoSelection abilityContains(String... value) {
        addContains("ability", value);
        return this;
    }

    public UserInfoSelection abilityStartsWith(String... value) {
        addStartsWith("ability", value);
        return this;
    }

    public UserInfoSelection abilityEndsWith(String... value) {
        addEndsWith("ability", value);
        return this;
    }

    public UserInfoSelection orderByAbility(boolean desc) {
        orderBy("ability", desc);
        return this;
    }

    public UserInfoSelection orderByAbility() {
        orderBy("ability", false);
        return this;
    }

    /**
     * The method name abilityDiff maps to the literal ability_diff. No constant is shared among
     * the eight methods of a group, so renaming this column means editing the literal in all
     * eight.
     */
    public UserInfoSelection abilityDiff(String... value) {
        addEquals("ability_diff", value);
        return this;
    }

    public UserInfoSelection abilityDiffNot(String... value) {
        addNotEquals("ability_diff", value);
        return this;
    }

    public UserInfoSelection abilityDiffLike(String... value) {
        addLike("ability_diff", value);
        return this;
    }

    public UserInfoSelection abilityDiffContains(String... value) {
        addContains("ability_diff", value);
        return this;
    }

    public UserInfoSelection abilityDiffStartsWith(String... value) {
        addStartsWith("ability_diff", value);
        return this;
    }

    public UserInfoSelection abilityDiffEndsWith(String... value) {
        addEndsWith("ability_diff", value);
        return this;
    }

    public UserInfoSelection orderByAbilityDiff(boolean desc) {
        orderBy("ability_diff", desc);
        return this;
    }

    public UserInfoSelection orderByAbilityDiff() {
        orderBy("ability_diff", false);
        return this;
    }

    /**
     * abilityScore maps to ability_score. A score is handed on as the text the caller supplies,
     * for example abilityScore("80"), never as an int.
     */
    public UserInfoSelection abilityScore(String... value) {
        addEquals("ability_score", value);
        return this;
    }

    public UserInfoSelection abilityScoreNot(String... value) {
        addNotEquals("ability_score", value);
        return this;
    }

    public UserInfoSelection abilityScoreLike(String... value) {
        addLike("ability_score", value);
        return this;
    }

    public UserInfoSelection abilityScoreContains(String... value) {
        addContains("ability_score", value);
        return this;
    }

    public UserInfoSelection abilityScoreStartsWith(String... value) {
        addStartsWith("ability_score", value);
        return this;
    }

    public UserInfoSelection abilityScoreEndsWith(String... value) {
        addEndsWith("ability_score", value);
        return this;
    }

    public UserInfoSelection orderByAbilityScore(boolean desc) {
        orderBy("ability_score", desc);
        return this;
    }

    public UserInfoSelection orderByAbilityScore() {
        orderBy("ability_score", false);
        return this;
    }

    /**
     * balance("0", "10") hands both strings to addEquals in one array, in the order they were
     * given.
     */
    public UserInfoSelection balance(String... value) {
        addEquals("balance", value);
        return this;
    }

    public UserInfoSelection balanceNot(String... value) {
        addNotEquals("balance", value);
        return this;
    }

    /**
     * Same pass-through as the other Like methods. The balance values reach addLike as given.
     */
    public UserInfoSelection balanceLike(String... value) {
        addLike("balance", value);
        return this;
    }

    public UserInfoSelection balanceContains(String... value) {
        addContains("balance", value);
        return this;
    }

    public UserInfoSelection balanceStartsWith(String... value) {
        addStartsWith("balance", value);
        return this;
    }

    public UserInfoSelection balanceEndsWith(String... value) {
        addEndsWith("balance", value);
        return this;
    }

    public UserInfoSelection orderByBalance(boolean desc) {
        orderBy("balance", desc);
        return this;
    }

    public UserInfoSelection orderByBalance() {
        orderBy("balance", false);
        return this;
    }

    /**
     * Filters on the bigface column. It follows the same chainable pattern, and the values pass on
     * unchanged.
     */
    public UserInfoSelection bigface(String... value) {
        addEquals("bigface", value);
        return this;
    }

    public UserInfoSelection bigfaceNot(String... value) {
        addNotEquals("bigface", value);
        return this;
    }

    public UserInfoSelection bigfaceLike(String... value) {
        addLike("bigface", value);
        return this;
    }

    public UserInfoSelection bigfaceContains(String... value) {
        addContains("bigface", value);
        return this;
    }

    public UserInfoSelection bigfaceStartsWith(String... value) {
        addStartsWith("bigface", value);
        return this;
    }

    public UserInfoSelection bigfaceEndsWith(String... value) {
        addEndsWith("bigface", value);
        return this;
    }

    public UserInfoSelection orderByBigface(boolean desc) {
        orderBy("bigface", desc);
        return this;
    }

    public UserInfoSelection orderByBigface() {
        orderBy("bigface", false);
        return this;
    }

    /**
     * brandname routes to addEquals and brandnameNot routes to addNotEquals. Both use the literal
     * brandname.
     */
    public UserInfoSelection brandname(String... value) {
        addEquals("brandname", value);
        return this;
    }

    public UserInfoSelection brandnameNot(String... value) {
        addNotEquals("brandname", value);
        return this;
    }

    public UserInfoSelection brandnameLike(String... value) {
        addLike("brandname", value);
        return this;
    }

    public UserInfoSelection brandnameContains(String... value) {
        addContains("brandname", value);
        return this;
    }

    public UserInfoSelection brandnameStartsWith(String... value) {
        addStartsWith("brandname", value);
        return this;
    }

    public UserInfoSelection brandnameEndsWith(String... value) {
        addEndsWith("brandname", value);
        return this;
    }

    public UserInfoSelection orderByBrandname(boolean desc) {
        orderBy("brandname", desc);
        return this;
    }

    public UserInfoSelection orderByBrandname() {
        orderBy("brandname", false);
        return this;
    }

    /**
     * The face column is separate from bigface above, so a condition added here applies only to
     * face.
     */
    public UserInfoSelection face(String... value) {
        addEquals("face", value);
        return this;
    }

    public UserInfoSelection faceNot(String... value) {
        addNotEquals("face", value);
        return this;
    }

    public UserInfoSelection faceLike(String... value) {
        addLike("face", value);
        return this;
    }

    public UserInfoSelection faceContains(String... value) {
        addContains("face", value);
        return this;
    }

    public UserInfoSelection faceStartsWith(String... value) {
        addStartsWith("face", value);
        return this;
    }

    public UserInfoSelection faceEndsWith(String... value) {
        addEndsWith("face", value);
        return this;
    }

    public UserInfoSelection orderByFace(boolean desc) {
        orderBy("face", desc);
        return this;
    }

    public UserInfoSelection orderByFace() {
        orderBy("face", false);
        return this;
    }

    /**
     * Filters on the goldstatus column. The literal is a single word with no underscore, which
     * matches the method name in lower case.
     */
    public UserInfoSelection goldstatus(String... value) {
        addEquals("goldstatus", value);
        return this;
    }

    public UserInfoSelection goldstatusNot(String... value) {
        addNotEquals("goldstatus", value);
        return this;
    }

    public UserInfoSelection goldstatusLike(String... value) {
        addLike("goldstatus", value);
        return this;
    }

    public UserInfoSelection goldstatusContains(String... value) {
        addContains("goldstatus", value);
        return this;
    }

    public UserInfoSelection goldstatusStartsWith(String... value) {
        addStartsWith("goldstatus", value);
        return this;
    }

    public UserInfoSelection goldstatusEndsWith(String... value) {
        addEndsWith("goldstatus", value);
        return this;
    }

    public UserInfoSelection orderByGoldstatus(boolean desc) {
        orderBy("goldstatus", desc);
        return this;
    }

    public UserInfoSelection orderByGoldstatus() {
        orderBy("goldstatus", false);
        return this;
    }

    /**
     * isMall maps to the literal is_mall. The Java name drops the underscore, but the column
     * string keeps it.
     */
    public UserInfoSelection isMall(String... value) {
        addEquals("is_mall", value);
        return this;
    }

    public UserInfoSelection isMallNot(String... value) {
        addNotEquals("is_mall", value);
        return this;
    }

    public UserInfoSelection isMallLike(String... value) {
        addLike("is_mall", value);
        return this;
    }

    public UserInfoSelection isMallContains(String... value) {
        addContains("is_mall", value);
        return this;
    }

    public UserInfoSelection isMallStartsWith(String... value) {
        addStartsWith("is_mall", value);
        return this;
    }

    public UserInfoSelection isMallEndsWith(String... value) {
        addEndsWith("is_mall", value);
        return this;
    }

    public UserInfoSelection orderByIsMall(boolean desc) {
        orderBy("is_mall", desc);
        return this;
    }

    public UserInfoSelection orderByIsMall() {
        orderBy("is_mall", false);
        return this;
    }

    /**
     * jpCode maps to jp_code. Any of its eight methods must keep this exact literal to address the
     * same column.
     */
    public UserInfoSelection jpCode(String... value) {
        addEquals("jp_code", value);
        return this;
    }

    public UserInfoSelection jpCodeNot(String... value) {
        addNotEquals("jp_code", value);
        return this;
    }

    public UserInfoSelection jpCodeLike(String... value) {
        addLike("jp_code", value);
        return this;
    }

    public UserInfoSelection jpCodeContains(String... value) {
        addContains("jp_code", value);
        return this;
    }

    public UserInfoSelection jpCodeStartsWith(String... value) {
        addStartsWith("jp_code", value);
        return this;
    }

    public UserInfoSelection jpCodeEndsWith(String... value) {
        addEndsWith("jp_code", value);
        return this;
    }

    public UserInfoSelection orderByJpCode(boolean desc) {
        orderBy("jp_code", desc);
        return this;
    }

    public UserInfoSelection orderByJpCode() {
        orderBy("jp_code", false);
        return this;
    }

    /**
     * lastestIncome maps to lastest_income. The literal must match the column name exactly as the
     * table spells it, whatever the method is called.
     */
    public UserInfoSelection lastestIncome(String... value) {
        addEquals("lastest_income", value);
        return this;
    }

    public UserInfoSelection lastestIncomeNot(String... value) {
        addNotEquals("lastest_income", value);
        return this;
    }

    public UserInfoSelection lastestIncomeLike(String... value) {
        addLike("lastest_income", value);
        return this;
    }

    public UserInfoSelection lastestIncomeContains(String... value) {
        addContains("lastest_income", value);
        return this;
    }

    public UserInfoSelection lastestIncomeStartsWith(String... value) {
        addStartsWith("lastest_income", value);
        return this;
    }

    public UserInfoSelection lastestIncomeEndsWith(String... value) {
        addEndsWith("lastest_income", value);
        return this;
    }

    public UserInfoSelection orderByLastestIncome(boolean desc) {
        orderBy("lastest_income", desc);
        return this;
    }

    public UserInfoSelection orderByLastestIncome() {
        orderBy("lastest_income", false);
        return this;
    }

    /**
     * Filters on level, with values passed on as strings, for example level("3").
     */
    public UserInfoSelection level(String... value) {
        addEquals("level", value);
        return this;
    }

    public UserInfoSelection levelNot(String... value) {
        addNotEquals("level", value);
        return this;
    }

    public UserInfoSelection levelLike(String... value) {
        addLike("level", value);
        return this;
    }

    public UserInfoSelection levelContains(String... value) {
        addContains("level", value);
        return this;
    }

    public UserInfoSelection levelStartsWith(String... value) {
        addStartsWith("level", value);
        return this;
    }

    public UserInfoSelection levelEndsWith(String... value) {
        addEndsWith("level", value);
        return this;
    }

    public UserInfoSelection orderByLevel(boolean desc) {
        orderBy("level", desc);
        return this;
    }

    public UserInfoSelection orderByLevel() {
        orderBy("level", false);
        return this;
    }

    /**
     * The mobile column is different from usermobile further down. Filtering on one adds no
     * condition on the other.
     */
    public UserInfoSelection mobile(String... value) {
        addEquals("mobile", value);
        return this;
    }

    public UserInfoSelection mobileNot(String... value) {
        addNotEquals("mobile", value);
        return this;
    }

    public UserInfoSelection mobileLike(String... value) {
        addLike("mobile", value);
        return this;
    }

    public UserInfoSelection mobileContains(String... value) {
        addContains("mobile", value);
        return this;
    }

    public UserInfoSelection mobileStartsWith(String... value) {
        addStartsWith("mobile", value);
        return this;
    }

    public UserInfoSelection mobileEndsWith(String... value) {
        addEndsWith("mobile", value);
        return this;
    }

    public UserInfoSelection orderByMobile(boolean desc) {
        orderBy("mobile", desc);
        return this;
    }

    public UserInfoSelection orderByMobile() {
        orderBy("mobile", false);
        return this;
    }

    /**
     * Filters on nickname. This is a separate column from username, identity_name and name below.
     */
    public UserInfoSelection nickname(String... value) {
        addEquals("nickname", value);
        return this;
    }

    public UserInfoSelection nicknameNot(String... value) {
        addNotEquals("nickname", value);
        return this;
    }

    public UserInfoSelection nicknameLike(String... value) {
        addLike("nickname", value);
        return this;
    }

    public UserInfoSelection nicknameContains(String... value) {
        addContains("nickname", value);
        return this;
    }

    public UserInfoSelection nicknameStartsWith(String... value) {
        addStartsWith("nickname", value);
        return this;
    }

    public UserInfoSelection nicknameEndsWith(String... value) {
        addEndsWith("nickname", value);
        return this;
    }

    public UserInfoSelection orderByNickname(boolean desc) {
        orderBy("nickname", desc);
        return this;
    }

    public UserInfoSelection orderByNickname() {
        orderBy("nickname", false);
        return this;
    }

    /**
     * Filters on realstatus, following the same pattern. The eight methods of the group all use
     * this one literal.
     */
    public UserInfoSelection realstatus(String... value) {
        addEquals("realstatus", value);
        return this;
    }

    public UserInfoSelection realstatusNot(String... value) {
        addNotEquals("realstatus", value);
        return this;
    }

    public UserInfoSelection realstatusLike(String... value) {
        addLike("realstatus", value);
        return this;
    }

    public UserInfoSelection realstatusContains(String... value) {
        addContains("realstatus", value);
        return this;
    }

    public UserInfoSelection realstatusStartsWith(String... value) {
        addStartsWith("realstatus", value);
        return this;
    }

    public UserInfoSelection realstatusEndsWith(String... value) {
        addEndsWith("realstatus", value);
        return this;
    }

    public UserInfoSelection orderByRealstatus(boolean desc) {
        orderBy("realstatus", desc);
        return this;
    }

    public UserInfoSelection orderByRealstatus() {
        orderBy("realstatus", false);
        return this;
    }

    /**
     * signlevel and signlevel_user_vo are separate columns. signlevelStartsWith("a") adds a
     * condition only on signlevel.
     */
    public UserInfoSelection signlevel(String... value) {
        addEquals("signlevel", value);
        return this;
    }

    public UserInfoSelection signlevelNot(String... value) {
        addNotEquals("signlevel", value);
        return this;
    }

    public UserInfoSelection signlevelLike(String... value) {
        addLike("signlevel", value);
        return this;
    }

    public UserInfoSelection signlevelContains(String... value) {
        addContains("signlevel", value);
        return this;
    }

    public UserInfoSelection signlevelStartsWith(String... value) {
        addStartsWith("signlevel", value);
        return this;
    }

    public UserInfoSelection signlevelEndsWith(String... value) {
        addEndsWith("signlevel", value);
        return this;
    }

    public UserInfoSelection orderBySignlevel(boolean desc) {
        orderBy("signlevel", desc);
        return this;
    }

    public UserInfoSelection orderBySignlevel() {
        orderBy("signlevel", false);
        return this;
    }

    /**
     * signlevelUserVo maps to the literal signlevel_user_vo. The suffix is part of the column
     * name, not a modifier of the signlevel filter.
     */
    public UserInfoSelection signlevelUserVo(String... value) {
        addEquals("signlevel_user_vo", value);
        return this;
    }

    public UserInfoSelection signlevelUserVoNot(String... value) {
        addNotEquals("signlevel_user_vo", value);
        return this;
    }

    public UserInfoSelection signlevelUserVoLike(String... value) {
        addLike("signlevel_user_vo", value);
        return this;
    }

    public UserInfoSelection signlevelUserVoContains(String... value) {
        addContains("signlevel_user_vo", value);
        return this;
    }

    public UserInfoSelection signlevelUserVoStartsWith(String... value) {
        addStartsWith("signlevel_user_vo", value);
        return this;
    }

    public UserInfoSelection signlevelUserVoEndsWith(String... value) {
        addEndsWith("signlevel_user_vo", value);
        return this;
    }

    public UserInfoSelection orderBySignlevelUserVo(boolean desc) {
        orderBy("signlevel_user_vo", desc);
        return this;
    }

    public UserInfoSelection orderBySignlevelUserVo() {
        orderBy("signlevel_user_vo", false);
        return this;
    }

    /**
     * Filters on usermobile, a column separate from mobile. Both groups have their own full set of
     * eight methods.
     */
    public UserInfoSelection usermobile(String... value) {
        addEquals("usermobile", value);
        return this;
    }

    public UserInfoSelection usermobileNot(String... value) {
        addNotEquals("usermobile", value);
        return this;
    }

    public UserInfoSelection usermobileLike(String... value) {
        addLike("usermobile", value);
        return this;
    }

    public UserInfoSelection usermobileContains(String... value) {
        addContains("usermobile", value);
        return this;
    }

    public UserInfoSelection usermobileStartsWith(String... value) {
        addStartsWith("usermobile", value);
        return this;
    }

    public UserInfoSelection usermobileEndsWith(String... value) {
        addEndsWith("usermobile", value);
        return this;
    }

    public UserInfoSelection orderByUsermobile(boolean desc) {
        orderBy("usermobile", desc);
        return this;
    }

    public UserInfoSelection orderByUsermobile() {
        orderBy("usermobile", false);
        return this;
    }

    /**
     * Filters on username. The values pass to the inherited helpers exactly as given.
     */
    public UserInfoSelection username(String... value) {
        addEquals("username", value);
        return this;
    }

    public UserInfoSelection usernameNot(String... value) {
        addNotEquals("username", value);
        return this;
    }

    public UserInfoSelection usernameLike(String... value) {
        addLike("username", value);
        return this;
    }

    public UserInfoSelection usernameContains(String... value) {
        addContains("username", value);
        return this;
    }

    public UserInfoSelection usernameStartsWith(String... value) {
        addStartsWith("username", value);
        return this;
    }

    public UserInfoSelection usernameEndsWith(String... value) {
        addEndsWith("username", value);
        return this;
    }

    public UserInfoSelection orderByUsername(boolean desc) {
        orderBy("username", desc);
        return this;
    }

    public UserInfoSelection orderByUsername() {
        orderBy("username", false);
        return this;
    }

    /**
     * Filters on the token column with the same helpers. The values are passed through without
     * change here.
     */
    public UserInfoSelection token(String... value) {
        addEquals("token", value);
        return this;
    }

    public UserInfoSelection tokenNot(String... value) {
        addNotEquals("token", value);
        return this;
    }

    public UserInfoSelection tokenLike(String... value) {
        addLike("token", value);
        return this;
    }

    public UserInfoSelection tokenContains(String... value) {
        addContains("token", value);
        return this;
    }

    public UserInfoSelection tokenStartsWith(String... value) {
        addStartsWith("token", value);
        return this;
    }

    public UserInfoSelection tokenEndsWith(String... value) {
        addEndsWith("token", value);
        return this;
    }

    public UserInfoSelection orderByToken(boolean desc) {
        orderBy("token", desc);
        return this;
    }

    public UserInfoSelection orderByToken() {
        orderBy("token", false);
        return this;
    }

    /**
     * abilitydesc has no underscore in its literal, unlike ability_diff, ability_score and
     * ability_num. The literal must stay exactly as written to address the same column.
     */
    public UserInfoSelection abilitydesc(String... value) {
        addEquals("abilitydesc", value);
        return this;
    }

    public UserInfoSelection abilitydescNot(String... value) {
        addNotEquals("abilitydesc", value);
        return this;
    }

    public UserInfoSelection abilitydescLike(String... value) {
        addLike("abilitydesc", value);
        return this;
    }

    public UserInfoSelection abilitydescContains(String... value) {
        addContains("abilitydesc", value);
        return this;
    }

    public UserInfoSelection abilitydescStartsWith(String... value) {
        addStartsWith("abilitydesc", value);
        return this;
    }

    public UserInfoSelection abilitydescEndsWith(String... value) {
        addEndsWith("abilitydesc", value);
        return this;
    }

    public UserInfoSelection orderByAbilitydesc(boolean desc) {
        orderBy("abilitydesc", desc);
        return this;
    }

    public UserInfoSelection orderByAbilitydesc() {
        orderBy("abilitydesc", false);
        return this;
    }

    /**
     * Filters on verification, following the same chainable shape as the columns above.
     */
    public UserInfoSelection verification(String... value) {
        addEquals("verification", value);
        return this;
    }

    public UserInfoSelection verificationNot(String... value) {
        addNotEquals("verification", value);
        return this;
    }

    public UserInfoSelection verificationLike(String... value) {
        addLike("verification", value);
        return this;
    }

    public UserInfoSelection verificationContains(String... value) {
        addContains("verification", value);
        return this;
    }

    public UserInfoSelection verificationStartsWith(String... value) {
        addStartsWith("verification", value);
        return this;
    }

    public UserInfoSelection verificationEndsWith(String... value) {
        addEndsWith("verification", value);
        return this;
    }

    public UserInfoSelection orderByVerification(boolean desc) {
        orderBy("verification", desc);
        return this;
    }

    public UserInfoSelection orderByVerification() {
        orderBy("verification", false);
        return this;
    }

    /**
     * identityId maps to identity_id. This is a String column, unrelated to the numeric _id
     * filtered by id above.
     */
    public UserInfoSelection identityId(String... value) {
        addEquals("identity_id", value);
        return this;
    }

    public UserInfoSelection identityIdNot(String... value) {
        addNotEquals("identity_id", value);
        return this;
    }

    public UserInfoSelection identityIdLike(String... value) {
        addLike("identity_id", value);
        return this;
    }

    public UserInfoSelection identityIdContains(String... value) {
        addContains("identity_id", value);
        return this;
    }

    public UserInfoSelection identityIdStartsWith(String... value) {
        addStartsWith("identity_id", value);
        return this;
    }

    public UserInfoSelection identityIdEndsWith(String... value) {
        addEndsWith("identity_id", value);
        return this;
    }

    public UserInfoSelection orderByIdentityId(boolean desc) {
        orderBy("identity_id", desc);
        return this;
    }

    public UserInfoSelection orderByIdentityId() {
        orderBy("identity_id", false);
        return this;
    }

    /**
     * identityName maps to identity_name. It is distinct from name and nickname, so filtering here
     * touches only this column.
     */
    public UserInfoSelection identityName(String... value) {
        addEquals("identity_name", value);
        return this;
    }

    public UserInfoSelection identityNameNot(String... value) {
        addNotEquals("identity_name", value);
        return this;
    }

    public UserInfoSelection identityNameLike(String... value) {
        addLike("identity_name", value);
        return this;
    }

    public UserInfoSelection identityNameContains(String... value) {
        addContains("identity_name", value);
        return this;
    }

    public UserInfoSelection identityNameStartsWith(String... value) {
        addStartsWith("identity_name", value);
        return this;
    }

    public UserInfoSelection identityNameEndsWith(String... value) {
        addEndsWith("identity_name", value);
        return this;
    }

    public UserInfoSelection orderByIdentityName(boolean desc) {
        orderBy("identity_name", desc);
        return this;
    }

    public UserInfoSelection orderByIdentityName() {
        orderBy("identity_name", false);
        return this;
    }

    /**
     * abilityNum maps to ability_num. Like the other columns, it takes String values, for example
     * abilityNum("5").
     */
    public UserInfoSelection abilityNum(String... value) {
        addEquals("ability_num", value);
        return this;
    }

    public UserInfoSelection abilityNumNot(String... value) {
        addNotEquals("ability_num", value);
        return this;
    }

    public UserInfoSelection abilityNumLike(String... value) {
        addLike("ability_num", value);
        return this;
    }

    public UserInfoSelection abilityNumContains(String... value) {
        addContains("ability_num", value);
        return this;
    }

    public UserInfoSelection abilityNumStartsWith(String... value) {
        addStartsWith("ability_num", value);
        return this;
    }

    public UserInfoSelection abilityNumEndsWith(String... value) {
        addEndsWith("ability_num", value);
        return this;
    }

    public UserInfoSelection orderByAbilityNum(boolean desc) {
        orderBy("ability_num", desc);
        return this;
    }

    public UserInfoSelection orderByAbilityNum() {
        orderBy("ability_num", false);
        return this;
    }

    /**
     * Filters on proportion. The value is passed as the caller's text, for example
     * proportion("0.5"), with no numeric conversion in this class.
     */
    public UserInfoSelection proportion(String... value) {
        addEquals("proportion", value);
        return this;
    }

    public UserInfoSelection proportionNot(String... value) {
        addNotEquals("proportion", value);
        return this;
    }

    public UserInfoSelection proportionLike(String... value) {
        addLike("proportion", value);
        return this;
    }

    public UserInfoSelection proportionContains(String... value) {
        addContains("proportion", value);
        return this;
    }

    public UserInfoSelection proportionStartsWith(String... value) {
        addStartsWith("proportion", value);
        return this;
    }

    public UserInfoSelection proportionEndsWith(String... value) {
        addEndsWith("proportion", value);
        return this;
    }

    public UserInfoSelection orderByProportion(boolean desc) {
        orderBy("proportion", desc);
        return this;
    }

    public UserInfoSelection orderByProportion() {
        orderBy("proportion", false);
        return this;
    }

    /**
     * Filters on paytype, whose literal matches the method name in lower case.
     */
    public UserInfoSelection paytype(String... value) {
        addEquals("paytype", value);
        return this;
    }

    public UserInfoSelection paytypeNot(String... value) {
        addNotEquals("paytype", value);
        return this;
    }

    public UserInfoSelection paytypeLike(String... value) {
        addLike("paytype", value);
        return this;
    }

    public UserInfoSelection paytypeContains(String... value) {
        addContains("paytype", value);
        return this;
    }

    public UserInfoSelection paytypeStartsWith(String... value) {
        addStartsWith("paytype", value);
        return this;
    }

    public UserInfoSelection paytypeEndsWith(String... value) {
        addEndsWith("paytype", value);
        return this;
    }

    public UserInfoSelection orderByPaytype(boolean desc) {
        orderBy("paytype", desc);
        return this;
    }

    public UserInfoSelection orderByPaytype() {
        orderBy("paytype", false);
        return this;
    }

    /**
     * Filters on the bare name column. This is the last group and follows the same pattern as all
     * the string columns above it.
     */
    public UserInfoSelection name(String... value) {
        addEquals("name", value);
        return this;
    }

    public UserInfoSelection nameNot(String... value) {
        addNotEquals("name", value);
        return this;
    }

    public UserInfoSelection nameLike(String... value) {
        addLike("name", value);
        return this;
    }

    public UserInfoSelection nameContains(String... value) {
        addContains("name", value);
        return this;
    }

    public UserInfoSelection nameStartsWith(String... value) {
        addStartsWith("name", value);
        return this;
    }

    public UserInfoSelection nameEndsWith(String... value) {
        addEndsWith("name", value);
        return this;
    }

    public UserInfoSelection orderByName(boolean desc) {
        orderBy("name", desc);
        return this;
    }

    /**
     * Like every no-argument order method except orderById, this calls orderBy directly with false
     * rather than delegating to its boolean overload.
     */
    public UserInfoSelection orderByName() {
        orderBy("name", false);
        return this;
    }
}
