/*
 * Binds the lock_unlock layout: a LinearLayout root holding two TextViews and three more
 * LinearLayouts. inflate creates the tree from R.layout.lock_unlock and defers to bind. bind
 * resolves the five child IDs in a fixed order and throws on the first one absent; otherwise it
 * hands all five to the private constructor. Because construction happens only after every check
 * passes, code holding a LockUnlockBinding can use each field without a null check.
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

public final class LockUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView internetTxt;

  /**
   * lockLan, topMessageType and unlockLan are all LinearLayouts found by ID beneath the root. The
   * root itself is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout lockLan;

  @NonNull
  public final TextView smsTxt;

  @NonNull
  public final LinearLayout topMessageType;

  @NonNull
  public final LinearLayout unlockLan;

  private LockUnlockBinding(@NonNull LinearLayout rootView, @NonNull TextView internetTxt,
      @NonNull LinearLayout lockLan, @NonNull TextView smsTxt,
      @NonNull LinearLayout topMessageType, @NonNull LinearLayout unlockLan) {
    this.rootView = rootView;
    this.internetTxt = internetTxt;
    this.lockLan = lockLan;
    this.smsTxt = smsTxt;
    this.topMessageType = topMessageType;
    this.unlockLan = unlockLan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching stays off. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lock_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockUnlockBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the view that
    // failed. With internet_txt and lock_lan present but sms_txt absent, the message names
    // sms_txt.
    missingId: {
      id = R.id.internet_txt;
      TextView internetTxt = ViewBindings.findChildViewById(rootView, id);
      if (internetTxt == null) {
        break missingId;
      }

      id = R.id.lock_lan;
      LinearLayout lockLan = ViewBindings.findChildViewById(rootView, id);
      if (lockLan == null) {
        break missingId;
      }

      id = R.id.sms_txt;
      TextView smsTxt = ViewBindings.findChildViewById(rootView, id);
      if (smsTxt == null) {
        break missingId;
      }

      id = R.id.top_message_type;
      LinearLayout topMessageType = ViewBindings.findChildViewById(rootView, id);
      if (topMessageType == null) {
        break missingId;
      }

      id = R.id.unlock_lan;
      LinearLayout unlockLan = ViewBindings.findChildViewById(rootView, id);
      if (unlockLan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LockUnlockBinding((LinearLayout) rootView, internetTxt, lockLan, smsTxt,
          topMessageType, unlockLan);
    }
    // Only runs after a break, so id here always names an absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
