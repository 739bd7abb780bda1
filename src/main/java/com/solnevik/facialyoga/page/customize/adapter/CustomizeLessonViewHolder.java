/*
 * Binds one LessonPackages entry from the owning adapter's items into a lesson card. It loads the
 * cover through Glide with only the top corners rounded, sets the title and a formatted duration,
 * builds a localized day label from the position, and wires a shared click handler. The adapter
 * passes itself in at creation, and bindItem reads its list by position.
 */
package com.solnevik.facialyoga.page.customize.adapter;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.fastjson.JSONObject;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.solnevik.core.BaseViewHolder;
import com.solnevik.core.utils.ext.OnClickExtKt;
import com.solnevik.facialyoga.databinding.ItemCustomizeLessonBinding;
import com.solnevik.facialyoga.language.LanguageHolder;
import com.solnevik.facialyoga.language.LanguageStrings;
import com.solnevik.facialyoga.page.main.model.LessonPackages;

import java.util.Arrays;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.text.StringsKt;

import app.util.ContextScope;

public final class CustomizeLessonViewHolder extends BaseViewHolder {
    public final CustomizeLessonAdapter adapter;
    public final ItemCustomizeLessonBinding binding;

    public CustomizeLessonViewHolder(CustomizeLessonAdapter customizeLessonAdapter, ItemCustomizeLessonBinding itemCustomizeLessonBinding) {
        super(itemCustomizeLessonBinding);
        this.adapter = customizeLessonAdapter;
        this.binding = itemCustomizeLessonBinding;
    }

    @Override // com.solnevik.core.BaseViewHolder
    public final void bindItem(int i) {
        // The position also sets the day number, so the order of items decides which card is which
        // day.
        LessonPackages lessonPackages = (LessonPackages) this.adapter.items.get(i);
        // Two single-corner transformations joined in a MultiTransformation round only the
        // top-left and top-right corners, with an 8 dp radius and no margin. The bottom corners
        // stay square.
        RoundedCornersTransformation topLeft = new RoundedCornersTransformation(ContextScope.dpToPx(8), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation topRight = new RoundedCornersTransformation(ContextScope.dpToPx(8), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(topLeft, topRight);
        ItemCustomizeLessonBinding itemCustomizeLessonBinding = this.binding;
        Glide.with(itemCustomizeLessonBinding.getRoot().getContext()).load(lessonPackages.getCover()).transform(transformation)
                .into(itemCustomizeLessonBinding.imageCover);
        itemCustomizeLessonBinding.tvCourseDes.setText(lessonPackages.getTitle());
        TextView textView = itemCustomizeLessonBinding.tvCourseLast;
        // The duration is split by 60 into two zero-padded fields; for example, 125 gives "02:05"
        // and 59 gives "00:59". A value of 6000 or more widens the first field, so 6000 gives
        // "100:00".
        int duration = lessonPackages.getDuration();
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(duration / 60);
        objArr[1] = Integer.valueOf(duration % 60);
        String format = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        textView.setText(format);
        TextView tvMasker = itemCustomizeLessonBinding.tvMasker;
        LanguageStrings strings = LanguageHolder.strings;
        // The day is 1-based, so position 0 shows "1" and position 2 shows "3".
        String day = String.valueOf(i + 1);
        JSONObject json = strings.json;
        String template;
        if (json != null) {
            // Every "{figure}" in the template is replaced case-sensitively with the day, so "Day
            // {figure}" at position 2 becomes "Day 3".
            template = json.getString("custom_days");
        } else {
            template = null;
        }
        // Falls back to the default text when the language pack has no entry
        tvMasker.setText(StringsKt.replace(template == null ? "Day {figure}" : template, "{figure}", day, false));
        // Every card runs the same LessonItemClick, so taps behave the same whichever position is
        // bound.
        OnClickExtKt.clickWithEffect(itemCustomizeLessonBinding.clContent, view -> {
            // The handler receives the clContent view itself, not the bound item or its position.
            LessonItemClickKt.getLessonItemClick().invoke(itemCustomizeLessonBinding.clContent);
            return Unit.INSTANCE;
        });
    }
}
