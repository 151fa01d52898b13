/*
 * Collects column values for user_info rows through chained put methods and applies them with
 * ContentResolver updates. Each putX stores one value, or an explicit null through putXNull, in
 * the inherited mContentValues and returns this. A later put for the same column replaces the
 * earlier one, because ContentValues is keyed by column name. update sends the inherited values()
 * to uri() together with the where clause and arguments of an optional UserInfoSelection. uri()
 * reads UserInfoColumns.CONTENT_URI, so UserInfoColumns.init() must have run first.
 */
package com.telnoren.platform.provider.userinfo;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.telnoren.platform.provider.base.AbstractContentValues;

/**
 * Content values for the {@code user_info} table.
 */
public class UserInfoContentValues extends AbstractContentValues {
    /**
     * Returns whatever CONTENT_URI holds at call time, which is null if UserInfoColumns.init() has
     * not yet run.
     */
    @Override
    public Uri uri() {
        return UserInfoColumns.CONTENT_URI;
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where The selection to use (can be null).
     */
    public int update(ContentResolver contentResolver, UserInfoSelection where) {
        // When where is null, both the selection and its arguments are passed as null, so no row
        // filter is sent and the provider decides which rows change. Otherwise sel() and args()
        // come from the same selection, which keeps placeholders and values paired. The result is
        // the row count the resolver reports.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param context The context to use.
     * @param where The selection to use (can be null).
     */
    public int update(Context context, UserInfoSelection where) {
        // Identical to the ContentResolver overload, except that the resolver is taken from the
        // context on each call.
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Every setter in this class takes a String, so values are stored as text even for columns
     * such as balance or level. Callers convert numbers first, for example putBalance("12.50").
     */
    public UserInfoContentValues putUserId(String value) {
        mContentValues.put(UserInfoColumns.USER_ID, value);
        return this;
    }

    /**
     * Writes an explicit null into the update. This differs from never calling a put for the
     * column, which leaves that column out of the update so the stored value stays as it is.
     */
    public UserInfoContentValues putUserIdNull() {
        mContentValues.putNull(UserInfoColumns.USER_ID);
        return this;
    }

    /**
     * Passing null here stores a null value as well, the same outcome as putAbilityNull().
     */
    public UserInfoContentValues putAbility(String value) {
        mContentValues.put(UserInfoColumns.ABILITY, value);
        return this;
    }

    public UserInfoContentValues putAbilityNull() {
        mContentValues.putNull(UserInfoColumns.ABILITY);
        return this;
    }

    public UserInfoContentValues putAbilityDiff(String value) {
        mContentValues.put(UserInfoColumns.ABILITY_DIFF, value);
        return this;
    }

    public UserInfoContentValues putAbilityDiffNull() {
        mContentValues.putNull(UserInfoColumns.ABILITY_DIFF);
        return this;
    }

    public UserInfoContentValues putAbilityScore(String value) {
        mContentValues.put(UserInfoColumns.ABILITY_SCORE, value);
        return this;
    }

    public UserInfoContentValues putAbilityScoreNull() {
        mContentValues.putNull(UserInfoColumns.ABILITY_SCORE);
        return this;
    }

    /**
     * Balance is taken as a String like every other setter here. Any formatting or rounding has to
     * happen before the call.
     */
    public UserInfoContentValues putBalance(String value) {
        mContentValues.put(UserInfoColumns.BALANCE, value);
        return this;
    }

    public UserInfoContentValues putBalanceNull() {
        mContentValues.putNull(UserInfoColumns.BALANCE);
        return this;
    }

    public UserInfoContentValues putBigface(String value) {
        mContentValues.put(UserInfoColumns.BIGFACE, value);
        return this;
    }

    public UserInfoContentValues putBigfaceNull() {
        mContentValues.putNull(UserInfoColumns.BIGFACE);
        return this;
    }

    public UserInfoContentValues putBrandname(String value) {
        mContentValues.put(UserInfoColumns.BRANDNAME, value);
        return this;
    }

    public UserInfoContentValues putBrandnameNull() {
        mContentValues.putNull(UserInfoColumns.BRANDNAME);
        return this;
    }

    public UserInfoContentValues putFace(String value) {
        mContentValues.put(UserInfoColumns.FACE, value);
        return this;
    }

    public UserInfoContentValues putFaceNull() {
        mContentValues.putNull(UserInfoColumns.FACE);
        return this;
    }

    public UserInfoContentValues putGoldstatus(String value) {
        mContentValues.put(UserInfoColumns.GOLDSTATUS, value);
        return this;
    }

    public UserInfoContentValues putGoldstatusNull() {
        mContentValues.putNull(UserInfoColumns.GOLDSTATUS);
        return this;
    }

    /**
     * is_mall is also a String column in this class, so a flag has to be written in whatever text
     * form the readers of this table expect.
     */
    public UserInfoContentValues putIsMall(String value) {
        mContentValues.put(UserInfoColumns.IS_MALL, value);
        return this;
    }

    public UserInfoContentValues putIsMallNull() {
        mContentValues.putNull(UserInfoColumns.IS_MALL);
        return this;
    }

    public UserInfoContentValues putJpCode(String value) {
        mContentValues.put(UserInfoColumns.JP_CODE, value);
        return this;
    }

    public UserInfoContentValues putJpCodeNull() {
        mContentValues.putNull(UserInfoColumns.JP_CODE);
        return this;
    }

    /**
     * The method and constant keep the stored spelling lastest_income. Renaming either one without
     * the other would write to a different column.
     */
    public UserInfoContentValues putLastestIncome(String value) {
        mContentValues.put(UserInfoColumns.LASTEST_INCOME, value);
        return this;
    }

    public UserInfoContentValues putLastestIncomeNull() {
        mContentValues.putNull(UserInfoColumns.LASTEST_INCOME);
        return this;
    }

    public UserInfoContentValues putLevel(String value) {
        mContentValues.put(UserInfoColumns.LEVEL, value);
        return this;
    }

    public UserInfoContentValues putLevelNull() {
        mContentValues.putNull(UserInfoColumns.LEVEL);
        return this;
    }

    public UserInfoContentValues putMobile(String value) {
        mContentValues.put(UserInfoColumns.MOBILE, value);
        return this;
    }

    public UserInfoContentValues putMobileNull() {
        mContentValues.putNull(UserInfoColumns.MOBILE);
        return this;
    }

    public UserInfoContentValues putNickname(String value) {
        mContentValues.put(UserInfoColumns.NICKNAME, value);
        return this;
    }

    public UserInfoContentValues putNicknameNull() {
        mContentValues.putNull(UserInfoColumns.NICKNAME);
        return this;
    }

    public UserInfoContentValues putRealstatus(String value) {
        mContentValues.put(UserInfoColumns.REALSTATUS, value);
        return this;
    }

    public UserInfoContentValues putRealstatusNull() {
        mContentValues.putNull(UserInfoColumns.REALSTATUS);
        return this;
    }

    public UserInfoContentValues putSignlevel(String value) {
        mContentValues.put(UserInfoColumns.SIGNLEVEL, value);
        return this;
    }

    public UserInfoContentValues putSignlevelNull() {
        mContentValues.putNull(UserInfoColumns.SIGNLEVEL);
        return this;
    }

    public UserInfoContentValues putSignlevelUserVo(String value) {
        mContentValues.put(UserInfoColumns.SIGNLEVEL_USER_VO, value);
        return this;
    }

    public UserInfoContentValues putSignlevelUserVoNull() {
        mContentValues.putNull(UserInfoColumns.SIGNLEVEL_USER_VO);
        return this;
    }

    public UserInfoContentValues putUsermobile(String value) {
        mContentValues.put(UserInfoColumns.USERMOBILE, value);
        return this;
    }

    public UserInfoContentValues putUsermobileNull() {
        mContentValues.putNull(UserInfoColumns.USERMOBILE);
        return this;
    }

    public UserInfoContentValues putUsername(String value) {
        mContentValues.put(UserInfoColumns.USERNAME, value);
        return this;
    }

    public UserInfoContentValues putUsernameNull() {
        mContentValues.putNull(UserInfoColumns.USERNAME);
        return this;
    }

    /**
     * Sets the token column of user_info. Combined with a UserInfoSelection in update, it replaces
     * the token only on the matched rows.
     */
    public UserInfoContentValues putToken(String value) {
        mContentValues.put(UserInfoColumns.TOKEN, value);
        return this;
    }

    public UserInfoContentValues putTokenNull() {
        mContentValues.putNull(UserInfoColumns.TOKEN);
        return this;
    }

    public UserInfoContentValues putAbilitydesc(String value) {
        mContentValues.put(UserInfoColumns.ABILITYDESC, value);
        return this;
    }

    public UserInfoContentValues putAbilitydescNull() {
        mContentValues.putNull(UserInfoColumns.ABILITYDESC);
        return this;
    }

    public UserInfoContentValues putVerification(String value) {
        mContentValues.put(UserInfoColumns.VERIFICATION, value);
        return this;
    }

    public UserInfoContentValues putVerificationNull() {
        mContentValues.putNull(UserInfoColumns.VERIFICATION);
        return this;
    }

    /**
     * identity_id and identity_name are separate columns. Setting one does not update the other.
     */
    public UserInfoContentValues putIdentityId(String value) {
        mContentValues.put(UserInfoColumns.IDENTITY_ID, value);
        return this;
    }

    public UserInfoContentValues putIdentityIdNull() {
        mContentValues.putNull(UserInfoColumns.IDENTITY_ID);
        return this;
    }

    public UserInfoContentValues putIdentityName(String value) {
        mContentValues.put(UserInfoColumns.IDENTITY_NAME, value);
        return this;
    }

    public UserInfoContentValues putIdentityNameNull() {
        mContentValues.putNull(UserInfoColumns.IDENTITY_NAME);
        return this;
    }

    /**
     * ability_num is one of several ability columns, alongside ability, ability_diff,
     * ability_score and abilitydesc; each has its own setter.
     */
    public UserInfoContentValues putAbilityNum(String value) {
        mContentValues.put(UserInfoColumns.ABILITY_NUM, value);
        return this;
    }

    public UserInfoContentValues putAbilityNumNull() {
        mContentValues.putNull(UserInfoColumns.ABILITY_NUM);
        return this;
    }

    public UserInfoContentValues putProportion(String value) {
        mContentValues.put(UserInfoColumns.PROPORTION, value);
        return this;
    }

    public UserInfoContentValues putProportionNull() {
        mContentValues.putNull(UserInfoColumns.PROPORTION);
        return this;
    }

    public UserInfoContentValues putPaytype(String value) {
        mContentValues.put(UserInfoColumns.PAYTYPE, value);
        return this;
    }

    public UserInfoContentValues putPaytypeNull() {
        mContentValues.putNull(UserInfoColumns.PAYTYPE);
        return this;
    }

    /**
     * Writes the name column, which is distinct from both nickname and username.
     */
    public UserInfoContentValues putName(String value) {
        mContentValues.put(UserInfoColumns.NAME, value);
        return this;
    }

    /**
     * Sets name to null explicitly rather than leaving it out of the update.
     */
    public UserInfoContentValues putNameNull() {
        mContentValues.putNull(UserInfoColumns.NAME);
        return this;
    }
}
