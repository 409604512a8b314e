/*
 * Gives typed access to surrenderButton, the single required view of the app_surrender layout,
 * whose root must be a LinearLayout. inflate builds the layout and hands its root to bind, and
 * bind either returns the binding or throws NullPointerException naming the missing ID.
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

public final class AppSurrenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout surrenderButton;

  private AppSurrenderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout surrenderButton) {
    this.rootView = rootView;
    this.surrenderButton = surrenderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSurrenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSurrenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the app_surrender root that bind needs, and
    // attaches it by hand afterwards.
    View root = inflater.inflate(R.layout.app_surrender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSurrenderBinding bind(@NonNull View rootView) {
    int id = R.id.surrender_button;
    LinearLayout surrenderButton = ViewBindings.findChildViewById(rootView, id);
    // With one required view, no labeled block is needed: a missing button throws at once with a
    // message ending in com.valralin.retelar:id/surrender_button.
    if (surrenderButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppSurrenderBinding((LinearLayout) rootView, surrenderButton);
  }
}
