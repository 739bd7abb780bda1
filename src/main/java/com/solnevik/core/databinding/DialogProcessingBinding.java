/*
 * View binding for the dialog_processing layout: a LinearLayout root holding a tvLoading TextView.
 * inflate creates the view, optionally adds it to the parent, and passes it to bind, which
 * resolves the child and fails fast when it is missing.
 */
package com.solnevik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.R;

public final class DialogProcessingBinding implements ViewBinding {

    /**
     * The same LinearLayout object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLoading;

    private DialogProcessingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLoading, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.layoutLoading = layoutLoading;
        this.tvLoading = tvLoading;
    }

    @NonNull
    public static DialogProcessingBinding bind(@NonNull View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        int i = R.id.tvLoading;
        // Searches the root's descendants for the tvLoading id.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            return new DialogProcessingBinding(linearLayout, linearLayout, textView);
        }
        // A layout without tvLoading fails here, and the message gives the id's resource name for
        // diagnosis.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the layout root that bind expects.
        // Attaching with true needs a non-null parent.
        View viewInflate = inflater.inflate(R.layout.dialog_processing, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
