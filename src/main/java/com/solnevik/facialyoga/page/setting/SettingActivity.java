/*
 * Builds the settings screen: sets a shared container layout, titles it from the current
 * LanguageHolder strings, and commits a fresh SettingFragment into the container.
 */
package com.solnevik.facialyoga.page.setting;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solnevik.core.BaseActivity;
import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.language.LanguageHolder;

public final class SettingActivity extends BaseActivity {
    @Override
    public final void initView() {
        setContentView(R.layout.view_container);
        ((TextView) findViewById(R.id.tv)).setText(LanguageHolder.strings.settingTitle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new SettingFragment();
        fragment.setArguments(null);
        // replace drops any fragment already in the container, so calling initView again leaves
        // just one.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
}
