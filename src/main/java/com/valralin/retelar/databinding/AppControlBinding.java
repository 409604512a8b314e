/*
 * Gives typed access to the views of the app_control layout, so callers can reach them without
 * repeated ID lookups. Callers get an instance from inflate, which builds the layout and hands its
 * root to bind, or by calling bind on a view tree they already have. bind resolves all 51 required
 * children by ID and builds the object only when every one is found. Otherwise it throws, naming
 * the first missing ID. The fields are final and set once in the private constructor, so an
 * instance never changes which views it points to.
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
 * Implements ViewBinding so code that only needs getRoot can use it without knowing this layout.
 * Every public field is non-null because bind never builds a partial instance.
 */
public final class AppControlBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fourteen card fields come in On/Off pairs, one pair per app name. bind fills each from the
   * matching card_<name>_on or card_<name>_off ID. This class never shows, hides or toggles them,
   * so any switching between the pair happens in calling code.
   */
  @NonNull
  public final CardView cardChromeOff;

  @NonNull
  public final CardView cardChromeOn;

  @NonNull
  public final CardView cardFacebookOff;

  @NonNull
  public final CardView cardFacebookOn;

  @NonNull
  public final CardView cardHotstarOff;

  @NonNull
  public final CardView cardHotstarOn;

  @NonNull
  public final CardView cardInstagramOff;

  @NonNull
  public final CardView cardInstagramOn;

  @NonNull
  public final CardView cardTelegramOff;

  @NonNull
  public final CardView cardTelegramOn;

  @NonNull
  public final CardView cardWhatsappOff;

  @NonNull
  public final CardView cardWhatsappOn;

  @NonNull
  public final CardView cardYoutubeOff;

  @NonNull
  public final CardView cardYoutubeOn;

  /**
   * Resolved from icon_offline_auto_lock as an ImageView. It shares a name with
   * switchOfflineAutoLock, but the binding keeps no link between the two.
   */
  @NonNull
  public final ImageView iconOfflineAutoLock;

  /**
   * The layout fields follow the same On/Off pairing and app names as the cards, each typed as
   * LinearLayout and found by the layout_<name>_on or layout_<name>_off ID.
   */
  @NonNull
  public final LinearLayout layoutChromeOff;

  @NonNull
  public final LinearLayout layoutChromeOn;

  @NonNull
  public final LinearLayout layoutFacebookOff;

  @NonNull
  public final LinearLayout layoutFacebookOn;

  @NonNull
  public final LinearLayout layoutHotstarOff;

  @NonNull
  public final LinearLayout layoutHotstarOn;

  @NonNull
  public final LinearLayout layoutInstagramOff;

  @NonNull
  public final LinearLayout layoutInstagramOn;

  @NonNull
  public final LinearLayout layoutTelegramOff;

  @NonNull
  public final LinearLayout layoutTelegramOn;

  @NonNull
  public final LinearLayout layoutWhatsappOff;

  @NonNull
  public final LinearLayout layoutWhatsappOn;

  @NonNull
  public final LinearLayout layoutYoutubeOff;

  @NonNull
  public final LinearLayout layoutYoutubeOn;

  /**
   * Six of the pc fields are ImageViews. pcCameraTxt sits among them but is a TextView, matching
   * the type bind reads from pc_camera_txt, so callers must treat it as text rather than an image.
   */
  @NonNull
  public final ImageView pcAppInstallationImg;

  @NonNull
  public final ImageView pcAppUninstallationImg;

  @NonNull
  public final TextView pcCameraTxt;

  @NonNull
  public final ImageView pcDebuggingImg;

  @NonNull
  public final ImageView pcFileTransferImg;

  @NonNull
  public final ImageView pcOutgoingCallsImg;

  @NonNull
  public final ImageView pcSoftBootImg;

  /**
   * Despite its name, this is a LinearLayout, not a compound button. It carries no checked state
   * of its own, and callers can only use it as a clickable container.
   */
  @NonNull
  public final LinearLayout switchOfflineAutoLock;

  /**
   * The fourteen text fields mirror the card and layout pairs: one On and one Off TextView per app
   * name, found by text_<name>_on or text_<name>_off.
   */
  @NonNull
  public final TextView textChromeOff;

  @NonNull
  public final TextView textChromeOn;

  @NonNull
  public final TextView textFacebookOff;

  @NonNull
  public final TextView textFacebookOn;

  @NonNull
  public final TextView textHotstarOff;

  @NonNull
  public final TextView textHotstarOn;

  @NonNull
  public final TextView textInstagramOff;

  @NonNull
  public final TextView textInstagramOn;

  @NonNull
  public final TextView textTelegramOff;

  @NonNull
  public final TextView textTelegramOn;

  @NonNull
  public final TextView textWhatsappOff;

  @NonNull
  public final TextView textWhatsappOn;

  @NonNull
  public final TextView textYoutubeOff;

  @NonNull
  public final TextView textYoutubeOn;

  /**
   * Private, so the only way in is bind, which passes each argument only after checking it against
   * null. Many parameters share a type, so the argument order in the call inside bind must match
   * this list exactly. Swapping two CardView arguments would still compile but would bind the
   * wrong views.
   */
  private AppControlBinding(@NonNull LinearLayout rootView, @NonNull CardView cardChromeOff,
      @NonNull CardView cardChromeOn, @NonNull CardView cardFacebookOff,
      @NonNull CardView cardFacebookOn, @NonNull CardView cardHotstarOff,
      @NonNull CardView cardHotstarOn, @NonNull CardView cardInstagramOff,
      @NonNull CardView cardInstagramOn, @NonNull CardView cardTelegramOff,
      @NonNull CardView cardTelegramOn, @NonNull CardView cardWhatsappOff,
      @NonNull CardView cardWhatsappOn, @NonNull CardView cardYoutubeOff,
      @NonNull CardView cardYoutubeOn, @NonNull ImageView iconOfflineAutoLock,
      @NonNull LinearLayout layoutChromeOff, @NonNull LinearLayout layoutChromeOn,
      @NonNull LinearLayout layoutFacebookOff, @NonNull LinearLayout layoutFacebookOn,
      @NonNull LinearLayout layoutHotstarOff, @NonNull LinearLayout layoutHotstarOn,
      @NonNull LinearLayout layoutInstagramOff, @NonNull LinearLayout layoutInstagramOn,
      @NonNull LinearLayout layoutTelegramOff, @NonNull LinearLayout layoutTelegramOn,
      @NonNull LinearLayout layoutWhatsappOff, @NonNull LinearLayout layoutWhatsappOn,
      @NonNull LinearLayout layoutYoutubeOff, @NonNull LinearLayout layoutYoutubeOn,
      @NonNull ImageView pcAppInstallationImg, @NonNull ImageView pcAppUninstallationImg,
      @NonNull TextView pcCameraTxt, @NonNull ImageView pcDebuggingImg,
      @NonNull ImageView pcFileTransferImg, @NonNull ImageView pcOutgoingCallsImg,
      @NonNull ImageView pcSoftBootImg, @NonNull LinearLayout switchOfflineAutoLock,
      @NonNull TextView textChromeOff, @NonNull TextView textChromeOn,
      @NonNull TextView textFacebookOff, @NonNull TextView textFacebookOn,
      @NonNull TextView textHotstarOff, @NonNull TextView textHotstarOn,
      @NonNull TextView textInstagramOff, @NonNull TextView textInstagramOn,
      @NonNull TextView textTelegramOff, @NonNull TextView textTelegramOn,
      @NonNull TextView textWhatsappOff, @NonNull TextView textWhatsappOn,
      @NonNull TextView textYoutubeOff, @NonNull TextView textYoutubeOn) {
    this.rootView = rootView;
    this.cardChromeOff = cardChromeOff;
    this.cardChromeOn = cardChromeOn;
    this.cardFacebookOff = cardFacebookOff;
    this.cardFacebookOn = cardFacebookOn;
    this.cardHotstarOff = cardHotstarOff;
    this.cardHotstarOn = cardHotstarOn;
    this.cardInstagramOff = cardInstagramOff;
    this.cardInstagramOn = cardInstagramOn;
    this.cardTelegramOff = cardTelegramOff;
    this.cardTelegramOn = cardTelegramOn;
    this.cardWhatsappOff = cardWhatsappOff;
    this.cardWhatsappOn = cardWhatsappOn;
    this.cardYoutubeOff = cardYoutubeOff;
    this.cardYoutubeOn = cardYoutubeOn;
    this.iconOfflineAutoLock = iconOfflineAutoLock;
    this.layoutChromeOff = layoutChromeOff;
    this.layoutChromeOn = layoutChromeOn;
    this.layoutFacebookOff = layoutFacebookOff;
    this.layoutFacebookOn = layoutFacebookOn;
    this.layoutHotstarOff = layoutHotstarOff;
    this.layoutHotstarOn = layoutHotstarOn;
    this.layoutInstagramOff = layoutInstagramOff;
    this.layoutInstagramOn = layoutInstagramOn;
    this.layoutTelegramOff = layoutTelegramOff;
    this.layoutTelegramOn = layoutTelegramOn;
    this.layoutWhatsappOff = layoutWhatsappOff;
    this.layoutWhatsappOn = layoutWhatsappOn;
    this.layoutYoutubeOff = layoutYoutubeOff;
    this.layoutYoutubeOn = layoutYoutubeOn;
    this.pcAppInstallationImg = pcAppInstallationImg;
    this.pcAppUninstallationImg = pcAppUninstallationImg;
    this.pcCameraTxt = pcCameraTxt;
    this.pcDebuggingImg = pcDebuggingImg;
    this.pcFileTransferImg = pcFileTransferImg;
    this.pcOutgoingCallsImg = pcOutgoingCallsImg;
    this.pcSoftBootImg = pcSoftBootImg;
    this.switchOfflineAutoLock = switchOfflineAutoLock;
    this.textChromeOff = textChromeOff;
    this.textChromeOn = textChromeOn;
    this.textFacebookOff = textFacebookOff;
    this.textFacebookOn = textFacebookOn;
    this.textHotstarOff = textHotstarOff;
    this.textHotstarOn = textHotstarOn;
    this.textInstagramOff = textInstagramOff;
    this.textInstagramOn = textInstagramOn;
    this.textTelegramOff = textTelegramOff;
    this.textTelegramOn = textTelegramOn;
    this.textWhatsappOff = textWhatsappOff;
    this.textWhatsappOn = textWhatsappOn;
    this.textYoutubeOff = textYoutubeOff;
    this.textYoutubeOn = textYoutubeOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind. When the binding came from inflate with attachToParent
    // false, this root has no parent yet, and the caller must add it to a window or container.
    return rootView;
  }

  @NonNull
  public static AppControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the layout's root element that need a parent
    // to be resolved are not applied, and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with
    // attachToRoot false. With true, the inflater would return parent instead of the app_control
    // root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.app_control, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown while the inflated root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static AppControlBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the ID just tried. The block cannot finish normally because it ends in return,
    // so the throw is reached only by a break.
    missingId: {
      // Assigning id before each lookup is what makes the error message precise. For example, if
      // card_chrome_off is found but card_chrome_on is not, id holds R.id.card_chrome_on at the
      // break, and the message names that resource.
      id = R.id.card_chrome_off;
      // findChildViewById returns an unchecked generic type. If a view with this ID exists but is
      // not a CardView, this assignment throws ClassCastException instead of the missing-view
      // exception below.
      CardView cardChromeOff = ViewBindings.findChildViewById(rootView, id);
      if (cardChromeOff == null) {
        break missingId;
      }

      id = R.id.card_chrome_on;
      CardView cardChromeOn = ViewBindings.findChildViewById(rootView, id);
      if (cardChromeOn == null) {
        break missingId;
      }

      id = R.id.card_facebook_off;
      CardView cardFacebookOff = ViewBindings.findChildViewById(rootView, id);
      if (cardFacebookOff == null) {
        break missingId;
      }

      id = R.id.card_facebook_on;
      CardView cardFacebookOn = ViewBindings.findChildViewById(rootView, id);
      if (cardFacebookOn == null) {
        break missingId;
      }

      id = R.id.card_hotstar_off;
      CardView cardHotstarOff = ViewBindings.findChildViewById(rootView, id);
      if (cardHotstarOff == null) {
        break missingId;
      }

      id = R.id.card_hotstar_on;
      CardView cardHotstarOn = ViewBindings.findChildViewById(rootView, id);
      if (cardHotstarOn == null) {
        break missingId;
      }

      id = R.id.card_instagram_off;
      CardView cardInstagramOff = ViewBindings.findChildViewById(rootView, id);
      if (cardInstagramOff == null) {
        break missingId;
      }

      id = R.id.card_instagram_on;
      CardView cardInstagramOn = ViewBindings.findChildViewById(rootView, id);
      if (cardInstagramOn == null) {
        break missingId;
      }

      id = R.id.card_telegram_off;
      CardView cardTelegramOff = ViewBindings.findChildViewById(rootView, id);
      if (cardTelegramOff == null) {
        break missingId;
      }

      id = R.id.card_telegram_on;
      CardView cardTelegramOn = ViewBindings.findChildViewById(rootView, id);
      if (cardTelegramOn == null) {
        break missingId;
      }

      id = R.id.card_whatsapp_off;
      CardView cardWhatsappOff = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsappOff == null) {
        break missingId;
      }

      id = R.id.card_whatsapp_on;
      CardView cardWhatsappOn = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsappOn == null) {
        break missingId;
      }

      id = R.id.card_youtube_off;
      CardView cardYoutubeOff = ViewBindings.findChildViewById(rootView, id);
      if (cardYoutubeOff == null) {
        break missingId;
      }

      id = R.id.card_youtube_on;
      CardView cardYoutubeOn = ViewBindings.findChildViewById(rootView, id);
      if (cardYoutubeOn == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent, only the earliest one in
      // this sequence is reported. With both icon_offline_auto_lock and text_youtube_on missing,
      // the message names icon_offline_auto_lock.
      id = R.id.icon_offline_auto_lock;
      ImageView iconOfflineAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (iconOfflineAutoLock == null) {
        break missingId;
      }

      id = R.id.layout_chrome_off;
      LinearLayout layoutChromeOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutChromeOff == null) {
        break missingId;
      }

      id = R.id.layout_chrome_on;
      LinearLayout layoutChromeOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutChromeOn == null) {
        break missingId;
      }

      id = R.id.layout_facebook_off;
      LinearLayout layoutFacebookOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebookOff == null) {
        break missingId;
      }

      id = R.id.layout_facebook_on;
      LinearLayout layoutFacebookOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebookOn == null) {
        break missingId;
      }

      id = R.id.layout_hotstar_off;
      LinearLayout layoutHotstarOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotstarOff == null) {
        break missingId;
      }

      id = R.id.layout_hotstar_on;
      LinearLayout layoutHotstarOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotstarOn == null) {
        break missingId;
      }

      id = R.id.layout_instagram_off;
      LinearLayout layoutInstagramOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagramOff == null) {
        break missingId;
      }

      id = R.id.layout_instagram_on;
      LinearLayout layoutInstagramOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagramOn == null) {
        break missingId;
      }

      id = R.id.layout_telegram_off;
      LinearLayout layoutTelegramOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelegramOff == null) {
        break missingId;
      }

      id = R.id.layout_telegram_on;
      LinearLayout layoutTelegramOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelegramOn == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp_off;
      LinearLayout layoutWhatsappOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsappOff == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp_on;
      LinearLayout layoutWhatsappOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsappOn == null) {
        break missingId;
      }

      id = R.id.layout_youtube_off;
      LinearLayout layoutYoutubeOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoutubeOff == null) {
        break missingId;
      }

      id = R.id.layout_youtube_on;
      LinearLayout layoutYoutubeOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoutubeOn == null) {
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

      id = R.id.pc_camera_txt;
      // Unlike the pc lookups around it, this one expects a TextView. A layout that puts an
      // ImageView under pc_camera_txt fails here with ClassCastException.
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

      id = R.id.pc_Outgoing_calls_img;
      ImageView pcOutgoingCallsImg = ViewBindings.findChildViewById(rootView, id);
      if (pcOutgoingCallsImg == null) {
        break missingId;
      }

      id = R.id.pc_Soft_Boot_img;
      ImageView pcSoftBootImg = ViewBindings.findChildViewById(rootView, id);
      if (pcSoftBootImg == null) {
        break missingId;
      }

      id = R.id.switch_offline_auto_lock;
      // Read as a LinearLayout. Any view with this ID that is not a LinearLayout or one of its
      // subclasses fails the assignment.
      LinearLayout switchOfflineAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (switchOfflineAutoLock == null) {
        break missingId;
      }

      id = R.id.text_chrome_off;
      TextView textChromeOff = ViewBindings.findChildViewById(rootView, id);
      if (textChromeOff == null) {
        break missingId;
      }

      id = R.id.text_chrome_on;
      TextView textChromeOn = ViewBindings.findChildViewById(rootView, id);
      if (textChromeOn == null) {
        break missingId;
      }

      id = R.id.text_facebook_off;
      TextView textFacebookOff = ViewBindings.findChildViewById(rootView, id);
      if (textFacebookOff == null) {
        break missingId;
      }

      id = R.id.text_facebook_on;
      TextView textFacebookOn = ViewBindings.findChildViewById(rootView, id);
      if (textFacebookOn == null) {
        break missingId;
      }

      id = R.id.text_hotstar_off;
      TextView textHotstarOff = ViewBindings.findChildViewById(rootView, id);
      if (textHotstarOff == null) {
        break missingId;
      }

      id = R.id.text_hotstar_on;
      TextView textHotstarOn = ViewBindings.findChildViewById(rootView, id);
      if (textHotstarOn == null) {
        break missingId;
      }

      id = R.id.text_instagram_off;
      TextView textInstagramOff = ViewBindings.findChildViewById(rootView, id);
      if (textInstagramOff == null) {
        break missingId;
      }

      id = R.id.text_instagram_on;
      TextView textInstagramOn = ViewBindings.findChildViewById(rootView, id);
      if (textInstagramOn == null) {
        break missingId;
      }

      id = R.id.text_telegram_off;
      TextView textTelegramOff = ViewBindings.findChildViewById(rootView, id);
      if (textTelegramOff == null) {
        break missingId;
      }

      id = R.id.text_telegram_on;
      TextView textTelegramOn = ViewBindings.findChildViewById(rootView, id);
      if (textTelegramOn == null) {
        break missingId;
      }

      id = R.id.text_whatsapp_off;
      TextView textWhatsappOff = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsappOff == null) {
        break missingId;
      }

      id = R.id.text_whatsapp_on;
      TextView textWhatsappOn = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsappOn == null) {
        break missingId;
      }

      id = R.id.text_youtube_off;
      TextView textYoutubeOff = ViewBindings.findChildViewById(rootView, id);
      if (textYoutubeOff == null) {
        break missingId;
      }

      id = R.id.text_youtube_on;
      TextView textYoutubeOn = ViewBindings.findChildViewById(rootView, id);
      if (textYoutubeOn == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes only after all 51 lookups succeed. So a root of
      // the wrong type that also lacks a child reports the missing child, and ClassCastException
      // appears only once every child is present.
      return new AppControlBinding((LinearLayout) rootView, cardChromeOff, cardChromeOn,
          cardFacebookOff, cardFacebookOn, cardHotstarOff, cardHotstarOn, cardInstagramOff,
          cardInstagramOn, cardTelegramOff, cardTelegramOn, cardWhatsappOff, cardWhatsappOn,
          cardYoutubeOff, cardYoutubeOn, iconOfflineAutoLock, layoutChromeOff, layoutChromeOn,
          layoutFacebookOff, layoutFacebookOn, layoutHotstarOff, layoutHotstarOn, layoutInstagramOff,
          layoutInstagramOn, layoutTelegramOff, layoutTelegramOn, layoutWhatsappOff,
          layoutWhatsappOn, layoutYoutubeOff, layoutYoutubeOn, pcAppInstallationImg,
          pcAppUninstallationImg, pcCameraTxt, pcDebuggingImg, pcFileTransferImg,
          pcOutgoingCallsImg, pcSoftBootImg, switchOfflineAutoLock, textChromeOff, textChromeOn,
          textFacebookOff, textFacebookOn, textHotstarOff, textHotstarOn, textInstagramOff,
          textInstagramOn, textTelegramOff, textTelegramOn, textWhatsappOff, textWhatsappOn,
          textYoutubeOff, textYoutubeOn);
    }
    // getResourceName returns the package:type/entry form. For the card_chrome_on example, that is
    // com.valralin.retelar:id/card_chrome_on, which becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Code that wants to survive a layout without one of
    // these views has to catch NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
