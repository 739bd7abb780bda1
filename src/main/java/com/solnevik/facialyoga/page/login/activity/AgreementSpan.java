/*
 * Clickable text span for the login screen's agreement links; spanIndex picks the page, and the
 * LoginActivity supplies the context used to open it in WebActivity.
 */
package com.solnevik.facialyoga.page.login.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import com.solnevik.facialyoga.page.web.WebActivity;

import org.jetbrains.annotations.NotNull;

public final class AgreementSpan extends ClickableSpan {
    public final int spanIndex;
    public final LoginActivity activity;

    public AgreementSpan(LoginActivity loginActivity, int spanIndex) {
        this.spanIndex = spanIndex;
        this.activity = loginActivity;
    }

    /**
     * Performs the click action associated with this span.
     *
     */
    @Override
    public final void onClick(@NotNull View widget) {
        // Index 0 opens the user agreement page; every other index, negatives included, opens the
        // privacy policy page, each with its Chinese title.
        switch (spanIndex){
            case 0:
                WebActivity.start(activity.getContext2(), "用户协议", "https://app.example/agreement/user_privacy.html");
                break;
            default:
                WebActivity.start(activity.getContext2(), "隐私政策", "https://app.example/agreement/privacy.html");
                break;
        }
    }
}
