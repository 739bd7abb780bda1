/*
 * ViewPager2 page transformer shared by two owners: MainFragment for kind 0 and
 * HomeHeaderViewHolder for any other kind. The owner is only used to reach Resources for the
 * horizontal offset. Both branches apply the same math, moving each page toward the centre in
 * proportion to its position and shrinking its height by a quarter per page of distance.
 */
package com.solnevik.facialyoga.page.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.page.home.adapter.HomeHeaderViewHolder;


/**
 * Shifts neighbouring pages towards the centre and shrinks them vertically by their distance from it.
 */
public final class HomePageTransformer implements ViewPager2.PageTransformer {
    public final int kind;
    /**
     * Its runtime type must match kind, MainFragment for 0 and HomeHeaderViewHolder otherwise, or
     * the cast in transformPage throws ClassCastException.
     */
    public final Object target;

    public HomePageTransformer(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View page, float f10) {
        switch (this.kind) {
            case 0:
                MainFragment mainFragment = (MainFragment) this.target;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNullParameter(page, "page");
                // The offset is read from resources on every call. f10 is the page position
                // relative to the current page: 0 when centred, and -1 or 1 one page to either
                // side.
                int dimensionPixelOffset = mainFragment.getResources().getDimensionPixelOffset(R.dimen.qb_px_80);
                // The scale falls linearly with distance. Position 0 gives 1.0, position 0.5 gives
                // 0.875, and position 1 or -1 gives 0.75.
                float abs = 1 - (Math.abs(f10) * 0.25f);
                // The translation runs against the position. If the dimension resolves to d
                // pixels, a page at position 1 moves d pixels left and one at -1 moves d pixels
                // right, which pulls both neighbours partly into view.
                page.setTranslationX((-dimensionPixelOffset) * f10);
                page.setScaleY(abs);
                return;
            default:
                HomeHeaderViewHolder homeHeaderViewHolder = (HomeHeaderViewHolder) this.target;
                Intrinsics.checkNotNullParameter(homeHeaderViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(page, "page");
                // Resources here come from the holder's vp2Trainjindu view, so the binding must be
                // inflated before the pager lays out pages.
                int dimensionPixelOffset2 = homeHeaderViewHolder.binding.vp2Trainjindu.getResources().getDimensionPixelOffset(R.dimen.qb_px_80);
                float abs2 = 1 - (Math.abs(f10) * 0.25f);
                page.setTranslationX((-dimensionPixelOffset2) * f10);
                page.setScaleY(abs2);
                return;
        }
    }
}
