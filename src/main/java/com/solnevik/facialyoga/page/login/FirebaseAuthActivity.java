/*
 * Empty activity that inherits all of its behaviour from BaseActivity.
 */
package com.solnevik.facialyoga.page.login;

import com.solnevik.core.BaseActivity;

public final class FirebaseAuthActivity extends BaseActivity {

}
