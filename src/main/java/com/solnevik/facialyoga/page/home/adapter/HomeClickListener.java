/*
 * Handles taps in the home header: HomeHeaderDelegate creates one instance per view and passes
 * itself and a type code. Codes 0 to 6 each send a fixed face-part key from AppConstants to the
 * delegate's onItemClick callback. That callback is read at click time, so one set after binding
 * still works, and a null one drops the tap. Any other code, such as the 7 used for the get-plan
 * button, logs a UI click event and then routes by membership: members go to the customize screen
 * and others to the VIP page, both started with the delegate's context.
 */
package com.solnevik.facialyoga.page.home.adapter;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.AppConstants;
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity;
import com.solnevik.facialyoga.page.login.manager.AccountManager;
import com.solnevik.report.thinkingdata.ThinkingDataReporter;
import com.solnevik.facialyoga.page.vip.VipActivity;
import kotlin.jvm.functions.Function1;

public final class HomeClickListener implements View.OnClickListener {
    // 0-6 open a face part, any other value re-customizes the plan
    public final int type;
    /**
     * The delegate that owns the callback and the context. It is read on every click, not copied,
     * so later changes to its fields are seen.
     */
    public final HomeHeaderDelegate owner;

    public HomeClickListener(HomeHeaderDelegate homeHeaderDelegate, int i) {
        this.type = i;
        this.owner = homeHeaderDelegate;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        HomeHeaderDelegate owner = this.owner;
        // Cases 0 to 6 map in order to forehead, cheek, eyes, mouth, neck, jawline and nose,
        // matching the image views the delegate wires to these codes.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String treatmentParts = AppConstants.PART_FOREHEAD;
                Function1 callback = owner.onItemClick;
                // With no callback set the tap is ignored, and the same holds for codes 1 to 6.
                if (callback != null) {
                    callback.invoke(treatmentParts);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String treatmentParts2 = AppConstants.PART_CHEEK;
                Function1 callback2 = owner.onItemClick;
                if (callback2 != null) {
                    callback2.invoke(treatmentParts2);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String treatmentParts3 = AppConstants.PART_EYES;
                Function1 callback3 = owner.onItemClick;
                if (callback3 != null) {
                    callback3.invoke(treatmentParts3);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String treatmentParts4 = AppConstants.PART_MOUTH;
                Function1 callback4 = owner.onItemClick;
                if (callback4 != null) {
                    callback4.invoke(treatmentParts4);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String treatmentParts5 = AppConstants.PART_NECK;
                Function1 callback5 = owner.onItemClick;
                if (callback5 != null) {
                    callback5.invoke(treatmentParts5);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String treatmentParts6 = AppConstants.PART_JAWLINE;
                Function1 callback6 = owner.onItemClick;
                if (callback6 != null) {
                    callback6.invoke(treatmentParts6);
                    return;
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String treatmentParts7 = AppConstants.PART_NOSE;
                Function1 callback7 = owner.onItemClick;
                if (callback7 != null) {
                    callback7.invoke(treatmentParts7);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The event is logged before the membership check, so it is recorded for members
                // and non-members alike.
                ThinkingDataReporter.trackUIClick("首页-重新定制", null);
                AccountManager accountManager = AccountManager.INSTANCE;
                // Membership is read from AccountManager on each click, so a change of status
                // applies to the next tap without a rebind.
                boolean isMember = AccountManager.isMember();
                Context context = owner.context;
                if (isMember) {
                    Boolean reCustomize = Boolean.TRUE;
                    // Members take this call with "首页" and TRUE. Non-members get the VIP page
                    // keyed "Recustomize".
                    CustomizeActivity.Companion.start(context, "首页", reCustomize);
                    return;
                } else {
                    VipActivity.Companion.start(context, "Recustomize");
                    return;
                }
        }
    }
}
