/*
 * Binds the activity_runing_key_control layout, a LinearLayout root holding a MaterialToolbar with
 * id topAppBar_frpAccount. inflate builds the tree and passes it to bind, which returns a binding
 * only if that toolbar is found.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("deprecation")
public final class ActivityRuningKeyControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind sets it to the root, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialToolbar topAppBarFrpAccount;

  private ActivityRuningKeyControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull MaterialToolbar topAppBarFrpAccount) {
    this.rootView = rootView;
    this.main = main;
    this.topAppBarFrpAccount = topAppBarFrpAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuningKeyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuningKeyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_runing_key_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuningKeyControlBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the toolbar check.
    LinearLayout main = (LinearLayout) rootView;

    int id;
    missingId: {
      // The toolbar is the only required lookup; if it is missing, the block is left and the throw
      // below names topAppBar_frpAccount.
      id = R.id.topAppBar_frpAccount;
      MaterialToolbar topAppBarFrpAccount = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarFrpAccount == null) {
        break missingId;
      }

      return new ActivityRuningKeyControlBinding((LinearLayout) rootView, main,
          topAppBarFrpAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
