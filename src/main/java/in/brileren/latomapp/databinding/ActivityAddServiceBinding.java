/*
 * Binds the widgets of one inflated layout to typed, final fields, so callers reach each widget
 * without doing their own id lookups. Callers start from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root they already
 * hold. bind looks up 47 required children by id and builds the object through the private
 * constructor only if every one is found; otherwise it throws and names the first missing id. The
 * instance then returns the root from getRoot and exposes each child as a public field, and none
 * of its fields change after construction.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.brileren.latomapp.R;

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot. All other members
 * are reached through the concrete type, and its instances come only from bind because the
 * constructor is private.
 */
public final class ActivityAddServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view bind received, not one of the
   * children it searched for, and it must be a LinearLayout for the cast at construction to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addServiceProvider;

  @NonNull
  public final TextView addservicetitle;

  @NonNull
  public final AppBarLayout barlayoutEditservice;

  @NonNull
  public final CheckBox bookService;

  @NonNull
  public final LinearLayout customLocContainer;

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
  public final RelativeLayout durationContainer;

  @NonNull
  public final RelativeLayout editServLay2;

  /**
   * A RelativeLayout, not a text field; the similarly named editServiceTitle below is the
   * EditText, so the two are easy to swap by mistake when editing callers.
   */
  @NonNull
  public final RelativeLayout editServTitle;

  /**
   * A ShapeableImageView from the Material library, bound from the id edit_service_image, so the
   * layout spells it with underscores while the field uses camel case.
   */
  @NonNull
  public final ShapeableImageView editServiceImage;

  @NonNull
  public final EditText editServiceTitle;

  @NonNull
  public final LinearLayout layoutaddservice;

  @NonNull
  public final TextView locTypeText;

  @NonNull
  public final TextView locTypeText1;

  @NonNull
  public final EditText locationName;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final LinearLayout offlineLocContainer;

  @NonNull
  public final EditText question1;

  /**
   * A TextView, while question1 above is the EditText; the Txt suffix is all that tells the two
   * members of the pair apart.
   */
  @NonNull
  public final TextView question1Txt;

  @NonNull
  public final EditText question2;

  @NonNull
  public final EditText question3;

  @NonNull
  public final ImageButton removeServiceProfile;

  @NonNull
  public final TextView servText;

  @NonNull
  public final TextView servTitle;

  @NonNull
  public final RelativeLayout servTypeLayout;

  @NonNull
  public final TextView serviceCatHelp;

  /**
   * Comes from a third-party searchable spinner library, unlike spinServiceType, which is an
   * AppCompatSpinner, and locationSpinner, which is a plain Spinner; code that configures these
   * selectors must use the API of each concrete type.
   */
  @NonNull
  public final SearchableSpinner serviceCatSel;

  @NonNull
  public final TextView serviceCatText;

  @NonNull
  public final ImageView serviceDelete;

  /**
   * Bound from the id service_DescCount, and serviceDescription from service_Description; the
   * underscore in each id is dropped in the field name.
   */
  @NonNull
  public final TextView serviceDescCount;

  @NonNull
  public final TextView serviceDescTxt;

  @NonNull
  public final EditText serviceDescription;

  @NonNull
  public final SearchableSpinner serviceIndSel;

  @NonNull
  public final TextView serviceIndText;

  @NonNull
  public final TextView serviceParentHelp;

  @NonNull
  public final TextView serviceProviderDesc;

  @NonNull
  public final Button serviceSave;

  @NonNull
  public final TextView serviceTagHelp;

  @NonNull
  public final EditText serviceTagOthers;

  @NonNull
  public final SearchableSpinner serviceTagSel;

  @NonNull
  public final TextView serviceTagText;

  @NonNull
  public final AppCompatSpinner spinServiceType;

  /**
   * An androidx Toolbar bound from toolbar_editservice; barlayoutEditservice likewise comes from
   * barlayout_editservice.
   */
  @NonNull
  public final Toolbar toolbarEditservice;

  private ActivityAddServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addServiceProvider, @NonNull TextView addservicetitle,
      @NonNull AppBarLayout barlayoutEditservice, @NonNull CheckBox bookService,
      @NonNull LinearLayout customLocContainer, @NonNull CheckBox dispService,
      @NonNull ImageButton durAdd, @NonNull ImageButton durSub, @NonNull TextView durText,
      @NonNull TextView durTime, @NonNull RelativeLayout durationContainer,
      @NonNull RelativeLayout editServLay2, @NonNull RelativeLayout editServTitle,
      @NonNull ShapeableImageView editServiceImage, @NonNull EditText editServiceTitle,
      @NonNull LinearLayout layoutaddservice, @NonNull TextView locTypeText,
      @NonNull TextView locTypeText1, @NonNull EditText locationName,
      @NonNull Spinner locationSpinner, @NonNull LinearLayout offlineLocContainer,
      @NonNull EditText question1, @NonNull TextView question1Txt, @NonNull EditText question2,
      @NonNull EditText question3, @NonNull ImageButton removeServiceProfile,
      @NonNull TextView servText, @NonNull TextView servTitle,
      @NonNull RelativeLayout servTypeLayout, @NonNull TextView serviceCatHelp,
      @NonNull SearchableSpinner serviceCatSel, @NonNull TextView serviceCatText,
      @NonNull ImageView serviceDelete, @NonNull TextView serviceDescCount,
      @NonNull TextView serviceDescTxt, @NonNull EditText serviceDescription,
      @NonNull SearchableSpinner serviceIndSel, @NonNull TextView serviceIndText,
      @NonNull TextView serviceParentHelp, @NonNull TextView serviceProviderDesc,
      @NonNull Button serviceSave, @NonNull TextView serviceTagHelp,
      @NonNull EditText serviceTagOthers, @NonNull SearchableSpinner serviceTagSel,
      @NonNull TextView serviceTagText, @NonNull AppCompatSpinner spinServiceType,
      @NonNull Toolbar toolbarEditservice) {
    this.rootView = rootView;
    this.addServiceProvider = addServiceProvider;
    this.addservicetitle = addservicetitle;
    this.barlayoutEditservice = barlayoutEditservice;
    this.bookService = bookService;
    this.customLocContainer = customLocContainer;
    this.dispService = dispService;
    this.durAdd = durAdd;
    this.durSub = durSub;
    this.durText = durText;
    this.durTime = durTime;
    this.durationContainer = durationContainer;
    this.editServLay2 = editServLay2;
    this.editServTitle = editServTitle;
    this.editServiceImage = editServiceImage;
    this.editServiceTitle = editServiceTitle;
    this.layoutaddservice = layoutaddservice;
    this.locTypeText = locTypeText;
    this.locTypeText1 = locTypeText1;
    this.locationName = locationName;
    this.locationSpinner = locationSpinner;
    this.offlineLocContainer = offlineLocContainer;
    this.question1 = question1;
    this.question1Txt = question1Txt;
    this.question2 = question2;
    this.question3 = question3;
    this.removeServiceProfile = removeServiceProfile;
    this.servText = servText;
    this.servTitle = servTitle;
    this.servTypeLayout = servTypeLayout;
    this.serviceCatHelp = serviceCatHelp;
    this.serviceCatSel = serviceCatSel;
    this.serviceCatText = serviceCatText;
    this.serviceDelete = serviceDelete;
    this.serviceDescCount = serviceDescCount;
    this.serviceDescTxt = serviceDescTxt;
    this.serviceDescription = serviceDescription;
    this.serviceIndSel = serviceIndSel;
    this.serviceIndText = serviceIndText;
    this.serviceParentHelp = serviceParentHelp;
    this.serviceProviderDesc = serviceProviderDesc;
    this.serviceSave = serviceSave;
    this.serviceTagHelp = serviceTagHelp;
    this.serviceTagOthers = serviceTagOthers;
    this.serviceTagSel = serviceTagSel;
    this.serviceTagText = serviceTagText;
    this.spinServiceType = spinServiceType;
    this.toolbarEditservice = toolbarEditservice;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, which the interface allows as a
   * covariant override, so callers need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the layout root is created without layout params resolved
   * against a container and is left unattached; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   * With false, parent may be null, or it may be a container whose layout params the root should
   * receive without being added to it.
   */
  @NonNull
  public static ActivityAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false reads the root's layout attributes
    // against the parent's LayoutParams type, while the return value stays the inflated root
    // itself. Inflating with true would return parent instead, and bind would then search from the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_add_service, parent, false);
    // Attaching by hand after inflation lets the same root object be both added to parent and
    // passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a required child is missing, the root has already been
    // attached to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * The LinearLayout cast happens only after all lookups succeed, so a root of another type that
   * holds every child fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static ActivityAddServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks out with id still holding the
    // id it tried, and the block's only other exit is the return, so the code after the block runs
    // only for a missing view. Declaring id outside the block keeps it in scope there; the label
    // and the later local String can share the name missingId because Java keeps labels in their
    // own namespace.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the earliest one in
      // this sequence is reported. For example, a layout lacking both durTime and serviceSave
      // fails on durTime, after nine successful lookups.
      id = R.id.addServiceProvider;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // declared local type must match the real view class, because the generic result is cast on
      // assignment and a mismatch throws ClassCastException here instead of yielding null.
      TextView addServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (addServiceProvider == null) {
        break missingId;
      }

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
      CheckBox bookService = ViewBindings.findChildViewById(rootView, id);
      if (bookService == null) {
        break missingId;
      }

      id = R.id.customLocContainer;
      LinearLayout customLocContainer = ViewBindings.findChildViewById(rootView, id);
      if (customLocContainer == null) {
        break missingId;
      }

      id = R.id.dispService;
      CheckBox dispService = ViewBindings.findChildViewById(rootView, id);
      if (dispService == null) {
        break missingId;
      }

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

      id = R.id.durationContainer;
      RelativeLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.editServLay2;
      RelativeLayout editServLay2 = ViewBindings.findChildViewById(rootView, id);
      if (editServLay2 == null) {
        break missingId;
      }

      id = R.id.editServTitle;
      RelativeLayout editServTitle = ViewBindings.findChildViewById(rootView, id);
      if (editServTitle == null) {
        break missingId;
      }

      id = R.id.edit_service_image;
      ShapeableImageView editServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (editServiceImage == null) {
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

      id = R.id.locTypeText;
      TextView locTypeText = ViewBindings.findChildViewById(rootView, id);
      if (locTypeText == null) {
        break missingId;
      }

      id = R.id.locTypeText1;
      TextView locTypeText1 = ViewBindings.findChildViewById(rootView, id);
      if (locTypeText1 == null) {
        break missingId;
      }

      id = R.id.locationName;
      EditText locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // locationSpinner is assigned as a plain Spinner, so any Spinner subclass with this id in
      // the layout passes the check.
      id = R.id.locationSpinner;
      Spinner locationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinner == null) {
        break missingId;
      }

      id = R.id.offlineLocContainer;
      LinearLayout offlineLocContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineLocContainer == null) {
        break missingId;
      }

      id = R.id.question1;
      EditText question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question1Txt;
      TextView question1Txt = ViewBindings.findChildViewById(rootView, id);
      if (question1Txt == null) {
        break missingId;
      }

      id = R.id.question2;
      EditText question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.question3;
      EditText question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }

      id = R.id.removeServiceProfile;
      ImageButton removeServiceProfile = ViewBindings.findChildViewById(rootView, id);
      if (removeServiceProfile == null) {
        break missingId;
      }

      id = R.id.servText;
      TextView servText = ViewBindings.findChildViewById(rootView, id);
      if (servText == null) {
        break missingId;
      }

      id = R.id.servTitle;
      TextView servTitle = ViewBindings.findChildViewById(rootView, id);
      if (servTitle == null) {
        break missingId;
      }

      id = R.id.servTypeLayout;
      RelativeLayout servTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (servTypeLayout == null) {
        break missingId;
      }

      id = R.id.serviceCatHelp;
      TextView serviceCatHelp = ViewBindings.findChildViewById(rootView, id);
      if (serviceCatHelp == null) {
        break missingId;
      }

      // serviceCatSel, serviceIndSel and serviceTagSel must be SearchableSpinner instances in the
      // layout; a plain Spinner with one of these ids would fail the cast instead of being
      // reported as missing.
      id = R.id.serviceCatSel;
      SearchableSpinner serviceCatSel = ViewBindings.findChildViewById(rootView, id);
      if (serviceCatSel == null) {
        break missingId;
      }

      id = R.id.serviceCatText;
      TextView serviceCatText = ViewBindings.findChildViewById(rootView, id);
      if (serviceCatText == null) {
        break missingId;
      }

      id = R.id.serviceDelete;
      ImageView serviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelete == null) {
        break missingId;
      }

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
      SearchableSpinner serviceIndSel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.serviceProviderDesc;
      TextView serviceProviderDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderDesc == null) {
        break missingId;
      }

      id = R.id.serviceSave;
      Button serviceSave = ViewBindings.findChildViewById(rootView, id);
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
      SearchableSpinner serviceTagSel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagSel == null) {
        break missingId;
      }

      id = R.id.serviceTagText;
      TextView serviceTagText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagText == null) {
        break missingId;
      }

      // Declared as AppCompatSpinner, so a view of that class or a subclass passes, while a plain
      // Spinner with this id would fail the cast.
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

      // Reached only when every local above is non-null; the arguments follow the constructor's
      // parameter order exactly.
      return new ActivityAddServiceBinding((LinearLayout) rootView, addServiceProvider,
          addservicetitle, barlayoutEditservice, bookService, customLocContainer, dispService,
          durAdd, durSub, durText, durTime, durationContainer, editServLay2, editServTitle,
          editServiceImage, editServiceTitle, layoutaddservice, locTypeText, locTypeText1,
          locationName, locationSpinner, offlineLocContainer, question1, question1Txt, question2,
          question3, removeServiceProfile, servText, servTitle, servTypeLayout, serviceCatHelp,
          serviceCatSel, serviceCatText, serviceDelete, serviceDescCount, serviceDescTxt,
          serviceDescription, serviceIndSel, serviceIndText, serviceParentHelp, serviceProviderDesc,
          serviceSave, serviceTagHelp, serviceTagOthers, serviceTagSel, serviceTagText,
          spinServiceType, toolbarEditservice);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing durTime
    // is reported by a name ending in id/durTime rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never returned partly built: either all fields are set, or this exception
    // propagates out of bind and out of whichever inflate method called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
