/*
 * Binds the welcome message layout to typed references. inflate builds the tree from
 * R.layout.activity_welcome_message and passes the root to bind. bind finds four child views by
 * ID, among them a Toolbar and an AppBarLayout, and builds the binding only when all four exist.
 * The fields are final and set once in the private constructor.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityWelcomeMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actconttitle;

  @NonNull
  public final Toolbar toolbarWelmessg;

  @NonNull
  public final TextView welNext;

  @NonNull
  public final AppBarLayout welcomebar;

  private ActivityWelcomeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actconttitle, @NonNull Toolbar toolbarWelmessg, @NonNull TextView welNext,
      @NonNull AppBarLayout welcomebar) {
    this.rootView = rootView;
    this.actconttitle = actconttitle;
    this.toolbarWelmessg = toolbarWelmessg;
    this.welNext = welNext;
    this.welcomebar = welcomebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it holding the ID of
    // the first missing view, checked in the order actconttitle, toolbar_welmessg, welNext,
    // welcomebar.
    missingId: {
      id = R.id.actconttitle;
      TextView actconttitle = ViewBindings.findChildViewById(rootView, id);
      if (actconttitle == null) {
        break missingId;
      }

      id = R.id.toolbar_welmessg;
      Toolbar toolbarWelmessg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWelmessg == null) {
        break missingId;
      }

      id = R.id.welNext;
      TextView welNext = ViewBindings.findChildViewById(rootView, id);
      if (welNext == null) {
        break missingId;
      }

      id = R.id.welcomebar;
      AppBarLayout welcomebar = ViewBindings.findChildViewById(rootView, id);
      if (welcomebar == null) {
        break missingId;
      }

      return new ActivityWelcomeMessageBinding((RelativeLayout) rootView, actconttitle,
          toolbarWelmessg, welNext, welcomebar);
    }
    // Converts that ID to its resource name for the exception; for example, if only welNext is
    // absent, the first two lookups pass and the message names welNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
