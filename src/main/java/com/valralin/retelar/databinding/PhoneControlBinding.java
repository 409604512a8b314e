/*
 * Wraps the view tree of the phone_control layout so callers reach each of its views through a
 * typed final field instead of repeated lookups. Creation runs one way: an inflate overload
 * inflates R.layout.phone_control, optionally adds it to a parent, and hands the root to bind.
 * bind resolves every required id and calls the private constructor only once all lookups have
 * succeeded. The fields are set once there and never change, so a binding stays tied to the one
 * view tree it was built from. A missing view stops bind with a NullPointerException naming the
 * id, so a layout that lacks an id fails when the binding is built, not when a field is later
 * read.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Sixty of the fields
 * form ten feature groups (app icon, app installation, app uninstalling, camera, debugging, file
 * transfer, hard reset, outgoing, settings lock, soft boot). Each group holds a CardView, a
 * LinearLayout and a TextView for both an off and an on state. The remaining fields are ten
 * pc-prefixed views and three standalone ones: hindGrop, iconOfflineAutoLock and
 * switchOfflineAutoLock.
 */
public final class PhoneControlBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; it is the same View passed to bind, cast to
   * LinearLayout, so it is the layout's own top element rather than any parent it was added to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the six app icon views; like every public field here it is never null, because bind
   * throws before constructing a binding if any lookup fails.
   */
  @NonNull
  public final CardView appIconCardOff;

  @NonNull
  public final CardView appIconCardOn;

  @NonNull
  public final LinearLayout appIconOffLayout;

  @NonNull
  public final LinearLayout appIconOnLayout;

  @NonNull
  public final TextView appIconTextOff;

  @NonNull
  public final TextView appIconTextOn;

  /**
   * The app installation group follows the same six-view pattern, with Layout placed before Off/On
   * in its names, matching ids such as app_installation_layout_off.
   */
  @NonNull
  public final CardView appInstallationCardOff;

  @NonNull
  public final CardView appInstallationCardOn;

  @NonNull
  public final LinearLayout appInstallationLayoutOff;

  @NonNull
  public final LinearLayout appInstallationLayoutOn;

  @NonNull
  public final TextView appInstallationTextOff;

  @NonNull
  public final TextView appInstallationTextOn;

  @NonNull
  public final CardView appUninstallingCardOff;

  @NonNull
  public final CardView appUninstallingCardOn;

  @NonNull
  public final LinearLayout appUninstallingLayoutOff;

  @NonNull
  public final LinearLayout appUninstallingLayoutOn;

  @NonNull
  public final TextView appUninstallingTextOff;

  @NonNull
  public final TextView appUninstallingTextOn;

  @NonNull
  public final CardView cameraCardOff;

  @NonNull
  public final CardView cameraCardOn;

  @NonNull
  public final LinearLayout cameraLayoutOff;

  @NonNull
  public final LinearLayout cameraLayoutOn;

  @NonNull
  public final TextView cameraTextOff;

  @NonNull
  public final TextView cameraTextOn;

  @NonNull
  public final CardView debuggingCardOff;

  @NonNull
  public final CardView debuggingCardOn;

  @NonNull
  public final LinearLayout debuggingLayoutOff;

  @NonNull
  public final LinearLayout debuggingLayoutOn;

  @NonNull
  public final TextView debuggingTextOff;

  @NonNull
  public final TextView debuggingTextOn;

  @NonNull
  public final CardView fileTransferCardOff;

  @NonNull
  public final CardView fileTransferCardOn;

  @NonNull
  public final LinearLayout fileTransferLayoutOff;

  @NonNull
  public final LinearLayout fileTransferLayoutOn;

  @NonNull
  public final TextView fileTransferTextOff;

  @NonNull
  public final TextView fileTransferTextOn;

  @NonNull
  public final CardView hardResetCardOff;

  @NonNull
  public final CardView hardResetCardOn;

  /**
   * The hard reset, app icon and settings lock groups put Off/On before Layout
   * (hardResetOffLayout), while the other groups put it after (cameraLayoutOff); each field name
   * mirrors the id bind looks up, such as R.id.hard_reset_off_layout.
   */
  @NonNull
  public final LinearLayout hardResetOffLayout;

  @NonNull
  public final LinearLayout hardResetOnLayout;

  @NonNull
  public final TextView hardResetTextOff;

  @NonNull
  public final TextView hardResetTextOn;

  /**
   * Looked up by R.id.hind_grop; unlike the feature groups it has no off/on counterpart.
   */
  @NonNull
  public final LinearLayout hindGrop;

  /**
   * Shares the OfflineAutoLock part of its name with switchOfflineAutoLock but is a separate
   * required view with its own id.
   */
  @NonNull
  public final ImageView iconOfflineAutoLock;

  @NonNull
  public final CardView outgoingCardOff;

  @NonNull
  public final CardView outgoingCardOn;

  @NonNull
  public final LinearLayout outgoingLayoutOff;

  @NonNull
  public final LinearLayout outgoingLayoutOn;

  @NonNull
  public final TextView outgoingTextOff;

  @NonNull
  public final TextView outgoingTextOn;

  /**
   * First of the ten pc-prefixed fields; nine are ImageViews, while pcCameraTxt is a TextView.
   */
  @NonNull
  public final ImageView pcAppConImg;

  @NonNull
  public final ImageView pcAppInstallationImg;

  @NonNull
  public final ImageView pcAppUninstallationImg;

  /**
   * Typed TextView, unlike the other pc-prefixed fields, so it takes text through setText rather
   * than an image.
   */
  @NonNull
  public final TextView pcCameraTxt;

  @NonNull
  public final ImageView pcDebuggingImg;

  @NonNull
  public final ImageView pcFileTransferImg;

  @NonNull
  public final ImageView pcHardResetImg;

  @NonNull
  public final ImageView pcOutgoingCallsImg;

  @NonNull
  public final ImageView pcSettingLockImg;

  @NonNull
  public final ImageView pcSoftBootImg;

  @NonNull
  public final CardView settingsLockCardOff;

  @NonNull
  public final CardView settingsLockCardOn;

  @NonNull
  public final LinearLayout settingsLockOffLayout;

  @NonNull
  public final LinearLayout settingsLockOnLayout;

  @NonNull
  public final TextView settingsLockTextOff;

  @NonNull
  public final TextView settingsLockTextOn;

  @NonNull
  public final CardView softBootCardOff;

  @NonNull
  public final CardView softBootCardOn;

  @NonNull
  public final LinearLayout softBootLayoutOff;

  @NonNull
  public final LinearLayout softBootLayoutOn;

  @NonNull
  public final TextView softBootTextOff;

  @NonNull
  public final TextView softBootTextOn;

  /**
   * Typed as LinearLayout, so it has no checked state of its own.
   */
  @NonNull
  public final LinearLayout switchOfflineAutoLock;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view. The parameter order must match the argument list in bind exactly.
   * Many neighbouring parameters share a type, so swapping two of them would still compile but
   * would store the wrong view in a field.
   */
  private PhoneControlBinding(@NonNull LinearLayout rootView, @NonNull CardView appIconCardOff,
      @NonNull CardView appIconCardOn, @NonNull LinearLayout appIconOffLayout,
      @NonNull LinearLayout appIconOnLayout, @NonNull TextView appIconTextOff,
      @NonNull TextView appIconTextOn, @NonNull CardView appInstallationCardOff,
      @NonNull CardView appInstallationCardOn, @NonNull LinearLayout appInstallationLayoutOff,
      @NonNull LinearLayout appInstallationLayoutOn, @NonNull TextView appInstallationTextOff,
      @NonNull TextView appInstallationTextOn, @NonNull CardView appUninstallingCardOff,
      @NonNull CardView appUninstallingCardOn, @NonNull LinearLayout appUninstallingLayoutOff,
      @NonNull LinearLayout appUninstallingLayoutOn, @NonNull TextView appUninstallingTextOff,
      @NonNull TextView appUninstallingTextOn, @NonNull CardView cameraCardOff,
      @NonNull CardView cameraCardOn, @NonNull LinearLayout cameraLayoutOff,
      @NonNull LinearLayout cameraLayoutOn, @NonNull TextView cameraTextOff,
      @NonNull TextView cameraTextOn, @NonNull CardView debuggingCardOff,
      @NonNull CardView debuggingCardOn, @NonNull LinearLayout debuggingLayoutOff,
      @NonNull LinearLayout debuggingLayoutOn, @NonNull TextView debuggingTextOff,
      @NonNull TextView debuggingTextOn, @NonNull CardView fileTransferCardOff,
      @NonNull CardView fileTransferCardOn, @NonNull LinearLayout fileTransferLayoutOff,
      @NonNull LinearLayout fileTransferLayoutOn, @NonNull TextView fileTransferTextOff,
      @NonNull TextView fileTransferTextOn, @NonNull CardView hardResetCardOff,
      @NonNull CardView hardResetCardOn, @NonNull LinearLayout hardResetOffLayout,
      @NonNull LinearLayout hardResetOnLayout, @NonNull TextView hardResetTextOff,
      @NonNull TextView hardResetTextOn, @NonNull LinearLayout hindGrop,
      @NonNull ImageView iconOfflineAutoLock, @NonNull CardView outgoingCardOff,
      @NonNull CardView outgoingCardOn, @NonNull LinearLayout outgoingLayoutOff,
      @NonNull LinearLayout outgoingLayoutOn, @NonNull TextView outgoingTextOff,
      @NonNull TextView outgoingTextOn, @NonNull ImageView pcAppConImg,
      @NonNull ImageView pcAppInstallationImg, @NonNull ImageView pcAppUninstallationImg,
      @NonNull TextView pcCameraTxt, @NonNull ImageView pcDebuggingImg,
      @NonNull ImageView pcFileTransferImg, @NonNull ImageView pcHardResetImg,
      @NonNull ImageView pcOutgoingCallsImg, @NonNull ImageView pcSettingLockImg,
      @NonNull ImageView pcSoftBootImg, @NonNull CardView settingsLockCardOff,
      @NonNull CardView settingsLockCardOn, @NonNull LinearLayout settingsLockOffLayout,
      @NonNull LinearLayout settingsLockOnLayout, @NonNull TextView settingsLockTextOff,
      @NonNull TextView settingsLockTextOn, @NonNull CardView softBootCardOff,
      @NonNull CardView softBootCardOn, @NonNull LinearLayout softBootLayoutOff,
      @NonNull LinearLayout softBootLayoutOn, @NonNull TextView softBootTextOff,
      @NonNull TextView softBootTextOn, @NonNull LinearLayout switchOfflineAutoLock) {
    // Plain assignments with no null checks, because bind has already rejected every missing view.
    this.rootView = rootView;
    this.appIconCardOff = appIconCardOff;
    this.appIconCardOn = appIconCardOn;
    this.appIconOffLayout = appIconOffLayout;
    this.appIconOnLayout = appIconOnLayout;
    this.appIconTextOff = appIconTextOff;
    this.appIconTextOn = appIconTextOn;
    this.appInstallationCardOff = appInstallationCardOff;
    this.appInstallationCardOn = appInstallationCardOn;
    this.appInstallationLayoutOff = appInstallationLayoutOff;
    this.appInstallationLayoutOn = appInstallationLayoutOn;
    this.appInstallationTextOff = appInstallationTextOff;
    this.appInstallationTextOn = appInstallationTextOn;
    this.appUninstallingCardOff = appUninstallingCardOff;
    this.appUninstallingCardOn = appUninstallingCardOn;
    this.appUninstallingLayoutOff = appUninstallingLayoutOff;
    this.appUninstallingLayoutOn = appUninstallingLayoutOn;
    this.appUninstallingTextOff = appUninstallingTextOff;
    this.appUninstallingTextOn = appUninstallingTextOn;
    this.cameraCardOff = cameraCardOff;
    this.cameraCardOn = cameraCardOn;
    this.cameraLayoutOff = cameraLayoutOff;
    this.cameraLayoutOn = cameraLayoutOn;
    this.cameraTextOff = cameraTextOff;
    this.cameraTextOn = cameraTextOn;
    this.debuggingCardOff = debuggingCardOff;
    this.debuggingCardOn = debuggingCardOn;
    this.debuggingLayoutOff = debuggingLayoutOff;
    this.debuggingLayoutOn = debuggingLayoutOn;
    this.debuggingTextOff = debuggingTextOff;
    this.debuggingTextOn = debuggingTextOn;
    this.fileTransferCardOff = fileTransferCardOff;
    this.fileTransferCardOn = fileTransferCardOn;
    this.fileTransferLayoutOff = fileTransferLayoutOff;
    this.fileTransferLayoutOn = fileTransferLayoutOn;
    this.fileTransferTextOff = fileTransferTextOff;
    this.fileTransferTextOn = fileTransferTextOn;
    this.hardResetCardOff = hardResetCardOff;
    this.hardResetCardOn = hardResetCardOn;
    this.hardResetOffLayout = hardResetOffLayout;
    this.hardResetOnLayout = hardResetOnLayout;
    this.hardResetTextOff = hardResetTextOff;
    this.hardResetTextOn = hardResetTextOn;
    this.hindGrop = hindGrop;
    this.iconOfflineAutoLock = iconOfflineAutoLock;
    this.outgoingCardOff = outgoingCardOff;
    this.outgoingCardOn = outgoingCardOn;
    this.outgoingLayoutOff = outgoingLayoutOff;
    this.outgoingLayoutOn = outgoingLayoutOn;
    this.outgoingTextOff = outgoingTextOff;
    this.outgoingTextOn = outgoingTextOn;
    this.pcAppConImg = pcAppConImg;
    this.pcAppInstallationImg = pcAppInstallationImg;
    this.pcAppUninstallationImg = pcAppUninstallationImg;
    this.pcCameraTxt = pcCameraTxt;
    this.pcDebuggingImg = pcDebuggingImg;
    this.pcFileTransferImg = pcFileTransferImg;
    this.pcHardResetImg = pcHardResetImg;
    this.pcOutgoingCallsImg = pcOutgoingCallsImg;
    this.pcSettingLockImg = pcSettingLockImg;
    this.pcSoftBootImg = pcSoftBootImg;
    this.settingsLockCardOff = settingsLockCardOff;
    this.settingsLockCardOn = settingsLockCardOn;
    this.settingsLockOffLayout = settingsLockOffLayout;
    this.settingsLockOnLayout = settingsLockOnLayout;
    this.settingsLockTextOff = settingsLockTextOff;
    this.settingsLockTextOn = settingsLockTextOn;
    this.softBootCardOff = softBootCardOff;
    this.softBootCardOn = softBootCardOn;
    this.softBootLayoutOff = softBootLayoutOff;
    this.softBootLayoutOn = softBootLayoutOn;
    this.softBootTextOff = softBootTextOff;
    this.softBootTextOn = softBootTextOn;
    this.switchOfflineAutoLock = switchOfflineAutoLock;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, which Java allows for an
   * override, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent type to be turned into
   * LayoutParams against, and the view is not placed anywhere until the caller adds it.
   */
  @NonNull
  public static PhoneControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The false flag keeps the null parent from ever reaching parent.addView in the overload
    // below.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the attach step calls parent.addView
   * directly.
   */
  @NonNull
  public static PhoneControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when attachToParent is true. With attachToRoot
    // true, LayoutInflater returns the parent rather than the new view, and bind needs the
    // layout's own root. Passing parent still gives the root LayoutParams built for the parent's
    // type.
    View root = inflater.inflate(R.layout.phone_control, parent, false);
    if (attachToParent) {
      // Added after inflation with the LayoutParams produced above; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing id throws while the inflated view is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view that holds the phone_control tree, not only one produced by inflate. The view
   * must be a LinearLayout whose descendants include every id looked up below, each with the
   * expected widget type.
   */
  @NonNull
  public static PhoneControlBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read the last id
    // tried.
    int id;
    // A labelled block used as a forward jump: each failed lookup breaks out to the error path
    // below, and the block can only be left normally through its return. Labels and local
    // variables live in separate Java namespaces, so the String named missingId after the block
    // does not clash with this label.
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null, id already names the
      // missing view. The lookups run in a fixed order, and only the first missing id in that
      // order is reported. Example: if both camera_card_on and hind_grop are absent, the loop
      // breaks at camera_card_on and the message names that id alone.
      id = R.id.app_icon_card_off;
      // findChildViewById searches rootView's descendants. Its result type is inferred from the
      // variable, so a view with this id that is not a CardView throws ClassCastException at this
      // assignment instead of yielding null.
      CardView appIconCardOff = ViewBindings.findChildViewById(rootView, id);
      if (appIconCardOff == null) {
        break missingId;
      }

      // Each on lookup follows its off counterpart, so a group missing both views reports the off
      // id.
      id = R.id.app_icon_card_on;
      CardView appIconCardOn = ViewBindings.findChildViewById(rootView, id);
      if (appIconCardOn == null) {
        break missingId;
      }

      id = R.id.app_icon_off_layout;
      LinearLayout appIconOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (appIconOffLayout == null) {
        break missingId;
      }

      id = R.id.app_icon_on_layout;
      LinearLayout appIconOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (appIconOnLayout == null) {
        break missingId;
      }

      id = R.id.app_icon_text_off;
      TextView appIconTextOff = ViewBindings.findChildViewById(rootView, id);
      if (appIconTextOff == null) {
        break missingId;
      }

      id = R.id.app_icon_text_on;
      TextView appIconTextOn = ViewBindings.findChildViewById(rootView, id);
      if (appIconTextOn == null) {
        break missingId;
      }

      id = R.id.app_installation_card_off;
      CardView appInstallationCardOff = ViewBindings.findChildViewById(rootView, id);
      if (appInstallationCardOff == null) {
        break missingId;
      }

      id = R.id.app_installation_card_on;
      CardView appInstallationCardOn = ViewBindings.findChildViewById(rootView, id);
      if (appInstallationCardOn == null) {
        break missingId;
      }

      id = R.id.app_installation_layout_off;
      LinearLayout appInstallationLayoutOff = ViewBindings.findChildViewById(rootView, id);
      if (appInstallationLayoutOff == null) {
        break missingId;
      }

      id = R.id.app_installation_layout_on;
      LinearLayout appInstallationLayoutOn = ViewBindings.findChildViewById(rootView, id);
      if (appInstallationLayoutOn == null) {
        break missingId;
      }

      id = R.id.app_installation_text_off;
      TextView appInstallationTextOff = ViewBindings.findChildViewById(rootView, id);
      if (appInstallationTextOff == null) {
        break missingId;
      }

      id = R.id.app_installation_text_on;
      TextView appInstallationTextOn = ViewBindings.findChildViewById(rootView, id);
      if (appInstallationTextOn == null) {
        break missingId;
      }

      id = R.id.app_uninstalling_card_off;
      CardView appUninstallingCardOff = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallingCardOff == null) {
        break missingId;
      }

      id = R.id.app_uninstalling_card_on;
      CardView appUninstallingCardOn = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallingCardOn == null) {
        break missingId;
      }

      id = R.id.app_uninstalling_layout_off;
      LinearLayout appUninstallingLayoutOff = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallingLayoutOff == null) {
        break missingId;
      }

      id = R.id.app_uninstalling_layout_on;
      LinearLayout appUninstallingLayoutOn = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallingLayoutOn == null) {
        break missingId;
      }

      id = R.id.app_uninstalling_text_off;
      TextView appUninstallingTextOff = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallingTextOff == null) {
        break missingId;
      }

      id = R.id.app_uninstalling_text_on;
      TextView appUninstallingTextOn = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallingTextOn == null) {
        break missingId;
      }

      // The camera group is looked up as one run of six, card, layout and text for each state,
      // like every other feature group.
      id = R.id.camera_card_off;
      CardView cameraCardOff = ViewBindings.findChildViewById(rootView, id);
      if (cameraCardOff == null) {
        break missingId;
      }

      id = R.id.camera_card_on;
      CardView cameraCardOn = ViewBindings.findChildViewById(rootView, id);
      if (cameraCardOn == null) {
        break missingId;
      }

      id = R.id.camera_layout_off;
      LinearLayout cameraLayoutOff = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayoutOff == null) {
        break missingId;
      }

      id = R.id.camera_layout_on;
      LinearLayout cameraLayoutOn = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayoutOn == null) {
        break missingId;
      }

      id = R.id.camera_text_off;
      TextView cameraTextOff = ViewBindings.findChildViewById(rootView, id);
      if (cameraTextOff == null) {
        break missingId;
      }

      id = R.id.camera_text_on;
      TextView cameraTextOn = ViewBindings.findChildViewById(rootView, id);
      if (cameraTextOn == null) {
        break missingId;
      }

      id = R.id.debugging_card_off;
      CardView debuggingCardOff = ViewBindings.findChildViewById(rootView, id);
      if (debuggingCardOff == null) {
        break missingId;
      }

      id = R.id.debugging_card_on;
      CardView debuggingCardOn = ViewBindings.findChildViewById(rootView, id);
      if (debuggingCardOn == null) {
        break missingId;
      }

      id = R.id.debugging_layout_off;
      LinearLayout debuggingLayoutOff = ViewBindings.findChildViewById(rootView, id);
      if (debuggingLayoutOff == null) {
        break missingId;
      }

      id = R.id.debugging_layout_on;
      LinearLayout debuggingLayoutOn = ViewBindings.findChildViewById(rootView, id);
      if (debuggingLayoutOn == null) {
        break missingId;
      }

      id = R.id.debugging_text_off;
      TextView debuggingTextOff = ViewBindings.findChildViewById(rootView, id);
      if (debuggingTextOff == null) {
        break missingId;
      }

      id = R.id.debugging_text_on;
      TextView debuggingTextOn = ViewBindings.findChildViewById(rootView, id);
      if (debuggingTextOn == null) {
        break missingId;
      }

      id = R.id.file_transfer_card_off;
      CardView fileTransferCardOff = ViewBindings.findChildViewById(rootView, id);
      if (fileTransferCardOff == null) {
        break missingId;
      }

      id = R.id.file_transfer_card_on;
      CardView fileTransferCardOn = ViewBindings.findChildViewById(rootView, id);
      if (fileTransferCardOn == null) {
        break missingId;
      }

      id = R.id.file_transfer_layout_off;
      LinearLayout fileTransferLayoutOff = ViewBindings.findChildViewById(rootView, id);
      if (fileTransferLayoutOff == null) {
        break missingId;
      }

      id = R.id.file_transfer_layout_on;
      LinearLayout fileTransferLayoutOn = ViewBindings.findChildViewById(rootView, id);
      if (fileTransferLayoutOn == null) {
        break missingId;
      }

      id = R.id.file_transfer_text_off;
      TextView fileTransferTextOff = ViewBindings.findChildViewById(rootView, id);
      if (fileTransferTextOff == null) {
        break missingId;
      }

      id = R.id.file_transfer_text_on;
      TextView fileTransferTextOn = ViewBindings.findChildViewById(rootView, id);
      if (fileTransferTextOn == null) {
        break missingId;
      }

      id = R.id.hard_reset_card_off;
      CardView hardResetCardOff = ViewBindings.findChildViewById(rootView, id);
      if (hardResetCardOff == null) {
        break missingId;
      }

      id = R.id.hard_reset_card_on;
      CardView hardResetCardOn = ViewBindings.findChildViewById(rootView, id);
      if (hardResetCardOn == null) {
        break missingId;
      }

      id = R.id.hard_reset_off_layout;
      LinearLayout hardResetOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (hardResetOffLayout == null) {
        break missingId;
      }

      id = R.id.hard_reset_on_layout;
      LinearLayout hardResetOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (hardResetOnLayout == null) {
        break missingId;
      }

      id = R.id.hard_reset_text_off;
      TextView hardResetTextOff = ViewBindings.findChildViewById(rootView, id);
      if (hardResetTextOff == null) {
        break missingId;
      }

      id = R.id.hard_reset_text_on;
      TextView hardResetTextOn = ViewBindings.findChildViewById(rootView, id);
      if (hardResetTextOn == null) {
        break missingId;
      }

      // hind_grop sits between the hard reset and outgoing groups because the lookups follow the
      // alphabetical order of the field names.
      id = R.id.hind_grop;
      LinearLayout hindGrop = ViewBindings.findChildViewById(rootView, id);
      if (hindGrop == null) {
        break missingId;
      }

      id = R.id.icon_offline_auto_lock;
      ImageView iconOfflineAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (iconOfflineAutoLock == null) {
        break missingId;
      }

      id = R.id.outgoing_card_off;
      CardView outgoingCardOff = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCardOff == null) {
        break missingId;
      }

      id = R.id.outgoing_card_on;
      CardView outgoingCardOn = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCardOn == null) {
        break missingId;
      }

      id = R.id.outgoing_layout_off;
      LinearLayout outgoingLayoutOff = ViewBindings.findChildViewById(rootView, id);
      if (outgoingLayoutOff == null) {
        break missingId;
      }

      id = R.id.outgoing_layout_on;
      LinearLayout outgoingLayoutOn = ViewBindings.findChildViewById(rootView, id);
      if (outgoingLayoutOn == null) {
        break missingId;
      }

      id = R.id.outgoing_text_off;
      TextView outgoingTextOff = ViewBindings.findChildViewById(rootView, id);
      if (outgoingTextOff == null) {
        break missingId;
      }

      id = R.id.outgoing_text_on;
      TextView outgoingTextOn = ViewBindings.findChildViewById(rootView, id);
      if (outgoingTextOn == null) {
        break missingId;
      }

      // The pc ids mix capitalisation, as in pc_App_Installation_img and pc_Debugging_img. R.id
      // names are case-sensitive, so each must match the layout's spelling exactly.
      id = R.id.pc_app_con_img;
      ImageView pcAppConImg = ViewBindings.findChildViewById(rootView, id);
      if (pcAppConImg == null) {
        break missingId;
      }

      id = R.id.pc_App_Installation_img;
      ImageView pcAppInstallationImg = ViewBindings.findChildViewById(rootView, id);
      if (pcAppInstallationImg == null) {
        break missingId;
      }

      id = R.id.pc_App_Uninstallation_img;
      ImageView pcAppUninstallationImg = ViewBindings.findChildViewById(rootView, id);
      if (pcAppUninstallationImg == null) {
        break missingId;
      }

      // Expects a TextView here while its neighbours expect ImageViews; if the layout entry is an
      // ImageView, this assignment throws ClassCastException.
      id = R.id.pc_camera_txt;
      TextView pcCameraTxt = ViewBindings.findChildViewById(rootView, id);
      if (pcCameraTxt == null) {
        break missingId;
      }

      id = R.id.pc_Debugging_img;
      ImageView pcDebuggingImg = ViewBindings.findChildViewById(rootView, id);
      if (pcDebuggingImg == null) {
        break missingId;
      }

      id = R.id.pc_File_Transfer_img;
      ImageView pcFileTransferImg = ViewBindings.findChildViewById(rootView, id);
      if (pcFileTransferImg == null) {
        break missingId;
      }

      id = R.id.pc_Hard_Reset_img;
      ImageView pcHardResetImg = ViewBindings.findChildViewById(rootView, id);
      if (pcHardResetImg == null) {
        break missingId;
      }

      id = R.id.pc_Outgoing_calls_img;
      ImageView pcOutgoingCallsImg = ViewBindings.findChildViewById(rootView, id);
      if (pcOutgoingCallsImg == null) {
        break missingId;
      }

      id = R.id.pc_Setting_Lock_img;
      ImageView pcSettingLockImg = ViewBindings.findChildViewById(rootView, id);
      if (pcSettingLockImg == null) {
        break missingId;
      }

      id = R.id.pc_Soft_Boot_img;
      ImageView pcSoftBootImg = ViewBindings.findChildViewById(rootView, id);
      if (pcSoftBootImg == null) {
        break missingId;
      }

      id = R.id.settings_lock_card_off;
      CardView settingsLockCardOff = ViewBindings.findChildViewById(rootView, id);
      if (settingsLockCardOff == null) {
        break missingId;
      }

      id = R.id.settings_lock_card_on;
      CardView settingsLockCardOn = ViewBindings.findChildViewById(rootView, id);
      if (settingsLockCardOn == null) {
        break missingId;
      }

      id = R.id.settings_lock_off_layout;
      LinearLayout settingsLockOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLockOffLayout == null) {
        break missingId;
      }

      id = R.id.settings_lock_on_layout;
      LinearLayout settingsLockOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLockOnLayout == null) {
        break missingId;
      }

      id = R.id.settings_lock_text_off;
      TextView settingsLockTextOff = ViewBindings.findChildViewById(rootView, id);
      if (settingsLockTextOff == null) {
        break missingId;
      }

      id = R.id.settings_lock_text_on;
      TextView settingsLockTextOn = ViewBindings.findChildViewById(rootView, id);
      if (settingsLockTextOn == null) {
        break missingId;
      }

      id = R.id.soft_boot_card_off;
      CardView softBootCardOff = ViewBindings.findChildViewById(rootView, id);
      if (softBootCardOff == null) {
        break missingId;
      }

      id = R.id.soft_boot_card_on;
      CardView softBootCardOn = ViewBindings.findChildViewById(rootView, id);
      if (softBootCardOn == null) {
        break missingId;
      }

      id = R.id.soft_boot_layout_off;
      LinearLayout softBootLayoutOff = ViewBindings.findChildViewById(rootView, id);
      if (softBootLayoutOff == null) {
        break missingId;
      }

      id = R.id.soft_boot_layout_on;
      LinearLayout softBootLayoutOn = ViewBindings.findChildViewById(rootView, id);
      if (softBootLayoutOn == null) {
        break missingId;
      }

      id = R.id.soft_boot_text_off;
      TextView softBootTextOff = ViewBindings.findChildViewById(rootView, id);
      if (softBootTextOff == null) {
        break missingId;
      }

      id = R.id.soft_boot_text_on;
      TextView softBootTextOn = ViewBindings.findChildViewById(rootView, id);
      if (softBootTextOn == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id was found with the expected
      // type.
      id = R.id.switch_offline_auto_lock;
      LinearLayout switchOfflineAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (switchOfflineAutoLock == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here, only after all child lookups have already succeeded.
      return new PhoneControlBinding((LinearLayout) rootView, appIconCardOff, appIconCardOn,
          appIconOffLayout, appIconOnLayout, appIconTextOff, appIconTextOn, appInstallationCardOff,
          appInstallationCardOn, appInstallationLayoutOff, appInstallationLayoutOn,
          appInstallationTextOff, appInstallationTextOn, appUninstallingCardOff, appUninstallingCardOn,
          appUninstallingLayoutOff, appUninstallingLayoutOn, appUninstallingTextOff,
          appUninstallingTextOn, cameraCardOff, cameraCardOn, cameraLayoutOff, cameraLayoutOn,
          cameraTextOff, cameraTextOn, debuggingCardOff, debuggingCardOn, debuggingLayoutOff,
          debuggingLayoutOn, debuggingTextOff, debuggingTextOn, fileTransferCardOff,
          fileTransferCardOn, fileTransferLayoutOff, fileTransferLayoutOn, fileTransferTextOff,
          fileTransferTextOn, hardResetCardOff, hardResetCardOn, hardResetOffLayout,
          hardResetOnLayout, hardResetTextOff, hardResetTextOn, hindGrop, iconOfflineAutoLock,
          outgoingCardOff, outgoingCardOn, outgoingLayoutOff, outgoingLayoutOn, outgoingTextOff,
          outgoingTextOn, pcAppConImg, pcAppInstallationImg, pcAppUninstallationImg, pcCameraTxt,
          pcDebuggingImg, pcFileTransferImg, pcHardResetImg, pcOutgoingCallsImg, pcSettingLockImg,
          pcSoftBootImg, settingsLockCardOff, settingsLockCardOn, settingsLockOffLayout,
          settingsLockOnLayout, settingsLockTextOff, settingsLockTextOn, softBootCardOff,
          softBootCardOn, softBootLayoutOff, softBootLayoutOn, softBootTextOff, softBootTextOn,
          switchOfflineAutoLock);
    }
    // This is reached only through a break, and id then holds the failed lookup. getResourceName
    // gives the full name, such as "com.valralin.retelar:id/hind_grop", which makes the message
    // point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true, so a caller never
    // holds a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
