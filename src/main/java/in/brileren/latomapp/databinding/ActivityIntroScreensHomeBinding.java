/*
 * Binds the activity_intro_screens_home layout, whose root is a ConstraintLayout, to nine child
 * views: two TextViews, a Guideline and six ImageViews. Inflate produces the tree and always ends
 * in bind. Bind fetches each child by id and throws, naming the first id it cannot find.
 * Successful lookups feed the private constructor, and the fields stay fixed afterwards.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class ActivityIntroScreensHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * A Guideline is still a View in the hierarchy, so it is required and found like any other
   * child; if it is absent, bind fails even though the Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ind1;

  @NonNull
  public final ImageView ind2;

  @NonNull
  public final ImageView ind3;

  @NonNull
  public final ImageView ind4;

  @NonNull
  public final ImageView ind5;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  /**
   * Receives the ConstraintLayout root first, then the children in bind's lookup order.
   */
  private ActivityIntroScreensHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull Guideline guideline, @NonNull ImageView ind1, @NonNull ImageView ind2,
      @NonNull ImageView ind3, @NonNull ImageView ind4, @NonNull ImageView ind5,
      @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.guideline = guideline;
    this.ind1 = ind1;
    this.ind2 = ind2;
    this.ind3 = ind3;
    this.ind4 = ind4;
    this.ind5 = ind5;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreensHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreensHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root; the optional addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro_screens_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreensHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Lookups stop at the first null, so a missing guideline means ind1 through title are never
      // searched.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ind1;
      ImageView ind1 = ViewBindings.findChildViewById(rootView, id);
      if (ind1 == null) {
        break missingId;
      }

      id = R.id.ind2;
      ImageView ind2 = ViewBindings.findChildViewById(rootView, id);
      if (ind2 == null) {
        break missingId;
      }

      id = R.id.ind3;
      ImageView ind3 = ViewBindings.findChildViewById(rootView, id);
      if (ind3 == null) {
        break missingId;
      }

      id = R.id.ind4;
      ImageView ind4 = ViewBindings.findChildViewById(rootView, id);
      if (ind4 == null) {
        break missingId;
      }

      id = R.id.ind5;
      ImageView ind5 = ViewBindings.findChildViewById(rootView, id);
      if (ind5 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; a different root type throws ClassCastException
      // here rather than a missing-view error.
      return new ActivityIntroScreensHomeBinding((ConstraintLayout) rootView, desc, guideline, ind1,
          ind2, ind3, ind4, ind5, logo, title);
    }
    // getResourceName turns the failing id into its full resource name for the message, for
    // example in.brileren.latomapp:id/ind3 when only ind3 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
