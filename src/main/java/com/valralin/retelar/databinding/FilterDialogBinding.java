/*
 * Wraps the view tree inflated from R.layout.filter_dialog. inflate builds that tree and hands it
 * to bind, which looks up every required child by ID. bind constructs the binding only after all
 * thirteen lookups succeed, so no public field on a returned instance is null. Callers either
 * start from inflate or call bind directly on a tree already inflated from the same layout. A tree
 * that lacks any of the IDs makes bind throw rather than return a partial binding.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;

public final class FilterDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it only through getRoot, which
   * returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public view fields are final and are set only by the private constructor. That constructor
   * runs only after bind has checked each view against null.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final LinearLayout layoutCustomDate;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioCustom;

  @NonNull
  public final RadioGroup radioDateGroup;

  @NonNull
  public final RadioButton radioLocked;

  @NonNull
  public final RadioGroup radioStatusGroup;

  @NonNull
  public final RadioButton radioToday;

  @NonNull
  public final RadioButton radioTomorrow;

  @NonNull
  public final RadioButton radioUnlocked;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself does no checks.
   */
  private FilterDialogBinding(@NonNull ScrollView rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull EditText etFromDate, @NonNull EditText etToDate,
      @NonNull LinearLayout layoutCustomDate, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioCustom, @NonNull RadioGroup radioDateGroup,
      @NonNull RadioButton radioLocked, @NonNull RadioGroup radioStatusGroup,
      @NonNull RadioButton radioToday, @NonNull RadioButton radioTomorrow,
      @NonNull RadioButton radioUnlocked) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.layoutCustomDate = layoutCustomDate;
    this.radioAll = radioAll;
    this.radioCustom = radioCustom;
    this.radioDateGroup = radioDateGroup;
    this.radioLocked = radioLocked;
    this.radioStatusGroup = radioStatusGroup;
    this.radioToday = radioToday;
    this.radioTomorrow = radioTomorrow;
    this.radioUnlocked = radioUnlocked;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-specific layout params and is not attached
    // anywhere. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for that parent type, but
    // attaching is always left false here and done separately below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child ID throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id is reassigned before each lookup, so after a break out of this labeled block it still
    // holds the ID that failed. For example, if btn_apply and btn_reset are found but et_from_date
    // is not, the third check breaks with id = R.id.et_from_date. The later IDs are never looked
    // up.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_from_date;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.layoutCustomDate;
      LinearLayout layoutCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDate == null) {
        break missingId;
      }

      id = R.id.radioAll;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radioCustom;
      RadioButton radioCustom = ViewBindings.findChildViewById(rootView, id);
      if (radioCustom == null) {
        break missingId;
      }

      id = R.id.radioDateGroup;
      RadioGroup radioDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioDateGroup == null) {
        break missingId;
      }

      id = R.id.radioLocked;
      RadioButton radioLocked = ViewBindings.findChildViewById(rootView, id);
      if (radioLocked == null) {
        break missingId;
      }

      id = R.id.radioStatusGroup;
      RadioGroup radioStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioStatusGroup == null) {
        break missingId;
      }

      id = R.id.radioToday;
      RadioButton radioToday = ViewBindings.findChildViewById(rootView, id);
      if (radioToday == null) {
        break missingId;
      }

      id = R.id.radioTomorrow;
      RadioButton radioTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (radioTomorrow == null) {
        break missingId;
      }

      id = R.id.radioUnlocked;
      RadioButton radioUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (radioUnlocked == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind has all thirteen IDs but is not
      // itself a ScrollView.
      return new FilterDialogBinding((ScrollView) rootView, btnApply, btnReset, etFromDate,
          etToDate, layoutCustomDate, radioAll, radioCustom, radioDateGroup, radioLocked,
          radioStatusGroup, radioToday, radioTomorrow, radioUnlocked);
    }
    // Reached only through a break, so id names the first absent child. getResourceName turns that
    // integer back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.valralin.retelar:id/btn_apply".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
