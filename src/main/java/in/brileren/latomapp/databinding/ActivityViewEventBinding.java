/*
 * Ties the event-details layout to typed view references so callers never look views up by id
 * themselves. Callers enter through either inflate overload, which builds the view tree and hands
 * its root to bind, or through bind directly with a tree they already have. bind looks up every
 * required view in a fixed order, and only when all 30 are present does it call the private
 * constructor, which stores them in final fields. The first id that cannot be found stops the
 * lookup, and bind throws, so a half-filled binding is never returned. After construction the
 * object holds no other state.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Immutable holder: the constructor is private, so a caller can only get an instance from bind,
 * and every reference is set once there.
 */
public final class ActivityViewEventBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null, because bind only passes views it has already
   * checked against null.
   */
  @NonNull
  public final AppBarLayout barlayoutEditpro1;

  @NonNull
  public final TextView editEventEndDate;

  @NonNull
  public final TextView editEventEndTime;

  @NonNull
  public final TextView editEventStartDate;

  @NonNull
  public final TextView editEventStartTime;

  @NonNull
  public final TextView editEventTimezone;

  @NonNull
  public final TextView editEventTitle;

  @NonNull
  public final TextView eventDescTxt;

  @NonNull
  public final RelativeLayout eventDesclay;

  @NonNull
  public final HtmlTextView eventDescription;

  @NonNull
  public final ImageView eventDtEndImg;

  @NonNull
  public final ImageView eventDtStrtImg;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final RelativeLayout eventLocbloc;

  @NonNull
  public final TextView eventLoctTitle;

  @NonNull
  public final TextView eventOrg;

  @NonNull
  public final RelativeLayout eventOrgBlock;

  @NonNull
  public final TextView eventOrganizer;

  @NonNull
  public final RelativeLayout eventPriority;

  @NonNull
  public final TextView eventPrioritySpinner;

  @NonNull
  public final TextView eventPrioritytxt;

  @NonNull
  public final TextView eventStart;

  @NonNull
  public final RelativeLayout eventTime;

  @NonNull
  public final ImageView eventTimeEndImg;

  @NonNull
  public final ImageView eventTimeStrtImg;

  @NonNull
  public final TextView eventTimezone;

  @NonNull
  public final ImageView newEditEvent;

  @NonNull
  public final Toolbar toolbarAddevent;

  @NonNull
  public final RelativeLayout tz;

  @NonNull
  public final TextView viewAttendees;

  /**
   * Copies the checked views into their fields and nothing else. The argument order must match the
   * call at the end of bind, since many parameters share the type TextView and a swap would still
   * compile.
   */
  private ActivityViewEventBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barlayoutEditpro1, @NonNull TextView editEventEndDate,
      @NonNull TextView editEventEndTime, @NonNull TextView editEventStartDate,
      @NonNull TextView editEventStartTime, @NonNull TextView editEventTimezone,
      @NonNull TextView editEventTitle, @NonNull TextView eventDescTxt,
      @NonNull RelativeLayout eventDesclay, @NonNull HtmlTextView eventDescription,
      @NonNull ImageView eventDtEndImg, @NonNull ImageView eventDtStrtImg,
      @NonNull TextView eventLocation, @NonNull RelativeLayout eventLocbloc,
      @NonNull TextView eventLoctTitle, @NonNull TextView eventOrg,
      @NonNull RelativeLayout eventOrgBlock, @NonNull TextView eventOrganizer,
      @NonNull RelativeLayout eventPriority, @NonNull TextView eventPrioritySpinner,
      @NonNull TextView eventPrioritytxt, @NonNull TextView eventStart,
      @NonNull RelativeLayout eventTime, @NonNull ImageView eventTimeEndImg,
      @NonNull ImageView eventTimeStrtImg, @NonNull TextView eventTimezone,
      @NonNull ImageView newEditEvent, @NonNull Toolbar toolbarAddevent,
      @NonNull RelativeLayout tz, @NonNull TextView viewAttendees) {
    this.rootView = rootView;
    this.barlayoutEditpro1 = barlayoutEditpro1;
    this.editEventEndDate = editEventEndDate;
    this.editEventEndTime = editEventEndTime;
    this.editEventStartDate = editEventStartDate;
    this.editEventStartTime = editEventStartTime;
    this.editEventTimezone = editEventTimezone;
    this.editEventTitle = editEventTitle;
    this.eventDescTxt = eventDescTxt;
    this.eventDesclay = eventDesclay;
    this.eventDescription = eventDescription;
    this.eventDtEndImg = eventDtEndImg;
    this.eventDtStrtImg = eventDtStrtImg;
    this.eventLocation = eventLocation;
    this.eventLocbloc = eventLocbloc;
    this.eventLoctTitle = eventLoctTitle;
    this.eventOrg = eventOrg;
    this.eventOrgBlock = eventOrgBlock;
    this.eventOrganizer = eventOrganizer;
    this.eventPriority = eventPriority;
    this.eventPrioritySpinner = eventPrioritySpinner;
    this.eventPrioritytxt = eventPrioritytxt;
    this.eventStart = eventStart;
    this.eventTime = eventTime;
    this.eventTimeEndImg = eventTimeEndImg;
    this.eventTimeStrtImg = eventTimeStrtImg;
    this.eventTimezone = eventTimezone;
    this.newEditEvent = newEditEvent;
    this.toolbarAddevent = toolbarAddevent;
    this.tz = tz;
    this.viewAttendees = viewAttendees;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree that is not placed in any parent yet: it passes a null parent and no
   * attach, and the caller adds getRoot() wherever it wants.
   */
  @NonNull
  public static ActivityViewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view yet. The root is therefore returned as is, not the parent.
    View root = inflater.inflate(R.layout.activity_view_event, parent, false);
    // The view is attached here, after inflation, so the flag only controls whether the root joins
    // the parent before it is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that both inflate paths reach the same null checks in
    // bind.
    return bind(root);
  }

  /**
   * Finds the views in the order they are listed here and checks each one. It either returns a
   * complete binding or throws a NullPointerException that names the first id it could not find.
   */
  @NonNull
  public static ActivityViewEventBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup, so when the block is left
    // early it still names the view that failed.
    int id;
    // Leaving this labelled block with break skips the return and jumps to the error path below. A
    // separate String later also uses the name missingId, which Java allows because labels and
    // variables have separate namespaces.
    missingId: {
      id = R.id.barlayout_editpro1;
      // The lookup searches below rootView for the id. The result is cast to the declared type of
      // the local variable, so a view of the wrong class with this id fails with a
      // ClassCastException rather than a null.
      AppBarLayout barlayoutEditpro1 = ViewBindings.findChildViewById(rootView, id);
      // A null means the layout has no view with this id. Breaking here means no view after this
      // one is looked up.
      if (barlayoutEditpro1 == null) {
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

      id = R.id.editEventTimezone;
      TextView editEventTimezone = ViewBindings.findChildViewById(rootView, id);
      if (editEventTimezone == null) {
        break missingId;
      }

      id = R.id.edit_event_title;
      TextView editEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (editEventTitle == null) {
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
      // The view with this id must be an HtmlTextView, or a subclass of it, to pass the cast on
      // this assignment.
      HtmlTextView eventDescription = ViewBindings.findChildViewById(rootView, id);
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
      TextView eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.eventLocbloc;
      RelativeLayout eventLocbloc = ViewBindings.findChildViewById(rootView, id);
      if (eventLocbloc == null) {
        break missingId;
      }

      id = R.id.eventLoctTitle;
      TextView eventLoctTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventLoctTitle == null) {
        break missingId;
      }

      id = R.id.eventOrg;
      TextView eventOrg = ViewBindings.findChildViewById(rootView, id);
      if (eventOrg == null) {
        break missingId;
      }

      id = R.id.eventOrgBlock;
      RelativeLayout eventOrgBlock = ViewBindings.findChildViewById(rootView, id);
      if (eventOrgBlock == null) {
        break missingId;
      }

      id = R.id.eventOrganizer;
      TextView eventOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganizer == null) {
        break missingId;
      }

      id = R.id.eventPriority;
      RelativeLayout eventPriority = ViewBindings.findChildViewById(rootView, id);
      if (eventPriority == null) {
        break missingId;
      }

      id = R.id.eventPrioritySpinner;
      TextView eventPrioritySpinner = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.eventTime;
      RelativeLayout eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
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

      id = R.id.eventTimezone;
      TextView eventTimezone = ViewBindings.findChildViewById(rootView, id);
      if (eventTimezone == null) {
        break missingId;
      }

      id = R.id.new_edit_event;
      ImageView newEditEvent = ViewBindings.findChildViewById(rootView, id);
      if (newEditEvent == null) {
        break missingId;
      }

      id = R.id.toolbar_addevent;
      Toolbar toolbarAddevent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddevent == null) {
        break missingId;
      }

      id = R.id.tz;
      RelativeLayout tz = ViewBindings.findChildViewById(rootView, id);
      if (tz == null) {
        break missingId;
      }

      id = R.id.viewAttendees;
      TextView viewAttendees = ViewBindings.findChildViewById(rootView, id);
      if (viewAttendees == null) {
        break missingId;
      }

      // All 30 lookups have passed at this point. The cast throws ClassCastException if the root
      // given to bind is not a RelativeLayout.
      return new ActivityViewEventBinding((RelativeLayout) rootView, barlayoutEditpro1,
          editEventEndDate, editEventEndTime, editEventStartDate, editEventStartTime,
          editEventTimezone, editEventTitle, eventDescTxt, eventDesclay, eventDescription,
          eventDtEndImg, eventDtStrtImg, eventLocation, eventLocbloc, eventLoctTitle, eventOrg,
          eventOrgBlock, eventOrganizer, eventPriority, eventPrioritySpinner, eventPrioritytxt,
          eventStart, eventTime, eventTimeEndImg, eventTimeStrtImg, eventTimezone, newEditEvent,
          toolbarAddevent, tz, viewAttendees);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry. For example, if
    // the layout lacks eventOrg, every check through eventLoctTitle passes, id is left at
    // R.id.eventOrg, and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers meet it at bind time
    // instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
