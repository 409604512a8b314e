/*
 * Gives typed access to the views of the activity_notice layout, whose LinearLayout root contains
 * a toolbar, a RecyclerView and a TextView. Both inflate methods route through bind. bind returns
 * an instance only when all three children are found; otherwise it throws a NullPointerException
 * that names the missing ID.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialToolbar noticeDiglog;

  @NonNull
  public final RecyclerView recyclerNotice;

  @NonNull
  public final TextView tvNotFound;

  /**
   * bind passes the same LinearLayout as both rootView and main.
   */
  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull MaterialToolbar noticeDiglog, @NonNull RecyclerView recyclerNotice,
      @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.main = main;
    this.noticeDiglog = noticeDiglog;
    this.recyclerNotice = recyclerNotice;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching happens in the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.notice_diglog;
      MaterialToolbar noticeDiglog = ViewBindings.findChildViewById(rootView, id);
      if (noticeDiglog == null) {
        break missingId;
      }

      id = R.id.recyclerNotice;
      // Lookups run in the order toolbar, list, text, and the first one that fails ends the block.
      RecyclerView recyclerNotice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotice == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((LinearLayout) rootView, main, noticeDiglog, recyclerNotice,
          tvNotFound);
    }
    // id holds the ID whose lookup failed. If the toolbar is found but recyclerNotice is not, the
    // message names recyclerNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
