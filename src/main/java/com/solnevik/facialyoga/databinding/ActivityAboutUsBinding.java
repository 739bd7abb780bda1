/*
 * Binds the about-us screen layout to typed view references. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by ID and builds
 * the binding only when every lookup succeeds; otherwise it throws with the name of the first
 * missing ID. All fields are final and set once in the private constructor, so a binding keeps the
 * views found at bind time.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.facialyoga.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is the same view bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Typed as plain View, so bind accepts any view class under this ID without a cast failure.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayoutCompat llPrivate;

    @NonNull
    public final LinearLayoutCompat llUser;

    @NonNull
    public final ImageView stateBarBack;

    @NonNull
    public final TextView stateBarName;

    @NonNull
    public final StateBarLayout statusBar;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvKf;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvUser;

    /**
     * Private so that instances come only from bind, which passes each view after its null check.
     */
    private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull View line1, @NonNull LinearLayoutCompat llPrivate,
            @NonNull LinearLayoutCompat llUser, @NonNull ImageView stateBarBack,
            @NonNull TextView stateBarName, @NonNull StateBarLayout statusBar,
            @NonNull TextView tvAppName, @NonNull TextView tvAppVersion, @NonNull TextView tvKf,
            @NonNull TextView tvPrivate, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.line1 = line1;
        this.llPrivate = llPrivate;
        this.llUser = llUser;
        this.stateBarBack = stateBarBack;
        this.stateBarName = stateBarName;
        this.statusBar = statusBar;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
        this.tvKf = tvKf;
        this.tvPrivate = tvPrivate;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always deferred here, so the inflater uses parent only to build layout
        // parameters; addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before the lookup, so breaking out leaves id naming the
        // first view not found. With iv_icon, line1 and ll_private present but ll_user absent, id
        // ends as R.id.ll_user and the exception names it.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_private;
            LinearLayoutCompat llPrivate = ViewBindings.findChildViewById(rootView, id);
            if (llPrivate == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayoutCompat llUser = ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.state_bar_back;
            ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
            if (stateBarBack == null) {
                break missingId;
            }

            id = R.id.state_bar_name;
            TextView stateBarName = ViewBindings.findChildViewById(rootView, id);
            if (stateBarName == null) {
                break missingId;
            }

            id = R.id.status_bar;
            // The generic lookup casts to StateBarLayout on assignment, so a different view type
            // under this ID throws ClassCastException rather than reaching the null check.
            StateBarLayout statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_app_version;
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            id = R.id.tv_kf;
            TextView tvKf = ViewBindings.findChildViewById(rootView, id);
            if (tvKf == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast fails if the layout root is
            // not a ConstraintLayout.
            return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivIcon, line1, llPrivate,
                    llUser, stateBarBack, stateBarName, statusBar, tvAppName, tvAppVersion, tvKf,
                    tvPrivate, tvUser);
        }
        // The numeric ID is turned into its full resource name so the message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
