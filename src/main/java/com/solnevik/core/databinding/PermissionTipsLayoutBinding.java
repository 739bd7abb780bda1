/*
 * View binding for the permission_tips_layout layout: a LinearLayout root with a title and a
 * content TextView. inflate creates the view, optionally adds it to the parent, and hands it to
 * bind, which looks up both children and throws when either is absent.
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

public final class PermissionTipsLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView permissionContent;

    @NonNull
    public final TextView permissionTitle;

    @NonNull
    private final LinearLayout rootView;

    private PermissionTipsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView permissionContent, @NonNull TextView permissionTitle) {
        this.rootView = rootView;
        this.permissionContent = permissionContent;
        this.permissionTitle = permissionTitle;
    }

    @NonNull
    public static PermissionTipsLayoutBinding bind(@NonNull View rootView) {
        // The variable i always holds the id being looked up, so the error names the first missing
        // view. Content is checked before title.
        int i = R.id.permission_content;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.permission_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                // Both children were found, so the root is cast to LinearLayout. A different root
                // type fails with ClassCastException.
                return new PermissionTipsLayoutBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        // Reached when either lookup returns null. The resource name of the failing id is appended
        // to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static PermissionTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PermissionTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the inflater returns the layout root itself. Adding to the
        // parent happens here and requires a non-null parent when attachToParent is true.
        View viewInflate = inflater.inflate(R.layout.permission_tips_layout, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
