/*
 * Binds the views of the activity_customer_list2 layout to typed public fields. inflate builds the
 * tree from the layout and calls bind, which finds each required child by id, in order, below the
 * root. If every lookup succeeds, bind passes the views to the private constructor; otherwise it
 * throws, naming the first id it could not find. The root must be a LinearLayout; it fills both
 * rootView and main.
 */
package com.valralin.retelar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are created only by bind, and every field is final and non-null once one exists.
 */
public final class ActivityCustomerList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoComfgfpleteStocg;

  @NonNull
  public final ImageView backBttt;

  @NonNull
  public final ImageView filterButton;

  /**
   * This refers to the root view itself, set by a cast in bind rather than an id lookup, so it
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout noContactLayout;

  @NonNull
  public final RecyclerView recycleleview;

  @NonNull
  public final ImageView refeshButton;

  @NonNull
  public final ImageView scrtchButton;

  @NonNull
  public final LinearLayout searchHide;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextInputLayout stockAddDropnn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textheder;

  @NonNull
  public final MaterialToolbar topAppBardfdfdf;

  /**
   * The constructor stores the views bind already found, in the same order as its parameters; it
   * performs no checks of its own.
   */
  private ActivityCustomerList2Binding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoComfgfpleteStocg, @NonNull ImageView backBttt,
      @NonNull ImageView filterButton, @NonNull LinearLayout main,
      @NonNull LinearLayout noContactLayout, @NonNull RecyclerView recycleleview,
      @NonNull ImageView refeshButton, @NonNull ImageView scrtchButton,
      @NonNull LinearLayout searchHide, @NonNull EditText searchInput, @NonNull SearchView searchView,
      @NonNull TextInputLayout stockAddDropnn, @NonNull TextView textView,
      @NonNull TextView textheder, @NonNull MaterialToolbar topAppBardfdfdf) {
    this.rootView = rootView;
    this.autoComfgfpleteStocg = autoComfgfpleteStocg;
    this.backBttt = backBttt;
    this.filterButton = filterButton;
    this.main = main;
    this.noContactLayout = noContactLayout;
    this.recycleleview = recycleleview;
    this.refeshButton = refeshButton;
    this.scrtchButton = scrtchButton;
    this.searchHide = searchHide;
    this.searchInput = searchInput;
    this.searchView = searchView;
    this.stockAddDropnn = stockAddDropnn;
    this.textView = textView;
    this.textheder = textheder;
    this.topAppBardfdfdf = topAppBardfdfdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root has no parent and no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. A non-null parent is used only to build layout
    // params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_customer_list2, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // must accompany a true flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the code after this block, where id still holds the failed id.
    // For example, if back_bttt is missing, the break comes after two lookups and the message
    // names back_bttt; filter_button and the rest are never searched.
    missingId: {
      id = R.id.autoComfgfpleteStocg;
      AutoCompleteTextView autoComfgfpleteStocg = ViewBindings.findChildViewById(rootView, id);
      if (autoComfgfpleteStocg == null) {
        break missingId;
      }

      id = R.id.back_bttt;
      ImageView backBttt = ViewBindings.findChildViewById(rootView, id);
      if (backBttt == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root that is not a LinearLayout throws
      // ClassCastException only if those three views were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noContactLayout;
      LinearLayout noContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContactLayout == null) {
        break missingId;
      }

      id = R.id.recycleleview;
      RecyclerView recycleleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleleview == null) {
        break missingId;
      }

      id = R.id.refesh_button;
      ImageView refeshButton = ViewBindings.findChildViewById(rootView, id);
      if (refeshButton == null) {
        break missingId;
      }

      id = R.id.scrtch_button;
      ImageView scrtchButton = ViewBindings.findChildViewById(rootView, id);
      if (scrtchButton == null) {
        break missingId;
      }

      id = R.id.search_hide;
      LinearLayout searchHide = ViewBindings.findChildViewById(rootView, id);
      if (searchHide == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stock_add_dropnn;
      TextInputLayout stockAddDropnn = ViewBindings.findChildViewById(rootView, id);
      if (stockAddDropnn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textheder;
      TextView textheder = ViewBindings.findChildViewById(rootView, id);
      if (textheder == null) {
        break missingId;
      }

      id = R.id.topAppBardfdfdf;
      MaterialToolbar topAppBardfdfdf = ViewBindings.findChildViewById(rootView, id);
      if (topAppBardfdfdf == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups return views; the root is cast again for
      // the rootView field.
      return new ActivityCustomerList2Binding((LinearLayout) rootView, autoComfgfpleteStocg,
          backBttt, filterButton, main, noContactLayout, recycleleview, refeshButton, scrtchButton,
          searchHide, searchInput, searchView, stockAddDropnn, textView, textheder,
          topAppBardfdfdf);
    }
    // The resource name, for example com.valralin.retelar:id/search_view, makes the message identify
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any others surface one at a time on later runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
