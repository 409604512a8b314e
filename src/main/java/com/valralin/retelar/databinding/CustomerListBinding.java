/*
 * Holds typed references to the views of the customer_list layout, so callers can reach them
 * without their own id lookups. An instance comes from inflate, which builds the view tree from
 * the layout and passes it to bind, or from bind called directly on a tree that already exists.
 * bind looks up each required id under the root in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find; otherwise it hands every found view to the private
 * constructor. All references are final and point into the one tree returned by getRoot.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class CustomerListBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it stays private and is exposed only through getRoot, while
   * each child reference below is public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from the view bind found for the matching id.
   * It therefore always refers to a view inside rootView and stays valid as long as that tree is
   * kept.
   */
  @NonNull
  public final LinearLayout box1;

  @NonNull
  public final LinearLayout box2;

  @NonNull
  public final LinearLayout box3;

  @NonNull
  public final CardView cardRuning;

  @NonNull
  public final TextView dectivityStatus;

  @NonNull
  public final Button emiEdit;

  @NonNull
  public final TextView enrolDate;

  @NonNull
  public final TextView imei1Txt;

  @NonNull
  public final TextView imei2;

  @NonNull
  public final Button imeiEdit;

  @NonNull
  public final LinearLayout linerKsd;

  @NonNull
  public final TextView loadProviderTxt;

  @NonNull
  public final TextView loadTx;

  @NonNull
  public final LinearLayout lockLinButton;

  @NonNull
  public final TextView lockStatus;

  @NonNull
  public final TextView nameTxtt;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final Button qrcodeEdit;

  @NonNull
  public final ImageView removeKey;

  @NonNull
  public final TextView runingTxt;

  @NonNull
  public final ImageView statsImggg;

  @NonNull
  public final LinearLayout statusButton;

  @NonNull
  public final LinearLayout statusLinnn;

  @NonNull
  public final TextView statusTxtt;

  @NonNull
  public final LinearLayout unloackButton;

  /**
   * Private, so the only instances come from bind, which has already checked every argument for
   * null before calling it.
   */
  private CustomerListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box1,
      @NonNull LinearLayout box2, @NonNull LinearLayout box3, @NonNull CardView cardRuning,
      @NonNull TextView dectivityStatus, @NonNull Button emiEdit, @NonNull TextView enrolDate,
      @NonNull TextView imei1Txt, @NonNull TextView imei2, @NonNull Button imeiEdit,
      @NonNull LinearLayout linerKsd, @NonNull TextView loadProviderTxt, @NonNull TextView loadTx,
      @NonNull LinearLayout lockLinButton, @NonNull TextView lockStatus,
      @NonNull TextView nameTxtt, @NonNull TextView phoneTxt, @NonNull Button qrcodeEdit,
      @NonNull ImageView removeKey, @NonNull TextView runingTxt, @NonNull ImageView statsImggg,
      @NonNull LinearLayout statusButton, @NonNull LinearLayout statusLinnn,
      @NonNull TextView statusTxtt, @NonNull LinearLayout unloackButton) {
    this.rootView = rootView;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.cardRuning = cardRuning;
    this.dectivityStatus = dectivityStatus;
    this.emiEdit = emiEdit;
    this.enrolDate = enrolDate;
    this.imei1Txt = imei1Txt;
    this.imei2 = imei2;
    this.imeiEdit = imeiEdit;
    this.linerKsd = linerKsd;
    this.loadProviderTxt = loadProviderTxt;
    this.loadTx = loadTx;
    this.lockLinButton = lockLinButton;
    this.lockStatus = lockStatus;
    this.nameTxtt = nameTxtt;
    this.phoneTxt = phoneTxt;
    this.qrcodeEdit = qrcodeEdit;
    this.removeKey = removeKey;
    this.runingTxt = runingTxt;
    this.statsImggg = statsImggg;
    this.statusButton = statusButton;
    this.statusLinnn = statusLinnn;
    this.statusTxtt = statusTxtt;
    this.unloackButton = unloackButton;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind, so callers
   * can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to build layout
   * parameters from, and the returned tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static CustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is always false at this step; any attaching happens just below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths go through bind, so a layout lacking any required id
    // fails here rather than at first use of the missing field.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout; all lookups run first, and only then does
   * the cast in the return statement throw a ClassCastException for any other root type.
   */
  @NonNull
  public static CustomerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below; a full pass leaves the block only through the return.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if both box2 and box3 are absent, the break after the box2 lookup leaves id
      // at R.id.box2, and only that name is reported.
      id = R.id.box1;
      // findChildViewById looks the id up among rootView's descendants and yields null rather than
      // throwing when none matches; the null check turns that into the break.
      LinearLayout box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      LinearLayout box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      LinearLayout box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.card_runing;
      CardView cardRuning = ViewBindings.findChildViewById(rootView, id);
      if (cardRuning == null) {
        break missingId;
      }

      id = R.id.dectivity_status;
      TextView dectivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (dectivityStatus == null) {
        break missingId;
      }

      id = R.id.emi_edit;
      Button emiEdit = ViewBindings.findChildViewById(rootView, id);
      if (emiEdit == null) {
        break missingId;
      }

      id = R.id.enrol_date;
      TextView enrolDate = ViewBindings.findChildViewById(rootView, id);
      if (enrolDate == null) {
        break missingId;
      }

      id = R.id.imei1_txt;
      TextView imei1Txt = ViewBindings.findChildViewById(rootView, id);
      if (imei1Txt == null) {
        break missingId;
      }

      id = R.id.imei2;
      TextView imei2 = ViewBindings.findChildViewById(rootView, id);
      if (imei2 == null) {
        break missingId;
      }

      id = R.id.imei_edit;
      Button imeiEdit = ViewBindings.findChildViewById(rootView, id);
      if (imeiEdit == null) {
        break missingId;
      }

      id = R.id.liner_ksd;
      LinearLayout linerKsd = ViewBindings.findChildViewById(rootView, id);
      if (linerKsd == null) {
        break missingId;
      }

      id = R.id.load_provider_txt;
      TextView loadProviderTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadProviderTxt == null) {
        break missingId;
      }

      id = R.id.load_tx;
      TextView loadTx = ViewBindings.findChildViewById(rootView, id);
      if (loadTx == null) {
        break missingId;
      }

      id = R.id.lock_lin_button;
      LinearLayout lockLinButton = ViewBindings.findChildViewById(rootView, id);
      if (lockLinButton == null) {
        break missingId;
      }

      id = R.id.lock_status;
      TextView lockStatus = ViewBindings.findChildViewById(rootView, id);
      if (lockStatus == null) {
        break missingId;
      }

      id = R.id.name_txtt;
      TextView nameTxtt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxtt == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.qrcode_edit;
      Button qrcodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeEdit == null) {
        break missingId;
      }

      id = R.id.remove_key;
      ImageView removeKey = ViewBindings.findChildViewById(rootView, id);
      if (removeKey == null) {
        break missingId;
      }

      id = R.id.runing_txt;
      TextView runingTxt = ViewBindings.findChildViewById(rootView, id);
      if (runingTxt == null) {
        break missingId;
      }

      id = R.id.stats_imggg;
      ImageView statsImggg = ViewBindings.findChildViewById(rootView, id);
      if (statsImggg == null) {
        break missingId;
      }

      id = R.id.status_button;
      LinearLayout statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.status_linnn;
      LinearLayout statusLinnn = ViewBindings.findChildViewById(rootView, id);
      if (statusLinnn == null) {
        break missingId;
      }

      id = R.id.status_txtt;
      TextView statusTxtt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtt == null) {
        break missingId;
      }

      id = R.id.unloack_button;
      LinearLayout unloackButton = ViewBindings.findChildViewById(rootView, id);
      if (unloackButton == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each constructor argument is
      // non-null.
      return new CustomerListBinding((LinearLayout) rootView, box1, box2, box3, cardRuning,
          dectivityStatus, emiEdit, enrolDate, imei1Txt, imei2, imeiEdit, linerKsd, loadProviderTxt,
          loadTx, lockLinButton, lockStatus, nameTxtt, phoneTxt, qrcodeEdit, removeKey, runingTxt,
          statsImggg, statusButton, statusLinnn, statusTxtt, unloackButton);
    }
    // getResourceName turns the numeric id held in id into its full resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets only this exception, naming the first
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
