/*
 * Collects typed references to the views of the activity_add_service_old layout so callers can
 * reach each one without repeated lookups. A binding is made either by inflate, which inflates the
 * layout and passes its root on, or by calling bind on a view that was inflated elsewhere. bind
 * finds each required child by id in a fixed order and hands them all to the private constructor.
 * The result either has every field set to a non-null view or is never returned, because the first
 * missing view raises an exception.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityAddServiceOldBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind gets it by casting the view it was
   * given, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addservicetitle;

  @NonNull
  public final AppBarLayout barlayoutEditservice;

  @NonNull
  public final CheckBox bookService;

  @NonNull
  public final CheckBox dispService;

  @NonNull
  public final ImageButton durAdd;

  @NonNull
  public final ImageButton durSub;

  @NonNull
  public final TextView durText;

  @NonNull
  public final TextView durTime;

  @NonNull
  public final EditText editServiceTitle;

  /**
   * A LinearLayout found by id beneath the root, so it is a separate object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final LinearLayout layoutaddservice;

  @NonNull
  public final TextView servText;

  @NonNull
  public final RelativeLayout servTypeLayout;

  @NonNull
  public final ImageView serviceDelete;

  @NonNull
  public final TextView serviceDescCount;

  @NonNull
  public final TextView serviceDescTxt;

  @NonNull
  public final EditText serviceDescription;

  @NonNull
  public final AutoCompleteTextView serviceIndSel;

  @NonNull
  public final TextView serviceIndText;

  @NonNull
  public final TextView serviceParentHelp;

  @NonNull
  public final ImageView serviceSave;

  @NonNull
  public final TextView serviceTagHelp;

  @NonNull
  public final EditText serviceTagOthers;

  @NonNull
  public final AutoCompleteTextView serviceTagSel;

  @NonNull
  public final TextView serviceTagText;

  @NonNull
  public final AppCompatSpinner spinServiceType;

  @NonNull
  public final Toolbar toolbarEditservice;

  /**
   * Private, so an instance exists only after bind has found every view. Each argument is stored
   * as-is in the field of the same name, which keeps every public field non-null as annotated.
   */
  private ActivityAddServiceOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addservicetitle, @NonNull AppBarLayout barlayoutEditservice,
      @NonNull CheckBox bookService, @NonNull CheckBox dispService, @NonNull ImageButton durAdd,
      @NonNull ImageButton durSub, @NonNull TextView durText, @NonNull TextView durTime,
      @NonNull EditText editServiceTitle, @NonNull LinearLayout layoutaddservice,
      @NonNull TextView servText, @NonNull RelativeLayout servTypeLayout,
      @NonNull ImageView serviceDelete, @NonNull TextView serviceDescCount,
      @NonNull TextView serviceDescTxt, @NonNull EditText serviceDescription,
      @NonNull AutoCompleteTextView serviceIndSel, @NonNull TextView serviceIndText,
      @NonNull TextView serviceParentHelp, @NonNull ImageView serviceSave,
      @NonNull TextView serviceTagHelp, @NonNull EditText serviceTagOthers,
      @NonNull AutoCompleteTextView serviceTagSel, @NonNull TextView serviceTagText,
      @NonNull AppCompatSpinner spinServiceType, @NonNull Toolbar toolbarEditservice) {
    this.rootView = rootView;
    this.addservicetitle = addservicetitle;
    this.barlayoutEditservice = barlayoutEditservice;
    this.bookService = bookService;
    this.dispService = dispService;
    this.durAdd = durAdd;
    this.durSub = durSub;
    this.durText = durText;
    this.durTime = durTime;
    this.editServiceTitle = editServiceTitle;
    this.layoutaddservice = layoutaddservice;
    this.servText = servText;
    this.servTypeLayout = servTypeLayout;
    this.serviceDelete = serviceDelete;
    this.serviceDescCount = serviceDescCount;
    this.serviceDescTxt = serviceDescTxt;
    this.serviceDescription = serviceDescription;
    this.serviceIndSel = serviceIndSel;
    this.serviceIndText = serviceIndText;
    this.serviceParentHelp = serviceParentHelp;
    this.serviceSave = serviceSave;
    this.serviceTagHelp = serviceTagHelp;
    this.serviceTagOthers = serviceTagOthers;
    this.serviceTagSel = serviceTagSel;
    this.serviceTagText = serviceTagText;
    this.spinServiceType = spinServiceType;
    this.toolbarEditservice = toolbarEditservice;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which Java allows as a
   * covariant override, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: the root is built with no container, so it gets no layout parameters from a
   * parent, and the caller must attach it.
   */
  @NonNull
  public static ActivityAddServiceOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddServiceOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters suited to it.
    // Attachment stays false so the returned view is the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_service_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. That view must contain every required id, or the method
   * throws instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityAddServiceOldBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with the id of the missing view.
    int id;
    // Because the block ends in a return, the lines after it are reached only by a break. A run in
    // which every lookup succeeds never falls through to them.
    missingId: {
      id = R.id.addservicetitle;
      TextView addservicetitle = ViewBindings.findChildViewById(rootView, id);
      if (addservicetitle == null) {
        break missingId;
      }

      id = R.id.barlayout_editservice;
      AppBarLayout barlayoutEditservice = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditservice == null) {
        break missingId;
      }

      id = R.id.bookService;
      // The result takes the type of the variable it is assigned to. If a view with this id exists
      // but is not a CheckBox, the assignment throws ClassCastException rather than breaking out.
      CheckBox bookService = ViewBindings.findChildViewById(rootView, id);
      if (bookService == null) {
        break missingId;
      }

      id = R.id.dispService;
      CheckBox dispService = ViewBindings.findChildViewById(rootView, id);
      if (dispService == null) {
        break missingId;
      }

      // Checks run one at a time in this order and stop at the first miss, so the order decides
      // which id is reported. If both durAdd and durSub are absent, the message names durAdd, and
      // durSub is never looked up.
      id = R.id.durAdd;
      ImageButton durAdd = ViewBindings.findChildViewById(rootView, id);
      if (durAdd == null) {
        break missingId;
      }

      id = R.id.durSub;
      ImageButton durSub = ViewBindings.findChildViewById(rootView, id);
      if (durSub == null) {
        break missingId;
      }

      id = R.id.durText;
      TextView durText = ViewBindings.findChildViewById(rootView, id);
      if (durText == null) {
        break missingId;
      }

      id = R.id.durTime;
      TextView durTime = ViewBindings.findChildViewById(rootView, id);
      if (durTime == null) {
        break missingId;
      }

      id = R.id.edit_service_title;
      EditText editServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (editServiceTitle == null) {
        break missingId;
      }

      id = R.id.layoutaddservice;
      LinearLayout layoutaddservice = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddservice == null) {
        break missingId;
      }

      id = R.id.servText;
      TextView servText = ViewBindings.findChildViewById(rootView, id);
      if (servText == null) {
        break missingId;
      }

      id = R.id.servTypeLayout;
      RelativeLayout servTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (servTypeLayout == null) {
        break missingId;
      }

      id = R.id.serviceDelete;
      ImageView serviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelete == null) {
        break missingId;
      }

      // The resource id keeps its mixed case and underscore, and the error message shows it in
      // that form, while the field uses camel case.
      id = R.id.service_DescCount;
      TextView serviceDescCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescCount == null) {
        break missingId;
      }

      id = R.id.serviceDescTxt;
      TextView serviceDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescTxt == null) {
        break missingId;
      }

      id = R.id.service_Description;
      EditText serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceIndSel;
      AutoCompleteTextView serviceIndSel = ViewBindings.findChildViewById(rootView, id);
      if (serviceIndSel == null) {
        break missingId;
      }

      id = R.id.serviceIndText;
      TextView serviceIndText = ViewBindings.findChildViewById(rootView, id);
      if (serviceIndText == null) {
        break missingId;
      }

      id = R.id.serviceParentHelp;
      TextView serviceParentHelp = ViewBindings.findChildViewById(rootView, id);
      if (serviceParentHelp == null) {
        break missingId;
      }

      id = R.id.serviceSave;
      ImageView serviceSave = ViewBindings.findChildViewById(rootView, id);
      if (serviceSave == null) {
        break missingId;
      }

      id = R.id.serviceTagHelp;
      TextView serviceTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagHelp == null) {
        break missingId;
      }

      id = R.id.serviceTagOthers;
      EditText serviceTagOthers = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagOthers == null) {
        break missingId;
      }

      id = R.id.serviceTagSel;
      AutoCompleteTextView serviceTagSel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagSel == null) {
        break missingId;
      }

      id = R.id.serviceTagText;
      TextView serviceTagText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagText == null) {
        break missingId;
      }

      id = R.id.spinServiceType;
      AppCompatSpinner spinServiceType = ViewBindings.findChildViewById(rootView, id);
      if (spinServiceType == null) {
        break missingId;
      }

      id = R.id.toolbar_editservice;
      Toolbar toolbarEditservice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditservice == null) {
        break missingId;
      }

      // Every local is non-null here. The cast throws ClassCastException if rootView is not a
      // LinearLayout, even when all children were found. Arguments follow the constructor's order,
      // and two of the same type, such as the CheckBoxes bookService and dispService, could be
      // swapped without a compile error.
      return new ActivityAddServiceOldBinding((LinearLayout) rootView, addservicetitle,
          barlayoutEditservice, bookService, dispService, durAdd, durSub, durText, durTime,
          editServiceTitle, layoutaddservice, servText, servTypeLayout, serviceDelete,
          serviceDescCount, serviceDescTxt, serviceDescription, serviceIndSel, serviceIndText,
          serviceParentHelp, serviceSave, serviceTagHelp, serviceTagOthers, serviceTagSel,
          serviceTagText, spinServiceType, toolbarEditservice);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. If the resources did not know the id, this call would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an exception at bind time, so no binding with a null field is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
