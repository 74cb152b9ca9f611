/*
 * Holds typed references to the views of the fragment_comp_general_sett layout, rooted at a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up 11 child
 * views by ID in a fixed order and returns a binding only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first absent ID.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentCompGeneralSettBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactSyncContainer;

  /**
   * The four SwitchCompat fields come from AndroidX AppCompat; findChildViewById returns whatever
   * view has the ID, so a view of another class under that ID fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final SwitchCompat crmContactSync;

  /**
   * The divider fields are typed as plain View, so bind accepts any view class under those IDs and
   * only requires that they exist.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider9;

  @NonNull
  public final SwitchCompat googleCalSync;

  @NonNull
  public final SwitchCompat googleMeetSync;

  @NonNull
  public final LinearLayout settSection1;

  @NonNull
  public final LinearLayout settSection2;

  @NonNull
  public final SwitchCompat switchTheme;

  /**
   * The constructor is private, so every instance comes through bind with all eleven child views
   * already confirmed non-null.
   */
  private FragmentCompGeneralSettBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactSyncContainer, @NonNull SwitchCompat crmContactSync,
      @NonNull View divider, @NonNull View divider10, @NonNull View divider3,
      @NonNull View divider9, @NonNull SwitchCompat googleCalSync,
      @NonNull SwitchCompat googleMeetSync, @NonNull LinearLayout settSection1,
      @NonNull LinearLayout settSection2, @NonNull SwitchCompat switchTheme) {
    this.rootView = rootView;
    this.contactSyncContainer = contactSyncContainer;
    this.crmContactSync = crmContactSync;
    this.divider = divider;
    this.divider10 = divider10;
    this.divider3 = divider3;
    this.divider9 = divider9;
    this.googleCalSync = googleCalSync;
    this.googleMeetSync = googleMeetSync;
    this.settSection1 = settSection1;
    this.settSection2 = settSection2;
    this.switchTheme = switchTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompGeneralSettBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompGeneralSettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; parent only
    // supplies LayoutParams, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_comp_general_sett, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompGeneralSettBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // Each break leaves id set to the ID whose lookup returned null; for example, if the first
    // five lookups succeed and divider9 is absent, id is R.id.divider9 when control reaches the
    // throw.
    missingId: {
      id = R.id.contactSyncContainer;
      LinearLayout contactSyncContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactSyncContainer == null) {
        break missingId;
      }

      id = R.id.crmContactSync;
      SwitchCompat crmContactSync = ViewBindings.findChildViewById(rootView, id);
      if (crmContactSync == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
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

      id = R.id.switchTheme;
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or this throws ClassCastException.
      return new FragmentCompGeneralSettBinding((LinearLayout) rootView, contactSyncContainer,
          crmContactSync, divider, divider10, divider3, divider9, googleCalSync, googleMeetSync,
          settSection1, settSection2, switchTheme);
    }
    // Converts the failed numeric ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
