package com.solnevik.facialyoga.page.my.views;

import com.solnevik.facialyoga.page.my.dialog.OnGenderSelectedListener;

/**
 * Gender selection callback bound to the profile activity it was created for.
 */
public final class ProfileGenderSelectListener implements OnGenderSelectedListener {
    public final ProfileActivity activity;

    public ProfileGenderSelectListener(ProfileActivity activity) {
        this.activity = activity;
    }
}
