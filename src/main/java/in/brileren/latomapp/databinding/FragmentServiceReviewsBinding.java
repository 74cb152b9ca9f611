/*
 * Gives typed access to the fragment_service_reviews layout: a RelativeLayout root with a
 * RecyclerView and three other views. Each inflate overload inflates the layout and returns bind's
 * result. bind finds the four views by ID and either constructs the binding or throws, so callers
 * never receive a partly filled instance.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentServiceReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noRev;

  /**
   * Looked up by the same R.id.nocatsimage as other bindings. Because the lookup searches only
   * under this binding's root, each layout resolves its own element.
   */
  @NonNull
  public final ImageView nocatsimage;

  @NonNull
  public final LinearLayout noreviews;

  @NonNull
  public final RecyclerView rvServiceReviews;

  private FragmentServiceReviewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView noRev,
      @NonNull ImageView nocatsimage, @NonNull LinearLayout noreviews,
      @NonNull RecyclerView rvServiceReviews) {
    this.rootView = rootView;
    this.noRev = noRev;
    this.nocatsimage = nocatsimage;
    this.noreviews = noreviews;
    this.rvServiceReviews = rvServiceReviews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true the root is then appended to the parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_service_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceReviewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If noRev is found but nocatsimage is not, the block exits with id equal to R.id.nocatsimage.
    // The exception names it, and noreviews and rvServiceReviews are not searched.
    missingId: {
      id = R.id.noRev;
      TextView noRev = ViewBindings.findChildViewById(rootView, id);
      if (noRev == null) {
        break missingId;
      }

      id = R.id.nocatsimage;
      ImageView nocatsimage = ViewBindings.findChildViewById(rootView, id);
      if (nocatsimage == null) {
        break missingId;
      }

      id = R.id.noreviews;
      LinearLayout noreviews = ViewBindings.findChildViewById(rootView, id);
      if (noreviews == null) {
        break missingId;
      }

      id = R.id.rvServiceReviews;
      RecyclerView rvServiceReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceReviews == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a RelativeLayout for this cast.
      return new FragmentServiceReviewsBinding((RelativeLayout) rootView, noRev, nocatsimage,
          noreviews, rvServiceReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
