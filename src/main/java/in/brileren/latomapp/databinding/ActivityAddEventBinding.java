/*
 * Binds the add-event screen's layout to typed view references: inflate builds the view tree from
 * R.layout.activity_add_event, and bind looks up every named child by id. Only after every lookup
 * succeeds does bind call the private constructor, which stores each view in a final field. A
 * lookup that fails ends bind with an exception that names the missing id, so no half-filled
 * binding is ever returned. The instance keeps no other state; it only holds references into the
 * one view tree whose root getRoot returns.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

/**
 * Immutable holder of the views found in one inflated add-event layout; instances come only from
 * bind, directly or through either inflate overload.
 */
public final class ActivityAddEventBinding implements ViewBinding {
  /**
   * Top of the bound tree, which bind casts to RelativeLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAttendees;

  @NonNull
  public final CheckBox alldayChk;

  /**
   * Material app bar found under the id barlayout_addevent; each field name is its id with
   * underscores dropped and the following letter capitalised.
   */
  @NonNull
  public final AppBarLayout barlayoutAddevent;

  @NonNull
  public final RelativeLayout createventscrl;

  @NonNull
  public final TextView editEvent;

  @NonNull
  public final TextView editEventEndDate;

  @NonNull
  public final TextView editEventEndTime;

  @NonNull
  public final TextView editEventStartDate;

  @NonNull
  public final TextView editEventStartTime;

  /**
   * Editable title field from edit_event_title, distinct from the plain TextView editEvent, which
   * comes from edit_event.
   */
  @NonNull
  public final EditText editEventTitle;

  @NonNull
  public final RelativeLayout editNoteTitle;

  @NonNull
  public final TextView endTo;

  @NonNull
  public final TextView endTxt;

  @NonNull
  public final TextView eventDescTxt;

  @NonNull
  public final RelativeLayout eventDesclay;

  /**
   * Comes from the id event_Description, whose capital D is lowered in the field name.
   */
  @NonNull
  public final EditText eventDescription;

  @NonNull
  public final ImageView eventDtEndImg;

  @NonNull
  public final ImageView eventDtStrtImg;

  @NonNull
  public final EditText eventLocation;

  @NonNull
  public final TextView eventLoctTitle;

  @NonNull
  public final Spinner eventPrioritySpinner;

  @NonNull
  public final TextView eventPrioritytxt;

  @NonNull
  public final TextView eventStart;

  @NonNull
  public final ImageView eventTimeEndImg;

  @NonNull
  public final ImageView eventTimeStrtImg;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final EditText eventVideoConference;

  @NonNull
  public final TextView eventallday;

  @NonNull
  public final LinearLayout locaddevent;

  /**
   * ImageView from new_event_save; its name differs from the next field only in letter case, so
   * check which one a listener is attached to.
   */
  @NonNull
  public final ImageView newEventSave;

  /**
   * AppCompatButton from new_eventsave, not the ImageView newEventSave above.
   */
  @NonNull
  public final AppCompatButton newEventsave;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTxt;

  /**
   * This is the AppCompat Toolbar imported from androidx.appcompat.widget, not
   * android.widget.Toolbar, so code that uses it needs the AppCompat version.
   */
  @NonNull
  public final Toolbar toolbarAddevent;

