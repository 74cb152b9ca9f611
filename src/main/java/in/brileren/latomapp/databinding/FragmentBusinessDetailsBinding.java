/*
 * Binds the business-details layout to a root LinearLayout plus 27 required child views, kept in
 * final public fields: 22 TextViews, one ImageButton, three nested LinearLayouts and one
 * ShapeableImageView. inflate builds the view tree from R.layout.fragment_business_details and
 * hands it to bind. bind looks up each id in the same order as the fields and constructs the
 * binding only if every lookup succeeds. The first missing view ends the chain and becomes a
 * NullPointerException naming its resource, and the fields never change after construction.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class FragmentBusinessDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBuilding;

  @NonNull
  public final TextView addLine1;

  @NonNull
  public final TextView addLine2;

  @NonNull
  public final TextView addLine3;

  @NonNull
  public final TextView bName;

  @NonNull
  public final TextView bizzCompany;

  @NonNull
  public final TextView bizzEmail;

  @NonNull
  public final TextView bizzEmailTitle;

  @NonNull
  public final TextView bizzName;

  @NonNull
  public final TextView bizzPhoneNo;

  @NonNull
  public final TextView bizzPhoneNoTitle;

  @NonNull
  public final TextView bizzSurname;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView compTitle;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryName;

  /**
   * The only ImageButton among the bound views; bind casts whatever it finds under
   * R.id.editBizzDetails to this type.
   */
  @NonNull
  public final ImageButton editBizzDetails;

  @NonNull
  public final TextView editbizzcity;

  @NonNull
  public final TextView editbizzstate;

  /**
   * formatName, loc1 and loc2 are containers rather than text views, yet bind requires them just
   * as strictly as the TextViews.
   */
  @NonNull
  public final LinearLayout formatName;

  @NonNull
  public final LinearLayout loc1;

  @NonNull
  public final LinearLayout loc2;

  @NonNull
  public final TextView po;

  @NonNull
  public final TextView pobox;

  @NonNull
  public final TextView statebizzName;

  @NonNull
  public final TextView surText;

  /**
   * Bound from the snake_case id user_comp_logo, which becomes this camelCase field; every other
   * id in this class matches its field name exactly.
   */
  @NonNull
  public final ShapeableImageView userCompLogo;

  /**
   * Parameter order must match the argument list at the end of bind; with 22 TextView parameters,
   * swapping two of them still compiles but wires each field to the other's view.
   */
  private FragmentBusinessDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBuilding, @NonNull TextView addLine1, @NonNull TextView addLine2,
      @NonNull TextView addLine3, @NonNull TextView bName, @NonNull TextView bizzCompany,
      @NonNull TextView bizzEmail, @NonNull TextView bizzEmailTitle, @NonNull TextView bizzName,
      @NonNull TextView bizzPhoneNo, @NonNull TextView bizzPhoneNoTitle,
      @NonNull TextView bizzSurname, @NonNull TextView cityName, @NonNull TextView compTitle,
      @NonNull TextView country, @NonNull TextView countryName,
      @NonNull ImageButton editBizzDetails, @NonNull TextView editbizzcity,
      @NonNull TextView editbizzstate, @NonNull LinearLayout formatName, @NonNull LinearLayout loc1,
      @NonNull LinearLayout loc2, @NonNull TextView po, @NonNull TextView pobox,
      @NonNull TextView statebizzName, @NonNull TextView surText,
      @NonNull ShapeableImageView userCompLogo) {
    // Fields are assigned straight from the arguments with no checks here, because bind has
    // already rejected every null.
    this.rootView = rootView;
    this.addBuilding = addBuilding;
    this.addLine1 = addLine1;
    this.addLine2 = addLine2;
    this.addLine3 = addLine3;
    this.bName = bName;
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
    this.editBizzDetails = editBizzDetails;
    this.editbizzcity = editbizzcity;
    this.editbizzstate = editbizzstate;
    this.formatName = formatName;
    this.loc1 = loc1;
    this.loc2 = loc2;
    this.po = po;
    this.pobox = pobox;
    this.statebizzName = statebizzName;
    this.surText = surText;
    this.userCompLogo = userCompLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, typed as LinearLayout so callers can use it as one
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, which is
    // what bind expects; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_business_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the binding wrapped around the inflated root; this branch
      // calls addView on parent, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessDetailsBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to report its resource name.
    int id;
    // Each local's declared type sets the cast of the generic lookup result, so a view with the
    // right id but another class throws ClassCastException instead of reaching the missing-id
    // report.
    missingId: {
      id = R.id.addBuilding;
      TextView addBuilding = ViewBindings.findChildViewById(rootView, id);
      if (addBuilding == null) {
        break missingId;
      }

      id = R.id.addLine1;
      TextView addLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addLine1 == null) {
        break missingId;
      }

      id = R.id.addLine2;
      TextView addLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addLine2 == null) {
        break missingId;
      }

      id = R.id.addLine3;
      TextView addLine3 = ViewBindings.findChildViewById(rootView, id);
      if (addLine3 == null) {
        break missingId;
      }

      id = R.id.bName;
      TextView bName = ViewBindings.findChildViewById(rootView, id);
      if (bName == null) {
        break missingId;
      }

      id = R.id.bizzCompany;
      TextView bizzCompany = ViewBindings.findChildViewById(rootView, id);
      if (bizzCompany == null) {
        break missingId;
      }

      id = R.id.bizzEmail;
      TextView bizzEmail = ViewBindings.findChildViewById(rootView, id);
      if (bizzEmail == null) {
        break missingId;
      }

      id = R.id.bizzEmailTitle;
      TextView bizzEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizzEmailTitle == null) {
        break missingId;
      }

      id = R.id.bizzName;
      TextView bizzName = ViewBindings.findChildViewById(rootView, id);
      if (bizzName == null) {
        break missingId;
      }

      id = R.id.bizzPhoneNo;
      TextView bizzPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (bizzPhoneNo == null) {
        break missingId;
      }

      id = R.id.bizzPhoneNoTitle;
      TextView bizzPhoneNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizzPhoneNoTitle == null) {
        break missingId;
      }

      id = R.id.bizzSurname;
      TextView bizzSurname = ViewBindings.findChildViewById(rootView, id);
      if (bizzSurname == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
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
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.editBizzDetails;
      ImageButton editBizzDetails = ViewBindings.findChildViewById(rootView, id);
      if (editBizzDetails == null) {
        break missingId;
      }

      id = R.id.editbizzcity;
      TextView editbizzcity = ViewBindings.findChildViewById(rootView, id);
      if (editbizzcity == null) {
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

      id = R.id.po;
      TextView po = ViewBindings.findChildViewById(rootView, id);
      if (po == null) {
        break missingId;
      }

      id = R.id.pobox;
      TextView pobox = ViewBindings.findChildViewById(rootView, id);
      if (pobox == null) {
        break missingId;
      }

      id = R.id.statebizzName;
      TextView statebizzName = ViewBindings.findChildViewById(rootView, id);
      if (statebizzName == null) {
        break missingId;
      }

      id = R.id.surText;
      TextView surText = ViewBindings.findChildViewById(rootView, id);
      if (surText == null) {
        break missingId;
      }

      // The error message uses the resource name, so a missing logo would be reported as
      // user_comp_logo, not as userCompLogo.
      id = R.id.user_comp_logo;
      ShapeableImageView userCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (userCompLogo == null) {
        break missingId;
      }

      // Reached only after all 27 lookups have passed; the cast assumes rootView itself is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentBusinessDetailsBinding((LinearLayout) rootView, addBuilding, addLine1,
          addLine2, addLine3, bName, bizzCompany, bizzEmail, bizzEmailTitle, bizzName, bizzPhoneNo,
          bizzPhoneNoTitle, bizzSurname, cityName, compTitle, country, countryName, editBizzDetails,
          editbizzcity, editbizzstate, formatName, loc1, loc2, po, pobox, statebizzName, surText,
          userCompLogo);
    }
    // id holds the last id tried: if addLine1 and po are both missing, the break comes at
    // addLine1, so only that resource is named and po is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate get no compile-time signal of a
    // layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
