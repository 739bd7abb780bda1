/*
 * Connects the gender picker to the profile screen by holding the activity and passing each
 * selected gender string, unchanged, to its view model. ProfileClickListener attaches a new
 * instance to each picker it opens.
 */
package com.solnevik.facialyoga.page.my.views;

import com.solnevik.facialyoga.page.my.dialog.GenderSwitchDialog;
import com.solnevik.facialyoga.page.my.dialog.OnGenderSelectedListener;

public final class ProfileGenderSelectListener implements OnGenderSelectedListener {
    public final ProfileActivity activity;

    public ProfileGenderSelectListener(ProfileActivity activity) {
        this.activity = activity;
    }

    /** Saves the gender through ModifyUserInfo (type 2); the account refresh updates the row. */
    @Override
    public void onSelect(GenderSwitchDialog dialog, String gender) {
        activity.getViewModel().modiUserInfo(2, gender);
    }
}
