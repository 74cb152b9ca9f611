/*
 * Binds a layout whose root is a ConstraintLayout and whose children are not exposed, so the
 * object holds only the root. inflate hands the tree to bind, which checks the root for null and
 * casts it.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.brileren.latomapp.R;

public final class ActivityViewCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityViewCategoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCategoryBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missingId block, and this null check is the only
    // validation. A non-null root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityViewCategoryBinding((ConstraintLayout) rootView);
  }
}
