/*
 * Binds the views of the fragment_contact_orders layout to typed fields. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id and throws,
 * naming the id, when one is missing. The resulting object keeps the CoordinatorLayout root plus
 * six child views, all set once at construction.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

/**
 * The constructor is private, so instances come only from bind once every lookup has succeeded,
 * which is why every field can be non-null.
 */
public final class FragmentContactOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView noOrders;

  @NonNull
  public final RelativeLayout noorderslayout;

  @NonNull
  public final ImageButton ordersFilter;

  @NonNull
  public final RecyclerView rvorders;

  @NonNull
  public final CardView searchOrders;

  /**
   * Bound to id search_orders, which is distinct from the CardView bound to id searchOrders.
   */
  @NonNull
  public final SearchView searchOrders1;

  private FragmentContactOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView noOrders, @NonNull RelativeLayout noorderslayout,
      @NonNull ImageButton ordersFilter, @NonNull RecyclerView rvorders,
      @NonNull CardView searchOrders, @NonNull SearchView searchOrders1) {
    this.rootView = rootView;
    this.noOrders = noOrders;
    this.noorderslayout = noorderslayout;
    this.ordersFilter = ordersFilter;
    this.rvorders = rvorders;
    this.searchOrders = searchOrders;
    this.searchOrders1 = searchOrders1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens below, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_contact_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing, so breaking out leaves id at the first missing view;
    // if noOrders, noorderslayout and ordersFilter exist but rvorders does not, id ends as
    // R.id.rvorders.
    missingId: {
      id = R.id.noOrders;
      TextView noOrders = ViewBindings.findChildViewById(rootView, id);
      if (noOrders == null) {
        break missingId;
      }

      id = R.id.noorderslayout;
      RelativeLayout noorderslayout = ViewBindings.findChildViewById(rootView, id);
      if (noorderslayout == null) {
        break missingId;
      }

      id = R.id.ordersFilter;
      ImageButton ordersFilter = ViewBindings.findChildViewById(rootView, id);
      if (ordersFilter == null) {
        break missingId;
      }

      id = R.id.rvorders;
      RecyclerView rvorders = ViewBindings.findChildViewById(rootView, id);
      if (rvorders == null) {
        break missingId;
      }

      id = R.id.searchOrders;
      CardView searchOrders = ViewBindings.findChildViewById(rootView, id);
      if (searchOrders == null) {
        break missingId;
      }

      id = R.id.search_orders;
      SearchView searchOrders1 = ViewBindings.findChildViewById(rootView, id);
      if (searchOrders1 == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentContactOrdersBinding((CoordinatorLayout) rootView, noOrders,
          noorderslayout, ordersFilter, rvorders, searchOrders, searchOrders1);
    }
    // Converts the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
