/*
 * Gives typed access to the profile screen's views. inflate inflates R.layout.activity_profile and
 * passes the root to bind; bind can also be called with a root inflated elsewhere. bind finds
 * fourteen child views by id, in the alphabetical order of their ids, and builds an instance only
 * when every one exists. The first absent id ends the search and is reported by its resource name
 * in a NullPointerException. Every field is final and non-null once construction succeeds.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.activity_profile: the title, the nickname, gender and age rows (each a
 * label and a value), the user id, the "about" row and the cancel-account link.
 */
public final class ActivityProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to LinearLayout, so a root of another type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearAge;

    @NonNull
    public final LinearLayout linearName;

    @NonNull
    public final LinearLayout linearSex;

    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final TextView stateBarName;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvAgeT;

    @NonNull
    public final TextView tvCancelAccount;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNickNameT;

    @NonNull
    public final TextView tvSexT;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserIdT;

    /**
     * Private, so bind is the only caller, and every argument it passes has already been checked
     * against null.
     */
    private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearAge, @NonNull LinearLayout linearName, @NonNull LinearLayout linearSex, @NonNull LinearLayout llAbout, @NonNull TextView stateBarName, @NonNull TextView tvAge, @NonNull TextView tvAgeT, @NonNull TextView tvCancelAccount, @NonNull TextView tvGender, @NonNull TextView tvName, @NonNull TextView tvNickNameT, @NonNull TextView tvSexT, @NonNull TextView tvUserId, @NonNull TextView tvUserIdT) {
        this.rootView = rootView;
        this.linearAge = linearAge;
        this.linearName = linearName;
        this.linearSex = linearSex;
        this.llAbout = llAbout;
        this.stateBarName = stateBarName;
        this.tvAge = tvAge;
        this.tvAgeT = tvAgeT;
        this.tvCancelAccount = tvCancelAccount;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvNickNameT = tvNickNameT;
        this.tvSexT = tvSexT;
        this.tvUserId = tvUserId;
        this.tvUserIdT = tvUserIdT;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is false even when a parent is given, so the parent only shapes the layout
        // params. The addView below attaches the root and requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was missing. For
        // example, if tv_gender is absent, the error names R.id.tv_gender; linear_age through
        // tv_cancel_account were already found but are discarded.
        int id;
        missingId: {
            id = R.id.linear_age;
            LinearLayout linearAge = ViewBindings.findChildViewById(rootView, id);
            if (linearAge == null) {
                break missingId;
            }

            id = R.id.linear_name;
            LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
            if (linearName == null) {
                break missingId;
            }

            id = R.id.linear_sex;
            LinearLayout linearSex = ViewBindings.findChildViewById(rootView, id);
            if (linearSex == null) {
                break missingId;
            }

            id = R.id.ll_about;
            LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
            if (llAbout == null) {
                break missingId;
            }

            // The feedback screen's binding also has a stateBarName field for an id of the same
            // name. Each binding looks it up only within its own root, so the two never share a
            // view.
            id = R.id.state_bar_name;
            TextView stateBarName = ViewBindings.findChildViewById(rootView, id);
            if (stateBarName == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_age_t;
            TextView tvAgeT = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeT == null) {
                break missingId;
            }

            id = R.id.tv_cancel_account;
            TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAccount == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nick_name_t;
            TextView tvNickNameT = ViewBindings.findChildViewById(rootView, id);
            if (tvNickNameT == null) {
                break missingId;
            }

            id = R.id.tv_sex_t;
            TextView tvSexT = ViewBindings.findChildViewById(rootView, id);
            if (tvSexT == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_id_t;
            TextView tvUserIdT = ViewBindings.findChildViewById(rootView, id);
            if (tvUserIdT == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views. Arguments must keep the
            // constructor's order; many share the TextView type, so a swap would compile and bind
            // the wrong view.
            return new ActivityProfileBinding((LinearLayout) rootView, linearAge, linearName, linearSex, llAbout, stateBarName, tvAge, tvAgeT, tvCancelAccount, tvGender, tvName, tvNickNameT, tvSexT, tvUserId, tvUserIdT);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
