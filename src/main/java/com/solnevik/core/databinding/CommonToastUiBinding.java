/*
 * View binding for the common_toast_ui layout, whose root view is itself a TextView. Both inflate
 * overloads inflate without attaching, optionally add the view to the parent, then wrap it through
 * bind.
 */
package com.solnevik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnevik.core.R;

public final class CommonToastUiBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private CommonToastUiBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static CommonToastUiBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException naming rootView. A root that is not a TextView
        // fails on the cast.
        if (rootView != null) {
            return new CommonToastUiBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static CommonToastUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonToastUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the new view rather than
        // the parent, so bind gets the layout root. Attaching is then done by hand.
        View viewInflate = inflater.inflate(R.layout.common_toast_ui, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent.
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
