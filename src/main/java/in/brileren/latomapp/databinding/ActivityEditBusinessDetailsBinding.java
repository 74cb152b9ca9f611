/*
 * Binds the views of the activity_edit_business_details layout to typed final fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or hands an already inflated root straight to bind.
 * bind looks up every required child by its resource id and builds the binding only when all of
 * them are found. The first missing view stops the search and raises an exception naming that id.
 * Once built, the binding holds no other state and exposes the root through getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class ActivityEditBusinessDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot. bind casts the
   * root to RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and marked non-null because bind refuses to construct the
   * binding unless each lookup returned a view.
   */
  @NonNull
  public final TextView addBuilding;

  @NonNull
  public final EditText addLine1;

  @NonNull
  public final EditText addLine2;

  @NonNull
  public final EditText addLine3;

  @NonNull
  public final AppBarLayout barlayoutEditbizzdet;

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
  public final TextView editEvent;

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
   * The binding sets no listener on this or any other view, so any click handling is attached by
   * the caller.
   */
  @NonNull
  public final ImageView newBizzdetSave;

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

  @NonNull
  public final Toolbar toolbarAddbizzdet;

  /**
   * Its declared type must match the layout element, or the typed assignment in bind fails with a
   * ClassCastException at runtime.
   */
  @NonNull
  public final ShapeableImageView userCompbizzLogo;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameters follow the same order as the fields and as the lookups in bind.
   */
  private ActivityEditBusinessDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addBuilding, @NonNull EditText addLine1, @NonNull EditText addLine2,
      @NonNull EditText addLine3, @NonNull AppBarLayout barlayoutEditbizzdet,
      @NonNull EditText bizzCompany, @NonNull EditText bizzEmail, @NonNull TextView bizzEmailTitle,
      @NonNull EditText bizzName, @NonNull EditText bizzPhoneNo,
      @NonNull TextView bizzPhoneNoTitle, @NonNull EditText bizzSurname,
      @NonNull EditText cityName, @NonNull TextView compTitle, @NonNull TextView country,
      @NonNull EditText countryName, @NonNull TextView editEvent, @NonNull TextView editName,
      @NonNull TextView editbillcity, @NonNull TextView editbizzstate,
      @NonNull LinearLayout formatName, @NonNull TextView imgTitle, @NonNull LinearLayout loc1,
      @NonNull LinearLayout loc2, @NonNull ImageView newBizzdetSave, @NonNull TextView po,
      @NonNull EditText pobox, @NonNull ImageButton removeImageBizz,
      @NonNull EditText stateBizzName, @NonNull TextView surText,
      @NonNull Toolbar toolbarAddbizzdet, @NonNull ShapeableImageView userCompbizzLogo) {
    // Each reference is stored as given, and no view is changed here.
    this.rootView = rootView;
    this.addBuilding = addBuilding;
    this.addLine1 = addLine1;
    this.addLine2 = addLine2;
    this.addLine3 = addLine3;
    this.barlayoutEditbizzdet = barlayoutEditbizzdet;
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
    this.editEvent = editEvent;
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
    this.toolbarAddbizzdet = toolbarAddbizzdet;
    this.userCompbizzLogo = userCompbizzLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that bind received.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to the view tree itself.
   */
  @NonNull
  public static ActivityEditBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false keeps the three-argument method from touching parent
    // at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, so the returned root is
    // the layout's own top view rather than parent. Attaching is done by hand below. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_edit_business_details, parent, false);
    // When attachToParent is true, parent is dereferenced, so a caller must pass a non-null parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one produced by inflate. It looks up
   * each id in a fixed order among the views under rootView.
   */
  @NonNull
  public static ActivityEditBusinessDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with a single
    // break. Reaching the return at the end of the block means every view was found.
    missingId: {
      // For example, if the layout lacked cityName, the lookups from addBuilding through
      // bizzSurname succeed and the cityName lookup returns null. The break then leaves id holding
      // R.id.cityName, and the exception names that resource.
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

      // The local and field names drop the underscores of the id and capitalise the next letter,
      // so barlayout_editbizzdet becomes barlayoutEditbizzdet. The same happens for edit_event,
      // new_bizzdet_save, toolbar_addbizzdet and user_compbizz_logo.
      id = R.id.barlayout_editbizzdet;
      AppBarLayout barlayoutEditbizzdet = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditbizzdet == null) {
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

      id = R.id.edit_event;
      TextView editEvent = ViewBindings.findChildViewById(rootView, id);
      if (editEvent == null) {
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

      // Typed as ImageView rather than a button, so whatever is placed at new_bizzdet_save in the
      // layout must be an ImageView or a subclass of it.
      id = R.id.new_bizzdet_save;
      ImageView newBizzdetSave = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolbar_addbizzdet;
      Toolbar toolbarAddbizzdet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddbizzdet == null) {
        break missingId;
      }

      id = R.id.user_compbizz_logo;
      ShapeableImageView userCompbizzLogo = ViewBindings.findChildViewById(rootView, id);
      if (userCompbizzLogo == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout. A root of another type throws ClassCastException here
      // rather than the missing-view exception below.
      return new ActivityEditBusinessDetailsBinding((RelativeLayout) rootView, addBuilding,
          addLine1, addLine2, addLine3, barlayoutEditbizzdet, bizzCompany, bizzEmail, bizzEmailTitle,
          bizzName, bizzPhoneNo, bizzPhoneNoTitle, bizzSurname, cityName, compTitle, country,
          countryName, editEvent, editName, editbillcity, editbizzstate, formatName, imgTitle, loc1,
          loc2, newBizzdetSave, po, pobox, removeImageBizz, stateBizzName, surText,
          toolbarAddbizzdet, userCompbizzLogo);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind and inflate never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
