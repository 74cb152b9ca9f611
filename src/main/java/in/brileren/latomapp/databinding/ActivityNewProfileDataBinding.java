/*
 * Binds the views of the activity_new_profile_data layout to typed final fields. A caller gets an
 * instance from one of the inflate overloads, which inflate the layout, optionally add it to a
 * parent and then pass the root to bind. bind can also be called directly on a view that is
 * already inflated. bind looks up every required id in a fixed order and calls the private
 * constructor only when all of them are found, so each public field refers to a view inside the
 * root. The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class ActivityNewProfileDataBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object that was passed to bind. getRoot returns it, and
   * every public field below is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and is set once by the private constructor. bind calls that
   * constructor only after all lookups succeed, so none of these fields is null on a returned
   * binding.
   */
  @NonNull
  public final TextView aboutn;

  @NonNull
  public final TextView actconttitle;

  @NonNull
  public final AppBarLayout barlayoutEditnpro1;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView countryn;

  @NonNull
  public final TextView editName;

  @NonNull
  public final EditText editNcompName;

  @NonNull
  public final TextView editNdescCount;

  @NonNull
  public final EditText editNdesigName;

  @NonNull
  public final ShapeableImageView editNprofileImage;

  @NonNull
  public final EditText editNprofileName;

  @NonNull
  public final EditText editNprofileSurname;

  @NonNull
  public final TextView editNuserCountry;

  @NonNull
  public final EditText editNuserDesc;

  @NonNull
  public final EditText editProfileTitle;

  @NonNull
  public final TextView editnLocation;

  /**
   * line1 to line6 are held as plain View, so a caller that needs a subclass method must cast
   * them.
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
  public final TextView locationNbtn;

  @NonNull
  public final LinearLayout loginStepper;

  @NonNull
  public final TextView ncomp;

  @NonNull
  public final LinearLayout nms;

  @NonNull
  public final TextView nrole;

  @NonNull
  public final TextView nsurn;

  @NonNull
  public final ImageButton removeImageBizz;

  @NonNull
  public final RelativeLayout round1;

  @NonNull
  public final RelativeLayout round2;

  @NonNull
  public final RelativeLayout round4;

  @NonNull
  public final RelativeLayout round5;

  @NonNull
  public final Toolbar toolbarEditnpro;

  @NonNull
  public final ImageButton userNprofileSave;

  /**
   * The constructor is private, so bind is the only way to build a binding. Its parameters follow
   * the order of the fields and of the lookups in bind, which keeps the long argument list at the
   * single call site in line.
   */
  private ActivityNewProfileDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutn,
      @NonNull TextView actconttitle, @NonNull AppBarLayout barlayoutEditnpro1,
      @NonNull TextView cityName, @NonNull TextView countryn, @NonNull TextView editName,
      @NonNull EditText editNcompName, @NonNull TextView editNdescCount,
      @NonNull EditText editNdesigName, @NonNull ShapeableImageView editNprofileImage,
      @NonNull EditText editNprofileName, @NonNull EditText editNprofileSurname,
      @NonNull TextView editNuserCountry, @NonNull EditText editNuserDesc,
      @NonNull EditText editProfileTitle, @NonNull TextView editnLocation, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull TextView locationNbtn, @NonNull LinearLayout loginStepper,
      @NonNull TextView ncomp, @NonNull LinearLayout nms, @NonNull TextView nrole,
      @NonNull TextView nsurn, @NonNull ImageButton removeImageBizz,
      @NonNull RelativeLayout round1, @NonNull RelativeLayout round2,
      @NonNull RelativeLayout round4, @NonNull RelativeLayout round5,
      @NonNull Toolbar toolbarEditnpro, @NonNull ImageButton userNprofileSave) {
    // These are plain assignments with no checks, because bind has already rejected any missing
    // view before calling here.
    this.rootView = rootView;
    this.aboutn = aboutn;
    this.actconttitle = actconttitle;
    this.barlayoutEditnpro1 = barlayoutEditnpro1;
    this.cityName = cityName;
    this.countryn = countryn;
    this.editName = editName;
    this.editNcompName = editNcompName;
    this.editNdescCount = editNdescCount;
    this.editNdesigName = editNdesigName;
    this.editNprofileImage = editNprofileImage;
    this.editNprofileName = editNprofileName;
    this.editNprofileSurname = editNprofileSurname;
    this.editNuserCountry = editNuserCountry;
    this.editNuserDesc = editNuserDesc;
    this.editProfileTitle = editProfileTitle;
    this.editnLocation = editnLocation;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.locationNbtn = locationNbtn;
    this.loginStepper = loginStepper;
    this.ncomp = ncomp;
    this.nms = nms;
    this.nrole = nrole;
    this.nsurn = nsurn;
    this.removeImageBizz = removeImageBizz;
    this.round1 = round1;
    this.round2 = round2;
    this.round4 = round4;
    this.round5 = round5;
    this.toolbarEditnpro = toolbarEditnpro;
    this.userNprofileSave = userNprofileSave;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, matching the cast applied to
   * the root in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the inflater has no
   * container from which to build layout params for the root.
   */
  @NonNull
  public static ActivityNewProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can create layout
    // params for the root from the parent's type. Adding the view is left to the next step.
    View root = inflater.inflate(R.layout.activity_new_profile_data, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. With false, the parent may be null and the root is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout that lacks any required id fails here with
    // the exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * bind can be called directly on a view inflated by other means, as long as that view holds
   * every id looked up below. Nothing is cached, so each call repeats all the lookups and returns
   * a new binding.
   */
  @NonNull
  public static ActivityNewProfileDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the return at the end of this block leaves bind normally. A break lands on the error
    // path below, and because the lookups run in order, only the first absent id is reported even
    // if several are missing.
    missingId: {
      // id is assigned before each lookup rather than after, so at a break it still names the view
      // that was not found.
      id = R.id.aboutn;
      // findChildViewById returns null for an absent id instead of throwing, which is what lets
      // each check divert to the error path.
      TextView aboutn = ViewBindings.findChildViewById(rootView, id);
      if (aboutn == null) {
        break missingId;
      }

      id = R.id.actconttitle;
      TextView actconttitle = ViewBindings.findChildViewById(rootView, id);
      if (actconttitle == null) {
        break missingId;
      }

      id = R.id.barlayout_editnpro1;
      AppBarLayout barlayoutEditnpro1 = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditnpro1 == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.countryn;
      TextView countryn = ViewBindings.findChildViewById(rootView, id);
      if (countryn == null) {
        break missingId;
      }

      id = R.id.editName;
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_ncomp_name;
      EditText editNcompName = ViewBindings.findChildViewById(rootView, id);
      if (editNcompName == null) {
        break missingId;
      }

      id = R.id.edit_ndesc_count;
      TextView editNdescCount = ViewBindings.findChildViewById(rootView, id);
      if (editNdescCount == null) {
        break missingId;
      }

      id = R.id.edit_ndesig_name;
      EditText editNdesigName = ViewBindings.findChildViewById(rootView, id);
      if (editNdesigName == null) {
        break missingId;
      }

      id = R.id.edit_nprofile_image;
      ShapeableImageView editNprofileImage = ViewBindings.findChildViewById(rootView, id);
      if (editNprofileImage == null) {
        break missingId;
      }

      id = R.id.edit_nprofile_name;
      EditText editNprofileName = ViewBindings.findChildViewById(rootView, id);
      if (editNprofileName == null) {
        break missingId;
      }

      id = R.id.edit_nprofile_surname;
      EditText editNprofileSurname = ViewBindings.findChildViewById(rootView, id);
      if (editNprofileSurname == null) {
        break missingId;
      }

      id = R.id.edit_nuser_country;
      TextView editNuserCountry = ViewBindings.findChildViewById(rootView, id);
      if (editNuserCountry == null) {
        break missingId;
      }

      id = R.id.edit_nuser_desc;
      EditText editNuserDesc = ViewBindings.findChildViewById(rootView, id);
      if (editNuserDesc == null) {
        break missingId;
      }

      id = R.id.edit_profileTitle;
      EditText editProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTitle == null) {
        break missingId;
      }

      id = R.id.editnLocation;
      TextView editnLocation = ViewBindings.findChildViewById(rootView, id);
      if (editnLocation == null) {
        break missingId;
      }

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

      id = R.id.location_nbtn;
      TextView locationNbtn = ViewBindings.findChildViewById(rootView, id);
      if (locationNbtn == null) {
        break missingId;
      }

      id = R.id.loginStepper;
      LinearLayout loginStepper = ViewBindings.findChildViewById(rootView, id);
      if (loginStepper == null) {
        break missingId;
      }

      id = R.id.ncomp;
      TextView ncomp = ViewBindings.findChildViewById(rootView, id);
      if (ncomp == null) {
        break missingId;
      }

      id = R.id.nms;
      LinearLayout nms = ViewBindings.findChildViewById(rootView, id);
      if (nms == null) {
        break missingId;
      }

      id = R.id.nrole;
      TextView nrole = ViewBindings.findChildViewById(rootView, id);
      if (nrole == null) {
        break missingId;
      }

      id = R.id.nsurn;
      TextView nsurn = ViewBindings.findChildViewById(rootView, id);
      if (nsurn == null) {
        break missingId;
      }

      id = R.id.removeImageBizz;
      ImageButton removeImageBizz = ViewBindings.findChildViewById(rootView, id);
      if (removeImageBizz == null) {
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

      id = R.id.toolbar_editnpro;
      Toolbar toolbarEditnpro = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditnpro == null) {
        break missingId;
      }

      id = R.id.user_nprofile_save;
      ImageButton userNprofileSave = ViewBindings.findChildViewById(rootView, id);
      if (userNprofileSave == null) {
        break missingId;
      }

      // This line is reached only when every lookup has succeeded. The cast of rootView comes
      // last, so a root that is not a RelativeLayout throws ClassCastException only for an
      // otherwise complete layout.
      return new ActivityNewProfileDataBinding((RelativeLayout) rootView, aboutn, actconttitle,
          barlayoutEditnpro1, cityName, countryn, editName, editNcompName, editNdescCount,
          editNdesigName, editNprofileImage, editNprofileName, editNprofileSurname, editNuserCountry,
          editNuserDesc, editProfileTitle, editnLocation, line1, line2, line3, line4, line5, line6,
          locationNbtn, loginStepper, ncomp, nms, nrole, nsurn, removeImageBizz, round1, round2,
          round4, round5, toolbarEditnpro, userNprofileSave);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if the
    // edit_nuser_desc view were absent, the message would end in the package name followed by
    // ":id/edit_nuser_desc".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out through bind and through both inflate overloads
    // without forcing callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
