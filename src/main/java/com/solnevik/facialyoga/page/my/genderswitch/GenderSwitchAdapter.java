/*
 * Lists the three gender keys as selectable rows, in the order male, female, unknown. The
 * constructor builds one GenderModel per key and hands the list to the base adapter. ItemHolder
 * reads each row's model from the shared items list and builds its click action with this adapter.
 * selectGender recomputes the check flag on every row and redraws them all.
 */
package com.solnevik.facialyoga.page.my.genderswitch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.core.BaseRecyclerAdapter;
import com.solnevik.facialyoga.databinding.ItemLanguageSwitchBinding;
import com.solnevik.facialyoga.page.my.model.GenderModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class GenderSwitchAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemLanguageSwitchBinding inflate = ItemLanguageSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ItemHolder(this, inflate);
    }


    public GenderSwitchAdapter() {
        ArrayList gendres = new ArrayList();
        Iterator iterator = CollectionsKt.arrayListOf("male", "female", "unknown").iterator();

        while (iterator.hasNext()) {
            String gender = (String) iterator.next();
            gendres.add((new GenderModel()).setGender(gender));
        }

        this.addItems(gendres);
    }

    /**
     * Rows are matched by gender key, case-sensitively, not by object identity, so a new
     * GenderModel with the same key also works. For example, checking "female" leaves male false,
     * female true and unknown false. A key that matches no row clears every check.
     */
    public void selectGender(GenderModel check) {
        Intrinsics.checkNotNullParameter(check, "check");
        ArrayList items = this.items;
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            GenderModel item = (GenderModel) iterator.next();
            item.setCheck(StringsKt.equals(item.getGender(), check.getGender(), false));
        }

        // Every row is rebound, not just the old and new selection, because the previously checked
        // row is not tracked.
        this.notifyItemRangeChanged(0, items.size());
    }
}
