/*
 * Wraps the prossing_upload layout and exposes no child fields; the binding keeps just the
 * LinearLayout root. inflate builds the tree, bind casts it, and getRoot returns it.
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

public final class ProssingUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProssingUploadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProssingUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProssingUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prossing_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProssingUploadBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime. This check fails fast with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing under the root is looked up, so a non-LinearLayout root is the only other way this
    // fails, with ClassCastException.
    return new ProssingUploadBinding((LinearLayout) rootView);
  }
}
