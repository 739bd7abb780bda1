/*
 * Countdown timer shared by three screens and chosen by mode: mode 0 drives the PhoneLoginActivity
 * resend label, mode 1 a countdown on MainActivity, and any other mode the same countdown inside
 * VipExitTipsDialog. target is cast according to mode on every tick and on finish, so a target of
 * the wrong type throws ClassCastException. Modes other than 0 persist the remaining time on each
 * tick and reset it to 0 when done.
 */
package com.solnevik.facialyoga.page.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.facialyoga.page.main.MainActivity;
import com.solnevik.facialyoga.page.vip.dialog.VipExitTipsDialog;
import com.solnevik.facialyoga.utils.preference.AppPreferences;
import com.solnevik.report.thinkingdata.ThinkingDataReporter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.text.StringsKt;

import app.util.AppUtils;

public final class ModeCountDownTimer extends CountDownTimer {
    public final Object target;

    public final int mode;

    /**
     * Phone-login form: the mode is fixed at 0 and ticks come once a second.
     */
    public ModeCountDownTimer(PhoneLoginActivity target, long duration) {
        super(duration, 1000L);
        this.target = target;
        this.mode = 0;
    }

    /**
     * Countdown form: the caller picks the mode and ticks come every 100 ms.
     */
    public ModeCountDownTimer(@NotNull Object target, int mode, long duration) {
        super(duration, 100L);
        this.target = target;
        this.mode = mode;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode){
            case 0:
                PhoneLoginActivity phoneLogin =(PhoneLoginActivity) target;
                phoneLogin.countdownMillis = millisUntilFinished;

                // Whole seconds left, rounded down: 59,500 ms gives 59, so the label reads
                // "重新发送（59）".
                long totalSeconds = millisUntilFinished / 1000;

                phoneLogin.getBinding().tvRestat.setText("重新发送（" + totalSeconds + "）");
                break;
            case 1:
                AppPreferences.setRemainingDuration(millisUntilFinished);
                String vipTime= AppUtils.formatDuration(millisUntilFinished);
                if (!TextUtils.isEmpty(vipTime)) {
                    // Split with no limit. Only a result of exactly four colon-separated fields is
                    // shown: fields 1 to 3 go to tvM, tvS and tvMm, and field 0 is never
                    // displayed. Any other shape leaves the labels as they were.
                    List<String> stringList= StringsKt.split(vipTime, new String[]{":"}, false, 0);
                    if(stringList.size() == 4) {
                        MainActivity mainActivity=(MainActivity)target;
                        mainActivity.getMainActivityBinding().tvM.setText(stringList.get(1));
                        mainActivity.getMainActivityBinding().tvS.setText(stringList.get(2));
                        mainActivity.getMainActivityBinding().tvMm.setText(stringList.get(3));
                    }
                }
                break;
            default:
                AppPreferences.setRemainingDuration(millisUntilFinished);
                String tempTime= AppUtils.formatDuration(millisUntilFinished);
                if (!TextUtils.isEmpty(tempTime)) {
                    List<String> stringList= StringsKt.split(tempTime, new String[]{":"}, false, 0);
                    if(stringList.size() == 4) {
                        VipExitTipsDialog mainActivity=(VipExitTipsDialog)target;
                        mainActivity.getBinding().tvM.setText(stringList.get(1));
                        mainActivity.getBinding().tvS.setText(stringList.get(2));
                        mainActivity.getBinding().tvMm.setText(stringList.get(3));
                    }
                }
                break;
        }
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public final void onFinish() {
        switch (mode){
            case 0:
                PhoneLoginActivity phoneLogin =(PhoneLoginActivity) target;
                // Restores the plain resend text and makes the label tappable again; preferences
                // are not touched in this mode.
                phoneLogin.getBinding().tvRestat.setText("重新发送");
                phoneLogin.getBinding().tvRestat.setClickable(true);
                break;
            case 1: {
                AppPreferences.setRemainingDuration(0L);
                MainActivity mainActivity=(MainActivity) target;
                ConstraintLayout rlPreferential = mainActivity.getMainActivityBinding().rlPreferential;
                // Hides the rlPreferential bar once the countdown ends.
                com.bumptech.glide.ViewHelpers.gone(rlPreferential);
                break;
            }
            default:
                AppPreferences.setRemainingDuration(0L);
                ThinkingDataReporter.trackUIClick("会员挽留页-关闭", null);
                ((VipExitTipsDialog) target).dismiss();
        }
    }

}
