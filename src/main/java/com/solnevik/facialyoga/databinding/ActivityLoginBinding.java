/*
 * Binds the activity_login layout and holds its root and twelve required child views as public
 * final fields. Both inflate methods end in bind, which looks up each child id below the root in
 * field order. It builds the object only when all twelve are present; otherwise it throws with the
 * resource name of the first missing id. The fields mix plain TextViews with two
 * AppCompatTextViews and a StateBarLayout. bind's lookups assign into those exact types, so each
 * view in the layout must be of a matching class, or the assignment throws ClassCastException.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.facialyoga.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPhoneLogin;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout ctlProtocol;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final StateBarLayout stateBar;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvQqLogin;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final AppCompatTextView tvWxLogin;

  /**
   * Private, so every instance passes bind's null checks first; the arguments follow bind's lookup
   * order.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPhoneLogin,
      @NonNull LinearLayout content, @NonNull LinearLayout ctlProtocol, @NonNull ImageView ivCheck,
      @NonNull ImageView ivLogo, @NonNull StateBarLayout stateBar, @NonNull ImageView stateBarBack,
      @NonNull TextView tvProtocol, @NonNull AppCompatTextView tvQqLogin, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull AppCompatTextView tvWxLogin) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.content = content;
    this.ctlProtocol = ctlProtocol;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.stateBar = stateBar;
    this.stateBarBack = stateBarBack;
    this.tvProtocol = tvProtocol;
    this.tvQqLogin = tvQqLogin;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout attributes are not applied until it is added to some parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. false keeps the returned
    // view as the layout's top view rather than the parent, which bind needs, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early with its id kept for the error message.
    int id;
    // The block ends in a return, so control leaves it early only through a break, which skips
    // straight to the error below.
    missingId: {
      id = R.id.btn_phone_login;
      TextView btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctl_protocol;
      LinearLayout ctlProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ctlProtocol == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // stateBar and stateBarBack are looked up separately below the root, so stateBarBack is
      // found wherever it sits in the tree, inside stateBar or not.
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

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_qq_login;
      AppCompatTextView tvQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQqLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      AppCompatTextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnPhoneLogin, content,
          ctlProtocol, ivCheck, ivLogo, stateBar, stateBarBack, tvProtocol, tvQqLogin, tvTips1,
          tvTips2, tvWxLogin);
    }
    // For example, if tv_qq_login is absent, id still holds its value from the assignment before
    // that lookup, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
