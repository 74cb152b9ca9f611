/*
 * Wraps the availability-setup screen's view tree in an object with one final field per child view
 * the screen's code needs. Both inflate methods build the tree from
 * R.layout.activity_setup_availability and hand it to bind. bind looks up each required view by id
 * and calls the private constructor only when all of them exist; the first absent one ends binding
 * with an exception naming its id. Fields are set once and never change.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

/**
 * Instances exist only after every field has been found non-null, so callers can read fields such
 * as bookingEnable or saveBookSettings directly.
 */
public final class ActivitySetupAvailabilityBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; when built through bind it is the same object as
   * drawerLayoutSett.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat autoBookEnable;

  @NonNull
  public final AppBarLayout barlayoutSetting;

  @NonNull
  public final SwitchCompat bookingEnable;

  @NonNull
  public final ImageButton contSet;

  /**
   * Filled by casting the root rather than by lookup, so it is an alias for rootView.
   */
  @NonNull
  public final LinearLayout drawerLayoutSett;

  @NonNull
  public final TextView enableBookTxt;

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
  public final View line6;

  @NonNull
  public final LinearLayout loginStepper;

  @NonNull
  public final RelativeLayout round1;

  @NonNull
  public final RelativeLayout round2;

  @NonNull
  public final RelativeLayout round4;

  @NonNull
  public final RelativeLayout round5;

  @NonNull
  public final TextView saveBookSettings;

  @NonNull
  public final TextView skipSetupApp;

  @NonNull
  public final Toolbar toolbarAppsetup;

  /**
   * Private so that construction goes through bind's checks; it only stores its arguments.
   */
  private ActivitySetupAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoBookEnable, @NonNull AppBarLayout barlayoutSetting,
      @NonNull SwitchCompat bookingEnable, @NonNull ImageButton contSet,
      @NonNull LinearLayout drawerLayoutSett, @NonNull TextView enableBookTxt, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull LinearLayout loginStepper, @NonNull RelativeLayout round1,
      @NonNull RelativeLayout round2, @NonNull RelativeLayout round4,
      @NonNull RelativeLayout round5, @NonNull TextView saveBookSettings,
      @NonNull TextView skipSetupApp, @NonNull Toolbar toolbarAppsetup) {
    this.rootView = rootView;
    this.autoBookEnable = autoBookEnable;
    this.barlayoutSetting = barlayoutSetting;
    this.bookingEnable = bookingEnable;
    this.contSet = contSet;
    this.drawerLayoutSett = drawerLayoutSett;
    this.enableBookTxt = enableBookTxt;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.loginStepper = loginStepper;
    this.round1 = round1;
    this.round2 = round2;
    this.round4 = round4;
    this.round5 = round5;
    this.saveBookSettings = saveBookSettings;
    this.skipSetupApp = skipSetupApp;
    this.toolbarAppsetup = toolbarAppsetup;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout, as the view to show for this screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivitySetupAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's layout params; when attachToParent is true
   * the root is added to parent by hand, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivitySetupAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setup_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for each required view in the order below and builds the binding only if all
   * are present; rootView must be a LinearLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivitySetupAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id it searched for; the
    // error path below uses that id.
    missingId: {
      // autoBookEnable is searched first, so if it is absent no other lookup runs and the message
      // names autoBookEnable even when other views are absent too.
      id = R.id.autoBookEnable;
      SwitchCompat autoBookEnable = ViewBindings.findChildViewById(rootView, id);
      if (autoBookEnable == null) {
        break missingId;
      }

      id = R.id.barlayout_setting;
      AppBarLayout barlayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutSetting == null) {
        break missingId;
      }

      id = R.id.bookingEnable;
      SwitchCompat bookingEnable = ViewBindings.findChildViewById(rootView, id);
      if (bookingEnable == null) {
        break missingId;
      }

      id = R.id.contSet;
      ImageButton contSet = ViewBindings.findChildViewById(rootView, id);
      if (contSet == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is taken by cast; this step
      // cannot fail and does not touch id.
      LinearLayout drawerLayoutSett = (LinearLayout) rootView;

      id = R.id.enableBookTxt;
      TextView enableBookTxt = ViewBindings.findChildViewById(rootView, id);
      if (enableBookTxt == null) {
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

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.loginStepper;
      LinearLayout loginStepper = ViewBindings.findChildViewById(rootView, id);
      if (loginStepper == null) {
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

      id = R.id.round4;
      RelativeLayout round4 = ViewBindings.findChildViewById(rootView, id);
      if (round4 == null) {
        break missingId;
      }

      id = R.id.round5;
      RelativeLayout round5 = ViewBindings.findChildViewById(rootView, id);
      if (round5 == null) {
        break missingId;
      }

      id = R.id.saveBookSettings;
      TextView saveBookSettings = ViewBindings.findChildViewById(rootView, id);
      if (saveBookSettings == null) {
        break missingId;
      }

      id = R.id.skipSetupApp;
      TextView skipSetupApp = ViewBindings.findChildViewById(rootView, id);
      if (skipSetupApp == null) {
        break missingId;
      }

      id = R.id.toolbar_appsetup;
      Toolbar toolbarAppsetup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppsetup == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and drawerLayoutSett receive the same
      // cast root.
      return new ActivitySetupAvailabilityBinding((LinearLayout) rootView, autoBookEnable,
          barlayoutSetting, bookingEnable, contSet, drawerLayoutSett, enableBookTxt, line1, line2,
          line3, line4, line5, line6, loginStepper, round1, round2, round4, round5, saveBookSettings,
          skipSetupApp, toolbarAppsetup);
    }
    // Turns the failing id into its package:type/entry resource name, so a missing
    // saveBookSettings is reported with a name ending in id/saveBookSettings.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown because a view declared non-null is absent from the inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
