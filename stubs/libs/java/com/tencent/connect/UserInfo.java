// Stand-in for the QQ SDK's UserInfo (Tencent open SDK, not served by Maven Central).
// getUserInfo answers on the main thread with the profile a run or test set through
// setUserInfo(nickname, figureurl), or a default one; without a signed-in token it answers an error.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private static String nickname = "QQ User";
    private static String figureurl = "";

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Sets the profile that getUserInfo answers with. */
    public static synchronized void setUserInfo(String nickname, String figureurl) {
        UserInfo.nickname = nickname;
        UserInfo.figureurl = figureurl;
    }

    public void getUserInfo(IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (token == null || !token.isSessionValid()) {
            main.post(() -> listener.onError(new UiError(100030, "token invalid", "not signed in")));
            return;
        }
        JSONObject response = new JSONObject();
        try {
            synchronized (UserInfo.class) {
                response.put("ret", 0);
                response.put("msg", "");
                response.put("nickname", nickname);
                response.put("figureurl", figureurl);
                response.put("figureurl_qq", figureurl);
            }
        } catch (JSONException ignored) {
        }
        main.post(() -> listener.onComplete(response));
    }
}
