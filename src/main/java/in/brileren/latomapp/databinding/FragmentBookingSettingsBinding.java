/*
 * Holds direct references to the booking-settings layout's root LinearLayout, its two SwitchCompat
 * toggles and its one TextView, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind checks each required id in turn and builds the object only when all
 * three views are found. Otherwise it throws a NullPointerException that names the first absent
 * id.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentBookingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat autoBookEnable;

  @NonNull
  public final SwitchCompat bookingEnable;

  @NonNull
  public final TextView saveBookSettings;

  /**
   * Private, so bind is the only path to an instance, and every instance has passed all three null
   * checks.
   */
  private FragmentBookingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoBookEnable, @NonNull SwitchCompat bookingEnable,
      @NonNull TextView saveBookSettings) {
    this.rootView = rootView;
    this.autoBookEnable = autoBookEnable;
    this.bookingEnable = bookingEnable;
    this.saveBookSettings = saveBookSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root, which bind needs; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_booking_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingSettingsBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.autoBookEnable;
      SwitchCompat autoBookEnable = ViewBindings.findChildViewById(rootView, id);
      if (autoBookEnable == null) {
        break missingId;
      }

      id = R.id.bookingEnable;
      SwitchCompat bookingEnable = ViewBindings.findChildViewById(rootView, id);
      if (bookingEnable == null) {
        break missingId;
      }

      id = R.id.saveBookSettings;
      TextView saveBookSettings = ViewBindings.findChildViewById(rootView, id);
      if (saveBookSettings == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException rather than the missing-id error.
      return new FragmentBookingSettingsBinding((LinearLayout) rootView, autoBookEnable,
          bookingEnable, saveBookSettings);
    }
    // id still holds the last value set before the break: if only bookingEnable is absent, the
    // autoBookEnable check passes, id equals R.id.bookingEnable, and saveBookSettings is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
