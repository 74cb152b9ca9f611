/*
 * Binds the servicecategorylist layout. bind finds a Material ShapeableImageView (catImagePro),
 * the catTitle TextView and a divider View under a RelativeLayout root. The private constructor
 * stores them for callers of inflate or bind.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class ServicecategorylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ShapeableImageView from the Material Components library, so its shape appearance and
   * stroke setters are reachable without a cast.
   */
  @NonNull
  public final ShapeableImageView catImagePro;

  @NonNull
  public final TextView catTitle;

  @NonNull
  public final View userDivider;

  private ServicecategorylistBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView catImagePro, @NonNull TextView catTitle,
      @NonNull View userDivider) {
    this.rootView = rootView;
    this.catImagePro = catImagePro;
    this.catTitle = catTitle;
    this.userDivider = userDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicecategorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicecategorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout itself, not the parent, is returned and bound.
    // attachToParent true then adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.servicecategorylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicecategorylistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.catImagePro;
      ShapeableImageView catImagePro = ViewBindings.findChildViewById(rootView, id);
      if (catImagePro == null) {
        break missingId;
      }

      id = R.id.catTitle;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      // ServiceLocationCardLayoutBinding also looks up R.id.user_divider. The search is limited to
      // this rootView, so the identical ID in the other layout does not interfere.
      id = R.id.user_divider;
      View userDivider = ViewBindings.findChildViewById(rootView, id);
      if (userDivider == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ServicecategorylistBinding((RelativeLayout) rootView, catImagePro, catTitle,
          userDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
