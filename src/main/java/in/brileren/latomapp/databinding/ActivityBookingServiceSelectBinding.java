/*
 * Wraps the view tree of the activity_booking_service_select layout, rooted at a LinearLayout, and
 * keeps final references to seventeen of its child views, among them a RecyclerView, a Button, an
 * ImageButton, several TextViews and RelativeLayouts, and plain View fields. The inflate methods
 * create the tree and pass it to bind, which finds each child by id in a fixed order and calls the
 * private constructor only after all of them are found. If any child is absent, bind stops at the
 * first one and throws an exception naming its id, so every field of a returned instance is
 * non-null.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

/**
 * Every field is final and set once from the views that bind has already checked.
 */
public final class ActivityBookingServiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final TextView addService;

  @NonNull
  public final AppBarLayout barlayoutSelectserv;

  @NonNull
  public final TextView bookCancel1;

  @NonNull
  public final Button bookServiceConfirm;

  /**
   * The line fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RelativeLayout round1;

  @NonNull
  public final RelativeLayout round2;

  @NonNull
  public final RelativeLayout round3;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView; that is left to
   * callers.
   */
  @NonNull
  public final RecyclerView rvBookedServices;

  @NonNull
  public final TextView serviceProviderName;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final Toolbar toolbarSelserv;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes each argument only after
   * a null check.
   */
  private ActivityBookingServiceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addButton, @NonNull TextView addService,
      @NonNull AppBarLayout barlayoutSelectserv, @NonNull TextView bookCancel1,
      @NonNull Button bookServiceConfirm, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line5, @NonNull TextView profileTitle,
      @NonNull RelativeLayout round1, @NonNull RelativeLayout round2,
      @NonNull RelativeLayout round3, @NonNull RecyclerView rvBookedServices,
      @NonNull TextView serviceProviderName, @NonNull TextView serviceTitle,
      @NonNull Toolbar toolbarSelserv) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addService = addService;
    this.barlayoutSelectserv = barlayoutSelectserv;
    this.bookCancel1 = bookCancel1;
    this.bookServiceConfirm = bookServiceConfirm;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.profileTitle = profileTitle;
    this.round1 = round1;
    this.round2 = round2;
    this.round3 = round3;
    this.rvBookedServices = rvBookedServices;
    this.serviceProviderName = serviceProviderName;
    this.serviceTitle = serviceTitle;
    this.toolbarSelserv = toolbarSelserv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; when
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.activity_booking_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after the optional attach, so a missing child throws while the root already
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingServiceSelectBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.addButton;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addService;
      TextView addService = ViewBindings.findChildViewById(rootView, id);
      if (addService == null) {
        break missingId;
      }

      id = R.id.barlayout_selectserv;
      AppBarLayout barlayoutSelectserv = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutSelectserv == null) {
        break missingId;
      }

      id = R.id.bookCancel1;
      TextView bookCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (bookCancel1 == null) {
        break missingId;
      }

      id = R.id.bookServiceConfirm;
      Button bookServiceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bookServiceConfirm == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.round1;
      RelativeLayout round1 = ViewBindings.findChildViewById(rootView, id);
      if (round1 == null) {
        break missingId;
      }

      id = R.id.round2;
      RelativeLayout round2 = ViewBindings.findChildViewById(rootView, id);
      if (round2 == null) {
        break missingId;
      }

      id = R.id.round3;
      RelativeLayout round3 = ViewBindings.findChildViewById(rootView, id);
      if (round3 == null) {
        break missingId;
      }

      id = R.id.rvBookedServices;
      RecyclerView rvBookedServices = ViewBindings.findChildViewById(rootView, id);
      if (rvBookedServices == null) {
        break missingId;
      }

      id = R.id.serviceProviderName;
      TextView serviceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderName == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_selserv;
      Toolbar toolbarSelserv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelserv == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException when rootView is some other type,
      // even after every lookup succeeded.
      return new ActivityBookingServiceSelectBinding((LinearLayout) rootView, addButton, addService,
          barlayoutSelectserv, bookCancel1, bookServiceConfirm, line1, line2, line3, line5,
          profileTitle, round1, round2, round3, rvBookedServices, serviceProviderName,
          serviceTitle, toolbarSelserv);
    }
    // Only reached by a break; getResourceName builds the package:type/entry name for the message
    // and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
