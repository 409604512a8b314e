/*
 * Gives typed access to the views of the activity_mpin layout: a toolbar, a button, three text
 * input layouts and three text input edit texts, plus the root itself. Callers inflate through
 * either inflate method or hand an existing view to bind, and both inflate paths end in bind. bind
 * checks the eight children in a fixed order and stops at the first missing one, so a complete
 * instance exists only when all of them are present.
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

public final class ActivityMpinBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText anumberct22;

  @NonNull
  public final Button btnLoginghgh;

  @NonNull
  public final TextInputLayout conformMpin;

  @NonNull
  public final TextInputEditText fonformPinTxt;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextInputLayout newMpin;

  @NonNull
  public final TextInputEditText newPinText;

  @NonNull
  public final TextInputLayout oldPin;

  @NonNull
  public final MaterialToolbar topAppBarMapin;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all eight
   * lookups succeed.
   */
  private ActivityMpinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText anumberct22, @NonNull Button btnLoginghgh,
      @NonNull TextInputLayout conformMpin, @NonNull TextInputEditText fonformPinTxt,
      @NonNull RelativeLayout main, @NonNull TextInputLayout newMpin,
      @NonNull TextInputEditText newPinText, @NonNull TextInputLayout oldPin,
      @NonNull MaterialToolbar topAppBarMapin) {
    this.rootView = rootView;
    this.anumberct22 = anumberct22;
    this.btnLoginghgh = btnLoginghgh;
    this.conformMpin = conformMpin;
    this.fonformPinTxt = fonformPinTxt;
    this.main = main;
    this.newMpin = newMpin;
    this.newPinText = newPinText;
    this.oldPin = oldPin;
    this.topAppBarMapin = topAppBarMapin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the view is added exactly
    // once, by the addView below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be reported by name.
    int id;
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

      id = R.id.conform_mpin;
      TextInputLayout conformMpin = ViewBindings.findChildViewById(rootView, id);
      if (conformMpin == null) {
        break missingId;
      }

      id = R.id.fonform_pin_txt;
      TextInputEditText fonformPinTxt = ViewBindings.findChildViewById(rootView, id);
      if (fonformPinTxt == null) {
        break missingId;
      }

      // There is no lookup here: main is the root cast to RelativeLayout, so it cannot be missing.
      // A root of another type throws ClassCastException instead of the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.new_mpin;
      TextInputLayout newMpin = ViewBindings.findChildViewById(rootView, id);
      if (newMpin == null) {
        break missingId;
      }

      id = R.id.new_pin_text;
      TextInputEditText newPinText = ViewBindings.findChildViewById(rootView, id);
      if (newPinText == null) {
        break missingId;
      }

      id = R.id.old_pin;
      TextInputLayout oldPin = ViewBindings.findChildViewById(rootView, id);
      if (oldPin == null) {
        break missingId;
      }

      id = R.id.topAppBar_mapin;
      MaterialToolbar topAppBarMapin = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarMapin == null) {
        break missingId;
      }

      return new ActivityMpinBinding((RelativeLayout) rootView, anumberct22, btnLoginghgh,
          conformMpin, fonformPinTxt, main, newMpin, newPinText, oldPin, topAppBarMapin);
    }
    // Reached only by a break. For example, if the first four lookups succeed and new_mpin is
    // absent, id holds the new_mpin ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
