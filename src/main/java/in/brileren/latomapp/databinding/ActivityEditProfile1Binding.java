/*
 * Gives typed access to the views of the activity_edit_profile1 layout through final fields that
 * are checked once and never reassigned. The two inflate methods build the layout and hand its
 * root to bind, and bind can also wrap a root inflated elsewhere. bind looks up twenty-five child
 * views by id in a fixed order. If all are present, the private constructor stores them. If one is
 * absent, a NullPointerException names the first id in that order that was not found. A binding
 * therefore always refers to one complete view tree.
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

/**
 * Each public field is non-null once the binding exists, because the only constructor is private
 * and is called only after every lookup in bind has succeeded.
 */
public final class ActivityEditProfile1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView aboutTxt;

  @NonNull
  public final AppBarLayout barlayoutEditpro1;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView compTxt;

  @NonNull
  public final TextView countrytxt;

  @NonNull
  public final TextView desigText;

  /**
   * One of six EditText fields, alongside editDesigName, editProfileName, editProfileSurname,
   * editProfileTitle and editUserDesc. Fields such as editName and editLocation are plain
   * TextViews, so EditText-only calls like setSelection are not available on them.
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
   * A ShapeableImageView from the Material components library, which is an ImageView subclass.
   * Code that needs only ImageView behaviour can treat it as one.
   */
  @NonNull
  public final ShapeableImageView editProfileImage;

  @NonNull
  public final EditText editProfileName;

  @NonNull
  public final EditText editProfileSurname;

  @NonNull
  public final EditText editProfileTitle;

  @NonNull
  public final TextView editUserCountry;

  @NonNull
  public final EditText editUserDesc;

  @NonNull
  public final TextView editpro1title;

  @NonNull
  public final TextView locationBtn;

  @NonNull
  public final LinearLayout namesEdit;

  @NonNull
  public final ImageButton removeImageProfile;

  @NonNull
  public final TextView surTxt;

  @NonNull
  public final Toolbar toolbarEditpro1;

  /**
   * These two ImageViews are the last views bind checks, so they are reported missing only when
   * every earlier lookup has succeeded.
   */
  @NonNull
  public final ImageView userDelete;

  @NonNull
  public final ImageView userProfileSave;

  /**
   * Takes the root plus twenty-five views in the same order that bind finds them. Adding a view
   * means changing the field list, this parameter list, the assignments and the call in bind
   * together.
   */
  private ActivityEditProfile1Binding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTxt,
      @NonNull AppBarLayout barlayoutEditpro1, @NonNull TextView cityName,
      @NonNull TextView compTxt, @NonNull TextView countrytxt, @NonNull TextView desigText,
      @NonNull EditText editCompName, @NonNull TextView editDescCount,
      @NonNull EditText editDesigName, @NonNull TextView editLocation, @NonNull TextView editName,
      @NonNull ShapeableImageView editProfileImage, @NonNull EditText editProfileName,
      @NonNull EditText editProfileSurname, @NonNull EditText editProfileTitle,
      @NonNull TextView editUserCountry, @NonNull EditText editUserDesc,
      @NonNull TextView editpro1title, @NonNull TextView locationBtn,
      @NonNull LinearLayout namesEdit, @NonNull ImageButton removeImageProfile,
      @NonNull TextView surTxt, @NonNull Toolbar toolbarEditpro1, @NonNull ImageView userDelete,
      @NonNull ImageView userProfileSave) {
    this.rootView = rootView;
    this.aboutTxt = aboutTxt;
    this.barlayoutEditpro1 = barlayoutEditpro1;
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
    this.editpro1title = editpro1title;
    this.locationBtn = locationBtn;
    this.namesEdit = namesEdit;
    this.removeImageProfile = removeImageProfile;
    this.surTxt = surTxt;
    this.toolbarEditpro1 = toolbarEditpro1;
    this.userDelete = userDelete;
    this.userProfileSave = userProfileSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the stored root unchanged. Calling it repeatedly yields the same object.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The root then has no LayoutParams taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs. The parent,
    // if any, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_edit_profile1, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must supply a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfile1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Each missing view breaks out of this labelled block with id still holding that view's id.
    // The only normal exit is the return inside it, so the code after the block always reports a
    // failure.
    missingId: {
      id = R.id.aboutTxt;
      // findChildViewById looks only among the views beneath rootView and returns null when no
      // view has this id.
      TextView aboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutTxt == null) {
        break missingId;
      }

      id = R.id.barlayout_editpro1;
      AppBarLayout barlayoutEditpro1 = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditpro1 == null) {
        break missingId;
      }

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
      // A view with this id but another class would fail here with a ClassCastException rather
      // than falling through to the missing-view report.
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

      id = R.id.editpro1title;
      TextView editpro1title = ViewBindings.findChildViewById(rootView, id);
      if (editpro1title == null) {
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

      id = R.id.removeImageProfile;
      ImageButton removeImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (removeImageProfile == null) {
        break missingId;
      }

      id = R.id.surTxt;
      TextView surTxt = ViewBindings.findChildViewById(rootView, id);
      if (surTxt == null) {
        break missingId;
      }

      id = R.id.toolbar_editpro1;
      Toolbar toolbarEditpro1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditpro1 == null) {
        break missingId;
      }

      id = R.id.user_delete;
      ImageView userDelete = ViewBindings.findChildViewById(rootView, id);
      if (userDelete == null) {
        break missingId;
      }

      id = R.id.user_profile_save;
      ImageView userProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSave == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast still fails with a ClassCastException if
      // the supplied root is not a RelativeLayout.
      return new ActivityEditProfile1Binding((RelativeLayout) rootView, aboutTxt,
          barlayoutEditpro1, cityName, compTxt, countrytxt, desigText, editCompName, editDescCount,
          editDesigName, editLocation, editName, editProfileImage, editProfileName,
          editProfileSurname, editProfileTitle, editUserCountry, editUserDesc, editpro1title,
          locationBtn, namesEdit, removeImageProfile, surTxt, toolbarEditpro1, userDelete,
          userProfileSave);
    }
    // id still holds the value from the failed lookup. Example: if only city_name is absent, the
    // first two lookups succeed and the third breaks, so the name has the form
    // package:id/city_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, and at most one missing id is reported per call
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
