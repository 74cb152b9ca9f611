/*
 * Gives typed, non-null access to the views of the activity_my_review layout. Both inflate
 * overloads end in bind, which looks up each view by id under the given root. bind throws naming
 * the first id it cannot find; otherwise it builds the binding through the private constructor.
 * getRoot returns the LinearLayout at the top of that tree.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
 * Every instance comes from bind, so each public field refers to a view found under the same root,
 * and none is null.
 */
public final class ActivityMyReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field is a TextView, not a Toolbar; the Toolbar is toolbarRev, and the
   * AppBarLayout is reviewToolbar. Its capitalised name follows the id R.id.ReviewHomeToolbar.
   */
  @NonNull
  public final TextView ReviewHomeToolbar;

  @NonNull
  public final TextView editCatDescTxt;

  @NonNull
  public final TextView editRevCount;

  /**
   * This is the only EditText here; editRevTitle and editRevCount are plain TextViews despite
   * sharing its prefix.
   */
  @NonNull
  public final EditText editRevDesc;

  @NonNull
  public final TextView editRevTitle;

  @NonNull
  public final ShapeableImageView providerImg;

  @NonNull
  public final ShapeableImageView revServiceImage;

  @NonNull
  public final RelativeLayout revTitleBG;

  @NonNull
  public final RatingBar reviewRating;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final AppBarLayout reviewToolbar;

  @NonNull
  public final Button saveReview;

  @NonNull
  public final TextView serviceProviderName;

  @NonNull
  public final TextView serviceProviderTxt;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final Toolbar toolbarRev;

  /**
   * Several parameters share a type, such as TextView or ShapeableImageView, so the order must
   * match the call in bind exactly. A swap still compiles and binds the wrong view.
   */
  private ActivityMyReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ReviewHomeToolbar, @NonNull TextView editCatDescTxt,
      @NonNull TextView editRevCount, @NonNull EditText editRevDesc,
      @NonNull TextView editRevTitle, @NonNull ShapeableImageView providerImg,
      @NonNull ShapeableImageView revServiceImage, @NonNull RelativeLayout revTitleBG,
      @NonNull RatingBar reviewRating, @NonNull TextView reviewTitle,
      @NonNull AppBarLayout reviewToolbar, @NonNull Button saveReview,
      @NonNull TextView serviceProviderName, @NonNull TextView serviceProviderTxt,
      @NonNull TextView serviceTitle, @NonNull Toolbar toolbarRev) {
    this.rootView = rootView;
    this.ReviewHomeToolbar = ReviewHomeToolbar;
    this.editCatDescTxt = editCatDescTxt;
    this.editRevCount = editRevCount;
    this.editRevDesc = editRevDesc;
    this.editRevTitle = editRevTitle;
    this.providerImg = providerImg;
    this.revServiceImage = revServiceImage;
    this.revTitleBG = revTitleBG;
    this.reviewRating = reviewRating;
    this.reviewTitle = reviewTitle;
    this.reviewToolbar = reviewToolbar;
    this.saveReview = saveReview;
    this.serviceProviderName = serviceProviderName;
    this.serviceProviderTxt = serviceProviderTxt;
    this.serviceTitle = serviceTitle;
    this.toolbarRev = toolbarRev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams built from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false makes inflate return the layout's own root, which bind then
    // casts to LinearLayout. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_review, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the id that failed. Falling
    // through to the return means all the views were found.
    missingId: {
      id = R.id.ReviewHomeToolbar;
      // A null result means no view beneath rootView has this id. A view that has the id but a
      // different class throws a ClassCastException at this assignment.
      TextView ReviewHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ReviewHomeToolbar == null) {
        break missingId;
      }

      id = R.id.edit_cat_descTxt;
      TextView editCatDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (editCatDescTxt == null) {
        break missingId;
      }

      id = R.id.edit_rev_count;
      TextView editRevCount = ViewBindings.findChildViewById(rootView, id);
      if (editRevCount == null) {
        break missingId;
      }

      id = R.id.edit_rev_desc;
      EditText editRevDesc = ViewBindings.findChildViewById(rootView, id);
      if (editRevDesc == null) {
        break missingId;
      }

      id = R.id.edit_rev_title;
      TextView editRevTitle = ViewBindings.findChildViewById(rootView, id);
      if (editRevTitle == null) {
        break missingId;
      }

      id = R.id.providerImg;
      ShapeableImageView providerImg = ViewBindings.findChildViewById(rootView, id);
      if (providerImg == null) {
        break missingId;
      }

      id = R.id.rev_service_image;
      ShapeableImageView revServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (revServiceImage == null) {
        break missingId;
      }

      id = R.id.revTitleBG;
      RelativeLayout revTitleBG = ViewBindings.findChildViewById(rootView, id);
      if (revTitleBG == null) {
        break missingId;
      }

      id = R.id.reviewRating;
      RatingBar reviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRating == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.reviewToolbar;
      AppBarLayout reviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewToolbar == null) {
        break missingId;
      }

      id = R.id.saveReview;
      Button saveReview = ViewBindings.findChildViewById(rootView, id);
      if (saveReview == null) {
        break missingId;
      }

      id = R.id.serviceProviderName;
      TextView serviceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderName == null) {
        break missingId;
      }

      id = R.id.serviceProviderTxt;
      TextView serviceProviderTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderTxt == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_rev;
      Toolbar toolbarRev = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRev == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws even though every lookup has passed.
      return new ActivityMyReviewBinding((LinearLayout) rootView, ReviewHomeToolbar,
          editCatDescTxt, editRevCount, editRevDesc, editRevTitle, providerImg, revServiceImage,
          revTitleBG, reviewRating, reviewTitle, reviewToolbar, saveReview, serviceProviderName,
          serviceProviderTxt, serviceTitle, toolbarRev);
    }
    // The message carries the full resource name of the first missing id. For example, if only
    // editRevDesc is absent, it names R.id.edit_rev_desc, and none of the lookups after it are
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
