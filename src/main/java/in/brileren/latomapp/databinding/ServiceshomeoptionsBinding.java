/*
 * Binds the serviceshomeoptions layout. bind locates the addLocation and addService
 * RelativeLayouts, a LinearLayout, two ImageViews and the servicefabtitle TextView under a
 * RelativeLayout root, and the constructor stores them in final fields. inflate is the usual entry
 * point; bind alone serves a root inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class ServiceshomeoptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addLocation;

  @NonNull
  public final RelativeLayout addService;

  /**
   * eventimglayout1, icon8 and icon9 share their ID constants with ServicecreateBinding. Each
   * binding searches only its own root, so the two layouts' views stay separate.
   */
  @NonNull
  public final LinearLayout eventimglayout1;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final TextView servicefabtitle;

  private ServiceshomeoptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLocation, @NonNull RelativeLayout addService,
      @NonNull LinearLayout eventimglayout1, @NonNull ImageView icon8, @NonNull ImageView icon9,
      @NonNull TextView servicefabtitle) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.addService = addService;
    this.eventimglayout1 = eventimglayout1;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.servicefabtitle = servicefabtitle;
  }

  /**
   * Returns the RelativeLayout given to bind, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceshomeoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceshomeoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's own root. The optional addView
    // afterwards needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.serviceshomeoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceshomeoptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // All six lookups must succeed before the return. A null from any of them breaks out with id
    // still naming that view, which the code after the block reports.
    missingId: {
      id = R.id.addLocation;
      RelativeLayout addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.addService;
      RelativeLayout addService = ViewBindings.findChildViewById(rootView, id);
      if (addService == null) {
        break missingId;
      }

      id = R.id.eventimglayout1;
      LinearLayout eventimglayout1 = ViewBindings.findChildViewById(rootView, id);
      if (eventimglayout1 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.servicefabtitle;
      TextView servicefabtitle = ViewBindings.findChildViewById(rootView, id);
      if (servicefabtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout, even when all six
      // children are present.
      return new ServiceshomeoptionsBinding((RelativeLayout) rootView, addLocation, addService,
          eventimglayout1, icon8, icon9, servicefabtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
