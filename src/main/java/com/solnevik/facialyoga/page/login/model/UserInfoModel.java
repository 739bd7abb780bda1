/*
 * Holds a logged-in user's profile and session data, with string fields defaulting to empty and
 * numbers to zero, plus an optional UserMemberInfo that stays null until set. Gender is stored as
 * the codes "female" or "male", and any other text counts as unknown. Three methods read it:
 * getGenderForReport returns fixed Chinese labels, getGenderFormat returns text from
 * LanguageHolder.strings, and getDefaultIcon returns one of three fixed int values. None of the
 * three changes state, so they can be called in any order.
 */
package com.solnevik.facialyoga.page.login.model;

import com.solnevik.facialyoga.language.LanguageHolder;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * 用户信息
 */
public final class UserInfoModel implements Serializable {

    /** 女 */
    public static final String FEMALE = "female";

    /** 男 */
    public static final String MALE = "male";

    /** 未知 */
    public static final String UNKNOWN = "unknown";

    private int id;
    private boolean isNew;

    /**
     * Strings start as empty text, but each setter stores what it is given, null included, which
     * is why the gender methods check for null.
     */
    private String userId = "";

    private String icon = "";

    private String authToken = "";

    private String gender = "";

    private String nickName = "";

    private String threeId = "";
    private long expireDate;
    private long refreshDate;

    /**
     * Has no default, so callers must allow for null until setMemberInfo is called.
     */
    private UserMemberInfo memberInfo;

    private String effect = "";

    private int intAge;

    private String part = "";

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public final String getGender() {
        return this.gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Null or empty gender gives "不公开". Otherwise the comparison is case-sensitive: "female" gives
     * "女", "male" gives "男", and any other text, such as "Female", also gives "不公开".
     */
    public final String getGenderForReport() {
        boolean isEmpty = true;
        String result;
        if (this.gender != null) {
            CharSequence text = this.gender;
            if (text.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
        }

        if (isEmpty) {
            result = "不公开";
        } else if (StringsKt.equals(this.gender, "female", false)) {
            result = "女";
        } else {
            result = "不公开";
            if (StringsKt.equals(this.gender, "male", false)) {
                result = "男";
            }
        }

        return result;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final String getThreeId() {
        return this.threeId;
    }

    public final void setThreeId(String threeId) {
        this.threeId = threeId;
    }

    public final long getExpireDate() {
        return this.expireDate;
    }

    public final void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public final long getRefreshDate() {
        return this.refreshDate;
    }

    public final void setRefreshDate(long refreshDate) {
        this.refreshDate = refreshDate;
    }

    public final UserMemberInfo getMemberInfo() {
        return this.memberInfo;
    }

    public final void setMemberInfo(UserMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public final String getEffect() {
        return this.effect;
    }

    public final void setEffect(String effect) {
        this.effect = effect;
    }

    public final int getIntAge() {
        return this.intAge;
    }

    public final void setIntAge(int intAge) {
        this.intAge = intAge;
    }

    public final String getPart() {
        return this.part;
    }

    public final void setPart(String part) {
        this.part = part;
    }

    /**
     * Uses an exact, case-sensitive match: "female" and "male" each pick their own value, and
     * null, empty or any other text picks the third.
     */
    public final int getDefaultIcon() {
        int iconRes;
        if (Intrinsics.areEqual(this.gender, "female")) {
            iconRes = 2131624118;
        } else if (Intrinsics.areEqual(this.gender, "male")) {
            iconRes = 2131624101;
        } else {
            iconRes = 2131624112;
        }

        return iconRes;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Follows the same rules as getGenderForReport but takes its labels from
     * LanguageHolder.strings, so null, empty and unrecognised text all map to genderUnknown. For
     * example, "MALE" returns genderUnknown rather than genderMale.
     */
    public final String getGenderFormat() {
        boolean isEmpty = true;
        String result;
        if (this.gender != null) {
            CharSequence text = this.gender;
            if (text.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
        }

        if (isEmpty) {
            result = LanguageHolder.strings.genderUnknown;
        } else if (StringsKt.equals(this.gender, "female", false)) {
            result = LanguageHolder.strings.genderFemale;
        } else if (StringsKt.equals(this.gender, "male", false)) {
            result = LanguageHolder.strings.genderMale;
        } else {
            result = LanguageHolder.strings.genderUnknown;
        }

        return result;
    }
}
