/*
 * Binds the mpin_dialog layout: a CardView root holding a TextInputEditText, an ImageView, a
 * TextView, a TextInputLayout and a MaterialButton. inflate creates the tree and passes it to
 * bind, which resolves the five child IDs in order. bind builds the binding only when all five are
 * present; otherwise it throws with the name of the first absent ID.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MpinDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by R.id.anumberct22; the field keeps that ID's spelling. It is a separate object
   * from the number field, which is typed TextInputLayout.
   */
  @NonNull
  public final TextInputEditText anumberct22;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView hedderTxt;

  /**
   * Found at R.id.number. Its type is TextInputLayout, a container type and not an EditText.
   */
  @NonNull
  public final TextInputLayout number;

  @NonNull
  public final MaterialButton sendRequst;

  private MpinDialogBinding(@NonNull CardView rootView, @NonNull TextInputEditText anumberct22,
      @NonNull ImageView cancelImg, @NonNull TextView hedderTxt, @NonNull TextInputLayout number,
      @NonNull MaterialButton sendRequst) {
    this.rootView = rootView;
    this.anumberct22 = anumberct22;
    this.cancelImg = cancelImg;
    this.hedderTxt = hedderTxt;
    this.number = number;
    this.sendRequst = sendRequst;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MpinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when requested, goes through addView and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.mpin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpinDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Checks run anumberct22, cancel_img, hedder_txt, number, send_requst, and the first null
    // stops the block. For example, a layout missing both cancel_img and send_requst reports only
    // cancel_img.
    missingId: {
      id = R.id.anumberct22;
      TextInputEditText anumberct22 = ViewBindings.findChildViewById(rootView, id);
      if (anumberct22 == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.hedder_txt;
      TextView hedderTxt = ViewBindings.findChildViewById(rootView, id);
      if (hedderTxt == null) {
        break missingId;
      }

      id = R.id.number;
      TextInputLayout number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.send_requst;
      MaterialButton sendRequst = ViewBindings.findChildViewById(rootView, id);
      if (sendRequst == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new MpinDialogBinding((CardView) rootView, anumberct22, cancelImg, hedderTxt, number,
          sendRequst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
