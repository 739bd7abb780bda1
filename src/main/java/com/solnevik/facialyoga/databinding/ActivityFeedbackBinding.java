/*
 * Gives typed access to the feedback screen's views. inflate inflates R.layout.activity_feedback
 * and passes the root to bind. bind finds the four child views by id and builds an instance only
 * when all of them exist; otherwise it throws naming the first id not found. Fields are final, so
 * a binding always reflects the views found when it was created.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

/**
 * Holds the views of R.layout.activity_feedback: the title, the text field, the tip and the submit
 * button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a different top-level type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView stateBarName;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTipFeed;

    private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull TextView stateBarName, @NonNull TextView tvSubmit, @NonNull TextView tvTipFeed) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.stateBarName = stateBarName;
        this.tvSubmit = tvSubmit;
        this.tvTipFeed = tvTipFeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred so that a non-null parent only supplies layout params here. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Layout ids are snake_case, while fields use the camelCase form, so et_input fills
            // etInput. Renaming an id in the layout means updating the R.id reference here.
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.state_bar_name;
            TextView stateBarName = ViewBindings.findChildViewById(rootView, id);
            if (stateBarName == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tip_feed;
            TextView tvTipFeed = ViewBindings.findChildViewById(rootView, id);
            if (tvTipFeed == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view, so the constructor never
            // receives null.
            return new ActivityFeedbackBinding((LinearLayout) rootView, etInput, stateBarName, tvSubmit, tvTipFeed);
        }
        // id still holds the id that failed, which becomes its full resource name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
