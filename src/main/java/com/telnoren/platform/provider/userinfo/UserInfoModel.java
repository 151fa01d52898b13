package com.telnoren.platform.provider.userinfo;

import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.BaseModel;

/**
 * 用户信息
 */
public interface UserInfoModel extends BaseModel {

    /**
     * Get the {@code user_id} value.
     * Can be {@code null}.
     */
    @Nullable
    String getUserId();

    /**
     * Get the {@code ability} value.
     * Can be {@code null}.
     */
    @Nullable
    String getAbility();

    /**
     * Get the {@code ability_diff} value.
     * Can be {@code null}.
     */
    @Nullable
    String getAbilityDiff();

    /**
     * Get the {@code ability_score} value.
     * Can be {@code null}.
     */
    @Nullable
    String getAbilityScore();

    /**
     * Get the {@code balance} value.
     * Can be {@code null}.
     */
    @Nullable
    String getBalance();

    /**
     * Get the {@code bigface} value.
     * Can be {@code null}.
     */
    @Nullable
    String getBigface();

    /**
     * Get the {@code brandname} value.
     * Can be {@code null}.
     */
    @Nullable
    String getBrandname();

    /**
     * Get the {@code face} value.
     * Can be {@code null}.
     */
    @Nullable
    String getFace();

    /**
     * Get the {@code goldstatus} value.
     * Can be {@code null}.
     */
    @Nullable
    String getGoldstatus();

    /**
     * Get the {@code is_mall} value.
     * Can be {@code null}.
     */
    @Nullable
    String getIsMall();

    /**
     * Get the {@code jp_code} value.
     * Can be {@code null}.
     */
    @Nullable
    String getJpCode();

    /**
     * Get the {@code lastest_income} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLastestIncome();

    /**
     * Get the {@code level} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLevel();

    /**
     * Get the {@code mobile} value.
     * Can be {@code null}.
     */
    @Nullable
    String getMobile();

    /**
     * Get the {@code nickname} value.
     * Can be {@code null}.
     */
    @Nullable
    String getNickname();

    /**
     * Get the {@code realstatus} value.
     * Can be {@code null}.
     */
    @Nullable
    String getRealstatus();

    /**
     * Get the {@code signlevel} value.
     * Can be {@code null}.
     */
    @Nullable
    String getSignlevel();

    /**
     * Get the {@code signlevel_user_vo} value.
     * Can be {@code null}.
     */
    @Nullable
    String getSignlevelUserVo();

    /**
     * Get the {@code usermobile} value.
     * Can be {@code null}.
     */
    @Nullable
    String getUsermobile();

    /**
     * Get the {@code username} value.
     * Can be {@code null}.
     */
    @Nullable
    String getUsername();

    /**
     * Get the {@code token} value.
     * Can be {@code null}.
     */
    @Nullable
    String getToken();

    /**
     * Get the {@code abilitydesc} value.
     * Can be {@code null}.
     */
    @Nullable
    String getAbilitydesc();

    /**
     * Get the {@code verification} value.
     * Can be {@code null}.
     */
    @Nullable
    String getVerification();

    /**
     * Get the {@code identity_id} value.
     * Can be {@code null}.
     */
    @Nullable
    String getIdentityId();

    /**
     * Get the {@code identity_name} value.
     * Can be {@code null}.
     */
    @Nullable
    String getIdentityName();

    /**
     * Get the {@code ability_num} value.
     * Can be {@code null}.
     */
    @Nullable
    String getAbilityNum();

    /**
     * Get the {@code proportion} value.
     * Can be {@code null}.
     */
    @Nullable
    String getProportion();

    /**
     * Get the {@code paytype} value.
     * Can be {@code null}.
     */
    @Nullable
    String getPaytype();

    /**
     * Get the {@code name} value.
     * Can be {@code null}.
     */
    @Nullable
    String getName();
}
