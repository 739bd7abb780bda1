package com.solnevik.facialyoga.page.home;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.bitmap_recycle.i_2;
import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity;
import com.solnevik.facialyoga.page.login.manager.AccountManager;
import com.solnevik.facialyoga.page.vip.VipActivity;
import com.solnevik.report.thinkingdata.ThinkingDataReporter;

import kotlin.reflect.KProperty;

import q8.WebLauncher;

/**
 * Click handler for the home page: face-part shortcuts and the re-customize entry; {@code kind} selects the action.
 */
public final class HomeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final MainFragment fragment;

    public HomeActionClickListener(MainFragment mainFragment, int i10) {
        this.kind = i10;
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kinds 0 to 6 open forehead, cheek, eye, mouth, neck, lowerjaw and nose, in that order.
        // Any other value opens re-customize. Reordering the cases changes which button opens
        // which part, and the part keys go to jumpToSpecialPart unchanged.
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = MainFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("forehead");
                return;
            case 1:
                KProperty[] kPropertyArr2 = MainFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("cheek");
                return;
            case 2:
                KProperty[] kPropertyArr3 = MainFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("eye");
                return;
            case 3:
                KProperty[] kPropertyArr4 = MainFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("mouth");
                return;
            case 4:
                KProperty[] kPropertyArr5 = MainFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("neck");
                return;
            case 5:
                KProperty[] kPropertyArr6 = MainFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("lowerjaw");
                return;
            case 6:
                KProperty[] kPropertyArr7 = MainFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("nose");
                return;
            default:
                KProperty[] kPropertyArr8 = MainFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The click is reported before the membership check, so members and non-members
                // are both tracked.
                ThinkingDataReporter.trackUIClick("首页-重新定制", null);
                AccountManager accountManager = AccountManager.INSTANCE;
                // Members go straight to re-customizing; others are sent to the VIP page first
                if (AccountManager.isMember()) {
                    i_2 companion = CustomizeActivity.Companion;
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    companion.getClass();
                    // This opens customizing with the home page as its source label and the flag
                    // set to TRUE.
                    i_2.p(requireContext, "首页", Boolean.TRUE);
                } else {
                    WebLauncher webLauncher = VipActivity.Companion;
                    Context requireContext2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    webLauncher.getClass();
                    // Non-members land on the VIP page with "Recustomize" as its source argument,
                    // not on customizing itself.
                    WebLauncher.launch(requireContext2, "Recustomize");
                }
                return;
        }
    }
}
