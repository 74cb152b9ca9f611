/*
 * Gives typed access to the eight child views of the activity_edit_profile2 layout through final
 * fields. The inflate methods create the layout and pass its root to bind, which looks up each
 * view by id in a fixed order. If all are found, a binding is built; otherwise a
 * NullPointerException names the first missing id. The fields never change after construction, so
 * one binding always refers to one view tree.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.brileren.latomapp.R;

public final class ActivityEditProfile2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id name, barlayout_editpro1, also appears in the first profile layout's binding. Lookups
   * start from each binding's own root, so the shared R constant does not make the two bindings
   * interfere.
   */
  @NonNull
  public final AppBarLayout barlayoutEditpro1;

  /**
   * A SearchableSpinner from the toptoche library. Any cast or adapter code must match that class,
   * since bind assigns the found view to this type.
   */
  @NonNull
  public final SearchableSpinner editProfileIndustry;

  @NonNull
  public final ImageView editpro2cancel;

  @NonNull
  public final TextView editpro2title;

  @NonNull
  public final TextView profileEdit3IndTxt;

  @NonNull
  public final TextView profileEdit3Spl;

  @NonNull
  public final Toolbar toolbarEditpro2;

  @NonNull
  public final ImageView userProfileSave2;

  /**
   * Private, so instances come only from bind, and each argument has already been checked non-null
   * there.
   */
  private ActivityEditProfile2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barlayoutEditpro1, @NonNull SearchableSpinner editProfileIndustry,
      @NonNull ImageView editpro2cancel, @NonNull TextView editpro2title,
      @NonNull TextView profileEdit3IndTxt, @NonNull TextView profileEdit3Spl,
      @NonNull Toolbar toolbarEditpro2, @NonNull ImageView userProfileSave2) {
    this.rootView = rootView;
    this.barlayoutEditpro1 = barlayoutEditpro1;
    this.editProfileIndustry = editProfileIndustry;
    this.editpro2cancel = editpro2cancel;
    this.editpro2title = editpro2title;
    this.profileEdit3IndTxt = profileEdit3IndTxt;
    this.profileEdit3Spl = profileEdit3Spl;
    this.toolbarEditpro2 = toolbarEditpro2;
    this.userProfileSave2 = userProfileSave2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root and not the parent, while a given
    // parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_edit_profile2, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfile2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out with id holding the id that was not found. The block is left
    // normally only by the return at its end.
    missingId: {
      id = R.id.barlayout_editpro1;
      AppBarLayout barlayoutEditpro1 = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditpro1 == null) {
        break missingId;
      }

      id = R.id.edit_profile_industry;
      SearchableSpinner editProfileIndustry = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIndustry == null) {
        break missingId;
      }

      id = R.id.editpro2cancel;
      ImageView editpro2cancel = ViewBindings.findChildViewById(rootView, id);
      if (editpro2cancel == null) {
        break missingId;
      }

      id = R.id.editpro2title;
      TextView editpro2title = ViewBindings.findChildViewById(rootView, id);
      if (editpro2title == null) {
        break missingId;
      }

      id = R.id.profile_edit3_indTxt;
      TextView profileEdit3IndTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit3IndTxt == null) {
        break missingId;
      }

      id = R.id.profile_edit3_spl;
      TextView profileEdit3Spl = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit3Spl == null) {
        break missingId;
      }

      id = R.id.toolbar_editpro2;
      Toolbar toolbarEditpro2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditpro2 == null) {
        break missingId;
      }

      id = R.id.user_profile_save2;
      ImageView userProfileSave2 = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSave2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a RelativeLayout still
      // fails here with a ClassCastException.
      return new ActivityEditProfile2Binding((RelativeLayout) rootView, barlayoutEditpro1,
          editProfileIndustry, editpro2cancel, editpro2title, profileEdit3IndTxt,
          profileEdit3Spl, toolbarEditpro2, userProfileSave2);
    }
    // Example: if edit_profile_industry alone is missing, the first lookup passes, the second
    // breaks, and the message ends with a name of the form package:id/edit_profile_industry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
