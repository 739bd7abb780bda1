/*
 * Binds one gender row. It reads the model at the bound position from the adapter's items, shows
 * the localized label, and sets the background and check icon from the model's check flag. A new
 * click action holding the current model is attached on each bind, so the action refers to the row
 * the view shows now.
 */
package com.solnevik.facialyoga.page.my.genderswitch;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ViewHelpers;
import com.solnevik.core.BaseViewHolder;
import com.solnevik.core.utils.ext.OnClickExtKt;
import com.solnevik.facialyoga.databinding.ItemLanguageSwitchBinding;
import com.solnevik.facialyoga.page.my.model.GenderModel;

public final class ItemHolder extends BaseViewHolder {
   public final ItemLanguageSwitchBinding binding;
   public final GenderSwitchAdapter adapter;

   public ItemHolder(GenderSwitchAdapter adapter, ItemLanguageSwitchBinding binding) {
      super(binding);
      this.adapter = adapter;
      this.binding = binding;
   }

   @Override
   public void bindItem(int position) {
      GenderModel model = (GenderModel)this.adapter.items.get(position);
      ItemLanguageSwitchBinding itemBinding = this.binding;
      TextView tvText = itemBinding.tvText;
      String gender = model.getGender();
      tvText.setText(GenderModel.getGenderText(gender));
      // Both branches set the background and the icon visibility, because a recycled view may
      // still carry the other state.
      if (model.getCheck()) {
         itemBinding.getRoot().setBackgroundResource(2131230902);
         ImageView ivCheck = itemBinding.ivCheck;
         Intrinsics.checkNotNullExpressionValue(ivCheck, "ivCheck");
         ViewHelpers.show(ivCheck);
      } else {
         itemBinding.getRoot().setBackgroundResource(2131230903);
         ImageView ivCheck = itemBinding.ivCheck;
         Intrinsics.checkNotNullExpressionValue(ivCheck, "ivCheck");
         // 4 is View.INVISIBLE, so the hidden check icon keeps its space and the label does not
         // shift between checked and unchecked rows.
         ivCheck.setVisibility(4);
      }

      OnClickExtKt.clickWithEffect(itemBinding.getRoot(), new GenderItemClickAction(this.adapter, model));
   }
}
