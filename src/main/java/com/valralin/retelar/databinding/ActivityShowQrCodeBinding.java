/*
 * Binds the activity_show_qr_code layout: a LinearLayout root with two ImageViews, a CardView and
 * three TextViews. inflate builds the tree and calls bind, which fetches each child by id in a
 * fixed order and hands them to the private constructor. Any missing id aborts with a
 * NullPointerException that names it.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;

@SuppressWarnings("deprecation")
public final class ActivityShowQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBottong;

  /**
   * Not found by id; bind sets it to the root, so main and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CardView myCard;

  @NonNull
  public final TextView myText;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView skipTextView;

  @NonNull
  public final TextView skipTextViewwww;

  private ActivityShowQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBottong,
      @NonNull LinearLayout main, @NonNull CardView myCard, @NonNull TextView myText,
      @NonNull ImageView qrImageView, @NonNull TextView skipTextView,
      @NonNull TextView skipTextViewwww) {
    this.rootView = rootView;
    this.backBottong = backBottong;
    this.main = main;
    this.myCard = myCard;
    this.myText = myText;
    this.qrImageView = qrImageView;
    this.skipTextView = skipTextView;
    this.skipTextViewwww = skipTextViewwww;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root. It is added to parent below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block with id set to the id just tried, so the message names the
    // first missing view.
    missingId: {
      id = R.id.back_bottong;
      ImageView backBottong = ViewBindings.findChildViewById(rootView, id);
      if (backBottong == null) {
        break missingId;
      }

      // The cast sits after the back_bottong lookup. A layout missing back_bottong reports that id
      // even if its root is not a LinearLayout. Otherwise a wrong root type throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.my_card;
      CardView myCard = ViewBindings.findChildViewById(rootView, id);
      if (myCard == null) {
        break missingId;
      }

      id = R.id.my_text;
      TextView myText = ViewBindings.findChildViewById(rootView, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      // skipTextView and skipTextViewwww are separate ids, each required; removing either from the
      // layout makes bind throw.
      id = R.id.skipTextViewwww;
      TextView skipTextViewwww = ViewBindings.findChildViewById(rootView, id);
      if (skipTextViewwww == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; main and the cast root are the same object.
      return new ActivityShowQrCodeBinding((LinearLayout) rootView, backBottong, main, myCard,
          myText, qrImageView, skipTextView, skipTextViewwww);
    }
    // Example: if back_bottong is found but my_card is not, id is still R.id.my_card here, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
