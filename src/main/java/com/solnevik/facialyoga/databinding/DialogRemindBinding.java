/*
 * Turns a dialog_remind view tree into one object holding typed, non-null references to its twelve
 * child views and its LinearLayout root. The inflate overloads build the tree and end in bind, and
 * bind can also take a root that is already inflated. bind looks up each id in a fixed order and
 * either builds the binding or throws, naming the first id it did not find.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.page.my.datepicker.DatePickerView;

/**
 * Holds the views of R.layout.dialog_remind: title, close arrow, description, the seven weekday
 * chips (Sunday first), the time picker and the save button.
 */
public final class DialogRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DatePickerView datePicker;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final TextView titleRemind;

    @NonNull
    public final TextView tvDesRemind;

    @NonNull
    public final TextView tvSun;

    @NonNull
    public final TextView tvMon;

    @NonNull
    public final TextView tvTues;

    @NonNull
    public final TextView tvWed;

    @NonNull
    public final TextView tvThur;

    @NonNull
    public final TextView tvFri;

    @NonNull
    public final TextView tvSat;

    @NonNull
    public final TextView tvSave;

    /**
     * Private, so only bind creates instances, and bind passes only views it has already checked
     * for null.
     */
    private DialogRemindBinding(@NonNull LinearLayout rootView, @NonNull DatePickerView datePicker, @NonNull ImageView imageArrow, @NonNull TextView titleRemind, @NonNull TextView tvDesRemind, @NonNull TextView tvSun, @NonNull TextView tvMon, @NonNull TextView tvTues, @NonNull TextView tvWed, @NonNull TextView tvThur, @NonNull TextView tvFri, @NonNull TextView tvSat, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.imageArrow = imageArrow;
        this.titleRemind = titleRemind;
        this.tvDesRemind = tvDesRemind;
        this.tvSun = tvSun;
        this.tvMon = tvMon;
        this.tvTues = tvTues;
        this.tvWed = tvWed;
        this.tvThur = tvThur;
        this.tvFri = tvFri;
        this.tvSat = tvSat;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater builds no layout params and the root's layout_ attributes
     * from the XML are dropped.
     */
    @NonNull
    public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, so the inflater returns the layout's
        // root rather than the parent; a given parent still shapes the root's layout params.
        // attachToParent set to true needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.dialog_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout or the cast below throws ClassCastException, and each id
     * must be found below it with the declared widget class.
     */
    @NonNull
    public static DialogRemindBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first view not found; the
        // label and the later String may share a name because Java keeps labels in their own
        // namespace.
        missingId: {
            id = R.id.date_picker;
            // The generic lookup casts to DatePickerView at this line, so a view of another class
            // under this id throws ClassCastException instead of breaking out.
            DatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.image_arrow;
            ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            id = R.id.title_remind;
            TextView titleRemind = ViewBindings.findChildViewById(rootView, id);
            if (titleRemind == null) {
                break missingId;
            }

            id = R.id.tv_des_remind;
            TextView tvDesRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvDesRemind == null) {
                break missingId;
            }

            id = R.id.tv_sun;
            TextView tvSun = ViewBindings.findChildViewById(rootView, id);
            if (tvSun == null) {
                break missingId;
            }

            id = R.id.tv_mon;
            TextView tvMon = ViewBindings.findChildViewById(rootView, id);
            if (tvMon == null) {
                break missingId;
            }

            id = R.id.tv_tues;
            TextView tvTues = ViewBindings.findChildViewById(rootView, id);
            if (tvTues == null) {
                break missingId;
            }

            id = R.id.tv_wed;
            TextView tvWed = ViewBindings.findChildViewById(rootView, id);
            if (tvWed == null) {
                break missingId;
            }

            id = R.id.tv_thur;
            TextView tvThur = ViewBindings.findChildViewById(rootView, id);
            if (tvThur == null) {
                break missingId;
            }

            id = R.id.tv_fri;
            TextView tvFri = ViewBindings.findChildViewById(rootView, id);
            if (tvFri == null) {
                break missingId;
            }

            id = R.id.tv_sat;
            TextView tvSat = ViewBindings.findChildViewById(rootView, id);
            if (tvSat == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            return new DialogRemindBinding((LinearLayout) rootView, datePicker, imageArrow, titleRemind, tvDesRemind, tvSun, tvMon, tvTues, tvWed, tvThur, tvFri, tvSat, tvSave);
        }
        // Example: with tv_mon and tv_save both absent, the search stops at tv_mon, the sixth
        // check, and getResourceName gives a name of the form package:id/tv_mon for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
