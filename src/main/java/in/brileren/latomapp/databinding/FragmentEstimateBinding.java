/*
 * Connects the fragment_estimate layout to one typed field per required child view. inflate
 * creates the tree from the layout and delegates to bind. bind resolves seven children in a fixed
 * order and either builds the object or reports the first id it could not find. The root must be a
 * CoordinatorLayout, which getRoot returns unchanged.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentEstimateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton estimateFilter;

  @NonNull
  public final TextView noEstimates;

  @NonNull
  public final RelativeLayout noestimateslayout;

  @NonNull
  public final ImageView noestimgs;

  @NonNull
  public final RecyclerView rvEstimates;

  @NonNull
  public final CardView searchEstimates;

  /**
   * Filled from id search_estimates, while searchEstimates holds the CardView whose id is
   * searchEstimates.
   */
  @NonNull
  public final SearchView searchEstimates1;

  /**
   * Takes views that are already found and performs no checks itself, relying on bind to pass only
   * non-null ones.
   */
  private FragmentEstimateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton estimateFilter, @NonNull TextView noEstimates,
      @NonNull RelativeLayout noestimateslayout, @NonNull ImageView noestimgs,
      @NonNull RecyclerView rvEstimates, @NonNull CardView searchEstimates,
      @NonNull SearchView searchEstimates1) {
    this.rootView = rootView;
    this.estimateFilter = estimateFilter;
    this.noEstimates = noEstimates;
    this.noestimateslayout = noestimateslayout;
    this.noestimgs = noestimgs;
    this.rvEstimates = rvEstimates;
    this.searchEstimates = searchEstimates;
    this.searchEstimates1 = searchEstimates1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have nothing to resolve against, and the
    // result is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_estimate, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the layout's own
    // root; an inflater call with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the shared error path below, with id still holding
    // the failing id; for example, a layout lacking noestimgs throws with the name for
    // R.id.noestimgs even though the first three views were found.
    missingId: {
      id = R.id.estimateFilter;
      ImageButton estimateFilter = ViewBindings.findChildViewById(rootView, id);
      if (estimateFilter == null) {
        break missingId;
      }

      id = R.id.noEstimates;
      TextView noEstimates = ViewBindings.findChildViewById(rootView, id);
      if (noEstimates == null) {
        break missingId;
      }

      id = R.id.noestimateslayout;
      RelativeLayout noestimateslayout = ViewBindings.findChildViewById(rootView, id);
      if (noestimateslayout == null) {
        break missingId;
      }

      id = R.id.noestimgs;
      ImageView noestimgs = ViewBindings.findChildViewById(rootView, id);
      if (noestimgs == null) {
        break missingId;
      }

      id = R.id.rvEstimates;
      RecyclerView rvEstimates = ViewBindings.findChildViewById(rootView, id);
      if (rvEstimates == null) {
        break missingId;
      }

      id = R.id.searchEstimates;
      CardView searchEstimates = ViewBindings.findChildViewById(rootView, id);
      if (searchEstimates == null) {
        break missingId;
      }

      id = R.id.search_estimates;
      SearchView searchEstimates1 = ViewBindings.findChildViewById(rootView, id);
      if (searchEstimates1 == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a CoordinatorLayout.
      return new FragmentEstimateBinding((CoordinatorLayout) rootView, estimateFilter, noEstimates,
          noestimateslayout, noestimgs, rvEstimates, searchEstimates, searchEstimates1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
