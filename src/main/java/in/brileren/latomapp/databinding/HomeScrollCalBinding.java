/*
 * Binds the home_scroll_cal layout: a FrameLayout root with one LinearLayout and two TextViews.
 * Whether the tree comes from inflate or is passed to bind directly, it goes through the same id
 * checks, and a binding exists only when all three children were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class HomeScrollCalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * homeCalBG is the LinearLayout child. scrollDate and scrollDay below are separate TextViews
   * that this class never fills, so their text is set by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout homeCalBG;

  @NonNull
  public final TextView scrollDate;

  @NonNull
  public final TextView scrollDay;

  private HomeScrollCalBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout homeCalBG,
      @NonNull TextView scrollDate, @NonNull TextView scrollDay) {
    this.rootView = rootView;
    this.homeCalBG = homeCalBG;
    this.scrollDate = scrollDate;
    this.scrollDay = scrollDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScrollCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScrollCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_scroll_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScrollCalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order homeCalBG, scrollDate, scrollDay, and the first null breaks out
    // with id still naming it. For example, a missing scrollDate puts its resource name in the
    // message, and scrollDay is never checked.
    missingId: {
      id = R.id.homeCalBG;
      LinearLayout homeCalBG = ViewBindings.findChildViewById(rootView, id);
      if (homeCalBG == null) {
        break missingId;
      }

      id = R.id.scrollDate;
      TextView scrollDate = ViewBindings.findChildViewById(rootView, id);
      if (scrollDate == null) {
        break missingId;
      }

      id = R.id.scrollDay;
      TextView scrollDay = ViewBindings.findChildViewById(rootView, id);
      if (scrollDay == null) {
        break missingId;
      }

      return new HomeScrollCalBinding((FrameLayout) rootView, homeCalBG, scrollDate, scrollDay);
    }
    // getResourceName returns package:type/entry, so the message reads like
    // in.brileren.latomapp:id/scrollDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
