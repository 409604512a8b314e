/*
 * Binds the item_notice layout: a CardView root holding another CardView, two TextViews and a
 * WebView. inflate builds the tree and passes it to bind, which looks up the four child IDs in
 * order. bind returns a binding only when none of the four is null; otherwise it throws, naming
 * the first ID that failed.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under the root by R.id.make_read. It is held in its own field, apart from rootView,
   * even though both are CardViews.
   */
  @NonNull
  public final CardView makeRead;

  @NonNull
  public final TextView noticeDate;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Looked up by R.id.webview_idd. The field keeps that ID's spelling as it stands.
   */
  @NonNull
  public final WebView webviewIdd;

  private ItemNoticeBinding(@NonNull CardView rootView, @NonNull CardView makeRead,
      @NonNull TextView noticeDate, @NonNull TextView noticeTitle, @NonNull WebView webviewIdd) {
    this.rootView = rootView;
    this.makeRead = makeRead;
    this.noticeDate = noticeDate;
    this.noticeTitle = noticeTitle;
    this.webviewIdd = webviewIdd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is done by addView when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Checks run in the order make_read, notice_date, notice_title, webview_idd, and the first
    // null ends the search. For example, a layout without notice_title reports notice_title even
    // if webview_idd is also absent.
    missingId: {
      id = R.id.make_read;
      CardView makeRead = ViewBindings.findChildViewById(rootView, id);
      if (makeRead == null) {
        break missingId;
      }

      id = R.id.notice_date;
      TextView noticeDate = ViewBindings.findChildViewById(rootView, id);
      if (noticeDate == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.webview_idd;
      WebView webviewIdd = ViewBindings.findChildViewById(rootView, id);
      if (webviewIdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even though all four children
      // were found.
      return new ItemNoticeBinding((CardView) rootView, makeRead, noticeDate, noticeTitle,
          webviewIdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
