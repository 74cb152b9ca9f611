/*
 * Gives typed access to fifteen required views of the fragment_billing_settings layout under a
 * RelativeLayout root: ten TextViews, an ImageButton, an ImageView, a LinearLayout and two
 * RelativeLayouts. Both inflate methods inflate the layout and end in bind, which resolves every
 * child by ID in field order. The private constructor only receives views that bind has already
 * found, so each public field is non-null for the life of the binding. A single missing view makes
 * bind throw a NullPointerException naming it, and no partial binding is returned.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentBillingSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CV3Title and OthDetails keep the capitalised spelling of their IDs as field names; they are
   * ordinary instance fields, not types.
   */
  @NonNull
  public final TextView CV3Title;

  @NonNull
  public final TextView OthDetails;

  @NonNull
  public final TextView currSym;

  @NonNull
  public final TextView currTitle;

  @NonNull
  public final ImageButton editBillDetails;

  @NonNull
  public final TextView invPaymentDets;

  @NonNull
  public final LinearLayout layer1;

  @NonNull
  public final RelativeLayout layoutYear;

  @NonNull
  public final TextView taxTitle;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final RelativeLayout yearEnd;

  @NonNull
  public final TextView yearEndValue;

  @NonNull
  public final ImageView yrDtStrtImg;

  @NonNull
  public final TextView yrText;

  @NonNull
  public final TextView yrTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument; the parameters
   * follow the field order.
   */
  private FragmentBillingSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CV3Title, @NonNull TextView OthDetails, @NonNull TextView currSym,
      @NonNull TextView currTitle, @NonNull ImageButton editBillDetails,
      @NonNull TextView invPaymentDets, @NonNull LinearLayout layer1,
      @NonNull RelativeLayout layoutYear, @NonNull TextView taxTitle, @NonNull TextView taxValue,
      @NonNull RelativeLayout yearEnd, @NonNull TextView yearEndValue,
      @NonNull ImageView yrDtStrtImg, @NonNull TextView yrText, @NonNull TextView yrTitle) {
    this.rootView = rootView;
    this.CV3Title = CV3Title;
    this.OthDetails = OthDetails;
    this.currSym = currSym;
    this.currTitle = currTitle;
    this.editBillDetails = editBillDetails;
    this.invPaymentDets = invPaymentDets;
    this.layer1 = layer1;
    this.layoutYear = layoutYear;
    this.taxTitle = taxTitle;
    this.taxValue = taxValue;
    this.yearEnd = yearEnd;
    this.yearEndValue = yearEndValue;
    this.yrDtStrtImg = yrDtStrtImg;
    this.yrText = yrText;
    this.yrTitle = yrTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself is returned for binding;
    // attaching happens below only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_billing_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was added to the parent, so an incomplete layout throws after
    // the view is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentBillingSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in field order; if only yrTitle were missing, fourteen succeed, id ends
    // as R.id.yrTitle and the exception names it, with none of the found views kept.
    missingId: {
      id = R.id.CV3Title;
      TextView CV3Title = ViewBindings.findChildViewById(rootView, id);
      if (CV3Title == null) {
        break missingId;
      }

      id = R.id.OthDetails;
      TextView OthDetails = ViewBindings.findChildViewById(rootView, id);
      if (OthDetails == null) {
        break missingId;
      }

      id = R.id.currSym;
      TextView currSym = ViewBindings.findChildViewById(rootView, id);
      if (currSym == null) {
        break missingId;
      }

      id = R.id.currTitle;
      TextView currTitle = ViewBindings.findChildViewById(rootView, id);
      if (currTitle == null) {
        break missingId;
      }

      id = R.id.editBillDetails;
      ImageButton editBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (editBillDetails == null) {
        break missingId;
      }

      id = R.id.invPaymentDets;
      TextView invPaymentDets = ViewBindings.findChildViewById(rootView, id);
      if (invPaymentDets == null) {
        break missingId;
      }

      id = R.id.layer1;
      LinearLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layoutYear;
      RelativeLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.taxTitle;
      TextView taxTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxTitle == null) {
        break missingId;
      }

      id = R.id.taxValue;
      TextView taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      id = R.id.yearEnd;
      RelativeLayout yearEnd = ViewBindings.findChildViewById(rootView, id);
      if (yearEnd == null) {
        break missingId;
      }

      id = R.id.yearEndValue;
      TextView yearEndValue = ViewBindings.findChildViewById(rootView, id);
      if (yearEndValue == null) {
        break missingId;
      }

      id = R.id.yrDtStrtImg;
      ImageView yrDtStrtImg = ViewBindings.findChildViewById(rootView, id);
      if (yrDtStrtImg == null) {
        break missingId;
      }

      id = R.id.yrText;
      TextView yrText = ViewBindings.findChildViewById(rootView, id);
      if (yrText == null) {
        break missingId;
      }

      id = R.id.yrTitle;
      TextView yrTitle = ViewBindings.findChildViewById(rootView, id);
      if (yrTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentBillingSettingsBinding((RelativeLayout) rootView, CV3Title, OthDetails,
          currSym, currTitle, editBillDetails, invPaymentDets, layer1, layoutYear, taxTitle,
          taxValue, yearEnd, yearEndValue, yrDtStrtImg, yrText, yrTitle);
    }
    // The message is the fixed prefix followed by the name from getResourceName, in the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
