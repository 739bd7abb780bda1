/*
 * Collects a user's profile from a login platform (the "wx", "qq" or "phone" codes held as
 * constants) and turns it into a fastjson request object. Fields are filled through setters, then
 * toLoginJsonParam reads them, converting gender text to a number and leaving out optional values
 * that are unset. getReportPlatformName maps the same platform code to a Chinese display label,
 * falling back to "未知" for any other code.
 */
package com.solnevik.facialyoga.page.login.manager;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 平台用户数据
 */
public final class ThirdLoginParam implements Serializable {

    /** 微信 */
    public static final String WECHAT = "wx";

    /** QQ */
    public static final String QQ = "qq";

    /** 手机号 */
    public static final String PHONE = "phone";

    public static final ThirdLoginParamCompanion Companion = new ThirdLoginParamCompanion();

    /**
     * Defaults to the "phone" code, so an instance whose platform is never set reports as phone
     * login and sends OpType "phone".
     */
    private String platform = "phone";

    /** 用户唯一id */
    private String uid;

    /** 昵称 */
    private String name;

    /** 用户图标地址 */
    private String iconurl;

    /** 年龄 */
    private int age;

    /** 性别 */
    private String gender;

    /** 地址 */
    private String address = "";

    /** 出生日期 */
    private String birthday = "";

    private String token = "";


    public final String getPlatform() {
        return this.platform;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Must not be called while platform is null, because hashCode() on it would throw
     * NullPointerException.
     */
    public final String getReportPlatformName() {
        String platform = this.platform;
        String platformName;
        // Case labels are the String hashCodes of "qq", "wx" and "phone". Each equals check guards
        // against a different string that shares the hash, and any miss falls through to "未知".
        switch (platform.hashCode()) {
            case 3616:
                if (platform.equals("qq")) {
                    platformName = "QQ";
                    return platformName;
                }
                break;
            case 3809:
                if (platform.equals("wx")) {
                    platformName = "微信";
                    return platformName;
                }
                break;
            case 106642798:
                if (platform.equals("phone")) {
                    platformName = "手机号";
                    return platformName;
                }
        }

        platformName = "未知";
        return platformName;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getIconurl() {
        return this.iconurl;
    }

    public final void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public final int getAge() {
        return this.age;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final String getGender() {
        return this.gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Exact match on the Chinese gender text: "男" gives 1, "女" gives 0, and null or anything else
     * gives -1, which toLoginJsonParam treats as unknown.
     */
    public final int getGenderInt() {
        byte genderValue;
        if (Intrinsics.areEqual(this.gender, "男")) {
            genderValue = 1;
        } else if (Intrinsics.areEqual(this.gender, "女")) {
            genderValue = 0;
        } else {
            genderValue = -1;
        }

        return genderValue;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    /**
     * Builds a new object on each call, and OpType, ThreeId, Icon and NickName are put from the
     * fields as they stand.
     */
    public final JSONObject toLoginJsonParam() {
        JSONObject json = new JSONObject();
        json.put("OpType", this.platform);
        json.put("ThreeId", this.uid);
        json.put("Icon", this.iconurl);
        json.put("NickName", this.name);
        // Sex, Age, Address, BirthDay and loginToken are added only when set: gender must map to 0
        // or 1, age must be non-zero, and the strings must be non-null and non-empty. For example,
        // gender "女", age 0 and token "" yield Sex 0 and no Age or loginToken key.
        if (this.getGenderInt() != -1) {
            json.put("Sex", this.getGenderInt());
        }

        if (this.age != 0) {
            json.put("Age", this.age);
        }

        CharSequence text = this.address;
        if (text != null && text.length() != 0) {
            json.put("Address", this.address);
        }

        text = this.birthday;
        if (text != null && text.length() != 0) {
            json.put("BirthDay", this.birthday);
        }

        text = this.token;
        if (text != null && text.length() != 0) {
            json.put("loginToken", this.token);
        }

        return json;
    }
}
