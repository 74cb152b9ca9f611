/*
 * Gives typed access to the views of the activity_add_category layout, so a screen can use them as
 * fields instead of finding each one by id. Either inflate overload builds the tree from that
 * layout and passes its root to bind. bind resolves twelve required views in a fixed order and
 * only then calls the private constructor. If any of them is absent, bind throws a
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances are immutable: every field is final and assigned once in the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class ActivityAddCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ServicesHomeToolbar;

  @NonNull
  public final RelativeLayout catTitleBG;

  @NonNull
  public final TextView desigText;

  @NonNull
  public final EditText editCatDesc;

  @NonNull
  public final TextView editCatDescTxt;

  @NonNull
  public final EditText editCatTitle;

  @NonNull
  public final ShapeableImageView editCategoryImage;

  @NonNull
  public final TextView editDescCount;

  @NonNull
  public final ImageButton removeCategoryProfile;

  @NonNull
  public final Button saveCategory;

  @NonNull
  public final AppBarLayout servicesToolbar;

  @NonNull
  public final Toolbar toolbarCategory;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * before passing it here.
   */
  private ActivityAddCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ServicesHomeToolbar, @NonNull RelativeLayout catTitleBG,
      @NonNull TextView desigText, @NonNull EditText editCatDesc, @NonNull TextView editCatDescTxt,
      @NonNull EditText editCatTitle, @NonNull ShapeableImageView editCategoryImage,
      @NonNull TextView editDescCount, @NonNull ImageButton removeCategoryProfile,
      @NonNull Button saveCategory, @NonNull AppBarLayout servicesToolbar,
      @NonNull Toolbar toolbarCategory) {
    this.rootView = rootView;
    this.ServicesHomeToolbar = ServicesHomeToolbar;
    this.catTitleBG = catTitleBG;
    this.desigText = desigText;
    this.editCatDesc = editCatDesc;
    this.editCatDescTxt = editCatDescTxt;
    this.editCatTitle = editCatTitle;
    this.editCategoryImage = editCategoryImage;
    this.editDescCount = editDescCount;
    this.removeCategoryProfile = removeCategoryProfile;
    this.saveCategory = saveCategory;
    this.servicesToolbar = servicesToolbar;
    this.toolbarCategory = toolbarCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so layout parameters declared on the
   * root element are not applied and the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's LayoutParams from
    // the parent; the attach is then done here instead.
    View root = inflater.inflate(R.layout.activity_add_category, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve child views of an already inflated tree, and rootView must itself be a
   * LinearLayout because the last step casts it. Checks run in field order, so if both catTitleBG
   * and saveCategory are absent, the message names catTitleBG, which is checked second of twelve.
   */
  @NonNull
  public static ActivityAddCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ServicesHomeToolbar;
      TextView ServicesHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ServicesHomeToolbar == null) {
        break missingId;
      }

      id = R.id.catTitleBG;
      RelativeLayout catTitleBG = ViewBindings.findChildViewById(rootView, id);
      if (catTitleBG == null) {
        break missingId;
      }

      id = R.id.desigText;
      TextView desigText = ViewBindings.findChildViewById(rootView, id);
      if (desigText == null) {
        break missingId;
      }

      id = R.id.edit_cat_desc;
      EditText editCatDesc = ViewBindings.findChildViewById(rootView, id);
      if (editCatDesc == null) {
        break missingId;
      }

      id = R.id.edit_cat_descTxt;
      TextView editCatDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (editCatDescTxt == null) {
        break missingId;
      }

      id = R.id.edit_cat_title;
      EditText editCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCatTitle == null) {
        break missingId;
      }

      id = R.id.edit_category_image;
      ShapeableImageView editCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (editCategoryImage == null) {
        break missingId;
      }

      id = R.id.edit_desc_count;
      TextView editDescCount = ViewBindings.findChildViewById(rootView, id);
      if (editDescCount == null) {
        break missingId;
      }

      id = R.id.removeCategoryProfile;
      ImageButton removeCategoryProfile = ViewBindings.findChildViewById(rootView, id);
      if (removeCategoryProfile == null) {
        break missingId;
      }

      id = R.id.saveCategory;
      Button saveCategory = ViewBindings.findChildViewById(rootView, id);
      if (saveCategory == null) {
        break missingId;
      }

      id = R.id.servicesToolbar;
      AppBarLayout servicesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (servicesToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_category;
      Toolbar toolbarCategory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategory == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityAddCategoryBinding((LinearLayout) rootView, ServicesHomeToolbar,
          catTitleBG, desigText, editCatDesc, editCatDescTxt, editCatTitle, editCategoryImage,
          editDescCount, removeCategoryProfile, saveCategory, servicesToolbar, toolbarCategory);
    }
    // Turns the numeric id left from the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
