/*
 * Gives typed access to the fragment_service_category layout: a RelativeLayout root with a
 * RecyclerView and three other views. The inflate overloads inflate the layout and call bind. bind
 * finds the four views by ID and constructs the binding, or throws an exception naming the first
 * ID it did not find.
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

public final class FragmentServiceCategoryBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout. Passing a child view, or a root of another type,
   * fails with a ClassCastException after the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noCatg;

  @NonNull
  public final LinearLayout nocategory;

  @NonNull
  public final ImageView nocatsimage;

  @NonNull
  public final RecyclerView rvServiceCategory;

  private FragmentServiceCategoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView noCatg,
      @NonNull LinearLayout nocategory, @NonNull ImageView nocatsimage,
      @NonNull RecyclerView rvServiceCategory) {
    this.rootView = rootView;
    this.noCatg = noCatg;
    this.nocategory = nocategory;
    this.nocatsimage = nocatsimage;
    this.rvServiceCategory = rvServiceCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, addView adds it
    // afterwards, so it sits last among the parent's children.
    View root = inflater.inflate(R.layout.fragment_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null. If noCatg is present but nocategory is absent, the break
    // happens with id equal to R.id.nocategory, and the last two views are not searched.
    missingId: {
      id = R.id.noCatg;
      TextView noCatg = ViewBindings.findChildViewById(rootView, id);
      if (noCatg == null) {
        break missingId;
      }

      id = R.id.nocategory;
      LinearLayout nocategory = ViewBindings.findChildViewById(rootView, id);
      if (nocategory == null) {
        break missingId;
      }

      id = R.id.nocatsimage;
      ImageView nocatsimage = ViewBindings.findChildViewById(rootView, id);
      if (nocatsimage == null) {
        break missingId;
      }

      id = R.id.rvServiceCategory;
      RecyclerView rvServiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceCategory == null) {
        break missingId;
      }

      return new FragmentServiceCategoryBinding((RelativeLayout) rootView, noCatg, nocategory,
          nocatsimage, rvServiceCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
