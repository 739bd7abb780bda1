/*
 * Shows tip cards from a list of image resource ids. On each bind a position takes its image from
 * dataList and a fixed localized caption by index, then gets a TipItemClickListener holding the
 * position, this adapter and the holder. The item count follows dataList alone. The Function3
 * callback and the items list are stored at construction.
 */
package com.solnevik.facialyoga.page.customize.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.language.LanguageHolder;

import java.util.ArrayList;
import java.util.List;

public final class CustomizeTipAdapter extends RecyclerView.Adapter<CustomizeCardViewHolder> {
    public final Context context;
    public final List<Integer> dataList;
    public final Function3<CustomizeCardViewHolder, Integer, Integer, Unit> listener;
    public final ArrayList items;

    public CustomizeTipAdapter(Context context, List<Integer> list, Function3<CustomizeCardViewHolder, Integer, Integer, Unit> booleanCallback) {
        // Only dataList is null-checked here; context and the callback are stored as given.
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.context = context;
        this.dataList = list;
        this.listener = booleanCallback;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(CustomizeCardViewHolder customizeCardViewHolder, int i) {
        String str;
        CustomizeCardViewHolder customizeCardViewHolder2 = customizeCardViewHolder;
        Intrinsics.checkNotNullParameter(customizeCardViewHolder2, "holder");
        // Each entry is a resource id passed straight to setImageResource.
        int num = ((Number) this.dataList.get(i)).intValue();
        customizeCardViewHolder2.imageView.setImageResource(num);
        TextView textView = customizeCardViewHolder2.textView;
        // Positions 0 to 5 each map to one caption. At position 6 or more no setText runs, so a
        // recycled holder keeps whatever caption it showed before.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                str = LanguageHolder.strings.customfretOtherMedication;
                                textView.setText(str);
                            }
                        } else {
                            str = LanguageHolder.strings.customfretForgetToCirculate;
                            textView.setText(str);
                        }
                    } else {
                        str = LanguageHolder.strings.customfretFrontFaceBaring;
                        textView.setText(str);
                    }
                } else {
                    str = LanguageHolder.strings.customfretOldMilk;
                    textView.setText(str);
                }
            } else {
                str = LanguageHolder.strings.customfretNoWatermelon;
                textView.setText(str);
            }
        } else {
            str = LanguageHolder.strings.customfretLookInbaretCircle;
            textView.setText(str);
        }
        // A new listener is set on every bind and replaces the one from the holder's earlier
        // position, so a click reports the position currently shown.
        customizeCardViewHolder2.container.setOnClickListener(new TipItemClickListener(i, this, customizeCardViewHolder2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final CustomizeCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is inflated with the context stored at construction, not the parent's, and is
        // not attached, since RecyclerView adds item views itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_customize_card, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new CustomizeCardViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count comes only from dataList, so a list longer than six entries gets cards beyond
        // those with their own caption.
        return this.dataList.size();
    }
}
