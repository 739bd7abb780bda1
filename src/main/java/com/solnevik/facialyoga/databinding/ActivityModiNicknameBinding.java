/*
 * Binds the activity_modi_nickname layout under a LinearLayout root: an editable nickname field, a
 * submit TextView, and an included status bar layout. Instead of a raw view, the status bar is
 * exposed through its own LayoutStatusbarBinding. bind checks et_nick, include and tv_submit in
 * that order, building the nested binding as soon as the include is found.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.facialyoga.R;

public final class ActivityModiNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNick;

  /**
   * A nested binding rather than a view; its own children are reached through this object.
   */
  @NonNull
  public final LayoutStatusbarBinding include;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind creates instances, after all three lookups have succeeded.
   */
  private ActivityModiNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNick, @NonNull LayoutStatusbarBinding include,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.include = include;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModiNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModiNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_modi_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModiNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_nick;
      AppCompatEditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      // The include is first found as a plain View so a missing include is reported by its own ID
      // before any nested binding is attempted.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before tv_submit is looked up, so anything thrown by this call surfaces ahead of a
      // missing tv_submit.
      LayoutStatusbarBinding includeBinding = LayoutStatusbarBinding.bind(include);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose top element is a LinearLayout.
      return new ActivityModiNicknameBinding((LinearLayout) rootView, etNick, includeBinding,
          tvSubmit);
    }
    // The id variable still holds the ID that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
