/*
 * Binds the five PickerView wheels of a merge layout, whose children have no root of their own.
 * Unlike a normal layout, there is no inflate without a parent and no attach flag: inflate always
 * adds the children to the parent and binds that parent. getRoot therefore returns the caller's
 * own view group.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.page.my.datepicker.PickerView;

/**
 * Holds the five wheels of R.layout.layout_date_pick, a merge layout: inflate adds them to the
 * given parent (DatePickerView), which then serves as the root.
 */
public final class LayoutDatePickBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PickerView pvDay;

    @NonNull
    public final PickerView pvHour;

    @NonNull
    public final PickerView pvMinute;

    @NonNull
    public final PickerView pvMonth;

    @NonNull
    public final PickerView pvYear;

    private LayoutDatePickBinding(@NonNull View rootView, @NonNull PickerView pvDay,
            @NonNull PickerView pvHour, @NonNull PickerView pvMinute, @NonNull PickerView pvMonth,
            @NonNull PickerView pvYear) {
        this.rootView = rootView;
        this.pvDay = pvDay;
        this.pvHour = pvHour;
        this.pvMinute = pvMinute;
        this.pvMonth = pvMonth;
        this.pvYear = pvYear;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDatePickBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at runtime. A merge layout cannot be inflated
        // without a parent, so the method fails here with "parent" before reaching the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, which a merge layout needs. Its
        // return value is the parent itself, so it is ignored and the parent is bound instead.
        inflater.inflate(R.layout.layout_date_pick, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutDatePickBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order day, hour, minute, month, year, and id is updated before each.
        // A missing wheel is therefore reported by its own resource name.
        missingId: {
            id = R.id.pv_day;
            PickerView pvDay = ViewBindings.findChildViewById(rootView, id);
            if (pvDay == null) {
                break missingId;
            }

            id = R.id.pv_hour;
            PickerView pvHour = ViewBindings.findChildViewById(rootView, id);
            if (pvHour == null) {
                break missingId;
            }

            id = R.id.pv_minute;
            PickerView pvMinute = ViewBindings.findChildViewById(rootView, id);
            if (pvMinute == null) {
                break missingId;
            }

            id = R.id.pv_month;
            PickerView pvMonth = ViewBindings.findChildViewById(rootView, id);
            if (pvMonth == null) {
                break missingId;
            }

            id = R.id.pv_year;
            PickerView pvYear = ViewBindings.findChildViewById(rootView, id);
            if (pvYear == null) {
                break missingId;
            }

            // rootView is kept as a plain View without a cast, so any view works as long as the
            // five wheels are beneath it.
            return new LayoutDatePickBinding(rootView, pvDay, pvHour, pvMinute, pvMonth, pvYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
