/*
 * Keeps three risk buttons in step with a result list that holds the first risk group's items,
 * then the second group's, then the rest. Each time scrolling stops, the button for the group
 * holding the first visible item is checked and the other two are unchecked.
 */
package com.solnevik.facialyoga.page.detect.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DetectResultScrollListener extends RecyclerView.OnScrollListener {
    public final DetectResultStaticActivity activity;

    public DetectResultScrollListener(DetectResultStaticActivity detectResultStaticActivity) {
        this.activity = detectResultStaticActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is SCROLL_STATE_IDLE. With riskCount1 = 3 and riskCount2 = 4, positions 0 to 2
        // check button 1, 3 to 6 check button 2, and 7 onward check button 3. An empty list
        // reports -1, which checks button 1.
        if (newState == 0) {
            DetectResultStaticActivity detectResultStaticActivity = this.activity;
            LinearLayoutManager linearLayoutManager = detectResultStaticActivity.layoutManager;
            // The activity's layoutManager must be set before scrolling first comes to rest.
            Intrinsics.checkNotNull(linearLayoutManager);
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            detectResultStaticActivity.getBinding().riskButton1.setChecked(firstVisiblePosition < detectResultStaticActivity.riskCount1);
            detectResultStaticActivity.getBinding().riskButton2.setChecked(firstVisiblePosition < detectResultStaticActivity.riskCount1 + detectResultStaticActivity.riskCount2 && firstVisiblePosition > detectResultStaticActivity.riskCount1 - 1);
            detectResultStaticActivity.getBinding().riskButton3.setChecked(firstVisiblePosition >= detectResultStaticActivity.riskCount1 + detectResultStaticActivity.riskCount2);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
    }
}
