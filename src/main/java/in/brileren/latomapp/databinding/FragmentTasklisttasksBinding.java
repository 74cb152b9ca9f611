/*
 * Gives typed access to the seven views of the fragment_tasklisttasks layout, with a
 * RelativeLayout as the outer view. Both inflate overloads funnel into bind, which searches
 * rootView's descendants for each id in field order. The first absent id ends the search and
 * produces a NullPointerException carrying that id's resource name. Only a complete set of views
 * reaches the private constructor, so every field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentTasklisttasksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notltasks;

  @NonNull
  public final ImageView notltasksimgs;

  @NonNull
  public final RelativeLayout notltaskslayout;

  /**
   * Two fields differ only in letter case: searchTltasks is the SearchView bound from the id
   * search_tltasks, and searchtltasks just below is a CardView bound from the id searchtltasks.
   * Their differing types keep the constructor from accepting them swapped.
   */
  @NonNull
  public final SearchView searchTltasks;

  @NonNull
  public final CardView searchtltasks;

  @NonNull
  public final RecyclerView tlActivities;

  @NonNull
  public final ImageButton tltasksFilter;

  /**
   * Arguments arrive in the order bind passes them, and each is stored without checks.
   */
  private FragmentTasklisttasksBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notltasks, @NonNull ImageView notltasksimgs,
      @NonNull RelativeLayout notltaskslayout, @NonNull SearchView searchTltasks,
      @NonNull CardView searchtltasks, @NonNull RecyclerView tlActivities,
      @NonNull ImageButton tltasksFilter) {
    this.rootView = rootView;
    this.notltasks = notltasks;
    this.notltasksimgs = notltasksimgs;
    this.notltaskslayout = notltaskslayout;
    this.searchTltasks = searchTltasks;
    this.searchtltasks = searchtltasks;
    this.tlActivities = tlActivities;
    this.tltasksFilter = tltasksFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasklisttasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasklisttasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, parent must be non-null
    // for addView, and bind runs only after the root is already attached.
    View root = inflater.inflate(R.layout.fragment_tasklisttasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasklisttasksBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set to the view that was missing. For example,
    // if tlActivities is absent, id holds R.id.tlActivities after five successful lookups.
    missingId: {
      id = R.id.notltasks;
      TextView notltasks = ViewBindings.findChildViewById(rootView, id);
      if (notltasks == null) {
        break missingId;
      }

      id = R.id.notltasksimgs;
      ImageView notltasksimgs = ViewBindings.findChildViewById(rootView, id);
      if (notltasksimgs == null) {
        break missingId;
      }

      id = R.id.notltaskslayout;
      RelativeLayout notltaskslayout = ViewBindings.findChildViewById(rootView, id);
      if (notltaskslayout == null) {
        break missingId;
      }

      // The id contains an underscore, unlike searchtltasks looked up next, so the two lookups
      // target different views.
      id = R.id.search_tltasks;
      SearchView searchTltasks = ViewBindings.findChildViewById(rootView, id);
      if (searchTltasks == null) {
        break missingId;
      }

      id = R.id.searchtltasks;
      CardView searchtltasks = ViewBindings.findChildViewById(rootView, id);
      if (searchtltasks == null) {
        break missingId;
      }

      id = R.id.tlActivities;
      RecyclerView tlActivities = ViewBindings.findChildViewById(rootView, id);
      if (tlActivities == null) {
        break missingId;
      }

      id = R.id.tltasksFilter;
      ImageButton tltasksFilter = ViewBindings.findChildViewById(rootView, id);
      if (tltasksFilter == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout comes after all seven lookups, so missing children
      // are reported before a wrong root type.
      return new FragmentTasklisttasksBinding((RelativeLayout) rootView, notltasks, notltasksimgs,
          notltaskslayout, searchTltasks, searchtltasks, tlActivities, tltasksFilter);
    }
    // getResourceName turns the id into package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
