/*
 * Wraps the setup-app screen's view tree in an object whose final fields hold each child view the
 * screen's code needs, so callers get typed references instead of repeated lookups. Both inflate
 * methods build the tree from R.layout.activity_setup_app and pass it to bind. bind finds every
 * required view by id and calls the private constructor only when all of them exist; the first
 * absent view stops binding with an exception naming its id. Fields are assigned once and never
 * change.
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
 * Every field is final and is checked non-null before construction, so code holding an instance
 * can read any field without a null check.
 */
public final class ActivitySetupAppBinding implements ViewBinding {
  /**
   * The tree's top-level view, returned by getRoot; when built through bind it is the same object
   * as drawerLayoutSett.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutSetting;

  @NonNull
  public final ImageButton contSet;

  @NonNull
  public final SwitchCompat contactSync;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider9;

  /**
   * Not a looked-up child: bind fills it by casting the root view, so it refers to the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout drawerLayoutSett;

  @NonNull
  public final SwitchCompat googleCalSync;

  @NonNull
  public final SwitchCompat googleMeetSync;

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
  public final LinearLayout settSection1;

  @NonNull
  public final LinearLayout settSection2;

  @NonNull
  public final TextView skipSetupApp;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final Toolbar toolbarAppsetup;

  @NonNull
  public final SwitchCompat zoomSync;

  /**
   * Private so that instances come only from bind, after every view has been checked; it assigns
   * its arguments without checks of its own.
   */
  private ActivitySetupAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlayoutSetting, @NonNull ImageButton contSet,
      @NonNull SwitchCompat contactSync, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider9, @NonNull LinearLayout drawerLayoutSett,
      @NonNull SwitchCompat googleCalSync, @NonNull SwitchCompat googleMeetSync,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull LinearLayout loginStepper,
      @NonNull RelativeLayout round1, @NonNull RelativeLayout round2,
      @NonNull RelativeLayout round4, @NonNull RelativeLayout round5,
      @NonNull LinearLayout settSection1, @NonNull LinearLayout settSection2,
      @NonNull TextView skipSetupApp, @NonNull SwitchCompat switchTheme,
      @NonNull Toolbar toolbarAppsetup, @NonNull SwitchCompat zoomSync) {
    this.rootView = rootView;
    this.barlayoutSetting = barlayoutSetting;
    this.contSet = contSet;
    this.contactSync = contactSync;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider9 = divider9;
    this.drawerLayoutSett = drawerLayoutSett;
    this.googleCalSync = googleCalSync;
    this.googleMeetSync = googleMeetSync;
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
    this.settSection1 = settSection1;
    this.settSection2 = settSection2;
    this.skipSetupApp = skipSetupApp;
    this.switchTheme = switchTheme;
    this.toolbarAppsetup = toolbarAppsetup;
    this.zoomSync = zoomSync;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout; this is the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySetupAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so the root's layout params are built
   * for that parent, then adds the root itself only when attachToParent is true; in that case
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySetupAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setup_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the fixed order below and returns a binding only
   * if all are found; rootView must be a LinearLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivitySetupAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path after it, with id
    // still holding the id that failed; success leaves the method through the return inside the
    // block.
    missingId: {
      // Example: if barlayout_setting is found but contSet is absent, id holds R.id.contSet at the
      // break and the message ends in id/contSet; later views are never searched, so only the
      // first absent view is reported.
      id = R.id.barlayout_setting;
      AppBarLayout barlayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutSetting == null) {
        break missingId;
      }

      id = R.id.contSet;
      ImageButton contSet = ViewBindings.findChildViewById(rootView, id);
      if (contSet == null) {
        break missingId;
      }

      id = R.id.contactSync;
      SwitchCompat contactSync = ViewBindings.findChildViewById(rootView, id);
      if (contactSync == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is bound by
      // casting; this step cannot fail and leaves id unchanged.
      LinearLayout drawerLayoutSett = (LinearLayout) rootView;

      id = R.id.googleCalSync;
      SwitchCompat googleCalSync = ViewBindings.findChildViewById(rootView, id);
      if (googleCalSync == null) {
        break missingId;
      }

      id = R.id.googleMeetSync;
      SwitchCompat googleMeetSync = ViewBindings.findChildViewById(rootView, id);
      if (googleMeetSync == null) {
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

      id = R.id.settSection1;
      LinearLayout settSection1 = ViewBindings.findChildViewById(rootView, id);
      if (settSection1 == null) {
        break missingId;
      }

      id = R.id.settSection2;
      LinearLayout settSection2 = ViewBindings.findChildViewById(rootView, id);
      if (settSection2 == null) {
        break missingId;
      }

      id = R.id.skipSetupApp;
      TextView skipSetupApp = ViewBindings.findChildViewById(rootView, id);
      if (skipSetupApp == null) {
        break missingId;
      }

      id = R.id.switchTheme;
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.toolbar_appsetup;
      Toolbar toolbarAppsetup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppsetup == null) {
        break missingId;
      }

      id = R.id.zoomSync;
      SwitchCompat zoomSync = ViewBindings.findChildViewById(rootView, id);
      if (zoomSync == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and drawerLayoutSett end up the same object.
      return new ActivitySetupAppBinding((LinearLayout) rootView, barlayoutSetting, contSet,
          contactSync, divider, divider2, divider3, divider9, drawerLayoutSett, googleCalSync,
          googleMeetSync, line1, line2, line3, line4, line5, line6, loginStepper, round1, round2,
          round4, round5, settSection1, settSection2, skipSetupApp, switchTheme, toolbarAppsetup,
          zoomSync);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a view this binding declares non-null is absent from the inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
