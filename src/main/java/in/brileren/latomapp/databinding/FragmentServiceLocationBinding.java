/*
 * Gives typed access to the fragment_service_location layout, a RelativeLayout root holding a
 * RecyclerView and three other views. Callers use an inflate overload, which inflates the layout
 * and hands the root to bind, or they call bind on an existing root. bind resolves the four views
 * by ID, in field order, and builds the binding or throws on the first absent ID.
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

public final class FragmentServiceLocationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noLocs;

  @NonNull
  public final LinearLayout nolocation;

  @NonNull
  public final ImageView nolocimage;

  @NonNull
  public final RecyclerView rvServiceLocations;

  private FragmentServiceLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noLocs, @NonNull LinearLayout nolocation, @NonNull ImageView nolocimage,
      @NonNull RecyclerView rvServiceLocations) {
    this.rootView = rootView;
    this.noLocs = noLocs;
    this.nolocation = nolocation;
    this.nolocimage = nolocimage;
    this.rvServiceLocations = rvServiceLocations;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater size the root for that
    // container without adding it. The conditional below does the adding.
    View root = inflater.inflate(R.layout.fragment_service_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Example: if noLocs and nolocation are found but nolocimage is not, id is R.id.nolocimage at
    // the break. The exception names that ID, and rvServiceLocations is never looked up.
    missingId: {
      id = R.id.noLocs;
      TextView noLocs = ViewBindings.findChildViewById(rootView, id);
      if (noLocs == null) {
        break missingId;
      }

      id = R.id.nolocation;
      LinearLayout nolocation = ViewBindings.findChildViewById(rootView, id);
      if (nolocation == null) {
        break missingId;
      }

      id = R.id.nolocimage;
      ImageView nolocimage = ViewBindings.findChildViewById(rootView, id);
      if (nolocimage == null) {
        break missingId;
      }

      id = R.id.rvServiceLocations;
      RecyclerView rvServiceLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceLocations == null) {
        break missingId;
      }

      return new FragmentServiceLocationBinding((RelativeLayout) rootView, noLocs, nolocation,
          nolocimage, rvServiceLocations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
