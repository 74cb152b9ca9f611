/*
 * Binds the activity_add_company layout to twenty-six typed fields, covering text inputs, two
 * spinners, an auto-complete field, image controls, a save button and toolbar parts. Callers
 * usually start at an inflate overload, which inflates the layout and hands the root to bind; code
 * that already holds the inflated tree can call bind directly. bind looks up each required view in
 * turn and builds the binding only when none is absent; otherwise it throws a NullPointerException
 * with the resource name of the first absent id. The root must be a LinearLayout, the type getRoot
 * returns.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

/**
 * Every view field is public, final and non-null once construction succeeds, so screen code can
 * read the fields directly without checks.
 */
public final class ActivityAddCompanyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCompanytitle;

  @NonNull
  public final TextView addrTagText;

  @NonNull
  public final AppBarLayout barlayoutEditlocation;

  @NonNull
  public final EditText compCustomLink;

  @NonNull
  public final TextView compCustomLinkTv;

  @NonNull
  public final TextView compSectTitle;

  @NonNull
  public final AutoCompleteTextView companyAddrTv;

  @NonNull
  public final EditText companyDesc;

  @NonNull
  public final TextView companyDescCount;

  @NonNull
  public final TextView companyDescTxt;

  @NonNull
  public final TextView companyDescTxt1;

  @NonNull
  public final Spinner companyFoundedSpinner;

  @NonNull
  public final Spinner companyIndSpinner;

  @NonNull
  public final ShapeableImageView companyLogo;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final Button companySave;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final RelativeLayout editLocTitle;

  @NonNull
  public final TextView foundedText;

  @NonNull
  public final TextView industryText;

  @NonNull
  public final LinearLayout layoutaddlocation;

  @NonNull
  public final ImageView locationDelete;

  @NonNull
  public final EditText profileTitle;

  @NonNull
  public final TextView profileTitleCount;

  @NonNull
  public final ImageButton removeImageCompany;

  @NonNull
  public final Toolbar toolbarEditcompany;

  /**
   * Takes the root plus the twenty-six views in the same order as the fields and stores them
   * unchanged; only bind calls it.
   */
  private ActivityAddCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCompanytitle, @NonNull TextView addrTagText,
      @NonNull AppBarLayout barlayoutEditlocation, @NonNull EditText compCustomLink,
      @NonNull TextView compCustomLinkTv, @NonNull TextView compSectTitle,
      @NonNull AutoCompleteTextView companyAddrTv, @NonNull EditText companyDesc,
      @NonNull TextView companyDescCount, @NonNull TextView companyDescTxt,
      @NonNull TextView companyDescTxt1, @NonNull Spinner companyFoundedSpinner,
      @NonNull Spinner companyIndSpinner, @NonNull ShapeableImageView companyLogo,
      @NonNull EditText companyName, @NonNull Button companySave, @NonNull TextView companyTitle,
      @NonNull RelativeLayout editLocTitle, @NonNull TextView foundedText,
      @NonNull TextView industryText, @NonNull LinearLayout layoutaddlocation,
      @NonNull ImageView locationDelete, @NonNull EditText profileTitle,
      @NonNull TextView profileTitleCount, @NonNull ImageButton removeImageCompany,
      @NonNull Toolbar toolbarEditcompany) {
    this.rootView = rootView;
    this.addCompanytitle = addCompanytitle;
    this.addrTagText = addrTagText;
    this.barlayoutEditlocation = barlayoutEditlocation;
    this.compCustomLink = compCustomLink;
    this.compCustomLinkTv = compCustomLinkTv;
    this.compSectTitle = compSectTitle;
    this.companyAddrTv = companyAddrTv;
    this.companyDesc = companyDesc;
    this.companyDescCount = companyDescCount;
    this.companyDescTxt = companyDescTxt;
    this.companyDescTxt1 = companyDescTxt1;
    this.companyFoundedSpinner = companyFoundedSpinner;
    this.companyIndSpinner = companyIndSpinner;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.companySave = companySave;
    this.companyTitle = companyTitle;
    this.editLocTitle = editLocTitle;
    this.foundedText = foundedText;
    this.industryText = industryText;
    this.layoutaddlocation = layoutaddlocation;
    this.locationDelete = locationDelete;
    this.profileTitle = profileTitle;
    this.profileTitleCount = profileTitleCount;
    this.removeImageCompany = removeImageCompany;
    this.toolbarEditcompany = toolbarEditcompany;
  }

  /**
   * Satisfies ViewBinding with a narrower LinearLayout return type, so the result can still go
   * wherever a View is expected, such as setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached, without parent-supplied
   * LayoutParams.
   */
  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Valid combinations are a null parent with attachToParent false, or a non-null parent with
   * either flag; a null parent with true fails on the addView call.
   */
  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater uses parent only for LayoutParams and
    // returns the root unattached; the attach decision is made just below.
    View root = inflater.inflate(R.layout.activity_add_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding refers to the same root whether or not it was attached, so getRoot should be
    // added to a container later only when attachToParent was false, since a view that already has
    // a parent cannot be added again.
    return bind(root);
  }

  /**
   * Checks an existing tree against the twenty-six views this screen needs, and every lookup must
   * succeed before any object is created, so a failure leaves nothing half-built. For example, a
   * root that lacks only companySave fails on the sixteenth check after fifteen successful
   * lookups, and the message carries a resource name ending in id/companySave.
   */
  @NonNull
  public static ActivityAddCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup; breaking out skips the
    // constructor and falls through to the throw below.
    missingId: {
      id = R.id.addCompanytitle;
      TextView addCompanytitle = ViewBindings.findChildViewById(rootView, id);
      if (addCompanytitle == null) {
        break missingId;
      }

      id = R.id.addrTagText;
      TextView addrTagText = ViewBindings.findChildViewById(rootView, id);
      if (addrTagText == null) {
        break missingId;
      }

      // Resource id names and field names are spelled differently here and below
      // (barlayout_editlocation against barlayoutEditlocation); the message reports the id's name,
      // not the field's.
      id = R.id.barlayout_editlocation;
      AppBarLayout barlayoutEditlocation = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditlocation == null) {
        break missingId;
      }

      id = R.id.compCustomLink;
      EditText compCustomLink = ViewBindings.findChildViewById(rootView, id);
      if (compCustomLink == null) {
        break missingId;
      }

      id = R.id.compCustomLinkTv;
      TextView compCustomLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (compCustomLinkTv == null) {
        break missingId;
      }

      id = R.id.compSectTitle;
      TextView compSectTitle = ViewBindings.findChildViewById(rootView, id);
      if (compSectTitle == null) {
        break missingId;
      }

      id = R.id.companyAddrTv;
      // The local variable's declared type fixes what findChildViewById returns, so if the layout
      // puts a different view class under this id, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      AutoCompleteTextView companyAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (companyAddrTv == null) {
        break missingId;
      }

      id = R.id.company_desc;
      EditText companyDesc = ViewBindings.findChildViewById(rootView, id);
      if (companyDesc == null) {
        break missingId;
      }

      id = R.id.company_DescCount;
      TextView companyDescCount = ViewBindings.findChildViewById(rootView, id);
      if (companyDescCount == null) {
        break missingId;
      }

      id = R.id.companyDescTxt;
      TextView companyDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyDescTxt == null) {
        break missingId;
      }

      id = R.id.companyDescTxt1;
      TextView companyDescTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (companyDescTxt1 == null) {
        break missingId;
      }

      // bind sets no adapter or selection on either spinner; it only finds them.
      id = R.id.companyFoundedSpinner;
      Spinner companyFoundedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (companyFoundedSpinner == null) {
        break missingId;
      }

      id = R.id.companyIndSpinner;
      Spinner companyIndSpinner = ViewBindings.findChildViewById(rootView, id);
      if (companyIndSpinner == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      ShapeableImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyName;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companySave;
      Button companySave = ViewBindings.findChildViewById(rootView, id);
      if (companySave == null) {
        break missingId;
      }

      id = R.id.companyTitle;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.editLocTitle;
      RelativeLayout editLocTitle = ViewBindings.findChildViewById(rootView, id);
      if (editLocTitle == null) {
        break missingId;
      }

      id = R.id.foundedText;
      TextView foundedText = ViewBindings.findChildViewById(rootView, id);
      if (foundedText == null) {
        break missingId;
      }

      id = R.id.industryText;
      TextView industryText = ViewBindings.findChildViewById(rootView, id);
      if (industryText == null) {
        break missingId;
      }

      // layoutaddlocation is found as a child under rootView, so it is a separate view from the
      // root even though both are LinearLayouts.
      id = R.id.layoutaddlocation;
      LinearLayout layoutaddlocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddlocation == null) {
        break missingId;
      }

      id = R.id.locationDelete;
      ImageView locationDelete = ViewBindings.findChildViewById(rootView, id);
      if (locationDelete == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      EditText profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.profileTitleCount;
      TextView profileTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleCount == null) {
        break missingId;
      }

      id = R.id.removeImageCompany;
      ImageButton removeImageCompany = ViewBindings.findChildViewById(rootView, id);
      if (removeImageCompany == null) {
        break missingId;
      }

      id = R.id.toolbar_editcompany;
      Toolbar toolbarEditcompany = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditcompany == null) {
        break missingId;
      }

      // Runs only after all twenty-six lookups returned non-null. The arguments follow the
      // constructor's parameter order, so swapping two of the same type, such as two TextViews,
      // would compile but assign the wrong fields.
      return new ActivityAddCompanyBinding((LinearLayout) rootView, addCompanytitle, addrTagText,
          barlayoutEditlocation, compCustomLink, compCustomLinkTv, compSectTitle, companyAddrTv,
          companyDesc, companyDescCount, companyDescTxt, companyDescTxt1, companyFoundedSpinner,
          companyIndSpinner, companyLogo, companyName, companySave, companyTitle, editLocTitle,
          foundedText, industryText, layoutaddlocation, locationDelete, profileTitle,
          profileTitleCount, removeImageCompany, toolbarEditcompany);
    }
    // Produces the package-qualified name of the missing id, such as one ending in id/companySave,
    // which is easier to trace in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
