/*
 * Feeds the training plan pager in the home header. HomeHeaderDelegate sets plans directly and
 * calls notifyDataSetChanged, and the count comes from that list, so a null or empty list shows no
 * pages. Each bind styles a plan card with a bundled font, a badge picked by position, a title
 * sized by the app language, a duration text and a click listener holding that plan.
 */
package com.solnevik.facialyoga.page.home.adapter;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solnevik.facialyoga.databinding.ItemBeautyPlanBinding;
import com.solnevik.facialyoga.language.LanguageManager;
import com.solnevik.facialyoga.page.main.model.UserPlanItem;

import java.util.Arrays;
import java.util.List;

public final class PlanAdapter extends RecyclerView.Adapter<PlanViewHolder> {

    /**
     * Assigned by reference in updateTrainingState. Changes to the list show only after a notify
     * call.
     */
    public List<UserPlanItem> plans;

    @Override
    public final void onBindViewHolder(PlanViewHolder holder, int position) {
        UserPlanItem userPlanItem;
        int i;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<UserPlanItem> list = this.plans;
        // A null list or a null element leaves the holder as it was, including any content from a
        // previous bind.
        if (list == null || (userPlanItem = list.get(position)) == null) {
            return;
        }
        ItemBeautyPlanBinding itemBeautyPlanBinding = holder.binding;
        AssetManager assets = itemBeautyPlanBinding.getRoot().getContext().getAssets();
        // The typeface is loaded from assets again on every bind.
        Typeface tf = Typeface.createFromAsset(assets, "fonts/ERASBD_0.TTF");
        itemBeautyPlanBinding.tvPlanTitle.setTypeface(tf);
        // badge image by position in the plan
        switch (position) {
            // Positions 1 to 6 each get their own badge, while position 0 and any position past 6
            // share the default one.
            case 1:
                i = 2131624169;
                break;
            case 2:
                i = 2131624166;
                break;
            case 3:
                i = 2131624017;
                break;
            case 4:
                i = 2131624014;
                break;
            case 5:
                i = 2131624149;
                break;
            case 6:
                i = 2131624147;
                break;
            default:
                i = 2131624138;
                break;
        }
        itemBeautyPlanBinding.imageBeautyPlan.setImageResource(i);
        itemBeautyPlanBinding.tvPlanTitle.setText(userPlanItem.getTitle());
        TextView textView = itemBeautyPlanBinding.tvPlanTitle;
        kotlin.Lazy languageInstance = LanguageManager.instance;
        // The text size is 22 only when the normalized tag is exactly "en-US". Every other
        // language gets 18.
        textView.setTextSize(Intrinsics.areEqual(LanguageManager.normalizeLanguageTag(((LanguageManager) LanguageManager.instance.getValue()).languageCode),
                "en-US") ? 22.0f : 18.0f);
        TextView textView2 = itemBeautyPlanBinding.tvLast;
        // The duration is split into the quotient and remainder of 60, each padded to two digits.
        // For example, 125 gives "02:05" and 5 gives "00:05". A null duration clears the text.
        Number duration = userPlanItem.getDuration();
        String format2 = null;
        if (duration != null) {
            int intValue = duration.intValue();
            Object[] objArr = new Object[2];
            objArr[0] = Integer.valueOf(intValue / 60);
            objArr[1] = Integer.valueOf(intValue % 60);
            String format = String.format("%02d:%02d", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            format2 = format;
        }
        textView2.setText(format2);
        // A new listener per bind holds this plan, so a recycled card never acts on the plan it
        // showed before.
        itemBeautyPlanBinding.getRoot().setOnClickListener(new PlanClickListener(userPlanItem));
    }

    @Override
    public final PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBeautyPlanBinding binding = ItemBeautyPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PlanViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        List<UserPlanItem> list = this.plans;
        // Null and empty lists both return 0; otherwise the list size is returned.
        if (list == null || !list.isEmpty()) {
            List<UserPlanItem> list2 = this.plans;
            if (list2 != null) {
                return list2.size();
            }
            return 0;
        }
        return 0;
    }
}
