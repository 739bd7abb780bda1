package com.solnevik.facialyoga.page.my.views;

import com.solnevik.facialyoga.databinding.ActivityProfileBinding;
import com.solnevik.facialyoga.page.my.dialog.OnAgeSelectedListener;

/**
 * Age selection callback holding the profile screen's binding and activity from construction.
 */
public final class ProfileBindingListener implements OnAgeSelectedListener {
    public final ActivityProfileBinding binding;
    public final ProfileActivity activity;

    public ProfileBindingListener(ActivityProfileBinding binding, ProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
