/*
 * Binds the activity_agreement_tap layout: a RelativeLayout root holding a floating action button,
 * a toolbar and a WebView. inflate builds the view tree and passes the root to bind. bind finds
 * each child by id and either returns an instance or throws a NullPointerException naming the
 * first missing id.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAgreementTapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton dfdgdgdfg;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialToolbar topAppBarAgreement;

  @NonNull
  public final WebView webvidwee;

  /**
   * Private, so only bind creates instances, and only after each child has been found.
   */
  private ActivityAgreementTapBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton dfdgdgdfg, @NonNull RelativeLayout main,
      @NonNull MaterialToolbar topAppBarAgreement, @NonNull WebView webvidwee) {
    this.rootView = rootView;
    this.dfdgdgdfg = dfdgdgdfg;
    this.main = main;
    this.topAppBarAgreement = topAppBarAgreement;
    this.webvidwee = webvidwee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachment is requested, it is done by hand
    // below, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_agreement_tap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementTapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each lookup so the throw after the block can name the one that failed.
    missingId: {
      id = R.id.dfdgdgdfg;
      FloatingActionButton dfdgdgdfg = ViewBindings.findChildViewById(rootView, id);
      if (dfdgdgdfg == null) {
        break missingId;
      }

      // The root is used directly as main. A root that is not a RelativeLayout fails here with
      // ClassCastException, after dfdgdgdfg has already been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.topAppBar_Agreement;
      MaterialToolbar topAppBarAgreement = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarAgreement == null) {
        break missingId;
      }

      id = R.id.webvidwee;
      WebView webvidwee = ViewBindings.findChildViewById(rootView, id);
      if (webvidwee == null) {
        break missingId;
      }

      return new ActivityAgreementTapBinding((RelativeLayout) rootView, dfdgdgdfg, main,
          topAppBarAgreement, webvidwee);
    }
    // Reached only through a break; for a missing WebView, the message ends in id/webvidwee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
