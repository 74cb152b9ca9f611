/*
 * Binds the activity_setup_billing layout to typed, final references, so callers reach each child
 * view without repeated ID lookups. The inflate methods build the view tree from that layout, can
 * add it to a parent, and pass the root to bind. bind finds every required child by ID and only
 * then calls the private constructor, so every field of a returned instance is non-null. If any
 * child is absent, bind throws a NullPointerException naming the first missing ID in lookup order.
 * getRoot hands back the RelativeLayout at the top of the tree.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class ActivitySetupBillingBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts its argument to RelativeLayout before storing it here, so
   * the layout's root element must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields like this one are assigned once in the constructor and never looked up
   * again, so they stay tied to the tree that was passed to bind.
   */
  @NonNull
  public final TextView CV3Titlelog;

  @NonNull
  public final TextView OthDetailslog;

  @NonNull
  public final TextView addBuildinglog;

  /**
   * Each declared type must match the class of the element under its ID. The lookup in bind
   * returns an unchecked generic, so a mismatch shows up as a ClassCastException on assignment,
   * not as a null.
   */
  @NonNull
  public final EditText addLine1log;

  @NonNull
  public final EditText addLine2log;

  @NonNull
  public final EditText addLine3log;

  /**
   * Field names are camel-cased forms of the layout IDs. This one is found under
   * R.id.barlayout_editbilldet, and newBilldetSavelog, removeImageBilllog and toolbarAddbilldetlog
   * likewise come from underscored IDs.
   */
  @NonNull
  public final AppBarLayout barlayoutEditbilldet;

  @NonNull
  public final TextView billEmailTitlelog;

  @NonNull
  public final EditText billEmaillog;

  @NonNull
  public final TextView billPhoneNoTitlelog;

  @NonNull
  public final EditText billPhoneNolog;

  @NonNull
  public final EditText billingCompanylog;

  @NonNull
  public final EditText billingNamelog;

  @NonNull
  public final EditText billingSurnamelog;

  @NonNull
  public final EditText cityNamelog;

  @NonNull
  public final TextView compTitle;

  @NonNull
  public final EditText countryNamelog;

  @NonNull
  public final TextView countrylog;

  @NonNull
  public final Spinner currSymSpinlog;

  @NonNull
  public final TextView currTitlelog;

  @NonNull
  public final TextView editNamelog;

  @NonNull
  public final TextView editbillcitylog;

  @NonNull
  public final TextView editbillstatelog;

  @NonNull
  public final LinearLayout findetlog;

  @NonNull
  public final LinearLayout formatNamelog;

  @NonNull
  public final TextView imgTitlelog;

  @NonNull
  public final EditText invPaymentDetslog;

  /**
   * Declared as plain View, so bind accepts any view class under this ID, but only the View API is
   * available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final LinearLayout loc1log;

  @NonNull
  public final LinearLayout loc2log;

  @NonNull
  public final LinearLayout loginStepper;

  @NonNull
  public final ImageView newBilldetSavelog;

  @NonNull
  public final EditText poboxlog;

  @NonNull
  public final TextView polog;

  @NonNull
  public final ImageButton removeImageBilllog;

  @NonNull
  public final RelativeLayout round1;

  @NonNull
  public final RelativeLayout round2;

  @NonNull
  public final RelativeLayout round4;

  @NonNull
  public final RelativeLayout round5;

  @NonNull
  public final TextView skipBillingSetup;

  @NonNull
  public final EditText stateBillNamelog;

  @NonNull
  public final TextView surTextlog;

  @NonNull
  public final TextView taxTitlelog;

  @NonNull
  public final EditText taxValuelog;

  /**
   * Typed as the AppCompat Toolbar, so the element under this ID must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbarAddbilldetlog;

  @NonNull
  public final ShapeableImageView userCompLogolog;

  private ActivitySetupBillingBinding(@NonNull RelativeLayout rootView, @NonNull TextView CV3Titlelog,
      @NonNull TextView OthDetailslog, @NonNull TextView addBuildinglog, @NonNull EditText addLine1log,
      @NonNull EditText addLine2log, @NonNull EditText addLine3log,
      @NonNull AppBarLayout barlayoutEditbilldet, @NonNull TextView billEmailTitlelog,
      @NonNull EditText billEmaillog, @NonNull TextView billPhoneNoTitlelog,
      @NonNull EditText billPhoneNolog, @NonNull EditText billingCompanylog,
      @NonNull EditText billingNamelog, @NonNull EditText billingSurnamelog,
      @NonNull EditText cityNamelog, @NonNull TextView compTitle, @NonNull EditText countryNamelog,
      @NonNull TextView countrylog, @NonNull Spinner currSymSpinlog, @NonNull TextView currTitlelog,
      @NonNull TextView editNamelog, @NonNull TextView editbillcitylog,
      @NonNull TextView editbillstatelog, @NonNull LinearLayout findetlog,
      @NonNull LinearLayout formatNamelog, @NonNull TextView imgTitlelog,
      @NonNull EditText invPaymentDetslog, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull LinearLayout loc1log, @NonNull LinearLayout loc2log,
      @NonNull LinearLayout loginStepper, @NonNull ImageView newBilldetSavelog,
      @NonNull EditText poboxlog, @NonNull TextView polog, @NonNull ImageButton removeImageBilllog,
      @NonNull RelativeLayout round1, @NonNull RelativeLayout round2,
      @NonNull RelativeLayout round4, @NonNull RelativeLayout round5,
      @NonNull TextView skipBillingSetup, @NonNull EditText stateBillNamelog,
      @NonNull TextView surTextlog, @NonNull TextView taxTitlelog, @NonNull EditText taxValuelog,
      @NonNull Toolbar toolbarAddbilldetlog, @NonNull ShapeableImageView userCompLogolog) {
    this.rootView = rootView;
    this.CV3Titlelog = CV3Titlelog;
    this.OthDetailslog = OthDetailslog;
    this.addBuildinglog = addBuildinglog;
    this.addLine1log = addLine1log;
    this.addLine2log = addLine2log;
    this.addLine3log = addLine3log;
    this.barlayoutEditbilldet = barlayoutEditbilldet;
    this.billEmailTitlelog = billEmailTitlelog;
    this.billEmaillog = billEmaillog;
    this.billPhoneNoTitlelog = billPhoneNoTitlelog;
    this.billPhoneNolog = billPhoneNolog;
    this.billingCompanylog = billingCompanylog;
    this.billingNamelog = billingNamelog;
    this.billingSurnamelog = billingSurnamelog;
    this.cityNamelog = cityNamelog;
    this.compTitle = compTitle;
    this.countryNamelog = countryNamelog;
    this.countrylog = countrylog;
    this.currSymSpinlog = currSymSpinlog;
    this.currTitlelog = currTitlelog;
    this.editNamelog = editNamelog;
    this.editbillcitylog = editbillcitylog;
    this.editbillstatelog = editbillstatelog;
    this.findetlog = findetlog;
    this.formatNamelog = formatNamelog;
    this.imgTitlelog = imgTitlelog;
    this.invPaymentDetslog = invPaymentDetslog;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.loc1log = loc1log;
    this.loc2log = loc2log;
    this.loginStepper = loginStepper;
    this.newBilldetSavelog = newBilldetSavelog;
    this.poboxlog = poboxlog;
    this.polog = polog;
    this.removeImageBilllog = removeImageBilllog;
    this.round1 = round1;
    this.round2 = round2;
    this.round4 = round4;
    this.round5 = round5;
    this.skipBillingSetup = skipBillingSetup;
    this.stateBillNamelog = stateBillNamelog;
    this.surTextlog = surTextlog;
    this.taxTitlelog = taxTitlelog;
    this.taxValuelog = taxValuelog;
    this.toolbarAddbilldetlog = toolbarAddbilldetlog;
    this.userCompLogolog = userCompLogolog;
  }

  /**
   * Returns the concrete RelativeLayout type rather than View, so callers need no cast. It is the
   * same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container from which to build LayoutParams for the
   * root, and nothing is attached.
   */
  @NonNull
  public static ActivitySetupBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced directly
   * in that case.
   */
  @NonNull
  public static ActivitySetupBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. A non-null parent still supplies LayoutParams for the
    // root, and attaching by addView ensures bind receives the inflated root itself, not the
    // parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_setup_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required IDs, not only one inflated by the methods
   * above. rootView must still be a RelativeLayout, because it is cast before construction.
   */
  @NonNull
  public static ActivitySetupBillingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block stands in for a goto. Any break leaves it with id still holding the ID
    // that failed, while full success returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      // id is set before each lookup, so that a break reports exactly the ID that was just tried.
      id = R.id.CV3Titlelog;
      // findChildViewById searches the descendants of rootView, not rootView itself. If rootView
      // is not a ViewGroup, this first lookup fails and this ID is the one reported.
      TextView CV3Titlelog = ViewBindings.findChildViewById(rootView, id);
      if (CV3Titlelog == null) {
        break missingId;
      }

      id = R.id.OthDetailslog;
      TextView OthDetailslog = ViewBindings.findChildViewById(rootView, id);
      if (OthDetailslog == null) {
        break missingId;
      }

      id = R.id.addBuildinglog;
      TextView addBuildinglog = ViewBindings.findChildViewById(rootView, id);
      if (addBuildinglog == null) {
        break missingId;
      }

      id = R.id.addLine1log;
      EditText addLine1log = ViewBindings.findChildViewById(rootView, id);
      if (addLine1log == null) {
        break missingId;
      }

      id = R.id.addLine2log;
      EditText addLine2log = ViewBindings.findChildViewById(rootView, id);
      if (addLine2log == null) {
        break missingId;
      }

      id = R.id.addLine3log;
      EditText addLine3log = ViewBindings.findChildViewById(rootView, id);
      if (addLine3log == null) {
        break missingId;
      }

      id = R.id.barlayout_editbilldet;
      AppBarLayout barlayoutEditbilldet = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditbilldet == null) {
        break missingId;
      }

      id = R.id.billEmailTitlelog;
      TextView billEmailTitlelog = ViewBindings.findChildViewById(rootView, id);
      if (billEmailTitlelog == null) {
        break missingId;
      }

      id = R.id.billEmaillog;
      EditText billEmaillog = ViewBindings.findChildViewById(rootView, id);
      if (billEmaillog == null) {
        break missingId;
      }

      id = R.id.billPhoneNoTitlelog;
      TextView billPhoneNoTitlelog = ViewBindings.findChildViewById(rootView, id);
      if (billPhoneNoTitlelog == null) {
        break missingId;
      }

      id = R.id.billPhoneNolog;
      EditText billPhoneNolog = ViewBindings.findChildViewById(rootView, id);
      if (billPhoneNolog == null) {
        break missingId;
      }

      id = R.id.billingCompanylog;
      EditText billingCompanylog = ViewBindings.findChildViewById(rootView, id);
      if (billingCompanylog == null) {
        break missingId;
      }

      id = R.id.billingNamelog;
      EditText billingNamelog = ViewBindings.findChildViewById(rootView, id);
      if (billingNamelog == null) {
        break missingId;
      }

      id = R.id.billingSurnamelog;
      EditText billingSurnamelog = ViewBindings.findChildViewById(rootView, id);
      if (billingSurnamelog == null) {
        break missingId;
      }

      id = R.id.cityNamelog;
      EditText cityNamelog = ViewBindings.findChildViewById(rootView, id);
      if (cityNamelog == null) {
        break missingId;
      }

      // Only the first missing ID reaches the error. If both this view and taxValuelog were
      // absent, this one is reported because it is tried first, and fixing it would then expose
      // the other.
      id = R.id.compTitle;
      TextView compTitle = ViewBindings.findChildViewById(rootView, id);
      if (compTitle == null) {
        break missingId;
      }

      id = R.id.countryNamelog;
      EditText countryNamelog = ViewBindings.findChildViewById(rootView, id);
      if (countryNamelog == null) {
        break missingId;
      }

      id = R.id.countrylog;
      TextView countrylog = ViewBindings.findChildViewById(rootView, id);
      if (countrylog == null) {
        break missingId;
      }

      id = R.id.currSymSpinlog;
      Spinner currSymSpinlog = ViewBindings.findChildViewById(rootView, id);
      if (currSymSpinlog == null) {
        break missingId;
      }

      id = R.id.currTitlelog;
      TextView currTitlelog = ViewBindings.findChildViewById(rootView, id);
      if (currTitlelog == null) {
        break missingId;
      }

      id = R.id.editNamelog;
      TextView editNamelog = ViewBindings.findChildViewById(rootView, id);
      if (editNamelog == null) {
        break missingId;
      }

      id = R.id.editbillcitylog;
      TextView editbillcitylog = ViewBindings.findChildViewById(rootView, id);
      if (editbillcitylog == null) {
        break missingId;
      }

      id = R.id.editbillstatelog;
      TextView editbillstatelog = ViewBindings.findChildViewById(rootView, id);
      if (editbillstatelog == null) {
        break missingId;
      }

      id = R.id.findetlog;
      LinearLayout findetlog = ViewBindings.findChildViewById(rootView, id);
      if (findetlog == null) {
        break missingId;
      }

      id = R.id.formatNamelog;
      LinearLayout formatNamelog = ViewBindings.findChildViewById(rootView, id);
      if (formatNamelog == null) {
        break missingId;
      }

      id = R.id.imgTitlelog;
      TextView imgTitlelog = ViewBindings.findChildViewById(rootView, id);
      if (imgTitlelog == null) {
        break missingId;
      }

      id = R.id.invPaymentDetslog;
      EditText invPaymentDetslog = ViewBindings.findChildViewById(rootView, id);
      if (invPaymentDetslog == null) {
        break missingId;
      }

      // Lookups stop at the first failure. With line1 and line2 present but line3 absent, the
      // break leaves id equal to R.id.line3, and none of the views after it are searched for.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.loc1log;
      LinearLayout loc1log = ViewBindings.findChildViewById(rootView, id);
      if (loc1log == null) {
        break missingId;
      }

      id = R.id.loc2log;
      LinearLayout loc2log = ViewBindings.findChildViewById(rootView, id);
      if (loc2log == null) {
        break missingId;
      }

      id = R.id.loginStepper;
      LinearLayout loginStepper = ViewBindings.findChildViewById(rootView, id);
      if (loginStepper == null) {
        break missingId;
      }

      // The underscored ID differs from the camel-case local and field. Renaming the ID in the
      // layout means changing this R.id reference as well.
      id = R.id.new_billdet_savelog;
      ImageView newBilldetSavelog = ViewBindings.findChildViewById(rootView, id);
      if (newBilldetSavelog == null) {
        break missingId;
      }

      id = R.id.poboxlog;
      EditText poboxlog = ViewBindings.findChildViewById(rootView, id);
      if (poboxlog == null) {
        break missingId;
      }

      id = R.id.polog;
      TextView polog = ViewBindings.findChildViewById(rootView, id);
      if (polog == null) {
        break missingId;
      }

      id = R.id.remove_imageBilllog;
      ImageButton removeImageBilllog = ViewBindings.findChildViewById(rootView, id);
      if (removeImageBilllog == null) {
        break missingId;
      }

      id = R.id.round1;
      RelativeLayout round1 = ViewBindings.findChildViewById(rootView, id);
      if (round1 == null) {
        break missingId;
      }

      id = R.id.round2;
      RelativeLayout round2 = ViewBindings.findChildViewById(rootView, id);
      if (round2 == null) {
        break missingId;
      }

      id = R.id.round4;
      RelativeLayout round4 = ViewBindings.findChildViewById(rootView, id);
      if (round4 == null) {
        break missingId;
      }

      id = R.id.round5;
      RelativeLayout round5 = ViewBindings.findChildViewById(rootView, id);
      if (round5 == null) {
        break missingId;
      }

      id = R.id.skipBillingSetup;
      TextView skipBillingSetup = ViewBindings.findChildViewById(rootView, id);
      if (skipBillingSetup == null) {
        break missingId;
      }

      id = R.id.stateBillNamelog;
      EditText stateBillNamelog = ViewBindings.findChildViewById(rootView, id);
      if (stateBillNamelog == null) {
        break missingId;
      }

      id = R.id.surTextlog;
      TextView surTextlog = ViewBindings.findChildViewById(rootView, id);
      if (surTextlog == null) {
        break missingId;
      }

      id = R.id.taxTitlelog;
      TextView taxTitlelog = ViewBindings.findChildViewById(rootView, id);
      if (taxTitlelog == null) {
        break missingId;
      }

      id = R.id.taxValuelog;
      EditText taxValuelog = ViewBindings.findChildViewById(rootView, id);
      if (taxValuelog == null) {
        break missingId;
      }

      id = R.id.toolbar_addbilldetlog;
      Toolbar toolbarAddbilldetlog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddbilldetlog == null) {
        break missingId;
      }

      id = R.id.userCompLogolog;
      ShapeableImageView userCompLogolog = ViewBindings.findChildViewById(rootView, id);
      if (userCompLogolog == null) {
        break missingId;
      }

      // The cast is the final check. A root that is not a RelativeLayout fails here with
      // ClassCastException, even though every child was found.
      return new ActivitySetupBillingBinding((RelativeLayout) rootView, CV3Titlelog,
          OthDetailslog, addBuildinglog, addLine1log, addLine2log, addLine3log,
          barlayoutEditbilldet, billEmailTitlelog, billEmaillog, billPhoneNoTitlelog,
          billPhoneNolog, billingCompanylog, billingNamelog, billingSurnamelog, cityNamelog,
          compTitle, countryNamelog, countrylog, currSymSpinlog, currTitlelog, editNamelog,
          editbillcitylog, editbillstatelog, findetlog, formatNamelog, imgTitlelog,
          invPaymentDetslog, line1, line2, line3, line4, line5, line6, loc1log, loc2log,
          loginStepper, newBilldetSavelog, poboxlog, polog, removeImageBilllog, round1, round2,
          round4, round5, skipBillingSetup, stateBillNamelog, surTextlog, taxTitlelog, taxValuelog,
          toolbarAddbilldetlog, userCompLogolog);
    }
    // getResourceName gives the fully qualified name in the form package:type/entry, for example
    // in.brileren.latomapp:id/line3 after that lookup failed. It throws
    // Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
