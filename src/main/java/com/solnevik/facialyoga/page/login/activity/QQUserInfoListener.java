/*
 * Handles the QQ user-info response. The raw response is parsed with fastjson, re-serialised and
 * mapped by Gson onto QQUserInfo. It is then combined with the token's openid into the parameters
 * for the view model's login request. onError and onCancel are final in the parent and are
 * inherited unchanged.
 */
package com.solnevik.facialyoga.page.login.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.tauth.Tencent;
import com.solnevik.facialyoga.page.login.manager.QQUserInfo;
import com.solnevik.facialyoga.page.login.manager.WXTokenModel;

import org.jetbrains.annotations.Nullable;

public final class QQUserInfoListener extends QQLoginListener {

    public final Gson gson;
    public final LoginActivity activity;
    public final WXTokenModel wxToken;

    public QQUserInfoListener(Gson gson,LoginActivity activity, WXTokenModel wxToken, Tencent tencent) {
        super();
        this.gson = gson;
        this.activity = activity;
        this.wxToken = wxToken;
        // The parent's callback is cleared, so only this onComplete acts on the response.
        loginCallback = null;
    }

    @Override
    public final void onComplete(@Nullable Object p0) {
        // A null response is ignored without the failure toast the parent shows.
        if (p0 != null) {
            Log.e("QQLogin","返回用户数据："+p0.toString());
            JSONObject jsonObject = JSON.parseObject(p0.toString());
            Log.e("QQLogin","返回用户数据解析："+jsonObject.toString());
            QQUserInfo qqUserInfo = gson.fromJson(jsonObject.toString(), QQUserInfo.class);

            JSONObject paramMap = new JSONObject();
            paramMap.put("OpType", "qq");
            paramMap.put("ThreeId", wxToken != null ? wxToken.getOpenid() : null);
            paramMap.put("Icon", qqUserInfo != null ? qqUserInfo.getFigureurl() : null);
            paramMap.put("NickName", qqUserInfo != null ? qqUserInfo.getNickname() : null);
           Log.e("QQLogin","传入数据："+paramMap.toString());

            activity.getViewModel().login(paramMap);
        }
    }
}
