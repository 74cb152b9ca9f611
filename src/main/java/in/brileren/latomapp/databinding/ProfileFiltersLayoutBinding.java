/*
 * Wraps the profile_filters_layout layout, whose scrollable NestedScrollView root holds a confirm
 * button, three SearchableSpinner filters and three text labels. inflate creates the tree and
 * forwards it to bind. bind fetches the seven children by id and only then constructs the binding,
 * so every public field is non-null once a binding exists. If a child is missing, bind throws a
 * NullPointerException naming the first absent id instead of returning.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.brileren.latomapp.R;

public final class ProfileFiltersLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button confirmFilters;

  @NonNull
  public final SearchableSpinner locTypeFilterSpinner;

  @NonNull
  public final SearchableSpinner providerNameFilterSpinner;

  @NonNull
  public final TextView serviceTagText;

  @NonNull
  public final TextView serviceTagText2;

  @NonNull
  public final TextView serviceTagText3;

  @NonNull
  public final SearchableSpinner servicesFilterSpinner;

  private ProfileFiltersLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Button confirmFilters, @NonNull SearchableSpinner locTypeFilterSpinner,
      @NonNull SearchableSpinner providerNameFilterSpinner, @NonNull TextView serviceTagText,
      @NonNull TextView serviceTagText2, @NonNull TextView serviceTagText3,
      @NonNull SearchableSpinner servicesFilterSpinner) {
    this.rootView = rootView;
    this.confirmFilters = confirmFilters;
    this.locTypeFilterSpinner = locTypeFilterSpinner;
    this.providerNameFilterSpinner = providerNameFilterSpinner;
    this.serviceTagText = serviceTagText;
    this.serviceTagText2 = serviceTagText2;
    this.serviceTagText3 = serviceTagText3;
    this.servicesFilterSpinner = servicesFilterSpinner;
  }

  /**
   * The return type is narrowed to NestedScrollView, so callers can use its scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params. addView below
    // attaches the root only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.profile_filters_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFiltersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up the view. A break leaves the id of the failing view for
    // the message below, and no later lookups run.
    missingId: {
      id = R.id.confirmFilters;
      Button confirmFilters = ViewBindings.findChildViewById(rootView, id);
      if (confirmFilters == null) {
        break missingId;
      }

      id = R.id.locTypeFilterSpinner;
      // The lookup result is assigned to a SearchableSpinner, so a view of another class with this
      // id throws ClassCastException here rather than breaking out.
      SearchableSpinner locTypeFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locTypeFilterSpinner == null) {
        break missingId;
      }

      id = R.id.providerNameFilterSpinner;
      SearchableSpinner providerNameFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (providerNameFilterSpinner == null) {
        break missingId;
      }

      id = R.id.serviceTagText;
      TextView serviceTagText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagText == null) {
        break missingId;
      }

      id = R.id.serviceTagText2;
      TextView serviceTagText2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagText2 == null) {
        break missingId;
      }

      id = R.id.serviceTagText3;
      TextView serviceTagText3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagText3 == null) {
        break missingId;
      }

      id = R.id.servicesFilterSpinner;
      SearchableSpinner servicesFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (servicesFilterSpinner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a NestedScrollView.
      return new ProfileFiltersLayoutBinding((NestedScrollView) rootView, confirmFilters,
          locTypeFilterSpinner, providerNameFilterSpinner, serviceTagText, serviceTagText2,
          serviceTagText3, servicesFilterSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
