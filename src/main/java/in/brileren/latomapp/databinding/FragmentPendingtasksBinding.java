/*
 * Gives typed access to the four child views of the fragment_pendingtasks layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds the views by ID and either builds the binding through the private constructor or throws
 * naming the first absent ID.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentPendingtasksBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so it must receive the root of this layout and
   * not one of its children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView noTsksFiltxt;

  @NonNull
  public final LinearLayout notasksFilter;

  @NonNull
  public final ImageView notsksimgfilter;

  @NonNull
  public final RecyclerView rvTasksFilter;

  private FragmentPendingtasksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView noTsksFiltxt, @NonNull LinearLayout notasksFilter,
      @NonNull ImageView notsksimgfilter, @NonNull RecyclerView rvTasksFilter) {
    this.rootView = rootView;
    this.noTsksFiltxt = noTsksFiltxt;
    this.notasksFilter = notasksFilter;
    this.notsksimgfilter = notsksimgfilter;
    this.rvTasksFilter = rvTasksFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingtasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. The parent only shapes the
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_pendingtasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingtasksBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, starting with noTsksFiltxt. The first null jumps to the throw
    // with id still set to that view's ID, so only one missing view is reported even when several
    // are absent.
    missingId: {
      id = R.id.noTsksFiltxt;
      TextView noTsksFiltxt = ViewBindings.findChildViewById(rootView, id);
      if (noTsksFiltxt == null) {
        break missingId;
      }

      id = R.id.notasksFilter;
      LinearLayout notasksFilter = ViewBindings.findChildViewById(rootView, id);
      if (notasksFilter == null) {
        break missingId;
      }

      id = R.id.notsksimgfilter;
      ImageView notsksimgfilter = ViewBindings.findChildViewById(rootView, id);
      if (notsksimgfilter == null) {
        break missingId;
      }

      id = R.id.rvTasksFilter;
      RecyclerView rvTasksFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTasksFilter == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so the binding never holds a null field.
      return new FragmentPendingtasksBinding((CoordinatorLayout) rootView, noTsksFiltxt,
          notasksFilter, notsksimgfilter, rvTasksFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
