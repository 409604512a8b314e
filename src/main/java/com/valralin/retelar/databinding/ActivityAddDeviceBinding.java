/*
 * Binds the activity_add_device layout to typed references. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order and builds an instance through the private constructor only once every lookup has
 * succeeded. If any child is absent, bind stops at the first one and throws a NullPointerException
 * naming that id. The resulting fields are final, and getRoot hands back the same root view that
 * main also refers to.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances only come from bind, so every public field is non-null and fixed for the life of the
 * object.
 */
public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText anumberct222;

  @NonNull
  public final TextInputEditText anumffdf;

  @NonNull
  public final Button btnLoginghgh;

  @NonNull
  public final TextInputEditText etInputEmailAddressfgf;

  @NonNull
  public final TextInputLayout imei1;

  @NonNull
  public final TextInputLayout imei2;

  @NonNull
  public final TextInputEditText imei2ed22;

  @NonNull
  public final TextInputEditText imei2edt;

  @NonNull
  public final TextInputLayout layoutInputEmailAddressHfhf;

  @NonNull
  public final LinearLayout linKeyType;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialSwitch mySwitch;

  @NonNull
  public final TextInputLayout numberRegest;

  @NonNull
  public final TextInputLayout oldPin111;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialToolbar topAppBarDevice;

  /**
   * Private, so the null checks in bind cannot be skipped; the arguments simply populate the
   * fields in declaration order.
   */
  private ActivityAddDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText anumberct222, @NonNull TextInputEditText anumffdf,
      @NonNull Button btnLoginghgh, @NonNull TextInputEditText etInputEmailAddressfgf,
      @NonNull TextInputLayout imei1, @NonNull TextInputLayout imei2,
      @NonNull TextInputEditText imei2ed22, @NonNull TextInputEditText imei2edt,
      @NonNull TextInputLayout layoutInputEmailAddressHfhf, @NonNull LinearLayout linKeyType,
      @NonNull RelativeLayout main, @NonNull MaterialSwitch mySwitch,
      @NonNull TextInputLayout numberRegest, @NonNull TextInputLayout oldPin111,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroup, @NonNull MaterialToolbar topAppBarDevice) {
    this.rootView = rootView;
    this.anumberct222 = anumberct222;
    this.anumffdf = anumffdf;
    this.btnLoginghgh = btnLoginghgh;
    this.etInputEmailAddressfgf = etInputEmailAddressfgf;
    this.imei1 = imei1;
    this.imei2 = imei2;
    this.imei2ed22 = imei2ed22;
    this.imei2edt = imei2edt;
    this.layoutInputEmailAddressHfhf = layoutInputEmailAddressHfhf;
    this.linKeyType = linKeyType;
    this.main = main;
    this.mySwitch = mySwitch;
    this.numberRegest = numberRegest;
    this.oldPin111 = oldPin111;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.topAppBarDevice = topAppBarDevice;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root gets layout params suited to it. A true flag with a null parent
    // makes the next line throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that failed.
    // The return at the end of the block is the only way to skip the throw below.
    missingId: {
      id = R.id.anumberct222;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when nothing matches.
      TextInputEditText anumberct222 = ViewBindings.findChildViewById(rootView, id);
      if (anumberct222 == null) {
        break missingId;
      }

      id = R.id.anumffdf;
      TextInputEditText anumffdf = ViewBindings.findChildViewById(rootView, id);
      if (anumffdf == null) {
        break missingId;
      }

      id = R.id.btnLoginghgh;
      Button btnLoginghgh = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginghgh == null) {
        break missingId;
      }

      id = R.id.etInputEmailAddressfgf;
      TextInputEditText etInputEmailAddressfgf = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmailAddressfgf == null) {
        break missingId;
      }

      id = R.id.imei1;
      TextInputLayout imei1 = ViewBindings.findChildViewById(rootView, id);
      if (imei1 == null) {
        break missingId;
      }

      id = R.id.imei2;
      TextInputLayout imei2 = ViewBindings.findChildViewById(rootView, id);
      if (imei2 == null) {
        break missingId;
      }

      id = R.id.imei2ed22;
      TextInputEditText imei2ed22 = ViewBindings.findChildViewById(rootView, id);
      if (imei2ed22 == null) {
        break missingId;
      }

      id = R.id.imei2edt;
      TextInputEditText imei2edt = ViewBindings.findChildViewById(rootView, id);
      if (imei2edt == null) {
        break missingId;
      }

      id = R.id.layoutInputEmailAddress_hfhf;
      TextInputLayout layoutInputEmailAddressHfhf = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputEmailAddressHfhf == null) {
        break missingId;
      }

      id = R.id.lin_key_type;
      LinearLayout linKeyType = ViewBindings.findChildViewById(rootView, id);
      if (linKeyType == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so it needs no null check. If the root
      // is not a RelativeLayout, this cast throws ClassCastException instead of the missing-view
      // error, and no later lookup runs.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.my_switch;
      MaterialSwitch mySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mySwitch == null) {
        break missingId;
      }

      id = R.id.number_regest;
      TextInputLayout numberRegest = ViewBindings.findChildViewById(rootView, id);
      if (numberRegest == null) {
        break missingId;
      }

      id = R.id.old_pin111;
      TextInputLayout oldPin111 = ViewBindings.findChildViewById(rootView, id);
      if (oldPin111 == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.topAppBar_device;
      MaterialToolbar topAppBarDevice = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarDevice == null) {
        break missingId;
      }

      // rootView and main end up as the same object, cast twice.
      return new ActivityAddDeviceBinding((RelativeLayout) rootView, anumberct222, anumffdf,
          btnLoginghgh, etInputEmailAddressfgf, imei1, imei2, imei2ed22, imei2edt,
          layoutInputEmailAddressHfhf, linKeyType, main, mySwitch, numberRegest, oldPin111,
          radioButton1, radioButton2, radioGroup, topAppBarDevice);
    }
    // getResourceName turns the int id into a full name of the form package:id/name. For example,
    // a missing radio_button_2 yields a message ending in id/radio_button_2. Only the first
    // missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
