/*
 * Binds R.layout.fragment_mnthly_calendar, a RelativeLayout root holding one WeekView from the
 * imported weekview library. inflate and bind return an instance whose weekView field is never
 * null.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alamkanak.weekview.WeekView;

import in.brileren.latomapp.R;

public final class FragmentMnthlyCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WeekView weekView;

  private FragmentMnthlyCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMnthlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMnthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so bind gets the layout's own root; a null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_mnthly_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMnthlyCalendarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it below.
    int id;
    missingId: {
      // The only lookup: if no descendant has this ID, the break leaves id set to it and the
      // exception below names it.
      id = R.id.weekView;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view exception.
      return new FragmentMnthlyCalendarBinding((RelativeLayout) rootView, weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
