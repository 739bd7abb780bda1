/*
 * Holds the footer row's single text view, which DetectResultAdapter fills with the localized
 * footer text. The lookup is checked, so a layout without that view fails when the holder is
 * created.
 */
package com.solnevik.facialyoga.page.detect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final TextView footerText;

    public FooterViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131297355);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.footerText = (TextView) findViewById;
    }
}
