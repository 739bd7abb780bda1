/*
 * Routes events from several observed streams to the report fragment through one Observer class,
 * where eventType picks the handling. Login events make the fragment refill the user info it shows
 * from AccountManager. Every other type asks the fragment's view model to refresh.
 */
package com.solnevik.facialyoga.page.record;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.event.CameraRecordFinishEvent;
import com.solnevik.facialyoga.event.ExerciseFinishEvent;
import com.solnevik.facialyoga.event.ExerciseFinishNotifyTimeEvent;
import com.solnevik.facialyoga.event.LoginEvent;
import com.solnevik.facialyoga.event.UploadTrainingSuccessEvent;
import com.solnevik.facialyoga.page.login.manager.AccountManager;

public final class ReportEventObserver implements Observer {
    /**
     * 0 is login, 1 is exercise finish, 2 is camera record finish and 3 is training upload
     * success; any other value is handled as a finish-notify-time event.
     */
    public final int eventType;
    public final ReportFragment fragment;

    public ReportEventObserver(ReportFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        int eventType = this.eventType;
        ReportFragment this$0 = this.fragment;
        switch (eventType) {
            case 0: {
                // The cast result is unused, but the cast throws ClassCastException if this
                // observer is attached to a stream whose values do not match eventType.
                LoginEvent loginEvent = (LoginEvent) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The user info comes from the current account state and not from the event, so
                // the event only acts as a trigger.
                this$0.fillUserInfo(AccountManager.userInfo);
                return;
            }
            case 1: {
                ExerciseFinishEvent exerciseFinishEvent = (ExerciseFinishEvent) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().refresh();
                return;
            }
            case 2: {
                CameraRecordFinishEvent cameraRecordFinishEvent = (CameraRecordFinishEvent) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().refresh();
                return;
            }
            case 3: {
                UploadTrainingSuccessEvent uploadTrainingSuccessEvent = (UploadTrainingSuccessEvent) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().refresh();
                return;
            }
            default: {
                ExerciseFinishNotifyTimeEvent exerciseFinishNotifyTimeEvent = (ExerciseFinishNotifyTimeEvent) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().refresh();
            }
        }
    }
}
