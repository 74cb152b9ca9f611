/*
 * Binds the activity_slide layout to typed references for its root ConstraintLayout and three
 * children: a TextView, an ImageView and a ViewPager. inflate builds the tree from the layout, can
 * add it to a parent, and passes the root to bind. bind constructs the binding only if all three
 * children are found, and otherwise throws a NullPointerException naming the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.brileren.latomapp.R;

public final class ActivitySlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final ImageView brilerenImg;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySlideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGetStarted,
      @NonNull ImageView brilerenImg, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.brilerenImg = brilerenImg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind receives the inflated root rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The first of the three IDs not found is left in id and reported below; lookup order is
    // btnGetStarted, brilerenImg, viewpager.
    missingId: {
      id = R.id.btnGetStarted;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.brilerenImg;
      ImageView brilerenImg = ViewBindings.findChildViewById(rootView, id);
      if (brilerenImg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the androidx.viewpager ViewPager, so another pager class under this ID fails on
      // assignment with ClassCastException.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ActivitySlideBinding((ConstraintLayout) rootView, btnGetStarted, brilerenImg,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