  @NonNull
  public final SwitchCompat zoomIntegrateEvent;

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityAddEventBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAttendees, @NonNull CheckBox alldayChk,
      @NonNull AppBarLayout barlayoutAddevent, @NonNull RelativeLayout createventscrl,
      @NonNull TextView editEvent, @NonNull TextView editEventEndDate,
      @NonNull TextView editEventEndTime, @NonNull TextView editEventStartDate,
      @NonNull TextView editEventStartTime, @NonNull EditText editEventTitle,
      @NonNull RelativeLayout editNoteTitle, @NonNull TextView endTo, @NonNull TextView endTxt,
      @NonNull TextView eventDescTxt, @NonNull RelativeLayout eventDesclay,
      @NonNull EditText eventDescription, @NonNull ImageView eventDtEndImg,
      @NonNull ImageView eventDtStrtImg, @NonNull EditText eventLocation,
      @NonNull TextView eventLoctTitle, @NonNull Spinner eventPrioritySpinner,
      @NonNull TextView eventPrioritytxt, @NonNull TextView eventStart,
      @NonNull ImageView eventTimeEndImg, @NonNull ImageView eventTimeStrtImg,
      @NonNull TextView eventTitle, @NonNull EditText eventVideoConference,
      @NonNull TextView eventallday, @NonNull LinearLayout locaddevent,
      @NonNull ImageView newEventSave, @NonNull AppCompatButton newEventsave,
      @NonNull TextView startTime, @NonNull TextView startTxt, @NonNull Toolbar toolbarAddevent,
      @NonNull SwitchCompat zoomIntegrateEvent) {
    this.rootView = rootView;
    this.addAttendees = addAttendees;
    this.alldayChk = alldayChk;
    this.barlayoutAddevent = barlayoutAddevent;
    this.createventscrl = createventscrl;
    this.editEvent = editEvent;
    this.editEventEndDate = editEventEndDate;
    this.editEventEndTime = editEventEndTime;
    this.editEventStartDate = editEventStartDate;
    this.editEventStartTime = editEventStartTime;
    this.editEventTitle = editEventTitle;
    this.editNoteTitle = editNoteTitle;
    this.endTo = endTo;
    this.endTxt = endTxt;
    this.eventDescTxt = eventDescTxt;
    this.eventDesclay = eventDesclay;
    this.eventDescription = eventDescription;
    this.eventDtEndImg = eventDtEndImg;
    this.eventDtStrtImg = eventDtStrtImg;
    this.eventLocation = eventLocation;
    this.eventLoctTitle = eventLoctTitle;
    this.eventPrioritySpinner = eventPrioritySpinner;
    this.eventPrioritytxt = eventPrioritytxt;
    this.eventStart = eventStart;
    this.eventTimeEndImg = eventTimeEndImg;
    this.eventTimeStrtImg = eventTimeStrtImg;
    this.eventTitle = eventTitle;
    this.eventVideoConference = eventVideoConference;
    this.eventallday = eventallday;
    this.locaddevent = locaddevent;
    this.newEventSave = newEventSave;
    this.newEventsave = newEventsave;
    this.startTime = startTime;
    this.startTxt = startTxt;
    this.toolbarAddevent = toolbarAddevent;
    this.zoomIntegrateEvent = zoomIntegrateEvent;
  }

  /**
   * Returns the same RelativeLayout that bind received; every field refers to a view somewhere
   * below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, for a caller that places the root
   * itself.
   */
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any parent given is passed to the inflater, and it is attached to only when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater.inflate returns the parent rather than
    // the new layout root, and bind needs that root. The parent is still passed so the root can
    // get layout params from it.
    View root = inflater.inflate(R.layout.activity_add_event, parent, false);
    // A null parent together with attachToParent set to true fails at the next line with a
    // NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding a descendant for every id below; otherwise the cast
   * before the constructor call throws ClassCastException, or a missing view throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddEventBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Only the first failure is reported: if both alldayChk and endTo were absent, the loop
      // would stop at alldayChk and the message would name only that id. Adding a view means
      // adding its lookup here and its argument to the constructor call in the same order.
      id = R.id.addAttendees;
      TextView addAttendees = ViewBindings.findChildViewById(rootView, id);
      if (addAttendees == null) {
        break missingId;
      }

      id = R.id.alldayChk;
      CheckBox alldayChk = ViewBindings.findChildViewById(rootView, id);
      if (alldayChk == null) {
        break missingId;
      }

      id = R.id.barlayout_addevent;
      AppBarLayout barlayoutAddevent = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutAddevent == null) {
        break missingId;
      }

      id = R.id.createventscrl;
      RelativeLayout createventscrl = ViewBindings.findChildViewById(rootView, id);
      if (createventscrl == null) {
        break missingId;
      }

      id = R.id.edit_event;
      TextView editEvent = ViewBindings.findChildViewById(rootView, id);
      if (editEvent == null) {
        break missingId;
      }

      id = R.id.editEventEndDate;
      TextView editEventEndDate = ViewBindings.findChildViewById(rootView, id);
      if (editEventEndDate == null) {
        break missingId;
      }

      id = R.id.editEventEndTime;
      TextView editEventEndTime = ViewBindings.findChildViewById(rootView, id);
      if (editEventEndTime == null) {
        break missingId;
      }

      id = R.id.editEventStartDate;
      TextView editEventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editEventStartDate == null) {
        break missingId;
      }

      id = R.id.editEventStartTime;
      TextView editEventStartTime = ViewBindings.findChildViewById(rootView, id);
      if (editEventStartTime == null) {
        break missingId;
      }

      id = R.id.edit_event_title;
      EditText editEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (editEventTitle == null) {
        break missingId;
      }

      id = R.id.editNoteTitle;
      RelativeLayout editNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (editNoteTitle == null) {
        break missingId;
      }

      id = R.id.endTo;
      TextView endTo = ViewBindings.findChildViewById(rootView, id);
      if (endTo == null) {
        break missingId;
      }

      id = R.id.endTxt;
      TextView endTxt = ViewBindings.findChildViewById(rootView, id);
      if (endTxt == null) {
        break missingId;
      }

      id = R.id.eventDescTxt;
      TextView eventDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventDescTxt == null) {
        break missingId;
      }

      id = R.id.eventDesclay;
      RelativeLayout eventDesclay = ViewBindings.findChildViewById(rootView, id);
      if (eventDesclay == null) {
        break missingId;
      }

      id = R.id.event_Description;
      EditText eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.eventDtEndImg;
      ImageView eventDtEndImg = ViewBindings.findChildViewById(rootView, id);
      if (eventDtEndImg == null) {
        break missingId;
      }

      id = R.id.eventDtStrtImg;
      ImageView eventDtStrtImg = ViewBindings.findChildViewById(rootView, id);
      if (eventDtStrtImg == null) {
        break missingId;
      }

      id = R.id.eventLocation;
      EditText eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.eventLoctTitle;
      TextView eventLoctTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventLoctTitle == null) {
        break missingId;
      }

      id = R.id.eventPrioritySpinner;
      Spinner eventPrioritySpinner = ViewBindings.findChildViewById(rootView, id);
      if (eventPrioritySpinner == null) {
        break missingId;
      }

      id = R.id.eventPrioritytxt;
      TextView eventPrioritytxt = ViewBindings.findChildViewById(rootView, id);
      if (eventPrioritytxt == null) {
        break missingId;
      }

      id = R.id.eventStart;
      TextView eventStart = ViewBindings.findChildViewById(rootView, id);
      if (eventStart == null) {
        break missingId;
      }

      id = R.id.eventTimeEndImg;
      ImageView eventTimeEndImg = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeEndImg == null) {
        break missingId;
      }

      id = R.id.eventTimeStrtImg;
      ImageView eventTimeStrtImg = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeStrtImg == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.eventVideoConference;
      EditText eventVideoConference = ViewBindings.findChildViewById(rootView, id);
      if (eventVideoConference == null) {
        break missingId;
      }

      id = R.id.eventallday;
      TextView eventallday = ViewBindings.findChildViewById(rootView, id);
      if (eventallday == null) {
        break missingId;
      }

      id = R.id.locaddevent;
      LinearLayout locaddevent = ViewBindings.findChildViewById(rootView, id);
      if (locaddevent == null) {
        break missingId;
      }

      // This id and the next one differ only by the underscore before save, and they bind two
      // different widget types.
      id = R.id.new_event_save;
      ImageView newEventSave = ViewBindings.findChildViewById(rootView, id);
      if (newEventSave == null) {
        break missingId;
      }

      id = R.id.new_eventsave;
      AppCompatButton newEventsave = ViewBindings.findChildViewById(rootView, id);
      if (newEventsave == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTxt;
      TextView startTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTxt == null) {
        break missingId;
      }

      id = R.id.toolbar_addevent;
      Toolbar toolbarAddevent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddevent == null) {
        break missingId;
      }

      id = R.id.zoomIntegrateEvent;
      SwitchCompat zoomIntegrateEvent = ViewBindings.findChildViewById(rootView, id);
      if (zoomIntegrateEvent == null) {
        break missingId;
      }

      // The cast is checked only here, after all lookups have passed, so a wrong root type is
      // found last.
      return new ActivityAddEventBinding((RelativeLayout) rootView, addAttendees, alldayChk,
          barlayoutAddevent, createventscrl, editEvent, editEventEndDate, editEventEndTime,
          editEventStartDate, editEventStartTime, editEventTitle, editNoteTitle, endTo, endTxt,
          eventDescTxt, eventDesclay, eventDescription, eventDtEndImg, eventDtStrtImg, eventLocation,
          eventLoctTitle, eventPrioritySpinner, eventPrioritytxt, eventStart, eventTimeEndImg,
          eventTimeStrtImg, eventTitle, eventVideoConference, eventallday, locaddevent, newEventSave,
          newEventsave, startTime, startTxt, toolbarAddevent, zoomIntegrateEvent);
    }
    // Reached only through a break; id still holds the value set just before the failing lookup,
    // and getResourceName turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout that drops a required id causes an immediate crash instead
    // of a null field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
