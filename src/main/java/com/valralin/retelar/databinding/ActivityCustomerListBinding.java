/*
 * Binds the activity_customer_list layout, whose root must be a RelativeLayout and which holds one
 * required child, topAppBar. inflate builds the tree and calls bind; bind casts the root, finds
 * topAppBar below it, and builds the binding, or throws if the toolbar is absent.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.main = main;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root; attaching is done by addView,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout main = (RelativeLayout) rootView;

    // main is cast before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before topAppBar is searched.
    int id;
    missingId: {
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new ActivityCustomerListBinding((RelativeLayout) rootView, main, topAppBar);
    }
    // The thrown message carries the resource name of topAppBar, the only id that can be missing
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
