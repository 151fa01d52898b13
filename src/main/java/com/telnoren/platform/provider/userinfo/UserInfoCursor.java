package com.telnoren.platform.provider.userinfo;

import android.database.Cursor;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code user_info} table.
 */
public class UserInfoCursor extends AbstractCursor implements UserInfoModel {
    /**
     * Wraps the given cursor. Each getter reads one column by name at the wrapped cursor's current
     * row, so move the cursor to a row before calling them.
     */
    public UserInfoCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Primary key.
     */
    public long getId() {
        // _id is the only column treated as required here. A null value throws instead of being
        // returned, which is what lets getId return a primitive long.
        Long res = getLongOrNull("_id");
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        // Unboxing cannot meet null here, because the check above already rejected it.
        return res;
    }

    /**
     * Get the {@code user_id} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getUserId() {
        // Column names in this class are string literals, not constants. Renaming a column in
        // user_info means editing each literal here by hand.
        String res = getStringOrNull("user_id");
        return res;
    }

    /**
     * Get the {@code ability} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getAbility() {
        String res = getStringOrNull("ability");
        return res;
    }

    /**
     * Get the {@code ability_diff} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getAbilityDiff() {
        String res = getStringOrNull("ability_diff");
        return res;
    }

    /**
     * Get the {@code ability_score} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getAbilityScore() {
        String res = getStringOrNull("ability_score");
        return res;
    }

    /**
     * Get the {@code balance} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getBalance() {
        // Every column is read as a String, including ones named like numbers such as balance,
        // level and ability_score. Callers that need numbers must parse them and handle null
        // themselves.
        String res = getStringOrNull("balance");
        return res;
    }

    /**
     * Get the {@code bigface} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getBigface() {
        // bigface and face are separate columns and are read independently. Neither falls back to
        // the other when it is null.
        String res = getStringOrNull("bigface");
        return res;
    }

    /**
     * Get the {@code brandname} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getBrandname() {
        String res = getStringOrNull("brandname");
        return res;
    }

    /**
     * Get the {@code face} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getFace() {
        String res = getStringOrNull("face");
        return res;
    }

    /**
     * Get the {@code goldstatus} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getGoldstatus() {
        String res = getStringOrNull("goldstatus");
        return res;
    }

    /**
     * Get the {@code is_mall} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getIsMall() {
        String res = getStringOrNull("is_mall");
        return res;
    }

    /**
     * Get the {@code jp_code} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getJpCode() {
        String res = getStringOrNull("jp_code");
        return res;
    }

    /**
     * Get the {@code lastest_income} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getLastestIncome() {
        // The column is spelled lastest_income, and the literal must match that spelling exactly
        // or the lookup reads a different name.
        String res = getStringOrNull("lastest_income");
        return res;
    }

    /**
     * Get the {@code level} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getLevel() {
        String res = getStringOrNull("level");
        return res;
    }

    /**
     * Get the {@code mobile} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getMobile() {
        // mobile and usermobile are two distinct columns. Each getter returns only its own column,
        // with no fallback between them.
        String res = getStringOrNull("mobile");
        return res;
    }

    /**
     * Get the {@code nickname} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getNickname() {
        String res = getStringOrNull("nickname");
        return res;
    }

    /**
     * Get the {@code realstatus} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getRealstatus() {
        String res = getStringOrNull("realstatus");
        return res;
    }

    /**
     * Get the {@code signlevel} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getSignlevel() {
        String res = getStringOrNull("signlevel");
        return res;
    }

    /**
     * Get the {@code signlevel_user_vo} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getSignlevelUserVo() {
        String res = getStringOrNull("signlevel_user_vo");
        return res;
    }

    /**
     * Get the {@code usermobile} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getUsermobile() {
        String res = getStringOrNull("usermobile");
        return res;
    }

    /**
     * Get the {@code username} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getUsername() {
        String res = getStringOrNull("username");
        return res;
    }

    /**
     * Get the {@code token} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getToken() {
        String res = getStringOrNull("token");
        return res;
    }

    /**
     * Get the {@code abilitydesc} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getAbilitydesc() {
        String res = getStringOrNull("abilitydesc");
        return res;
    }

    /**
     * Get the {@code verification} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getVerification() {
        String res = getStringOrNull("verification");
        return res;
    }

    /**
     * Get the {@code identity_id} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getIdentityId() {
        String res = getStringOrNull("identity_id");
        return res;
    }

    /**
     * Get the {@code identity_name} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getIdentityName() {
        String res = getStringOrNull("identity_name");
        return res;
    }

    /**
     * Get the {@code ability_num} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getAbilityNum() {
        String res = getStringOrNull("ability_num");
        return res;
    }

    /**
     * Get the {@code proportion} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getProportion() {
        String res = getStringOrNull("proportion");
        return res;
    }

    /**
     * Get the {@code paytype} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getPaytype() {
        String res = getStringOrNull("paytype");
        return res;
    }

    /**
     * Get the {@code name} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getName() {
        // name is its own column, separate from nickname and username. Each getter maps to exactly
        // one column.
        String res = getStringOrNull("name");
        return res;
    }
}
