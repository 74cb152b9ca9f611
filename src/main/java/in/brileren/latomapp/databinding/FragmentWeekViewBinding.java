/*
 * Binds the fragment_week_view layout: a RelativeLayout root holding a single WeekView from the
 * com.alamkanak.weekview library. inflate creates the tree and hands it to bind, which throws with
 * the id's resource name if the WeekView is absent.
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

public final class FragmentWeekViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference. This class sets no listener or data on the WeekView.
   */
  @NonNull
  public final WeekView weekView;

  private FragmentWeekViewBinding(@NonNull RelativeLayout rootView, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.weekView;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentWeekViewBinding((RelativeLayout) rootView, weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
