/*
 * Binds the activity_edit_billing_settings layout. inflate creates the view tree, bind resolves
 * each required child by ID from the root, and the private constructor stores the resulting
 * references as final fields. bind checks all lookups before constructing, so a returned binding
 * never holds a null view. The first absent ID aborts with a NullPointerException that names it.
 * Nothing is cached between calls, and each successful inflate or bind call produces a new,
 * independent instance.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityEditBillingSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind requires the view it is given to actually
   * be a RelativeLayout; otherwise the cast before construction fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from a checked lookup, so it is non-null whenever a binding exists. It references the
   * view inside the tree itself, so changes made through it show in that tree.
   */
  @NonNull
  public final TextView CV3Title;

  @NonNull
  public final TextView OthDetails;

  @NonNull
  public final AppBarLayout barlayoutEditbilldet;

  @NonNull
  public final Spinner currSymSpin;

  @NonNull
  public final TextView currTitle;

  @NonNull
  public final TextView editEvent;

  @NonNull
  public final LinearLayout findet;

  @NonNull
  public final EditText invPaymentDets;

  @NonNull
  public final RelativeLayout layoutYear;

  @NonNull
  public final ImageView newBilldetSave;

  @NonNull
  public final TextView taxTitle;

  @NonNull
  public final EditText taxValue;

  @NonNull
  public final Toolbar toolbarAddbilldet;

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
   * Takes the views in the same order bind looks them up. It performs no checks of its own and
   * relies on bind for non-null arguments.
   */
  private ActivityEditBillingSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CV3Title, @NonNull TextView OthDetails,
      @NonNull AppBarLayout barlayoutEditbilldet, @NonNull Spinner currSymSpin,
      @NonNull TextView currTitle, @NonNull TextView editEvent, @NonNull LinearLayout findet,
      @NonNull EditText invPaymentDets, @NonNull RelativeLayout layoutYear,
      @NonNull ImageView newBilldetSave, @NonNull TextView taxTitle, @NonNull EditText taxValue,
      @NonNull Toolbar toolbarAddbilldet, @NonNull RelativeLayout yearEnd,
      @NonNull TextView yearEndValue, @NonNull ImageView yrDtStrtImg, @NonNull TextView yrText,
      @NonNull TextView yrTitle) {
    this.rootView = rootView;
    this.CV3Title = CV3Title;
    this.OthDetails = OthDetails;
    this.barlayoutEditbilldet = barlayoutEditbilldet;
    this.currSymSpin = currSymSpin;
    this.currTitle = currTitle;
    this.editEvent = editEvent;
    this.findet = findet;
    this.invPaymentDets = invPaymentDets;
    this.layoutYear = layoutYear;
    this.newBilldetSave = newBilldetSave;
    this.taxTitle = taxTitle;
    this.taxValue = taxValue;
    this.toolbarAddbilldet = toolbarAddbilldet;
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

  /**
   * Overload with no parent: the root view is returned detached, and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityEditBillingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBillingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the inflater returns the layout
    // root itself, which bind needs. The parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_billing_settings, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBillingSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can read the ID of the lookup that
    // came back empty.
    int id;
    // Each step sets id, looks the view up among rootView's descendants, and breaks out on null.
    // When several views are absent, the order only decides which ID is reported. For example, if
    // both taxValue and yrTitle were missing, the message would name taxValue, since it is checked
    // first.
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

      id = R.id.barlayout_editbilldet;
      AppBarLayout barlayoutEditbilldet = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditbilldet == null) {
        break missingId;
      }

      id = R.id.currSymSpin;
      Spinner currSymSpin = ViewBindings.findChildViewById(rootView, id);
      if (currSymSpin == null) {
        break missingId;
      }

      id = R.id.currTitle;
      TextView currTitle = ViewBindings.findChildViewById(rootView, id);
      if (currTitle == null) {
        break missingId;
      }

      id = R.id.edit_event;
      TextView editEvent = ViewBindings.findChildViewById(rootView, id);
      if (editEvent == null) {
        break missingId;
      }

      id = R.id.findet;
      LinearLayout findet = ViewBindings.findChildViewById(rootView, id);
      if (findet == null) {
        break missingId;
      }

      id = R.id.invPaymentDets;
      EditText invPaymentDets = ViewBindings.findChildViewById(rootView, id);
      if (invPaymentDets == null) {
        break missingId;
      }

      id = R.id.layoutYear;
      RelativeLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.new_billdet_save;
      ImageView newBilldetSave = ViewBindings.findChildViewById(rootView, id);
      if (newBilldetSave == null) {
        break missingId;
      }

      id = R.id.taxTitle;
      TextView taxTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxTitle == null) {
        break missingId;
      }

      id = R.id.taxValue;
      EditText taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      id = R.id.toolbar_addbilldet;
      Toolbar toolbarAddbilldet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddbilldet == null) {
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

      // Every required view was found at this point, so the cast of rootView is the last thing
      // that can fail before the binding is returned.
      return new ActivityEditBillingSettingsBinding((RelativeLayout) rootView, CV3Title, OthDetails,
          barlayoutEditbilldet, currSymSpin, currTitle, editEvent, findet, invPaymentDets,
          layoutYear, newBilldetSave, taxTitle, taxValue, toolbarAddbilldet, yearEnd, yearEndValue,
          yrDtStrtImg, yrText, yrTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the exception
    // text shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null binding, so there is no way to obtain a binding
    // with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
