/*
 * Wraps an inflated language row so callers reach its two child views through typed fields instead
 * of repeated lookups. Either inflate creates the row and passes it to bind, or a caller hands an
 * existing row to bind directly. Both paths end in the private constructor only after every lookup
 * succeeds, so an instance never holds a null view.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.item_language_switch, one row of the language (and gender) list: its
 * text and the check mark.
 */
public final class ItemLanguageSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvText;

    private ItemLanguageSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the parent supply layout parameters for the row, while
        // attaching happens below only when asked. An attachToParent of true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_language_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a failed search breaks out with id naming
        // the missing view. Because iv_check is checked before tv_text, the error names iv_check
        // when both are absent.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemLanguageSwitchBinding((ConstraintLayout) rootView, ivCheck, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
