/*
 * Binds the fragment_staff_member_availability layout to typed references for five of its views.
 * Either inflate overload inflates the layout and passes the root to bind, or a caller can pass an
 * already inflated root to bind directly. bind looks up each view in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find, so every instance holds a non-null reference in each field. getRoot returns the layout's
 * root as a FrameLayout.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentStaffMemberAvailabilityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The SwitchCompat type fixes what bind's lookup must return: a view of an unrelated class under
   * R.id.autoBookEnable fails at that assignment with ClassCastException.
   */
  @NonNull
  public final SwitchCompat autoBookEnable;

  @NonNull
  public final LinearLayout availabilityView;

  @NonNull
  public final SwitchCompat bookingEnable;

  @NonNull
  public final TextView enableBookTxt;

  @NonNull
  public final TextView saveBookSettings;

  /**
   * Private, so bind is the only way to get an instance, and only after all five lookups have
   * succeeded.
   */
  private FragmentStaffMemberAvailabilityBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat autoBookEnable, @NonNull LinearLayout availabilityView,
      @NonNull SwitchCompat bookingEnable, @NonNull TextView enableBookTxt,
      @NonNull TextView saveBookSettings) {
    this.rootView = rootView;
    this.autoBookEnable = autoBookEnable;
    this.availabilityView = availabilityView;
    this.bookingEnable = bookingEnable;
    this.enableBookTxt = enableBookTxt;
    this.saveBookSettings = saveBookSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffMemberAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffMemberAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root by hand. The
    // parent still supplies layout params, and bind receives the layout root rather than the
    // parent. Passing true for attachToParent also requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_member_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffMemberAvailabilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.autoBookEnable;
      SwitchCompat autoBookEnable = ViewBindings.findChildViewById(rootView, id);
      if (autoBookEnable == null) {
        break missingId;
      }

      id = R.id.availabilityView;
      LinearLayout availabilityView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityView == null) {
        break missingId;
      }

      id = R.id.bookingEnable;
      SwitchCompat bookingEnable = ViewBindings.findChildViewById(rootView, id);
      if (bookingEnable == null) {
        break missingId;
      }

      id = R.id.enableBookTxt;
      TextView enableBookTxt = ViewBindings.findChildViewById(rootView, id);
      if (enableBookTxt == null) {
        break missingId;
      }

      id = R.id.saveBookSettings;
      TextView saveBookSettings = ViewBindings.findChildViewById(rootView, id);
      if (saveBookSettings == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new FragmentStaffMemberAvailabilityBinding((FrameLayout) rootView, autoBookEnable,
          availabilityView, bookingEnable, enableBookTxt, saveBookSettings);
    }
    // Reached only through a break, with id left at the first lookup that failed; the lookups
    // after it never run. If bookingEnable were absent, the message would end with its full
    // resource name, of the form package:id/bookingEnable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
