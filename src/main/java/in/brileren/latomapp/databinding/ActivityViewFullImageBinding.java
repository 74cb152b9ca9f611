/*
 * Binds the full-image layout, which has a single required ImageView. Both inflate overloads build
 * the view tree and pass its root to bind, which checks the image view and returns the binding or
 * throws.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class ActivityViewFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fullImageViewer;

  private ActivityViewFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fullImageViewer) {
    this.rootView = rootView;
    this.fullImageViewer = fullImageViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewFullImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so when the block is left early, id always names the image view.
      // The return below casts the root to ConstraintLayout, so the layout's top element must be
      // one.
      id = R.id.full_image_viewer;
      ImageView fullImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (fullImageViewer == null) {
        break missingId;
      }

      return new ActivityViewFullImageBinding((ConstraintLayout) rootView, fullImageViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
