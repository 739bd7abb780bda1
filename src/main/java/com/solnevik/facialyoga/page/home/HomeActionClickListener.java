/*
 * One click listener class serves several home-page buttons, and kind, fixed at construction,
 * chooses the action. Kinds 0 to 6 each hand a fixed face-part key to
 * MainFragment.jumpToSpecialPart. Every other kind sends a tracking click and then opens either
 * the customize screen or the VIP screen, depending on membership.
 */
package com.solnevik.facialyoga.page.home;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.page.customize.activity.CustomizeActivity;
import com.solnevik.facialyoga.page.login.manager.AccountManager;
import com.solnevik.facialyoga.page.vip.VipActivity;
import com.solnevik.report.thinkingdata.ThinkingDataReporter;


/**
 * Click handler for the home page: face-part shortcuts and the re-customize entry; {@code kind} selects the action.
 */
public final class HomeActionClickListener implements View.OnClickListener {
    /**
     * Action selector: 0 forehead, 1 cheek, 2 eye, 3 mouth, 4 neck, 5 lowerjaw, 6 nose. Any other
     * value, including negatives, falls through to the re-customize branch.
     */
    public final int kind;
    /**
     * The fragment must still be attached when the default branch runs, because requireContext
     * throws IllegalStateException on a detached fragment.
     */
    public final MainFragment fragment;

    public HomeActionClickListener(MainFragment mainFragment, int i10) {
        this.kind = i10;
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The key strings in these cases are the only link between a kind and a body part,
                // so renaming a key means changing it here too.
                this.fragment.jumpToSpecialPart("forehead");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("cheek");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("eye");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("mouth");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("neck");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("lowerjaw");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.jumpToSpecialPart("nose");
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Tracking runs before the membership check, so the click is recorded for members
                // and non-members alike.
                ThinkingDataReporter.trackUIClick("首页-重新定制", null);
                AccountManager accountManager = AccountManager.INSTANCE;
                // Members go straight to re-customizing; others are sent to the VIP page first
                if (AccountManager.isMember()) {
                    // The context is taken at click time rather than stored, so a listener created
                    // earlier still starts the activity from the fragment's current host.
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    CustomizeActivity.Companion.start(requireContext, "首页", Boolean.TRUE);
                } else {
                    Context requireContext2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    // Non-members get the VIP screen, tagged with the source Recustomize, instead
                    // of the customize screen.
                    VipActivity.Companion.start(requireContext2, "Recustomize");
                }
                return;
        }
    }
}
