/*
 * Wraps the dialog_loger_regester layout and exposes only its LinearLayout root; inflate creates
 * the tree, and bind validates and casts the root without looking up any children.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valralin.retelar.R;

public final class DialogLogerRegesterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLogerRegesterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogerRegesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogerRegesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; if attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_loger_regester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogerRegesterBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so this check turns a null root into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child views to find, binding cannot fail on ids; it fails only on a null root or a
    // root that is not a LinearLayout, which makes this cast throw.
    return new DialogLogerRegesterBinding((LinearLayout) rootView);
  }
}
