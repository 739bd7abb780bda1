/*
 * Holds the views of the dialog_pay_type layout under a RoundedFrameLayout root: two
 * CenterDrawableTextView buttons, two ConstraintLayout groups, two ImageViews and two CheckBoxes.
 * inflate produces the view tree and passes its root to bind. bind checks all eight ids in
 * declaration order and throws on the first absent one, so only a fully resolved tree reaches the
 * private constructor. rbAlipay and rbWechat are independent CheckBoxes here, and nothing in this
 * class ties their checked states together.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavik.fast.view.rounded.RoundedFrameLayout;
import com.solnevik.core.widget.CenterDrawableTextView;
import com.solnevik.facialyoga.R;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final CenterDrawableTextView btnCancel;

  @NonNull
  public final CenterDrawableTextView btnSure;

  @NonNull
  public final ConstraintLayout clWxContent;

  @NonNull
  public final ConstraintLayout clZfbContent;

  @NonNull
  public final ImageView ivAlIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as CheckBox, so the assignment in bind fails with ClassCastException if the view under
   * this id is some other type.
   */
  @NonNull
  public final CheckBox rbAlipay;

  @NonNull
  public final CheckBox rbWechat;

  private DialogPayTypeBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull CenterDrawableTextView btnCancel, @NonNull CenterDrawableTextView btnSure,
      @NonNull ConstraintLayout clWxContent, @NonNull ConstraintLayout clZfbContent,
      @NonNull ImageView ivAlIcon, @NonNull ImageView ivIcon, @NonNull CheckBox rbAlipay,
      @NonNull CheckBox rbWechat) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.clWxContent = clWxContent;
    this.clZfbContent = clZfbContent;
    this.ivAlIcon = ivAlIcon;
    this.ivIcon = ivIcon;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no LayoutParams come from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new root is added to parent as its last child through addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If clWxContent and ivIcon were both absent, the message would name clWxContent, because its
    // lookup runs third and ivIcon's sixth. The break leaves id at the first failure.
    missingId: {
      id = R.id.btnCancel;
      CenterDrawableTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      CenterDrawableTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.clWxContent;
      ConstraintLayout clWxContent = ViewBindings.findChildViewById(rootView, id);
      if (clWxContent == null) {
        break missingId;
      }

      id = R.id.clZfbContent;
      ConstraintLayout clZfbContent = ViewBindings.findChildViewById(rootView, id);
      if (clZfbContent == null) {
        break missingId;
      }

      id = R.id.ivAlIcon;
      ImageView ivAlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rbAlipay;
      CheckBox rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rbWechat;
      CheckBox rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      return new DialogPayTypeBinding((RoundedFrameLayout) rootView, btnCancel, btnSure,
          clWxContent, clZfbContent, ivAlIcon, ivIcon, rbAlipay, rbWechat);
    }
    // getResourceName gives the id in its full package:type/entry form, and that is what the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
