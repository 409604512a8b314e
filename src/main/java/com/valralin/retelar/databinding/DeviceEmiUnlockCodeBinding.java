/*
 * Holds typed references to the 17 child views of the device_emi_unlock_code layout, among them a
 * GridLayout, a ListView, a RelativeLayout and two Buttons, plus its LinearLayout root. inflate
 * builds the tree from the layout and hands it to bind, and bind can also be called on a tree that
 * already exists. bind looks up the ids one after another and throws a NullPointerException naming
 * the first one absent. Only when all are found does it build the instance, whose final fields all
 * point into the tree returned by getRoot.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;

public final class DeviceEmiUnlockCodeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; the child references below are public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once, from the view bind found for the matching id, and refers
   * to a view inside rootView for as long as that tree exists.
   */
  @NonNull
  public final TextView agrimentTap;

  @NonNull
  public final GridLayout chipGrid;

  @NonNull
  public final LinearLayout deviceEmiUnlockCoderr;

  @NonNull
  public final TextView devideInfo;

  @NonNull
  public final TextView emiPay;

  @NonNull
  public final LinearLayout hideLine;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Button loactionBtjj;

  @NonNull
  public final TextView locationHghg;

  @NonNull
  public final RelativeLayout locationRel;

  @NonNull
  public final TextView locationUpdate;

  @NonNull
  public final Button outlinedButton;

  @NonNull
  public final LinearLayout screelview;

  @NonNull
  public final TextView simUpdate;

  @NonNull
  public final TextView sinHghg;

  @NonNull
  public final LinearLayout topMessageType;

  @NonNull
  public final TextView userInfo;

  /**
   * Private, so instances exist only after bind has confirmed each argument is non-null.
   */
  private DeviceEmiUnlockCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agrimentTap, @NonNull GridLayout chipGrid,
      @NonNull LinearLayout deviceEmiUnlockCoderr, @NonNull TextView devideInfo,
      @NonNull TextView emiPay, @NonNull LinearLayout hideLine, @NonNull ListView listView,
      @NonNull Button loactionBtjj, @NonNull TextView locationHghg,
      @NonNull RelativeLayout locationRel, @NonNull TextView locationUpdate,
      @NonNull Button outlinedButton, @NonNull LinearLayout screelview,
      @NonNull TextView simUpdate, @NonNull TextView sinHghg,
      @NonNull LinearLayout topMessageType, @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.agrimentTap = agrimentTap;
    this.chipGrid = chipGrid;
    this.deviceEmiUnlockCoderr = deviceEmiUnlockCoderr;
    this.devideInfo = devideInfo;
    this.emiPay = emiPay;
    this.hideLine = hideLine;
    this.listView = listView;
    this.loactionBtjj = loactionBtjj;
    this.locationHghg = locationHghg;
    this.locationRel = locationRel;
    this.locationUpdate = locationUpdate;
    this.outlinedButton = outlinedButton;
    this.screelview = screelview;
    this.simUpdate = simUpdate;
    this.sinHghg = sinHghg;
    this.topMessageType = topMessageType;
    this.userInfo = userInfo;
  }

  /**
   * Returns LinearLayout rather than View, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree unattached, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static DeviceEmiUnlockCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceEmiUnlockCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent only supplies layout parameters for
    // the root. A true attachToParent with a null parent makes the addView call below throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.device_emi_unlock_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout missing a required id fails at creation time.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other type passes every lookup and then fails on the cast
   * in the return with a ClassCastException.
   */
  @NonNull
  public static DeviceEmiUnlockCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this block skips the constructor and goes to the error path below; the block
    // otherwise ends only in the return.
    missingId: {
      // Setting id before the lookup keeps it pointing at the failing id after a break. If
      // listView and outlinedButton were both absent, id would stop at R.id.listView, and
      // outlinedButton would never be looked up.
      id = R.id.agriment_tap;
      // A null result here means no descendant of rootView carries the id; it is never an
      // exception, so the check decides the outcome.
      TextView agrimentTap = ViewBindings.findChildViewById(rootView, id);
      if (agrimentTap == null) {
        break missingId;
      }

      id = R.id.chipGrid;
      GridLayout chipGrid = ViewBindings.findChildViewById(rootView, id);
      if (chipGrid == null) {
        break missingId;
      }

      id = R.id.device_emi_unlock_coderr;
      LinearLayout deviceEmiUnlockCoderr = ViewBindings.findChildViewById(rootView, id);
      if (deviceEmiUnlockCoderr == null) {
        break missingId;
      }

      id = R.id.devide_info;
      TextView devideInfo = ViewBindings.findChildViewById(rootView, id);
      if (devideInfo == null) {
        break missingId;
      }

      id = R.id.emi_pay;
      TextView emiPay = ViewBindings.findChildViewById(rootView, id);
      if (emiPay == null) {
        break missingId;
      }

      id = R.id.hide_line;
      LinearLayout hideLine = ViewBindings.findChildViewById(rootView, id);
      if (hideLine == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loaction_btjj;
      Button loactionBtjj = ViewBindings.findChildViewById(rootView, id);
      if (loactionBtjj == null) {
        break missingId;
      }

      id = R.id.location_hghg;
      TextView locationHghg = ViewBindings.findChildViewById(rootView, id);
      if (locationHghg == null) {
        break missingId;
      }

      id = R.id.location_rel;
      RelativeLayout locationRel = ViewBindings.findChildViewById(rootView, id);
      if (locationRel == null) {
        break missingId;
      }

      id = R.id.location_update;
      TextView locationUpdate = ViewBindings.findChildViewById(rootView, id);
      if (locationUpdate == null) {
        break missingId;
      }

      id = R.id.outlinedButton;
      Button outlinedButton = ViewBindings.findChildViewById(rootView, id);
      if (outlinedButton == null) {
        break missingId;
      }

      id = R.id.screelview;
      LinearLayout screelview = ViewBindings.findChildViewById(rootView, id);
      if (screelview == null) {
        break missingId;
      }

      id = R.id.sim_update;
      TextView simUpdate = ViewBindings.findChildViewById(rootView, id);
      if (simUpdate == null) {
        break missingId;
      }

      id = R.id.sin_hghg;
      TextView sinHghg = ViewBindings.findChildViewById(rootView, id);
      if (sinHghg == null) {
        break missingId;
      }

      id = R.id.top_message_type;
      LinearLayout topMessageType = ViewBindings.findChildViewById(rootView, id);
      if (topMessageType == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point.
      return new DeviceEmiUnlockCodeBinding((LinearLayout) rootView, agrimentTap, chipGrid,
          deviceEmiUnlockCoderr, devideInfo, emiPay, hideLine, listView, loactionBtjj,
          locationHghg, locationRel, locationUpdate, outlinedButton, screelview, simUpdate, sinHghg,
          topMessageType, userInfo);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and no instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
