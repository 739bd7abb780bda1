package com.solnevik.facialyoga.page.customize.adapter;

import android.view.View;

/**
 * Click on one tip card: hands the holder, its position and its image id to the adapter's
 * listener.
 */
public final class TipItemClickListener implements View.OnClickListener {
    public final int position;
    public final CustomizeTipAdapter adapter;
    public final CustomizeCardViewHolder holder;

    public TipItemClickListener(int position, CustomizeTipAdapter adapter, CustomizeCardViewHolder holder) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.invoke(holder, position, adapter.dataList.get(position));
    }
}
