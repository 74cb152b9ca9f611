/*
 * Inflates or wraps a layout rooted at a FrameLayout and exposes that root plus three views
 * beneath it as final fields. Both inflate overloads pass the inflated root to bind. bind looks up
 * each view and calls the private constructor once all are found. The root is also exposed as
 * homeCalBgContainer, so that field and getRoot return the same object.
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

public final class HomeScrollCalTasksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout homeCalBGtasks;

  @NonNull
  public final FrameLayout homeCalBgContainer;

  @NonNull
  public final TextView scrollDatetasks;

  @NonNull
  public final TextView scrollDaytasks;

  private HomeScrollCalTasksBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout homeCalBGtasks, @NonNull FrameLayout homeCalBgContainer,
      @NonNull TextView scrollDatetasks, @NonNull TextView scrollDaytasks) {
    this.rootView = rootView;
    this.homeCalBGtasks = homeCalBGtasks;
    this.homeCalBgContainer = homeCalBgContainer;
    this.scrollDatetasks = scrollDatetasks;
    this.scrollDaytasks = scrollDaytasks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScrollCalTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScrollCalTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so the root gets
    // layout params that match its type. Attaching is done by hand below so that bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.home_scroll_cal_tasks, parent, false);
    // A non-null parent is required when attachToParent is true, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScrollCalTasksBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this labeled block, which skips the
    // constructor call. Only the first missing view in lookup order is reported.
    missingId: {
      LinearLayout homeCalBGtasks = ViewBindings.findChildViewById(rootView, R.id.homeCalBGtasks);
      if (homeCalBGtasks == null) {
        id = R.id.homeCalBGtasks;
        break missingId;
      }

      // This view is taken from the root itself rather than searched for. The cast throws
      // ClassCastException if the bound view is not a FrameLayout.
      FrameLayout homeCalBgContainer = (FrameLayout) rootView;

      TextView scrollDatetasks = ViewBindings.findChildViewById(rootView, R.id.scrollDatetasks);
      if (scrollDatetasks == null) {
        id = R.id.scrollDatetasks;
        break missingId;
      }

      TextView scrollDaytasks = ViewBindings.findChildViewById(rootView, R.id.scrollDaytasks);
      if (scrollDaytasks == null) {
        id = R.id.scrollDaytasks;
        break missingId;
      }

      return new HomeScrollCalTasksBinding((FrameLayout) rootView, homeCalBGtasks,
          homeCalBgContainer, scrollDatetasks, scrollDaytasks);
    }
    // The numeric id becomes its full resource name for the message. For example, if
    // scrollDatetasks and scrollDaytasks are both missing, only scrollDatetasks is named because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
