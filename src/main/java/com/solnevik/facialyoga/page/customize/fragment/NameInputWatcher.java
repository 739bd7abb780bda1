/*
 * Watches the name field of the name step and, after each edit, enables and selects the next
 * button only when the text is non-empty. It also shows a toast once the length reaches the
 * configured name limit. The toast text comes from the current language pack, or the built-in text
 * if the pack has none, with {number} replaced by that limit.
 */
package com.solnevik.facialyoga.page.customize.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSONObject;
import com.solnevik.facialyoga.databinding.FragmentStepNameBinding;
import com.solnevik.facialyoga.language.LanguageHolder;
import com.solnevik.facialyoga.language.LanguageStrings;
import com.solnevik.facialyoga.utils.preference.AppPreferences;

import kotlin.text.StringsKt;

import app.util.AppHelper;

public  final class NameInputWatcher implements TextWatcher {
    /**
     * Binding of the name step whose next button is updated on every edit.
     */
    public final FragmentStepNameBinding binding;


    public NameInputWatcher(FragmentStepNameBinding binding) {
        this.binding = binding;
    }


    /**
     * Only afterTextChanged reacts to edits; this callback and onTextChanged are required by
     * TextWatcher and do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public void afterTextChanged(Editable editable) {
        String currentTex = String.valueOf(editable);
        FragmentStepNameBinding stepNameBinding = this.binding;
        stepNameBinding.btnNext.setEnabled(currentTex.length() > 0);
        stepNameBinding.btnNext.setSelected(currentTex.length() > 0);
        // Fires at the limit itself, not only past it: with a limit of 12, the 12th character
        // already shows the toast, and every later edit that leaves 12 or more characters shows it
        // again.
        if (currentTex.length() >= AppPreferences.getCustomizeNameLimit()) {
            LanguageStrings strings = LanguageHolder.strings;
            // The limit is read again and turned into text so it can replace the {number}
            // placeholder.
            String limit = String.valueOf(AppPreferences.getCustomizeNameLimit());
            JSONObject json = strings.json;
            String text;
            // A missing language JSON leaves text null, and the built-in message is used instead.
            if (json != null) {
                text = json.getString("customize_toast_name_limit");
            } else {
                text = null;
            }
            // Falls back to the built-in text when the language pack has no entry.
            AppHelper.showToast(StringsKt.replace(text == null ? "Maximum {number} characters" : text, "{number}", limit, false));
        }
    }
}
