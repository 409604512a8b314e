/*
 * Holds typed references to the views of the activity_create_emi layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate method builds the view tree and
 * hands its root to bind; callers that already have the tree call bind directly. bind looks up
 * each required child by id in a fixed order and passes them all to the private constructor. A
 * binding exists only if every lookup succeeds, so all of its public fields are non-null. getRoot
 * returns the root LinearLayout, which is the same object as main.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind. Every field is final and points
 * into the one view tree that bind was given.
 */
public final class ActivityCreateEmiBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is typed LinearLayout because bind casts the root to
   * that type, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText anumffdfff;

  @NonNull
  public final AutoCompleteTextView autoCompleteStock;

  @NonNull
  public final ImageView bakpresimage;

  @NonNull
  public final CardView customerPhotoCard;

  @NonNull
  public final ImageView dignImg;

  @NonNull
  public final TextInputEditText downFgfgEdt;

  @NonNull
  public final TextInputLayout downPayment;

  @NonNull
  public final TextInputEditText downPaymentEdt;

  @NonNull
  public final TextInputLayout emiGraceDayTxt;

  @NonNull
  public final TextInputLayout emiMonth;

  @NonNull
  public final TextInputLayout emiMonthAmount;

  @NonNull
  public final TextInputEditText emiMonthAmountEdt;

  @NonNull
  public final TextInputEditText emiMonthEdt;

  @NonNull
  public final TextInputEditText emiMonthGraceDayaEdt;

  @NonNull
  public final TextInputLayout firstreset;

  @NonNull
  public final TextView gffgfgtxt;

  @NonNull
  public final LinearLayout iacceptteam;

  /**
   * This is the same object as rootView: bind sets it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputLayout numberRegest;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final ImageView phtoImgr;

  @NonNull
  public final CardView signatureCard;

  @NonNull
  public final TextView skipTextView;

  @NonNull
  public final TextInputLayout stockAddDropdown;

  @NonNull
  public final Button submitButtonhh;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsText;

  /**
   * The constructor only stores its arguments. All lookups and null checks have already passed in
   * bind by the time it runs.
   */
  private ActivityCreateEmiBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText anumffdfff, @NonNull AutoCompleteTextView autoCompleteStock,
      @NonNull ImageView bakpresimage, @NonNull CardView customerPhotoCard,
      @NonNull ImageView dignImg, @NonNull TextInputEditText downFgfgEdt,
      @NonNull TextInputLayout downPayment, @NonNull TextInputEditText downPaymentEdt,
      @NonNull TextInputLayout emiGraceDayTxt, @NonNull TextInputLayout emiMonth,
      @NonNull TextInputLayout emiMonthAmount, @NonNull TextInputEditText emiMonthAmountEdt,
      @NonNull TextInputEditText emiMonthEdt, @NonNull TextInputEditText emiMonthGraceDayaEdt,
      @NonNull TextInputLayout firstreset, @NonNull TextView gffgfgtxt,
      @NonNull LinearLayout iacceptteam, @NonNull LinearLayout main,
      @NonNull TextInputLayout numberRegest, @NonNull TextView photoText,
      @NonNull ImageView phtoImgr, @NonNull CardView signatureCard, @NonNull TextView skipTextView,
      @NonNull TextInputLayout stockAddDropdown, @NonNull Button submitButtonhh,
      @NonNull CheckBox termsCheckBox, @NonNull TextView termsText) {
    this.rootView = rootView;
    this.anumffdfff = anumffdfff;
    this.autoCompleteStock = autoCompleteStock;
    this.bakpresimage = bakpresimage;
    this.customerPhotoCard = customerPhotoCard;
    this.dignImg = dignImg;
    this.downFgfgEdt = downFgfgEdt;
    this.downPayment = downPayment;
    this.downPaymentEdt = downPaymentEdt;
    this.emiGraceDayTxt = emiGraceDayTxt;
    this.emiMonth = emiMonth;
    this.emiMonthAmount = emiMonthAmount;
    this.emiMonthAmountEdt = emiMonthAmountEdt;
    this.emiMonthEdt = emiMonthEdt;
    this.emiMonthGraceDayaEdt = emiMonthGraceDayaEdt;
    this.firstreset = firstreset;
    this.gffgfgtxt = gffgfgtxt;
    this.iacceptteam = iacceptteam;
    this.main = main;
    this.numberRegest = numberRegest;
    this.photoText = photoText;
    this.phtoImgr = phtoImgr;
    this.signatureCard = signatureCard;
    this.skipTextView = skipTextView;
    this.stockAddDropdown = stockAddDropdown;
    this.submitButtonhh = submitButtonhh;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the root the binding was created from, not a copy or a newly inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityCreateEmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately below. When
    // parent is non-null, the inflater still uses it to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_create_emi, parent, false);
    // A true flag with a null parent reaches parent.addView on a null reference and throws
    // NullPointerException, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then looks up every required view in the tree that was just inflated.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEmiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id still holding the id that failed. For example, if the first five views are found but
    // dign_img is missing, id equals R.id.dign_img at the break, and the later ids are never
    // looked up. The views are searched below rootView, so a view with a matching id elsewhere in
    // the window is not used.
    missingId: {
      id = R.id.anumffdfff;
      TextInputEditText anumffdfff = ViewBindings.findChildViewById(rootView, id);
      if (anumffdfff == null) {
        break missingId;
      }

      id = R.id.autoCompleteStock;
      AutoCompleteTextView autoCompleteStock = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteStock == null) {
        break missingId;
      }

      id = R.id.bakpresimage;
      ImageView bakpresimage = ViewBindings.findChildViewById(rootView, id);
      if (bakpresimage == null) {
        break missingId;
      }

      id = R.id.customerPhotoCard;
      CardView customerPhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (customerPhotoCard == null) {
        break missingId;
      }

      id = R.id.dign_img;
      ImageView dignImg = ViewBindings.findChildViewById(rootView, id);
      if (dignImg == null) {
        break missingId;
      }

      id = R.id.down_fgfg_edt;
      TextInputEditText downFgfgEdt = ViewBindings.findChildViewById(rootView, id);
      if (downFgfgEdt == null) {
        break missingId;
      }

      id = R.id.down_payment;
      TextInputLayout downPayment = ViewBindings.findChildViewById(rootView, id);
      if (downPayment == null) {
        break missingId;
      }

      id = R.id.down_payment_edt;
      TextInputEditText downPaymentEdt = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentEdt == null) {
        break missingId;
      }

      id = R.id.emi_grace_day_txt;
      TextInputLayout emiGraceDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (emiGraceDayTxt == null) {
        break missingId;
      }

      id = R.id.emi_month;
      TextInputLayout emiMonth = ViewBindings.findChildViewById(rootView, id);
      if (emiMonth == null) {
        break missingId;
      }

      id = R.id.emi_month_amount;
      TextInputLayout emiMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiMonthAmount == null) {
        break missingId;
      }

      id = R.id.emi_month_Amount_edt;
      TextInputEditText emiMonthAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (emiMonthAmountEdt == null) {
        break missingId;
      }

      id = R.id.emi_month_edt;
      TextInputEditText emiMonthEdt = ViewBindings.findChildViewById(rootView, id);
      if (emiMonthEdt == null) {
        break missingId;
      }

      id = R.id.emi_month_grace_daya_edt;
      TextInputEditText emiMonthGraceDayaEdt = ViewBindings.findChildViewById(rootView, id);
      if (emiMonthGraceDayaEdt == null) {
        break missingId;
      }

      id = R.id.firstreset;
      TextInputLayout firstreset = ViewBindings.findChildViewById(rootView, id);
      if (firstreset == null) {
        break missingId;
      }

      id = R.id.gffgfgtxt;
      TextView gffgfgtxt = ViewBindings.findChildViewById(rootView, id);
      if (gffgfgtxt == null) {
        break missingId;
      }

      id = R.id.iacceptteam;
      LinearLayout iacceptteam = ViewBindings.findChildViewById(rootView, id);
      if (iacceptteam == null) {
        break missingId;
      }

      // The root is not found by id; it is cast instead. A root that is not a LinearLayout throws
      // ClassCastException, but only once the eleven lookups above have all succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.number_regest;
      TextInputLayout numberRegest = ViewBindings.findChildViewById(rootView, id);
      if (numberRegest == null) {
        break missingId;
      }

      id = R.id.photo_text;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.phtoImgr;
      ImageView phtoImgr = ViewBindings.findChildViewById(rootView, id);
      if (phtoImgr == null) {
        break missingId;
      }

      id = R.id.signatureCard;
      CardView signatureCard = ViewBindings.findChildViewById(rootView, id);
      if (signatureCard == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.stock_add_dropdown;
      TextInputLayout stockAddDropdown = ViewBindings.findChildViewById(rootView, id);
      if (stockAddDropdown == null) {
        break missingId;
      }

      id = R.id.submit_buttonhh;
      Button submitButtonhh = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonhh == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, which is what gives getRoot its
      // LinearLayout return type.
      return new ActivityCreateEmiBinding((LinearLayout) rootView, anumffdfff, autoCompleteStock,
          bakpresimage, customerPhotoCard, dignImg, downFgfgEdt, downPayment, downPaymentEdt,
          emiGraceDayTxt, emiMonth, emiMonthAmount, emiMonthAmountEdt, emiMonthEdt,
          emiMonthGraceDayaEdt, firstreset, gffgfgtxt, iacceptteam, main, numberRegest, photoText,
          phtoImgr, signatureCard, skipTextView, stockAddDropdown, submitButtonhh, termsCheckBox,
          termsText);
    }
    // getResourceName turns the numeric id into a name such as com.valralin.retelar:id/dign_img, so
    // the message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Each call reports one missing view, the first in lookup order, so fixing it can reveal a
    // later missing view on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
