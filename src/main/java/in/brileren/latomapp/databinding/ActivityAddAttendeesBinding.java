/*
 * Binds the views of the activity_add_attendees layout to typed, non-null fields so callers can
 * reach them without their own lookups. A caller gets an instance through one of the inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * inflated elsewhere. bind resolves all eight child views by id before calling the private
 * constructor, so an instance exists only when every view was found. Otherwise it throws a
 * NullPointerException naming the first absent id. The root must be a RelativeLayout, which
 * getRoot returns with that type.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityAddAttendeesBinding implements ViewBinding {
  /**
   * The inflated or bound root, kept private and exposed only through getRoot with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addAttDone;

  @NonNull
  public final AutoCompleteTextView attendeeNames;

  @NonNull
  public final AppBarLayout barlayoutAddattendee;

  @NonNull
  public final TextView editEvent;

  @NonNull
  public final LinearLayout noAttendees;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAttendee;

  @NonNull
  public final Toolbar toolbarAddattendees;

  /**
   * Private so that every instance comes from bind, which has already found each of these views in
   * the layout.
   */
  private ActivityAddAttendeesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addAttDone, @NonNull AutoCompleteTextView attendeeNames,
      @NonNull AppBarLayout barlayoutAddattendee, @NonNull TextView editEvent,
      @NonNull LinearLayout noAttendees, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAttendee, @NonNull Toolbar toolbarAddattendees) {
    this.rootView = rootView;
    this.addAttDone = addAttDone;
    this.attendeeNames = attendeeNames;
    this.barlayoutAddattendee = barlayoutAddattendee;
    this.editEvent = editEvent;
    this.noAttendees = noAttendees;
    this.progressBar = progressBar;
    this.rvAttendee = rvAttendee;
    this.toolbarAddattendees = toolbarAddattendees;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done by hand afterwards, so the returned view is the inflated layout itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_attendees, parent, false);
    // An attachToParent of true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAttendeesBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if addAttDone is found but attendeeNames is not, the message ends with
      // id/attendeeNames.
      id = R.id.addAttDone;
      ImageView addAttDone = ViewBindings.findChildViewById(rootView, id);
      if (addAttDone == null) {
        break missingId;
      }

      id = R.id.attendeeNames;
      AutoCompleteTextView attendeeNames = ViewBindings.findChildViewById(rootView, id);
      if (attendeeNames == null) {
        break missingId;
      }

      id = R.id.barlayout_addattendee;
      AppBarLayout barlayoutAddattendee = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutAddattendee == null) {
        break missingId;
      }

      id = R.id.edit_event;
      TextView editEvent = ViewBindings.findChildViewById(rootView, id);
      if (editEvent == null) {
        break missingId;
      }

      id = R.id.noAttendees;
      LinearLayout noAttendees = ViewBindings.findChildViewById(rootView, id);
      if (noAttendees == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAttendee;
      RecyclerView rvAttendee = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendee == null) {
        break missingId;
      }

      id = R.id.toolbar_addattendees;
      Toolbar toolbarAddattendees = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddattendees == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAddAttendeesBinding((RelativeLayout) rootView, addAttDone, attendeeNames,
          barlayoutAddattendee, editEvent, noAttendees, progressBar, rvAttendee,
          toolbarAddattendees);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
