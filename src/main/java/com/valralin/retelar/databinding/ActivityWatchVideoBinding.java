/*
 * Binds the activity_watch_video layout, a RelativeLayout root holding a MaterialToolbar and a
 * WebView. inflate builds the tree and hands it to bind. bind casts the root, then looks up
 * topAppBar_webview and webview in that order, and returns a binding only if both exist.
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

@SuppressWarnings("deprecation")
public final class ActivityWatchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id; bind sets it to the root, so main and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialToolbar topAppBarWebview;

  @NonNull
  public final WebView webview;

  private ActivityWatchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull MaterialToolbar topAppBarWebview,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.main = main;
    this.topAppBarWebview = topAppBarWebview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchVideoBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
    // even when both ids are present.
    RelativeLayout main = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.topAppBar_webview;
      MaterialToolbar topAppBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarWebview == null) {
        break missingId;
      }

      // Checked after the toolbar, so a layout missing both views reports topAppBar_webview, not
      // webview.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWatchVideoBinding((RelativeLayout) rootView, main, topAppBarWebview,
          webview);
    }
    // id holds whichever of the two lookups failed, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
