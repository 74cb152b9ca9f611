/*
 * Gives typed access to the attendee screen layout, whose root is a RelativeLayout holding an app
 * bar, a toolbar, a TextView, a RecyclerView and a LinearLayoutCompat. inflate builds the tree and
 * passes it to bind, which must find all five children before the private constructor runs, so a
 * live instance never holds a null field.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityViewAttendeesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutViewAttendees;

  @NonNull
  public final LinearLayoutCompat noEventAttendees;

  @NonNull
  public final RecyclerView rvAttendee;

  @NonNull
  public final Toolbar toolbarVattend;

  @NonNull
  public final TextView viewEventattend;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ActivityViewAttendeesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barlayoutViewAttendees, @NonNull LinearLayoutCompat noEventAttendees,
      @NonNull RecyclerView rvAttendee, @NonNull Toolbar toolbarVattend,
      @NonNull TextView viewEventattend) {
    this.rootView = rootView;
    this.barlayoutViewAttendees = barlayoutViewAttendees;
    this.noEventAttendees = noEventAttendees;
    this.rvAttendee = rvAttendee;
    this.toolbarVattend = toolbarVattend;
    this.viewEventattend = viewEventattend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters, but the view is attached only in the next step,
    // so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAttendeesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both rvAttendee and
    // toolbarVattend were absent, id would hold R.id.rvAttendee at the break, so only that name
    // would appear in the message.
    missingId: {
      id = R.id.barlayout_viewAttendees;
      AppBarLayout barlayoutViewAttendees = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutViewAttendees == null) {
        break missingId;
      }

      id = R.id.noEventAttendees;
      LinearLayoutCompat noEventAttendees = ViewBindings.findChildViewById(rootView, id);
      if (noEventAttendees == null) {
        break missingId;
      }

      id = R.id.rvAttendee;
      RecyclerView rvAttendee = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendee == null) {
        break missingId;
      }

      id = R.id.toolbar_vattend;
      Toolbar toolbarVattend = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVattend == null) {
        break missingId;
      }

      id = R.id.view_eventattend;
      TextView viewEventattend = ViewBindings.findChildViewById(rootView, id);
      if (viewEventattend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though every
      // child lookup has already passed.
      return new ActivityViewAttendeesBinding((RelativeLayout) rootView, barlayoutViewAttendees,
          noEventAttendees, rvAttendee, toolbarVattend, viewEventattend);
    }
    // getResourceName gives the package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
