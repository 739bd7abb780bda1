/*
 * Shows one of two explanation dialogs on the report page when a tips icon is clicked, chosen by
 * tipType: 0 opens the training-index explanation and any other value the transform explanation.
 * Each click is first tracked through ThinkingDataReporter. A dialog is then built from the
 * fragment's context, using text from LanguageHolder, and shown.
 */
package com.solnevik.facialyoga.page.record;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.language.LanguageHolder;
import com.solnevik.facialyoga.page.common.dialog.CommonTipsDialog;
import com.solnevik.report.thinkingdata.ThinkingDataReporter;

import kotlin.Unit;

import tipsdialog.TipsDialogBuilder;

public final class ReportTipsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener instance always opens the same dialog.
     */
    public final int tipType;
    public final ReportFragment fragment;

    public ReportTipsClickListener(ReportFragment fragment, int type) {
        tipType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The two branches differ only in the tracked event name and the content string.
        int tipType = this.tipType;
        Fragment fragment = this.fragment;
        switch (tipType) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ThinkingDataReporter.trackUIClick("\u62a5\u544atable-\u8bad\u7ec3\u6307\u6570\u89e3\u91ca", null);
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // a click that arrives after detach fails here.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                TipsDialogBuilder tipsDialogBuilder = new TipsDialogBuilder(requireContext);
                // The title is set empty, so only the localized content and the confirm label
                // carry text.
                TipsDialogBuilder.setTitle(tipsDialogBuilder, "");
                TipsDialogBuilder.setContent(tipsDialogBuilder, LanguageHolder.strings.trainIndexExplain);
                tipsDialogBuilder.build();
                // The positive button is set after build(); its callback only returns Unit and
                // adds no action of its own.
                TipsDialogBuilder.setPositiveButton(tipsDialogBuilder, LanguageHolder.strings.confirm, () -> Unit.INSTANCE);
                ((CommonTipsDialog) tipsDialogBuilder.getDialog()).show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ThinkingDataReporter.trackUIClick("\u62a5\u544atable-\u8715\u53d8\u89e3\u91ca", null);
                Context requireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");

                TipsDialogBuilder tipsDialogBuilder2 = new TipsDialogBuilder(requireContext2);
                TipsDialogBuilder.setTitle(tipsDialogBuilder2, "");
                TipsDialogBuilder.setContent(tipsDialogBuilder2, LanguageHolder.strings.transformExplain);
                tipsDialogBuilder2.build();
                TipsDialogBuilder.setPositiveButton(tipsDialogBuilder2, LanguageHolder.strings.confirm, () -> Unit.INSTANCE);
                ((CommonTipsDialog) tipsDialogBuilder2.getDialog()).show();
                return;
            }
        }
    }
}
