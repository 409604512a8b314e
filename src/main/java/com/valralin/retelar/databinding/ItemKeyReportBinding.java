/*
 * Binds the item_key_report layout: a LinearLayout root holding five TextViews. inflate creates
 * the tree and delegates to bind, which checks the five IDs in a fixed order. bind builds the
 * binding only when all five are found, so the public fields are never null on a returned
 * instance. A caller that already holds such a tree can call bind on it directly.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;

public final class ItemKeyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled in bind from R.id.Transiction_typeTextView. If either that ID or this field is renamed,
   * the lookup and the constructor call in bind must change with it.
   */
  @NonNull
  public final TextView TransictionTypeTextView;

  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final TextView keyTypeTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemKeyReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TransictionTypeTextView, @NonNull TextView keyTextView,
      @NonNull TextView keyTypeTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.TransictionTypeTextView = TransictionTypeTextView;
    this.keyTextView = keyTextView;
    this.keyTypeTextView = keyTypeTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, never to attach. Attaching, when asked for,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_key_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyReportBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // The first null lookup breaks out with id still set to that view's ID. For example, if only
    // keyTextView is absent, the message names R.id.keyTextView, and the three IDs after it are
    // never checked.
    missingId: {
      id = R.id.Transiction_typeTextView;
      TextView TransictionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (TransictionTypeTextView == null) {
        break missingId;
      }

      id = R.id.keyTextView;
      TextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.key_typeTextView;
      TextView keyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTypeTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though all five
      // children were found.
      return new ItemKeyReportBinding((LinearLayout) rootView, TransictionTypeTextView,
          keyTextView, keyTypeTextView, timeTextView, titleTextView);
    }
    // Runs only after a break. The NullPointerException carries the resource name of the first
    // absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
