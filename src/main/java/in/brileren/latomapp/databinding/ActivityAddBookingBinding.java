/*
 * Binds the twenty-eight child views of the activity_add_booking layout to public non-null fields.
 * They are typed as the platform, AppCompat, RecyclerView, Material and SearchableSpinner widgets
 * the layout declares. Callers use inflate to build the layout, or bind on a root they already
 * hold, and both paths end in bind. bind looks up every id in a fixed order and calls the private
 * constructor only once all of them resolve. The first id that does not resolve is turned into its
 * resource name and thrown as a NullPointerException, and the root itself must be a
 * RelativeLayout.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.brileren.latomapp.R;

public final class ActivityAddBookingBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutAddbooking;

  @NonNull
  public final TextView bookService;

  @NonNull
  public final TextView bookStart;

  @NonNull
  public final RelativeLayout bookingDesContainer;

  @NonNull
  public final TextView bookingDescTxt;

  /**
   * Bound from R.id.booking_Description, so the field name does not follow the id's spelling, and
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final EditText bookingDescription;

  @NonNull
  public final ImageView bookingDtStrtImg;

  /**
   * Only located here; this class sets no adapter or layout manager on it, so the caller must
   * attach them.
   */
  @NonNull
  public final RecyclerView bookingServRV;

  @NonNull
  public final ImageView bookingTimeStrtImg;

  @NonNull
  public final RelativeLayout clientTimeZoneCont;

  @NonNull
  public final TextView clientTimeZoneTxt;

  @NonNull
  public final RelativeLayout createventscrl;

  @NonNull
  public final TextView editBooking;

  @NonNull
  public final TextView editBookingStartDate;

  @NonNull
  public final TextView editBookingStartTime;

  /**
   * Bound from R.id.edit_booking_title; likewise editBooking comes from R.id.edit_booking and
   * editBookingStartDate from R.id.editBookingStartDate.
   */
  @NonNull
  public final EditText editBookingTitle;

  @NonNull
  public final TextView eventDescTxt;

  @NonNull
  public final RelativeLayout eventDesclay;

  /**
   * Typed as the platform Spinner, while timezoneSpinner below is a SearchableSpinner. If either
   * widget's class changes in the layout, its field and lookup type must change to match, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Spinner eventPrioritySpinner;

  @NonNull
  public final TextView eventPrioritytxt;

  @NonNull
  public final TextView eventStart;

  /**
   * newBookingSave is an ImageView bound from R.id.new_booking_save, and newEventsave is an
   * AppCompatButton bound from R.id.new_eventsave; they are two distinct views.
   */
  @NonNull
  public final ImageView newBookingSave;

  @NonNull
  public final AppCompatButton newEventsave;

  @NonNull
  public final AutoCompleteTextView selfBookClientName;

  /**
   * SearchableSpinner comes from the searchablespinnerlibrary package, so that library must be on
   * the classpath for this class to compile and load.
   */
  @NonNull
  public final SearchableSpinner timezoneSpinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titlelay;

  @NonNull
  public final Toolbar toolbarAddbook;

  /**
   * Private and fed only by bind. The argument order must match the field order in the bind call;
   * since many arguments share a type, two swapped TextViews would still compile.
   */
  private ActivityAddBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barlayoutAddbooking, @NonNull TextView bookService,
      @NonNull TextView bookStart, @NonNull RelativeLayout bookingDesContainer,
      @NonNull TextView bookingDescTxt, @NonNull EditText bookingDescription,
      @NonNull ImageView bookingDtStrtImg, @NonNull RecyclerView bookingServRV,
      @NonNull ImageView bookingTimeStrtImg, @NonNull RelativeLayout clientTimeZoneCont,
      @NonNull TextView clientTimeZoneTxt, @NonNull RelativeLayout createventscrl,
      @NonNull TextView editBooking, @NonNull TextView editBookingStartDate,
      @NonNull TextView editBookingStartTime, @NonNull EditText editBookingTitle,
      @NonNull TextView eventDescTxt, @NonNull RelativeLayout eventDesclay,
      @NonNull Spinner eventPrioritySpinner, @NonNull TextView eventPrioritytxt,
      @NonNull TextView eventStart, @NonNull ImageView newBookingSave,
      @NonNull AppCompatButton newEventsave, @NonNull AutoCompleteTextView selfBookClientName,
      @NonNull SearchableSpinner timezoneSpinner, @NonNull TextView title,
      @NonNull RelativeLayout titlelay, @NonNull Toolbar toolbarAddbook) {
    this.rootView = rootView;
    this.barlayoutAddbooking = barlayoutAddbooking;
    this.bookService = bookService;
    this.bookStart = bookStart;
    this.bookingDesContainer = bookingDesContainer;
    this.bookingDescTxt = bookingDescTxt;
    this.bookingDescription = bookingDescription;
    this.bookingDtStrtImg = bookingDtStrtImg;
    this.bookingServRV = bookingServRV;
    this.bookingTimeStrtImg = bookingTimeStrtImg;
    this.clientTimeZoneCont = clientTimeZoneCont;
    this.clientTimeZoneTxt = clientTimeZoneTxt;
    this.createventscrl = createventscrl;
    this.editBooking = editBooking;
    this.editBookingStartDate = editBookingStartDate;
    this.editBookingStartTime = editBookingStartTime;
    this.editBookingTitle = editBookingTitle;
    this.eventDescTxt = eventDescTxt;
    this.eventDesclay = eventDesclay;
    this.eventPrioritySpinner = eventPrioritySpinner;
    this.eventPrioritytxt = eventPrioritytxt;
    this.eventStart = eventStart;
    this.newBookingSave = newBookingSave;
    this.newEventsave = newEventsave;
    this.selfBookClientName = selfBookClientName;
    this.timezoneSpinner = timezoneSpinner;
    this.title = title;
    this.titlelay = titlelay;
    this.toolbarAddbook = toolbarAddbook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving layout params unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. Attaching through
    // addView afterwards keeps bind working on that root rather than on parent.
    View root = inflater.inflate(R.layout.activity_add_booking, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBookingBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Twenty-eight lookups run in field order, each assigning id first. For example, if every
      // view up to eventStart resolves but R.id.new_booking_save does not, id still holds
      // R.id.new_booking_save at the break and that name is reported.
      id = R.id.barlayout_addbooking;
      AppBarLayout barlayoutAddbooking = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutAddbooking == null) {
        break missingId;
      }

      id = R.id.bookService;
      TextView bookService = ViewBindings.findChildViewById(rootView, id);
      if (bookService == null) {
        break missingId;
      }

      id = R.id.bookStart;
      TextView bookStart = ViewBindings.findChildViewById(rootView, id);
      if (bookStart == null) {
        break missingId;
      }

      id = R.id.bookingDesContainer;
      RelativeLayout bookingDesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDesContainer == null) {
        break missingId;
      }

      id = R.id.bookingDescTxt;
      TextView bookingDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingDescTxt == null) {
        break missingId;
      }

      id = R.id.booking_Description;
      EditText bookingDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookingDescription == null) {
        break missingId;
      }

      id = R.id.bookingDtStrtImg;
      ImageView bookingDtStrtImg = ViewBindings.findChildViewById(rootView, id);
      if (bookingDtStrtImg == null) {
        break missingId;
      }

      id = R.id.bookingServRV;
      RecyclerView bookingServRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingServRV == null) {
        break missingId;
      }

      id = R.id.bookingTimeStrtImg;
      ImageView bookingTimeStrtImg = ViewBindings.findChildViewById(rootView, id);
      if (bookingTimeStrtImg == null) {
        break missingId;
      }

      id = R.id.clientTimeZoneCont;
      RelativeLayout clientTimeZoneCont = ViewBindings.findChildViewById(rootView, id);
      if (clientTimeZoneCont == null) {
        break missingId;
      }

      id = R.id.clientTimeZoneTxt;
      TextView clientTimeZoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (clientTimeZoneTxt == null) {
        break missingId;
      }

      id = R.id.createventscrl;
      RelativeLayout createventscrl = ViewBindings.findChildViewById(rootView, id);
      if (createventscrl == null) {
        break missingId;
      }

      id = R.id.edit_booking;
      TextView editBooking = ViewBindings.findChildViewById(rootView, id);
      if (editBooking == null) {
        break missingId;
      }

      id = R.id.editBookingStartDate;
      TextView editBookingStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editBookingStartDate == null) {
        break missingId;
      }

      id = R.id.editBookingStartTime;
      TextView editBookingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (editBookingStartTime == null) {
        break missingId;
      }

      id = R.id.edit_booking_title;
      EditText editBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBookingTitle == null) {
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

      id = R.id.new_booking_save;
      ImageView newBookingSave = ViewBindings.findChildViewById(rootView, id);
      if (newBookingSave == null) {
        break missingId;
      }

      id = R.id.new_eventsave;
      AppCompatButton newEventsave = ViewBindings.findChildViewById(rootView, id);
      if (newEventsave == null) {
        break missingId;
      }

      id = R.id.selfBookClientName;
      AutoCompleteTextView selfBookClientName = ViewBindings.findChildViewById(rootView, id);
      if (selfBookClientName == null) {
        break missingId;
      }

      id = R.id.timezoneSpinner;
      // The found view is cast to SearchableSpinner on assignment, so a view with this id but
      // another type throws ClassCastException instead of reaching the null check.
      SearchableSpinner timezoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timezoneSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlelay;
      RelativeLayout titlelay = ViewBindings.findChildViewById(rootView, id);
      if (titlelay == null) {
        break missingId;
      }

      id = R.id.toolbar_addbook;
      Toolbar toolbarAddbook = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddbook == null) {
        break missingId;
      }

      // Reached only after all twenty-eight views resolved; the RelativeLayout cast then fails
      // with ClassCastException if the root is another type.
      return new ActivityAddBookingBinding((RelativeLayout) rootView, barlayoutAddbooking,
          bookService, bookStart, bookingDesContainer, bookingDescTxt, bookingDescription,
          bookingDtStrtImg, bookingServRV, bookingTimeStrtImg, clientTimeZoneCont, clientTimeZoneTxt,
          createventscrl, editBooking, editBookingStartDate, editBookingStartTime,
          editBookingTitle, eventDescTxt, eventDesclay, eventPrioritySpinner, eventPrioritytxt,
          eventStart, newBookingSave, newEventsave, selfBookClientName, timezoneSpinner, title,
          titlelay, toolbarAddbook);
    }
    // The resource name, for example one ending in id/toolbar_addbook, makes the message identify
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
