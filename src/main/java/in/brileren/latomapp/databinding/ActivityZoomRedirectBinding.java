/*
 * Wraps the root of R.layout.activity_zoom_redirect, a layout with no bound child views: inflate
 * builds the tree and bind stores its root, so getRoot is the only view this binding exposes.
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

public final class ActivityZoomRedirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityZoomRedirectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zoom_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomRedirectBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else in bind would dereference rootView, so without this
    // check a null root would be stored and returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityZoomRedirectBinding((ConstraintLayout) rootView);
  }
}
