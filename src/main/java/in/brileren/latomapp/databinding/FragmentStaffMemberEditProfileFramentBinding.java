/*
 * Binds the fragment_staff_member_edit_profile_frament layout to typed references for twenty of
 * its views: text views, input fields, an image view and one LinearLayout. Both inflate overloads
 * inflate the layout and funnel into bind, which is also usable on a root inflated elsewhere. bind
 * checks every view in field order before calling the private constructor. A binding therefore
 * either exists with all twenty references non-null, or construction fails with the resource name
 * of the first id not found. getRoot hands back the FrameLayout root, for example as the view a
 * fragment shows.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class FragmentStaffMemberEditProfileFramentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a FrameLayout instead of the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutTxt;

  /**
   * Bound from R.id.city_name. Field names are camel-case forms of the layout ids, so city_name
   * becomes cityName and edit_comp_name becomes editCompName, while ids already in camel case such
   * as aboutTxt keep their spelling.
   */
  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView compTxt;

  @NonNull
  public final TextView countrytxt;

  @NonNull
  public final TextView desigText;

  /**
   * Fields typed EditText, unlike the TextView ones, give callers the EditText API for reading and
   * changing input. The view under each such id must be an EditText or a subclass, or bind fails
   * at the assignment.
   */
  @NonNull
  public final EditText editCompName;

  @NonNull
  public final TextView editDescCount;

  @NonNull
  public final EditText editDesigName;

  @NonNull
  public final TextView editLocation;

  @NonNull
  public final TextView editName;

  /**
   * The Material ShapeableImageView type means the view under R.id.edit_profile_image must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView editProfileImage;

  @NonNull
  public final EditText editProfileName;

  @NonNull
  public final EditText editProfileSurname;

  /**
   * Bound from R.id.edit_profileTitle, a mixed-style id: dropping the underscore and capitalising
   * the next letter gives editProfileTitle.
   */
  @NonNull
  public final EditText editProfileTitle;

  @NonNull
  public final TextView editUserCountry;

  @NonNull
  public final EditText editUserDesc;

  @NonNull
  public final TextView locationBtn;

  /**
   * Typed as a LinearLayout, the only container among the fields; bind requires it under
   * R.id.namesEdit like any other view.
   */
  @NonNull
  public final LinearLayout namesEdit;

  @NonNull
  public final TextView staffProfileSave;

  @NonNull
  public final TextView surTxt;

  /**
   * Private, so instances come only from bind, after all twenty lookups have returned non-null
   * views.
   */
  private FragmentStaffMemberEditProfileFramentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aboutTxt, @NonNull TextView cityName, @NonNull TextView compTxt,
      @NonNull TextView countrytxt, @NonNull TextView desigText, @NonNull EditText editCompName,
      @NonNull TextView editDescCount, @NonNull EditText editDesigName,
      @NonNull TextView editLocation, @NonNull TextView editName,
      @NonNull ShapeableImageView editProfileImage, @NonNull EditText editProfileName,
      @NonNull EditText editProfileSurname, @NonNull EditText editProfileTitle,
      @NonNull TextView editUserCountry, @NonNull EditText editUserDesc,
      @NonNull TextView locationBtn, @NonNull LinearLayout namesEdit,
      @NonNull TextView staffProfileSave, @NonNull TextView surTxt) {
    this.rootView = rootView;
    this.aboutTxt = aboutTxt;
    this.cityName = cityName;
    this.compTxt = compTxt;
    this.countrytxt = countrytxt;
    this.desigText = desigText;
    this.editCompName = editCompName;
    this.editDescCount = editDescCount;
    this.editDesigName = editDesigName;
    this.editLocation = editLocation;
    this.editName = editName;
    this.editProfileImage = editProfileImage;
    this.editProfileName = editProfileName;
    this.editProfileSurname = editProfileSurname;
    this.editProfileTitle = editProfileTitle;
    this.editUserCountry = editUserCountry;
    this.editUserDesc = editUserDesc;
    this.locationBtn = locationBtn;
    this.namesEdit = namesEdit;
    this.staffProfileSave = staffProfileSave;
    this.surTxt = surTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffMemberEditProfileFramentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffMemberEditProfileFramentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards. The parent still shapes the
    // layout params, while bind gets the layout's own root instead of the parent that an attaching
    // inflate would return. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_member_edit_profile_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffMemberEditProfileFramentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    // The lookups run in the same order as the fields. The first one that returns null decides
    // which id is reported, and the rest are skipped.
    missingId: {
      id = R.id.aboutTxt;
      TextView aboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutTxt == null) {
        break missingId;
      }

      // The id is city_name while the field is cityName; the id, not the field name, must match
      // the layout.
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.compTxt;
      TextView compTxt = ViewBindings.findChildViewById(rootView, id);
      if (compTxt == null) {
        break missingId;
      }

      id = R.id.countrytxt;
      TextView countrytxt = ViewBindings.findChildViewById(rootView, id);
      if (countrytxt == null) {
        break missingId;
      }

      id = R.id.desigText;
      TextView desigText = ViewBindings.findChildViewById(rootView, id);
      if (desigText == null) {
        break missingId;
      }

      id = R.id.edit_comp_name;
      EditText editCompName = ViewBindings.findChildViewById(rootView, id);
      if (editCompName == null) {
        break missingId;
      }

      id = R.id.edit_desc_count;
      TextView editDescCount = ViewBindings.findChildViewById(rootView, id);
      if (editDescCount == null) {
        break missingId;
      }

      id = R.id.edit_desig_name;
      EditText editDesigName = ViewBindings.findChildViewById(rootView, id);
      if (editDesigName == null) {
        break missingId;
      }

      id = R.id.editLocation;
      TextView editLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.editName;
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_profile_image;
      ShapeableImageView editProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.edit_profile_name;
      EditText editProfileName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileName == null) {
        break missingId;
      }

      id = R.id.edit_profile_surname;
      EditText editProfileSurname = ViewBindings.findChildViewById(rootView, id);
      if (editProfileSurname == null) {
        break missingId;
      }

      // The mixed-case id edit_profileTitle must be spelled exactly this way in the layout for the
      // lookup to find it.
      id = R.id.edit_profileTitle;
      EditText editProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTitle == null) {
        break missingId;
      }

      id = R.id.edit_user_country;
      TextView editUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (editUserCountry == null) {
        break missingId;
      }

      id = R.id.edit_user_desc;
      EditText editUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (editUserDesc == null) {
        break missingId;
      }

      id = R.id.location_btn;
      TextView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.namesEdit;
      LinearLayout namesEdit = ViewBindings.findChildViewById(rootView, id);
      if (namesEdit == null) {
        break missingId;
      }

      id = R.id.staff_profile_save;
      TextView staffProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (staffProfileSave == null) {
        break missingId;
      }

      id = R.id.surTxt;
      TextView surTxt = ViewBindings.findChildViewById(rootView, id);
      if (surTxt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the layout root to be a
      // FrameLayout, otherwise ClassCastException is thrown here.
      return new FragmentStaffMemberEditProfileFramentBinding((FrameLayout) rootView, aboutTxt,
          cityName, compTxt, countrytxt, desigText, editCompName, editDescCount, editDesigName,
          editLocation, editName, editProfileImage, editProfileName, editProfileSurname,
          editProfileTitle, editUserCountry, editUserDesc, locationBtn, namesEdit,
          staffProfileSave, surTxt);
    }
    // id still holds the failed lookup's value. With edit_user_desc missing, for example, the
    // message reads "Missing required view with ID: " followed by a name of the form
    // package:id/edit_user_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
