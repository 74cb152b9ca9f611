/*
 * Wraps the view tree of the activity_booking_details layout, whose root is a LinearLayout, and
 * holds final references to fourteen of its child views so callers need no repeated lookups. Both
 * inflate methods build the tree and hand it to bind, which resolves every child by id and calls
 * the private constructor only when all are found. A lookup failure stops at the first absent view
 * and throws, so a returned instance never holds a null field. Each instance stays tied to the one
 * tree it was bound to.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

/**
 * Every public field is final and marked non-null, and bind is the only path that fills them,
 * after checking each one.
 */
public final class ActivityBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutProfile1;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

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

  @NonNull
  public final RelativeLayout round4;

  @NonNull
  public final TextView serviceProvider;

  @NonNull
  public final ImageButton shareProfile;

  @NonNull
  public final Toolbar toolbarProfile;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlayoutProfile1, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull TextView profileTitle,
      @NonNull RelativeLayout round1, @NonNull RelativeLayout round2, @NonNull RelativeLayout round3,
      @NonNull RelativeLayout round4, @NonNull TextView serviceProvider,
      @NonNull ImageButton shareProfile, @NonNull Toolbar toolbarProfile) {
    this.rootView = rootView;
    this.barlayoutProfile1 = barlayoutProfile1;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.profileTitle = profileTitle;
    this.round1 = round1;
    this.round2 = round2;
    this.round3 = round3;
    this.round4 = round4;
    this.serviceProvider = serviceProvider;
    this.shareProfile = shareProfile;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while
    // the parent still supplies layout params; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.barlayout_profile1;
      AppBarLayout barlayoutProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutProfile1 == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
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

      id = R.id.round4;
      RelativeLayout round4 = ViewBindings.findChildViewById(rootView, id);
      if (round4 == null) {
        break missingId;
      }

      id = R.id.serviceProvider;
      TextView serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
        break missingId;
      }

      id = R.id.shareProfile;
      ImageButton shareProfile = ViewBindings.findChildViewById(rootView, id);
      if (shareProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException here, even after all lookups passed.
      return new ActivityBookingDetailsBinding((LinearLayout) rootView, barlayoutProfile1, line1,
          line2, line3, line4, line5, profileTitle, round1, round2, round3, round4, serviceProvider,
          shareProfile, toolbarProfile);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
