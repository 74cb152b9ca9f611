/*
 * Binds the service_location_card_layout layout. bind fetches locationName, servLocCard and a
 * divider from a RelativeLayout root, and the constructor keeps them in final fields that callers
 * reach after inflate or bind.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class ServiceLocationCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final LinearLayout servLocCard;

  /**
   * Declared as plain View, so only View methods are available without a cast. Its name
   * userDivider is the camel-case form of the XML ID user_divider.
   */
  @NonNull
  public final View userDivider;

  private ServiceLocationCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationName, @NonNull LinearLayout servLocCard,
      @NonNull View userDivider) {
    this.rootView = rootView;
    this.locationName = locationName;
    this.servLocCard = servLocCard;
    this.userDivider = userDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceLocationCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceLocationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.service_location_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceLocationCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.servLocCard;
      LinearLayout servLocCard = ViewBindings.findChildViewById(rootView, id);
      if (servLocCard == null) {
        break missingId;
      }

      // A missing divider makes bind throw even when the two views before it were found, because
      // every lookup in the block is required.
      id = R.id.user_divider;
      View userDivider = ViewBindings.findChildViewById(rootView, id);
      if (userDivider == null) {
        break missingId;
      }

      return new ServiceLocationCardLayoutBinding((RelativeLayout) rootView, locationName,
          servLocCard, userDivider);
    }
    // Reached only through a break, so id is the last ID tried; the message carries its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
