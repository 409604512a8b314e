/*
 * Gives typed access to the views of the activity_profile layout. These are a toolbar, a material
 * button, a floating action button, eight text input layouts, seven text input edit texts, one
 * auto-complete text view, two image views, two text views and the RelativeLayout root. Both
 * inflate methods end in bind, which can also bind a view inflated elsewhere. bind resolves the
 * children one by one in a fixed order and builds an instance only after all twenty-three lookups
 * succeed. The first missing child ends the search and is reported by name in a
 * NullPointerException.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnffgvfdgfd;

  @NonNull
  public final TextInputEditText etInputAddress;

  @NonNull
  public final TextInputEditText etInputEmailAddress;

  @NonNull
  public final TextInputEditText etInputMobileNumber;

  @NonNull
  public final TextInputEditText etInputRetailerName;

  /**
   * Unlike the other etInput fields, this is an AutoCompleteTextView. The view with this ID must
   * be of that type, or bind fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etInputState;

  @NonNull
  public final TextInputEditText etInputStoreName;

  @NonNull
  public final TextInputEditText etInputWhatsappNumber;

  @NonNull
  public final TextInputEditText etInputdistick;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextInputLayout layoutInputAddress;

  @NonNull
  public final TextInputLayout layoutInputEmailAddress;

  @NonNull
  public final TextInputLayout layoutInputMobileNumber;

  @NonNull
  public final TextInputLayout layoutInputRetailerName;

  @NonNull
  public final TextInputLayout layoutInputStoreName;

  @NonNull
  public final TextInputLayout layoutInputWhatsappNumber;

  @NonNull
  public final TextInputLayout layoutInputdistick;

  @NonNull
  public final TextInputLayout layoutInputstate;

  /**
   * Not looked up: bind casts the root, so main can never be missing, only of the wrong type.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView signeture;

  @NonNull
  public final TextView signutureTxt;

  @NonNull
  public final MaterialToolbar topAppBarAccountDetails;

  @NonNull
  public final TextView uploadPhotoTxt;

  /**
   * Private and called only from bind. Many parameters share a type, so swapping two arguments
   * would still compile; the order in bind's return must match this list.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnffgvfdgfd, @NonNull TextInputEditText etInputAddress,
      @NonNull TextInputEditText etInputEmailAddress, @NonNull TextInputEditText etInputMobileNumber,
      @NonNull TextInputEditText etInputRetailerName, @NonNull AutoCompleteTextView etInputState,
      @NonNull TextInputEditText etInputStoreName,
      @NonNull TextInputEditText etInputWhatsappNumber, @NonNull TextInputEditText etInputdistick,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull TextInputLayout layoutInputAddress, @NonNull TextInputLayout layoutInputEmailAddress,
      @NonNull TextInputLayout layoutInputMobileNumber,
      @NonNull TextInputLayout layoutInputRetailerName, @NonNull TextInputLayout layoutInputStoreName,
      @NonNull TextInputLayout layoutInputWhatsappNumber, @NonNull TextInputLayout layoutInputdistick,
      @NonNull TextInputLayout layoutInputstate, @NonNull RelativeLayout main,
      @NonNull ImageView photo, @NonNull ImageView signeture, @NonNull TextView signutureTxt,
      @NonNull MaterialToolbar topAppBarAccountDetails, @NonNull TextView uploadPhotoTxt) {
    // Assignments only. The constructor checks nothing and relies on bind having already rejected
    // missing views.
    this.rootView = rootView;
    this.btnffgvfdgfd = btnffgvfdgfd;
    this.etInputAddress = etInputAddress;
    this.etInputEmailAddress = etInputEmailAddress;
    this.etInputMobileNumber = etInputMobileNumber;
    this.etInputRetailerName = etInputRetailerName;
    this.etInputState = etInputState;
    this.etInputStoreName = etInputStoreName;
    this.etInputWhatsappNumber = etInputWhatsappNumber;
    this.etInputdistick = etInputdistick;
    this.floatingActionButton = floatingActionButton;
    this.layoutInputAddress = layoutInputAddress;
    this.layoutInputEmailAddress = layoutInputEmailAddress;
    this.layoutInputMobileNumber = layoutInputMobileNumber;
    this.layoutInputRetailerName = layoutInputRetailerName;
    this.layoutInputStoreName = layoutInputStoreName;
    this.layoutInputWhatsappNumber = layoutInputWhatsappNumber;
    this.layoutInputdistick = layoutInputdistick;
    this.layoutInputstate = layoutInputstate;
    this.main = main;
    this.photo = photo;
    this.signeture = signeture;
    this.signutureTxt = signutureTxt;
    this.topAppBarAccountDetails = topAppBarAccountDetails;
    this.uploadPhotoTxt = uploadPhotoTxt;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the root as a RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no container to turn them into
   * layout parameters, and the view is left unattached.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added only once, by addView. parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be reported by name.
    int id;
    // Each break leaves this block and skips the return, landing on the name lookup after it. The
    // block completes only by returning a full instance.
    missingId: {
      id = R.id.btnffgvfdgfd;
      MaterialButton btnffgvfdgfd = ViewBindings.findChildViewById(rootView, id);
      if (btnffgvfdgfd == null) {
        break missingId;
      }

      id = R.id.etInputAddress;
      TextInputEditText etInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddress == null) {
        break missingId;
      }

      id = R.id.etInputEmailAddress;
      TextInputEditText etInputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmailAddress == null) {
        break missingId;
      }

      id = R.id.etInputMobileNumber;
      TextInputEditText etInputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputMobileNumber == null) {
        break missingId;
      }

      id = R.id.etInputRetailerName;
      TextInputEditText etInputRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (etInputRetailerName == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to the declared type on assignment. A view with
      // this ID of another type therefore throws ClassCastException rather than the missing-view
      // error.
      id = R.id.etInputState;
      AutoCompleteTextView etInputState = ViewBindings.findChildViewById(rootView, id);
      if (etInputState == null) {
        break missingId;
      }

      id = R.id.etInputStoreName;
      TextInputEditText etInputStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etInputStoreName == null) {
        break missingId;
      }

      id = R.id.etInputWhatsappNumber;
      TextInputEditText etInputWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.etInputdistick;
      TextInputEditText etInputdistick = ViewBindings.findChildViewById(rootView, id);
      if (etInputdistick == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The eight TextInputLayout lookups come after all edit-text lookups. A layout missing both
      // an edit text and a text input layout therefore reports the edit text.
      id = R.id.layoutInputAddress;
      TextInputLayout layoutInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputAddress == null) {
        break missingId;
      }

      id = R.id.layoutInputEmailAddress;
      TextInputLayout layoutInputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputEmailAddress == null) {
        break missingId;
      }

      id = R.id.layoutInputMobileNumber;
      TextInputLayout layoutInputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputMobileNumber == null) {
        break missingId;
      }

      id = R.id.layoutInputRetailerName;
      TextInputLayout layoutInputRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputRetailerName == null) {
        break missingId;
      }

      id = R.id.layoutInputStoreName;
      TextInputLayout layoutInputStoreName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputStoreName == null) {
        break missingId;
      }

      id = R.id.layoutInputWhatsappNumber;
      TextInputLayout layoutInputWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.layoutInputdistick;
      TextInputLayout layoutInputdistick = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputdistick == null) {
        break missingId;
      }

      id = R.id.layoutInputstate;
      TextInputLayout layoutInputstate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputstate == null) {
        break missingId;
      }

      // The root is cast only after eighteen lookups. With a non-RelativeLayout root, a missing
      // earlier child still yields the NullPointerException; only when all eighteen succeed does
      // this cast throw ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      // The remaining lookups follow the main cast, and any failure here still reports its own ID
      // through the same break.
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.signeture;
      ImageView signeture = ViewBindings.findChildViewById(rootView, id);
      if (signeture == null) {
        break missingId;
      }

      id = R.id.signuture_txt;
      TextView signutureTxt = ViewBindings.findChildViewById(rootView, id);
      if (signutureTxt == null) {
        break missingId;
      }

      id = R.id.topAppBar_account_details;
      MaterialToolbar topAppBarAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarAccountDetails == null) {
        break missingId;
      }

      id = R.id.upload_photo_txt;
      TextView uploadPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoTxt == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside main, so both fields hold the same object.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnffgvfdgfd, etInputAddress,
          etInputEmailAddress, etInputMobileNumber, etInputRetailerName, etInputState,
          etInputStoreName, etInputWhatsappNumber, etInputdistick, floatingActionButton,
          layoutInputAddress, layoutInputEmailAddress, layoutInputMobileNumber, layoutInputRetailerName,
          layoutInputStoreName, layoutInputWhatsappNumber, layoutInputdistick, layoutInputstate, main,
          photo, signeture, signutureTxt, topAppBarAccountDetails, uploadPhotoTxt);
    }
    // id names the first child not found. If btnffgvfdgfd and etInputAddress resolve but
    // etInputEmailAddress does not, the search stops there, the later twenty lookups never run,
    // and the message names etInputEmailAddress.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix to the resource name, which getResourceName gives in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
