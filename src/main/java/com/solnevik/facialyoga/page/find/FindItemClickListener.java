package com.solnevik.facialyoga.page.find;

import android.view.View;

import com.solnevik.facialyoga.page.find.model.FindImgItem;
import com.solnevik.facialyoga.page.find.model.FindItem;

public final class FindItemClickListener implements View.OnClickListener {
    public final int action;
    public final FindFragment fragment;
    public final FindItem item;
    public final FindImgItem imgItem;

    /**
     * Constructor order differs from field order: imgItem comes before item.
     */
    public FindItemClickListener(int action, FindFragment fragment, FindImgItem imgItem, FindItem item) {
        this.action = action;
        this.fragment = fragment;
        this.item = item;
        this.imgItem = imgItem;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FindFragment fragment = this.fragment;
        FindImgItem imgItem = this.imgItem;
        FindItem item = this.item;
        // 0 is a plain image click and 1 is the first image. Any other code falls through to the
        // second image. Each opens the tapped entry's page.
        switch (action) {
            case 0:
                fragment.itemClick(imgItem);
                return;
            case 1:
                fragment.itemClick(imgItem);
                return;
            default:
                fragment.itemClick(imgItem);
                return;
        }
    }
}
