/*
 * Connects the age picker dialog to the profile screen. The age string the dialog delivers is
 * passed unchanged to the activity's view model.
 */
package com.solnevik.facialyoga.page.my.views;

import com.solnevik.facialyoga.databinding.ActivityProfileBinding;
import com.solnevik.facialyoga.page.my.dialog.AgeSeletDialog;
import com.solnevik.facialyoga.page.my.dialog.OnAgeSelectedListener;

public final class ProfileBindingListener implements OnAgeSelectedListener {
    public final ActivityProfileBinding binding;
    public final ProfileActivity activity;

    public ProfileBindingListener(ActivityProfileBinding binding, ProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /** Saves the age through ModifyUserInfo (type 3); the account refresh updates the row. */
    @Override
    public void onSelect(AgeSeletDialog dialog, String age) {
        activity.getViewModel().modiUserInfo(3, age);
    }
}
