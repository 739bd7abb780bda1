/*
 * Binds the activity_login_phone layout and holds its root and fourteen required child views,
 * among them an EditText, a VerificationCodeInput and two ConstraintLayouts below the root.
 * inflate builds the tree and hands it to bind, and bind can also take a tree built elsewhere.
 * bind finds each child by id in field order and builds the object only when every lookup is
 * non-null. Otherwise it throws with the name of the first missing id. The object keeps no other
 * state, and its view references never change.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.widget.VerificationCodeInput;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot; it must be a ConstraintLayout, which bind enforces
   * with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNoLogin;

  /**
   * Found by bind below the root, so this is a second ConstraintLayout inside the root one, as is
   * clInputCode.
   */
  @NonNull
  public final ConstraintLayout clGetCode;

  @NonNull
  public final ConstraintLayout clInputCode;

  /**
   * bind assigns the lookup into this type, so the view with the et_code id must be a
   * VerificationCodeInput or a subclass of it.
   */
  @NonNull
  public final VerificationCodeInput etCode;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final StateBarLayout stateBar;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvRestat;

  /**
   * Private, so callers cannot skip bind's checks; the parameter order matches the lookups.
   */
  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNoLogin, @NonNull ConstraintLayout clGetCode,
      @NonNull ConstraintLayout clInputCode, @NonNull VerificationCodeInput etCode,
      @NonNull EditText etNum, @NonNull ImageView ivLogo, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPhone, @NonNull StateBarLayout stateBar,
      @NonNull ImageView stateBarBack, @NonNull TextView tvGetCaptcha, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginTips, @NonNull TextView tvRestat) {
    this.rootView = rootView;
    this.btnNoLogin = btnNoLogin;
    this.clGetCode = clGetCode;
    this.clInputCode = clInputCode;
    this.etCode = etCode;
    this.etNum = etNum;
    this.ivLogo = ivLogo;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.stateBar = stateBar;
    this.stateBarBack = stateBarBack;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvLogin = tvLogin;
    this.tvLoginTips = tvLoginTips;
    this.tvRestat = tvRestat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes wait until it is
   * added to a parent.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below so that root stays the
    // layout's top view, as bind expects.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early with its id kept for the error message.
    int id;
    // The block ends in a return, so only a break reaches the error code after it.
    missingId: {
      id = R.id.btn_no_login;
      TextView btnNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLogin == null) {
        break missingId;
      }

      id = R.id.cl_get_code;
      ConstraintLayout clGetCode = ViewBindings.findChildViewById(rootView, id);
      if (clGetCode == null) {
        break missingId;
      }

      id = R.id.cl_input_code;
      ConstraintLayout clInputCode = ViewBindings.findChildViewById(rootView, id);
      if (clInputCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      // A view with this id that is not a VerificationCodeInput makes this assignment throw
      // ClassCastException rather than take the null branch.
      VerificationCodeInput etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_num;
      // Likewise, et_num must be an EditText or a subclass for this assignment to succeed.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBarLayout stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha;
      TextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_restat;
      TextView tvRestat = ViewBindings.findChildViewById(rootView, id);
      if (tvRestat == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, btnNoLogin, clGetCode,
          clInputCode, etCode, etNum, ivLogo, llCode, llPhone, stateBar, stateBarBack, tvGetCaptcha,
          tvLogin, tvLoginTips, tvRestat);
    }
    // For example, if every view through tv_login is found but tv_login_tips is not, id holds the
    // tv_login_tips id here, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
