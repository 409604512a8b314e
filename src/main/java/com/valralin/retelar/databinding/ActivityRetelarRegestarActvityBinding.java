/*
 * Binds the registration screen's layout to typed fields. inflate builds the view tree from
 * activity_retelar_regestar_actvity and passes its root to bind. bind looks up each of the
 * seventeen child views by id and hands them, with the ScrollView root, to the private
 * constructor. After that the object only holds references: getRoot returns the root, and the
 * public fields give direct access to the input fields, their layouts, the button and the two text
 * views.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is final and its constructor private, so instances come only from bind (directly or
 * through inflate), which has already checked that every field it passes in is non-null.
 */
public final class ActivityRetelarRegestarActvityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * Each TextInputEditText field has a TextInputLayout field with a similar suffix, but bind finds
   * every one by its own id, so an id change in the layout must be matched for both.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etDealerName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etRetailerName;

  @NonNull
  public final TextInputEditText etStoreName;

  @NonNull
  public final TextInputEditText etWhatsapp;

  @NonNull
  public final TextInputLayout layoutAddress;

  @NonNull
  public final TextInputLayout layoutDelerName;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutMobile;

  @NonNull
  public final TextInputLayout layoutRetailerName;

  @NonNull
  public final TextInputLayout layoutStoreName;

  @NonNull
  public final TextInputLayout layoutWhatsapp;

  @NonNull
  public final TextView tvGoToLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references and performs no checks; it relies on bind having rejected every null
   * lookup first.
   */
  private ActivityRetelarRegestarActvityBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRegister, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etDealerName, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etRetailerName,
      @NonNull TextInputEditText etStoreName, @NonNull TextInputEditText etWhatsapp,
      @NonNull TextInputLayout layoutAddress, @NonNull TextInputLayout layoutDelerName,
      @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutMobile,
      @NonNull TextInputLayout layoutRetailerName, @NonNull TextInputLayout layoutStoreName,
      @NonNull TextInputLayout layoutWhatsapp, @NonNull TextView tvGoToLogin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etAddress = etAddress;
    this.etDealerName = etDealerName;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etRetailerName = etRetailerName;
    this.etStoreName = etStoreName;
    this.etWhatsapp = etWhatsapp;
    this.layoutAddress = layoutAddress;
    this.layoutDelerName = layoutDelerName;
    this.layoutEmail = layoutEmail;
    this.layoutMobile = layoutMobile;
    this.layoutRetailerName = layoutRetailerName;
    this.layoutStoreName = layoutStoreName;
    this.layoutWhatsapp = layoutWhatsapp;
    this.tvGoToLogin = tvGoToLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params from the XML are not applied and nothing is
   * attached; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityRetelarRegestarActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it.
   */
  @NonNull
  public static ActivityRetelarRegestarActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams; the root stays detached
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_retelar_regestar_actvity, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater keeps root as the view passed to bind; with
      // attachToRoot true the inflater would return parent instead.
      parent.addView(root);
    }
    // bind throws if any expected id is absent, so with attachToParent true the exception comes
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree containing these ids, not only one from inflate, but rootView must be a
   * ScrollView or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityRetelarRegestarActvityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps out of this labeled block to the throw. id always holds the id just
    // tried, so the error names the first missing view in the order below.
    missingId: {
      // Lookups run in a fixed order. If both etEmail and layoutMobile are missing, only etEmail
      // is reported, because the block is left at the first null.
      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etDealerName;
      TextInputEditText etDealerName = ViewBindings.findChildViewById(rootView, id);
      if (etDealerName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRetailerName;
      TextInputEditText etRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerName == null) {
        break missingId;
      }

      id = R.id.etStoreName;
      TextInputEditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.etWhatsapp;
      TextInputEditText etWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsapp == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      TextInputLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutDelerName;
      TextInputLayout layoutDelerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelerName == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutMobile;
      TextInputLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layoutRetailerName;
      TextInputLayout layoutRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetailerName == null) {
        break missingId;
      }

      id = R.id.layoutStoreName;
      TextInputLayout layoutStoreName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreName == null) {
        break missingId;
      }

      id = R.id.layoutWhatsapp;
      TextInputLayout layoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvGoToLogin;
      TextView tvGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups are non-null. The root cast comes last, so a
      // missing id is reported before a wrong root type.
      return new ActivityRetelarRegestarActvityBinding((ScrollView) rootView, btnRegister,
          etAddress, etDealerName, etEmail, etMobile, etRetailerName, etStoreName, etWhatsapp,
          layoutAddress, layoutDelerName, layoutEmail, layoutMobile, layoutRetailerName,
          layoutStoreName, layoutWhatsapp, tvGoToLogin, tvTitle);
    }
    // Turns the int id into its resource name in package:type/entry form, for example ending in
    // id/tvTitle when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding is reported as a NullPointerException carrying
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
