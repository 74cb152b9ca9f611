/*
 * Holds typed references to the views of the fragment_comp_business_inv_sett layout, whose root is
 * a LinearLayout. An instance comes either from inflate, which builds the layout and passes its
 * root to bind, or from bind called on a view that is already inflated. bind looks up 29 child
 * views by ID in a fixed order and builds the binding only once every one is found. The first
 * absent view stops the lookups with a NullPointerException that names its ID. After that, the
 * instance exposes the same view objects for its whole life through final fields and getRoot.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class.
 */
public final class FragmentCompBusinessInvSettBinding implements ViewBinding {
  /**
   * The layout's top-level view is private and reachable only through getRoot, unlike the child
   * views below, which are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBuilding;

  @NonNull
  public final EditText addLine1;

  @NonNull
  public final EditText addLine2;

  @NonNull
  public final EditText addLine3;

  @NonNull
  public final EditText bizzCompany;

  @NonNull
  public final EditText bizzEmail;

  @NonNull
  public final TextView bizzEmailTitle;

  @NonNull
  public final EditText bizzName;

  @NonNull
  public final EditText bizzPhoneNo;

  @NonNull
  public final TextView bizzPhoneNoTitle;

  @NonNull
  public final EditText bizzSurname;

  @NonNull
  public final EditText cityName;

  @NonNull
  public final TextView compTitle;

  @NonNull
  public final TextView country;

  @NonNull
  public final EditText countryName;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView editbillcity;

  @NonNull
  public final TextView editbizzstate;

  @NonNull
  public final LinearLayout formatName;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final LinearLayout loc1;

  @NonNull
  public final LinearLayout loc2;

  /**
   * bind fills this field from the ID new_bizzdet_save, so the field name and the layout ID differ
   * in form; renaming either one must keep the lookup in bind matched.
   */
  @NonNull
  public final TextView newBizzdetSave;

  @NonNull
  public final TextView po;

  @NonNull
  public final EditText pobox;

  @NonNull
  public final ImageButton removeImageBizz;

  @NonNull
  public final EditText stateBizzName;

  @NonNull
  public final TextView surText;

