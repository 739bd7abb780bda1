package com.solnevik.facialyoga.page.customize.adapter;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.i_2;
import com.solnevik.core.BaseViewHolder;
import com.solnevik.core.utils.ext.OnClickExtKt;
import com.solnevik.facialyoga.databinding.ItemCustomizeLessonBinding;
import com.solnevik.facialyoga.language.LanguageHolder;
import com.solnevik.facialyoga.language.LanguageStrings;
import com.solnevik.facialyoga.page.main.model.LessonPackages;

import java.util.Arrays;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation$CornerType;

import kotlin.text.StringsKt;

import p2.h_2;

/**
 * Binds one lesson package card: cover, title, duration and a day label taken from the list
 * position.
 */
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
        // The position also sets the day number, so the order of dataList decides which card is
        // which day.
        LessonPackages lessonPackages = (LessonPackages) this.adapter.dataList.get(i);
        r9.b_2 topLeft = new r9.b_2(RoundedCornersTransformation$CornerType.TOP_LEFT);
        r9.b_2 topRight = new r9.b_2(RoundedCornersTransformation$CornerType.TOP_RIGHT);
        h_2 transformation = new h_2(topLeft, topRight);
        ItemCustomizeLessonBinding itemCustomizeLessonBinding = this.binding;
        i_2 request = (i_2) ((i_2) com.bumptech.glide.b_2.e(itemCustomizeLessonBinding.getRoot().getContext()).l(lessonPackages.getCover()).v(transformation, true)).b();
        request.C(itemCustomizeLessonBinding.imageCover);
        itemCustomizeLessonBinding.tvCourseDes.setText(lessonPackages.getTitle());
        TextView textView = itemCustomizeLessonBinding.tvCourseLast;
        int duration = lessonPackages.getDuration();
        Object[] objArr = new Object[2];
        // Duration is split by 60 into two zero-padded fields: 125 gives "02:05". Values of 6000
        // or more widen the first field, e.g. 6000 gives "100:00".
        objArr[0] = Integer.valueOf(duration / 60);
        objArr[1] = Integer.valueOf(duration % 60);
        // String.format without a Locale uses the device's default locale, so the digits follow
        // that locale.
        String format = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        textView.setText(format);
        TextView tvMasker = itemCustomizeLessonBinding.tvMasker;
        LanguageStrings strings = LanguageHolder.strings;
        // The day is one-based: position 0 gives "1".
        String day = String.valueOf(i + 1);
        JSONObject json = strings.json;
        String template;
        if (json != null) {
            template = json.getString("custom_days");
        } else {
            template = null;
        }
        // Falls back to the default text when the language pack has no entry
        tvMasker.setText(StringsKt.replace(template == null ? "Day {figure}" : template, "{figure}", day, false));
        // The click handler is a single shared instance, so taps behave the same whichever
        // position is bound.
        OnClickExtKt.clickWithEffect(itemCustomizeLessonBinding.clContent, CustomizeLessonAdapter$ItemViewHolder$bindUI$1$1.INSTANCE);
    }
}
