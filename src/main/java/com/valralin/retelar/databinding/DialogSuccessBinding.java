/*
 * Binds the dialog_success layout, exposing a close Button, a LottieAnimationView and a message
 * TextView under a LinearLayout root. inflate builds the tree and passes it to bind, and bind can
 * also wrap a tree that already exists. bind looks up btnClose, lottieSuccess and tvSuccessMessage
 * in that order, and the first one absent causes a NullPointerException naming its id. Only when
 * all three are found is the instance created, with final fields pointing into the tree getRoot
 * returns.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valralin.retelar.R;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these fields is set once, from the view bind found for the matching id, and refers to
   * a view inside rootView.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final TextView tvSuccessMessage;

  private DialogSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull LottieAnimationView lottieSuccess, @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lottieSuccess = lottieSuccess;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is set before each lookup, a break leaves it at the failing id. For example, if
    // lottieSuccess is absent, id stays R.id.lottieSuccess, and tvSuccessMessage is never looked
    // up.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lottieSuccess;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout then fails
      // on this cast with a ClassCastException.
      return new DialogSuccessBinding((LinearLayout) rootView, btnClose, lottieSuccess,
          tvSuccessMessage);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
