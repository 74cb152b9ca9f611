/*
 * Holds typed references to the thirteen views of the calendar event list row, whose root is a
 * LinearLayout. inflate builds the row from the cal_event_list layout and hands it to bind, which
 * looks each view up by id in a fixed order. It either builds the binding from all of them or
 * stops at the first one missing and throws. The fields are final and set once by the private
 * constructor, so a binding keeps the views of the one root it was made from.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class CalEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * calStartTim and calStartTime are separate views under separate ids, as are eventEndTim and
   * eventEndTime and timeSe and timeSep, so each pair must be kept apart when editing.
   */
  @NonNull
  public final TextView calStartTim;

  @NonNull
  public final TextView calStartTime;

  @NonNull
  public final TextView eventEndTim;

  @NonNull
  public final TextView eventEndTime;

  @NonNull
  public final CardView eventListCard;

  @NonNull
  public final ImageButton eventMenu;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventPriority;

  @NonNull
  public final CheckBox eventStatus;

  @NonNull
  public final RelativeLayout eventTimeLay;

  @NonNull
  public final ImageView brilerenEvent;

  @NonNull
  public final TextView timeSe;

  @NonNull
  public final TextView timeSep;

  private CalEventListBinding(@NonNull LinearLayout rootView, @NonNull TextView calStartTim,
      @NonNull TextView calStartTime, @NonNull TextView eventEndTim, @NonNull TextView eventEndTime,
      @NonNull CardView eventListCard, @NonNull ImageButton eventMenu, @NonNull TextView eventName,
      @NonNull TextView eventPriority, @NonNull CheckBox eventStatus,
      @NonNull RelativeLayout eventTimeLay, @NonNull ImageView brilerenEvent, @NonNull TextView timeSe,
      @NonNull TextView timeSep) {
    this.rootView = rootView;
    this.calStartTim = calStartTim;
    this.calStartTime = calStartTime;
    this.eventEndTim = eventEndTim;
    this.eventEndTime = eventEndTime;
    this.eventListCard = eventListCard;
    this.eventMenu = eventMenu;
    this.eventName = eventName;
    this.eventPriority = eventPriority;
    this.eventStatus = eventStatus;
    this.eventTimeLay = eventTimeLay;
    this.brilerenEvent = brilerenEvent;
    this.timeSe = timeSe;
    this.timeSep = timeSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to apply the root's layout attributes
    // against, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the row's layout params against it, while false keeps
    // it from attaching; a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.cal_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalEventListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block, so the error names only the earliest missing view; if
    // eventPriority is absent, the seven lookups before it succeed, id is left at
    // R.id.eventPriority, and the views after it are never searched.
    missingId: {
      id = R.id.calStartTim;
      // findChildViewById returns the view under the id cast to the declared type at this
      // assignment, so a view of another type under the same id throws ClassCastException instead
      // of the missing-view error.
      TextView calStartTim = ViewBindings.findChildViewById(rootView, id);
      if (calStartTim == null) {
        break missingId;
      }

      id = R.id.calStartTime;
      TextView calStartTime = ViewBindings.findChildViewById(rootView, id);
      if (calStartTime == null) {
        break missingId;
      }

      id = R.id.eventEndTim;
      TextView eventEndTim = ViewBindings.findChildViewById(rootView, id);
      if (eventEndTim == null) {
        break missingId;
      }

      id = R.id.eventEndTime;
      TextView eventEndTime = ViewBindings.findChildViewById(rootView, id);
      if (eventEndTime == null) {
        break missingId;
      }

      id = R.id.eventListCard;
      CardView eventListCard = ViewBindings.findChildViewById(rootView, id);
      if (eventListCard == null) {
        break missingId;
      }

      id = R.id.eventMenu;
      ImageButton eventMenu = ViewBindings.findChildViewById(rootView, id);
      if (eventMenu == null) {
        break missingId;
      }

      // The layout id is event_name, not eventName, so an error for this view reports event_name.
      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventPriority;
      TextView eventPriority = ViewBindings.findChildViewById(rootView, id);
      if (eventPriority == null) {
        break missingId;
      }

      id = R.id.eventStatus;
      CheckBox eventStatus = ViewBindings.findChildViewById(rootView, id);
      if (eventStatus == null) {
        break missingId;
      }

      id = R.id.eventTimeLay;
      RelativeLayout eventTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeLay == null) {
        break missingId;
      }

      id = R.id.brilerenEvent;
      ImageView brilerenEvent = ViewBindings.findChildViewById(rootView, id);
      if (brilerenEvent == null) {
        break missingId;
      }

      id = R.id.timeSe;
      TextView timeSe = ViewBindings.findChildViewById(rootView, id);
      if (timeSe == null) {
        break missingId;
      }

      id = R.id.timeSep;
      TextView timeSep = ViewBindings.findChildViewById(rootView, id);
      if (timeSep == null) {
        break missingId;
      }

      // Reaching here means all thirteen lookups returned views; the cast fails with
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new CalEventListBinding((LinearLayout) rootView, calStartTim, calStartTime,
          eventEndTim, eventEndTime, eventListCard, eventMenu, eventName, eventPriority,
          eventStatus, eventTimeLay, brilerenEvent, timeSe, timeSep);
    }
    // getResourceName turns the stored numeric id back into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
