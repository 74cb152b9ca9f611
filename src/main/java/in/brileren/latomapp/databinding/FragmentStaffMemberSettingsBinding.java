/*
 * Binds the fragment_staff_member_settings layout to typed references for two SwitchCompat views,
 * two views typed only as View, and one LinearLayout. The inflate overloads inflate the layout and
 * pass its root to bind, which can also be called directly on an inflated root. bind finds the
 * five views in field order and either constructs the binding or throws with the resource name of
 * the first missing id. getRoot returns the FrameLayout root.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentStaffMemberSettingsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed SwitchCompat, so the view under R.id.disableServices must be that class or a subclass.
   */
  @NonNull
  public final SwitchCompat disableServices;

  @NonNull
  public final SwitchCompat disableStaff;

  /**
   * Typed as plain View, so any view class under R.id.divider satisfies bind; only a missing id
   * makes it fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout settSection1;

  /**
   * Private, so every instance comes from bind with all five references found.
   */
  private FragmentStaffMemberSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat disableServices, @NonNull SwitchCompat disableStaff,
      @NonNull View divider, @NonNull View divider1, @NonNull LinearLayout settSection1) {
    this.rootView = rootView;
    this.disableServices = disableServices;
    this.disableStaff = disableStaff;
    this.divider = divider;
    this.divider1 = divider1;
    this.settSection1 = settSection1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffMemberSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffMemberSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the root
    // itself when attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_member_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffMemberSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.disableServices;
      SwitchCompat disableServices = ViewBindings.findChildViewById(rootView, id);
      if (disableServices == null) {
        break missingId;
      }

      id = R.id.disableStaff;
      SwitchCompat disableStaff = ViewBindings.findChildViewById(rootView, id);
      if (disableStaff == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only a null result breaks out here; any view class passes, because the declared type is
      // View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.settSection1;
      LinearLayout settSection1 = ViewBindings.findChildViewById(rootView, id);
      if (settSection1 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other root
      // class.
      return new FragmentStaffMemberSettingsBinding((FrameLayout) rootView, disableServices,
          disableStaff, divider, divider1, settSection1);
    }
    // id holds the first id that was not found. With divider1 missing, the message ends with a
    // name of the form package:id/divider1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