  /**
   * This is a Material Components ShapeableImageView looked up from the ID user_compbizz_logo; a
   * view of another class under that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView userCompbizzLogo;

  /**
   * The constructor is private, so instances only come from bind, which has already checked that
   * each argument is non-null; the views are stored as given, in field order.
   */
  private FragmentCompBusinessInvSettBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBuilding, @NonNull EditText addLine1, @NonNull EditText addLine2,
      @NonNull EditText addLine3, @NonNull EditText bizzCompany, @NonNull EditText bizzEmail,
      @NonNull TextView bizzEmailTitle, @NonNull EditText bizzName, @NonNull EditText bizzPhoneNo,
      @NonNull TextView bizzPhoneNoTitle, @NonNull EditText bizzSurname, @NonNull EditText cityName,
      @NonNull TextView compTitle, @NonNull TextView country, @NonNull EditText countryName,
      @NonNull TextView editName, @NonNull TextView editbillcity, @NonNull TextView editbizzstate,
      @NonNull LinearLayout formatName, @NonNull TextView imgTitle, @NonNull LinearLayout loc1,
      @NonNull LinearLayout loc2, @NonNull TextView newBizzdetSave, @NonNull TextView po,
      @NonNull EditText pobox, @NonNull ImageButton removeImageBizz,
      @NonNull EditText stateBizzName, @NonNull TextView surText,
      @NonNull ShapeableImageView userCompbizzLogo) {
    this.rootView = rootView;
    this.addBuilding = addBuilding;
    this.addLine1 = addLine1;
    this.addLine2 = addLine2;
    this.addLine3 = addLine3;
    this.bizzCompany = bizzCompany;
    this.bizzEmail = bizzEmail;
    this.bizzEmailTitle = bizzEmailTitle;
    this.bizzName = bizzName;
    this.bizzPhoneNo = bizzPhoneNo;
    this.bizzPhoneNoTitle = bizzPhoneNoTitle;
    this.bizzSurname = bizzSurname;
    this.cityName = cityName;
    this.compTitle = compTitle;
    this.country = country;
    this.countryName = countryName;
    this.editName = editName;
    this.editbillcity = editbillcity;
    this.editbizzstate = editbizzstate;
    this.formatName = formatName;
    this.imgTitle = imgTitle;
    this.loc1 = loc1;
    this.loc2 = loc2;
    this.newBizzdetSave = newBizzdetSave;
    this.po = po;
    this.pobox = pobox;
    this.removeImageBizz = removeImageBizz;
    this.stateBizzName = stateBizzName;
    this.surText = surText;
    this.userCompbizzLogo = userCompbizzLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so the caller can hand it to whatever
    // hosts this layout.
    return rootView;
  }

  @NonNull
  public static FragmentCompBusinessInvSettBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent, LayoutInflater has no ViewGroup
    // to build LayoutParams for the root, so the root's XML layout attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompBusinessInvSettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout root itself rather than
    // the parent, which is what bind needs; the parent here only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.fragment_comp_business_inv_sett, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required child, bind throws here even after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCompBusinessInvSettBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // A break from this labeled block skips the return and leaves id holding the ID that failed,
    // which the code after the block turns into the error message.
    missingId: {
      // Lookups run in field order. For example, if both addLine2 and cityName were absent, only
      // addLine2 is reported, because the block exits at the first null.
      id = R.id.addBuilding;
      TextView addBuilding = ViewBindings.findChildViewById(rootView, id);
      if (addBuilding == null) {
        break missingId;
      }

      id = R.id.addLine1;
      EditText addLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addLine1 == null) {
        break missingId;
      }

      id = R.id.addLine2;
      EditText addLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addLine2 == null) {
        break missingId;
      }

      id = R.id.addLine3;
      EditText addLine3 = ViewBindings.findChildViewById(rootView, id);
      if (addLine3 == null) {
        break missingId;
      }

      id = R.id.bizzCompany;
      EditText bizzCompany = ViewBindings.findChildViewById(rootView, id);
      if (bizzCompany == null) {
        break missingId;
      }

      id = R.id.bizzEmail;
      EditText bizzEmail = ViewBindings.findChildViewById(rootView, id);
      if (bizzEmail == null) {
        break missingId;
      }

      id = R.id.bizzEmailTitle;
      TextView bizzEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizzEmailTitle == null) {
        break missingId;
      }

      id = R.id.bizzName;
      EditText bizzName = ViewBindings.findChildViewById(rootView, id);
      if (bizzName == null) {
        break missingId;
      }

      id = R.id.bizzPhoneNo;
      EditText bizzPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (bizzPhoneNo == null) {
        break missingId;
      }

      id = R.id.bizzPhoneNoTitle;
      TextView bizzPhoneNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizzPhoneNoTitle == null) {
        break missingId;
      }

      id = R.id.bizzSurname;
      EditText bizzSurname = ViewBindings.findChildViewById(rootView, id);
      if (bizzSurname == null) {
        break missingId;
      }

      id = R.id.cityName;
      EditText cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.compTitle;
      TextView compTitle = ViewBindings.findChildViewById(rootView, id);
      if (compTitle == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryName;
      EditText countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.editName;
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editbillcity;
      TextView editbillcity = ViewBindings.findChildViewById(rootView, id);
      if (editbillcity == null) {
        break missingId;
      }

      id = R.id.editbizzstate;
      TextView editbizzstate = ViewBindings.findChildViewById(rootView, id);
      if (editbizzstate == null) {
        break missingId;
      }

      id = R.id.formatName;
      LinearLayout formatName = ViewBindings.findChildViewById(rootView, id);
      if (formatName == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      TextView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.loc1;
      LinearLayout loc1 = ViewBindings.findChildViewById(rootView, id);
      if (loc1 == null) {
        break missingId;
      }

      id = R.id.loc2;
      LinearLayout loc2 = ViewBindings.findChildViewById(rootView, id);
      if (loc2 == null) {
        break missingId;
      }

      id = R.id.new_bizzdet_save;
      TextView newBizzdetSave = ViewBindings.findChildViewById(rootView, id);
      if (newBizzdetSave == null) {
        break missingId;
      }

      id = R.id.po;
      TextView po = ViewBindings.findChildViewById(rootView, id);
      if (po == null) {
        break missingId;
      }

      id = R.id.pobox;
      EditText pobox = ViewBindings.findChildViewById(rootView, id);
      if (pobox == null) {
        break missingId;
      }

      id = R.id.removeImageBizz;
      ImageButton removeImageBizz = ViewBindings.findChildViewById(rootView, id);
      if (removeImageBizz == null) {
        break missingId;
      }

      id = R.id.stateBizzName;
      EditText stateBizzName = ViewBindings.findChildViewById(rootView, id);
      if (stateBizzName == null) {
        break missingId;
      }

      id = R.id.surText;
      TextView surText = ViewBindings.findChildViewById(rootView, id);
      if (surText == null) {
        break missingId;
      }

      id = R.id.user_compbizz_logo;
      ShapeableImageView userCompbizzLogo = ViewBindings.findChildViewById(rootView, id);
      if (userCompbizzLogo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding a root of another type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new FragmentCompBusinessInvSettBinding((LinearLayout) rootView, addBuilding, addLine1,
          addLine2, addLine3, bizzCompany, bizzEmail, bizzEmailTitle, bizzName, bizzPhoneNo,
          bizzPhoneNoTitle, bizzSurname, cityName, compTitle, country, countryName, editName,
          editbillcity, editbizzstate, formatName, imgTitle, loc1, loc2, newBizzdetSave, po, pobox,
          removeImageBizz, stateBizzName, surText, userCompbizzLogo);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message names, for example, id/addLine2 rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch that type also catch a layout that
    // is missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
