/*
 * Binds the fragment_all_items layout, rooted at a CoordinatorLayout, to seven typed fields: an
 * ImageButton, a TextView, a RelativeLayout, an ImageView, a RecyclerView, a CardView and a
 * SearchView. Both inflate methods inflate the layout and hand the root to bind, which looks each
 * child up by ID in a fixed order. Only when every lookup succeeds does the private constructor
 * run; otherwise bind throws a NullPointerException naming the first missing view.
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

public final class FragmentAllItemsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton itemsFilter;

  @NonNull
  public final TextView noItems;

  @NonNull
  public final RelativeLayout noitemslayout;

  @NonNull
  public final ImageView noitmimgs;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CardView searchItems;

  /**
   * Found by the ID search_items, separate from R.id.searchItems used for the CardView above; the
   * two fields name distinct views.
   */
  @NonNull
  public final SearchView searchItems1;

  private FragmentAllItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton itemsFilter, @NonNull TextView noItems,
      @NonNull RelativeLayout noitemslayout, @NonNull ImageView noitmimgs,
      @NonNull RecyclerView rvItems, @NonNull CardView searchItems,
      @NonNull SearchView searchItems1) {
    this.rootView = rootView;
    this.itemsFilter = itemsFilter;
    this.noItems = noItems;
    this.noitemslayout = noitemslayout;
    this.noitmimgs = noitmimgs;
    this.rvItems = rvItems;
    this.searchItems = searchItems;
    this.searchItems1 = searchItems1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; adding it to the
    // parent is a separate step that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the view that was not
    // found; for example, a missing rvItems makes the message name rvItems, and the CardView and
    // SearchView are never looked up.
    missingId: {
      id = R.id.itemsFilter;
      ImageButton itemsFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemsFilter == null) {
        break missingId;
      }

      id = R.id.noItems;
      TextView noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = R.id.noitemslayout;
      RelativeLayout noitemslayout = ViewBindings.findChildViewById(rootView, id);
      if (noitemslayout == null) {
        break missingId;
      }

      id = R.id.noitmimgs;
      ImageView noitmimgs = ViewBindings.findChildViewById(rootView, id);
      if (noitmimgs == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.searchItems;
      CardView searchItems = ViewBindings.findChildViewById(rootView, id);
      if (searchItems == null) {
        break missingId;
      }

      // The underscore ID here and R.id.searchItems above must both be present for bind to return.
      id = R.id.search_items;
      SearchView searchItems1 = ViewBindings.findChildViewById(rootView, id);
      if (searchItems1 == null) {
        break missingId;
      }

      // A root of any other type than CoordinatorLayout fails this cast with a ClassCastException.
      return new FragmentAllItemsBinding((CoordinatorLayout) rootView, itemsFilter, noItems,
          noitemslayout, noitmimgs, rvItems, searchItems, searchItems1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
