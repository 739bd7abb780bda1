/*
 * Binds the dialog_common layout, whose LinearLayout root holds two CenterDrawableTextView
 * children, btnNegative and btnPositive, and two TextViews. inflate creates the tree and passes it
 * to bind. bind resolves the four ids in order, starting with btnNegative, and returns a binding
 * only when all four are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.solnevik.facialyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.CenterDrawableTextView;
import com.solnevik.facialyoga.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are declared as CenterDrawableTextView. A plain TextView under either id would
   * fail the implicit cast in bind rather than be treated as missing.
   */
  @NonNull
  public final CenterDrawableTextView btnNegative;

  @NonNull
  public final CenterDrawableTextView btnPositive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private DialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull CenterDrawableTextView btnNegative, @NonNull CenterDrawableTextView btnPositive,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, shapes the root's layout params but is not attached during inflation.
   * addView needs it to be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with btnNegative and btnPositive found but tvContent missing, id ends as
    // R.id.tvContent. The constructor call is then skipped, and the message carries that id's
    // resource name.
    missingId: {
      id = R.id.btnNegative;
      CenterDrawableTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CenterDrawableTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a LinearLayout.
      return new DialogCommonBinding((LinearLayout) rootView, btnNegative, btnPositive, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind and inflate unchanged. With attachToParent true, parent already
    // holds the new root at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
