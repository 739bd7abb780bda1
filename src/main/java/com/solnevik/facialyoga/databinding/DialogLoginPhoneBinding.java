/*
 * Provides the EditTexts etCaptcha and etNum and the TextViews tvGetCaptcha and tvLogin from the
 * dialog_login_phone layout, under a ConstraintLayout root. A binding exists only once bind has
 * found all four ids, so code that holds one can use each field without null checks.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class DialogLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvLogin;

  private DialogLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCaptcha,
      @NonNull EditText etNum, @NonNull TextView tvGetCaptcha, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.etNum = etNum;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the value passed to bind equal
    // to the new root. Inflating with true would return parent instead, and bind would then look
    // up ids under the wrong view and cast the wrong root.
    View root = inflater.inflate(R.layout.dialog_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // etCaptcha is checked first, so a tree missing all four views reports etCaptcha.
    missingId: {
      id = R.id.etCaptcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.tvGetCaptcha;
      TextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup. A root of another type
      // still throws, but with ClassCastException rather than the missing-view
      // NullPointerException.
      return new DialogLoginPhoneBinding((ConstraintLayout) rootView, etCaptcha, etNum,
          tvGetCaptcha, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
