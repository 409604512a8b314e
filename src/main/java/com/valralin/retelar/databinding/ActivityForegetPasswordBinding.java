/*
 * Binds the views of the activity_foreget_password layout to typed public fields. inflate builds
 * the tree from the layout and passes its root to bind. bind finds the required children by id, in
 * order, below the root, casts the root to RelativeLayout for main, and creates the binding only
 * if every view is present. A missing view stops bind at once with a NullPointerException that
 * names it.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the only way to obtain an instance. All fields are final
 * and non-null once an instance exists.
 */
public final class ActivityForegetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText anumberct22;

  @NonNull
  public final Button btnLoginghgh;

  @NonNull
  public final TextInputLayout comformPassword;

  @NonNull
  public final TextInputEditText fonformPasswordTxt;

  /**
   * This is the root itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputEditText newPasswordText;

  @NonNull
  public final TextInputLayout oldPassword;

  @NonNull
  public final MaterialToolbar topAppBarChangePassword;

  /**
   * The constructor stores each argument as given. bind has already rejected null lookups before
   * calling it.
   */
  private ActivityForegetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText anumberct22, @NonNull Button btnLoginghgh,
      @NonNull TextInputLayout comformPassword, @NonNull TextInputEditText fonformPasswordTxt,
      @NonNull RelativeLayout main, @NonNull TextInputLayout newPassword,
      @NonNull TextInputEditText newPasswordText, @NonNull TextInputLayout oldPassword,
      @NonNull MaterialToolbar topAppBarChangePassword) {
    this.rootView = rootView;
    this.anumberct22 = anumberct22;
    this.btnLoginghgh = btnLoginghgh;
    this.comformPassword = comformPassword;
    this.fonformPasswordTxt = fonformPasswordTxt;
    this.main = main;
    this.newPassword = newPassword;
    this.newPasswordText = newPasswordText;
    this.oldPassword = oldPassword;
    this.topAppBarChangePassword = topAppBarChangePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForegetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and returned unattached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForegetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation; a non-null parent here only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_foreget_password, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForegetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from here skips the return and lands on the throw with id holding the failed id. For
    // example, if comform_password is missing, the third lookup breaks, the message names it, and
    // the ids after it are not searched.
    missingId: {
      id = R.id.anumberct22;
      TextInputEditText anumberct22 = ViewBindings.findChildViewById(rootView, id);
      if (anumberct22 == null) {
        break missingId;
      }

      id = R.id.btnLoginghgh;
      Button btnLoginghgh = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginghgh == null) {
        break missingId;
      }

      id = R.id.comform_password;
      TextInputLayout comformPassword = ViewBindings.findChildViewById(rootView, id);
      if (comformPassword == null) {
        break missingId;
      }

      id = R.id.fonform_password_txt;
      TextInputEditText fonformPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (fonformPasswordTxt == null) {
        break missingId;
      }

      // The cast runs after four lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only if those four succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.new_password;
      TextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_text;
      TextInputEditText newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputLayout oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.topAppBar_change_password;
      MaterialToolbar topAppBarChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarChangePassword == null) {
        break missingId;
      }

      // All eight lookups have succeeded when this line runs; the root is cast again to fill
      // rootView.
      return new ActivityForegetPasswordBinding((RelativeLayout) rootView, anumberct22,
          btnLoginghgh, comformPassword, fonformPasswordTxt, main, newPassword, newPasswordText,
          oldPassword, topAppBarChangePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
