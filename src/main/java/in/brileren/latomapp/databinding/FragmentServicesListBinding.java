/*
 * Gives typed access to the fragment_services_list layout, whose RelativeLayout root holds a
 * RecyclerView and three other views. The inflate overloads inflate the layout and hand its root
 * to bind. bind resolves the four views by ID and constructs the binding, or throws naming the
 * first ID it could not find.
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

public final class FragmentServicesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.noServices, a different ID from R.id.noserv used for the TextView below, even
   * though the two names differ little.
   */
  @NonNull
  public final LinearLayout noServices;

  @NonNull
  public final TextView noserv;

  @NonNull
  public final ImageView noservicesimage;

  @NonNull
  public final RecyclerView rvServicesList;

  private FragmentServicesListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noServices, @NonNull TextView noserv,
      @NonNull ImageView noservicesimage, @NonNull RecyclerView rvServicesList) {
    this.rootView = rootView;
    this.noServices = noServices;
    this.noserv = noserv;
    this.noservicesimage = noservicesimage;
    this.rvServicesList = rvServicesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent only provides layout
    // params here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookups begin with noServices. If it is absent, the block is left with id set to
    // R.id.noServices and none of the other three views is searched.
    missingId: {
      id = R.id.noServices;
      LinearLayout noServices = ViewBindings.findChildViewById(rootView, id);
      if (noServices == null) {
        break missingId;
      }

      id = R.id.noserv;
      TextView noserv = ViewBindings.findChildViewById(rootView, id);
      if (noserv == null) {
        break missingId;
      }

      id = R.id.noservicesimage;
      ImageView noservicesimage = ViewBindings.findChildViewById(rootView, id);
      if (noservicesimage == null) {
        break missingId;
      }

      id = R.id.rvServicesList;
      RecyclerView rvServicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root passed to bind must be a
      // RelativeLayout for this cast.
      return new FragmentServicesListBinding((RelativeLayout) rootView, noServices, noserv,
          noservicesimage, rvServicesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
