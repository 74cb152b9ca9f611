/*
 * Binds the views of the activity_booking_date_select layout to typed fields, so callers can use
 * them without their own findViewById calls. inflate inflates that layout and passes its root to
 * bind; bind can also be used on a tree inflated elsewhere. bind checks each required view by id
 * in a fixed order and constructs the object only if all are present; otherwise it throws, naming
 * the first absent id. The root itself must be a LinearLayout and is exposed both through getRoot
 * and through the rootLayout field.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.brileren.latomapp.R;

/**
 * Holds only final references, so a binding describes one inflated tree for its whole life.
 * Another tree needs a new inflate or bind call.
 */
public final class ActivityBookingDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutBookdt;

  @NonNull
  public final ImageButton bookTimeZone;

  @NonNull
  public final TextView bookhomeDay;

  @NonNull
  public final ImageButton bookleftCalArrow;

  @NonNull
  public final ImageButton bookresetIcon;

  @NonNull
  public final ImageButton bookrightCalArrow;

  @NonNull
  public final TextView cancelBookingDate;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView locText;

  /**
   * locationBook is typed as a plain Spinner, while timezoneSpinner below is a SearchableSpinner
   * from the com.toptoche library, so callers configure the two through different classes.
   */
  @NonNull
  public final Spinner locationBook;

  @NonNull
  public final RelativeLayout locationService;

  @NonNull
  public final TextView noDatesFiltxt;

  @NonNull
  public final ImageView noDtsimgfilter;

  @NonNull
  public final LinearLayout nodateFilter;

  @NonNull
  public final TextView profileTitle;

  /**
   * Refers to the same object as rootView. It is not looked up by id, so no separate view stands
   * behind it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout round1;

  @NonNull
  public final RelativeLayout round2;

  @NonNull
  public final RelativeLayout round3;

  @NonNull
  public final TextView serviceProvider;

  @NonNull
  public final LinearLayout timeSlotsLL;

  @NonNull
  public final SearchableSpinner timezoneSpinner;

  @NonNull
  public final Toolbar toolbarBookdt;

  /**
   * Private, so instances come only from bind. Each parameter maps one-to-one onto the field of
   * the same name, in the order bind passes them.
   */
  private ActivityBookingDateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlayoutBookdt, @NonNull ImageButton bookTimeZone,
      @NonNull TextView bookhomeDay, @NonNull ImageButton bookleftCalArrow,
      @NonNull ImageButton bookresetIcon, @NonNull ImageButton bookrightCalArrow,
      @NonNull TextView cancelBookingDate, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line5, @NonNull TextView locText,
      @NonNull Spinner locationBook, @NonNull RelativeLayout locationService,
      @NonNull TextView noDatesFiltxt, @NonNull ImageView noDtsimgfilter,
      @NonNull LinearLayout nodateFilter, @NonNull TextView profileTitle,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout round1,
      @NonNull RelativeLayout round2, @NonNull RelativeLayout round3,
      @NonNull TextView serviceProvider, @NonNull LinearLayout timeSlotsLL,
      @NonNull SearchableSpinner timezoneSpinner, @NonNull Toolbar toolbarBookdt) {
    this.rootView = rootView;
    this.barlayoutBookdt = barlayoutBookdt;
    this.bookTimeZone = bookTimeZone;
    this.bookhomeDay = bookhomeDay;
    this.bookleftCalArrow = bookleftCalArrow;
    this.bookresetIcon = bookresetIcon;
    this.bookrightCalArrow = bookrightCalArrow;
    this.cancelBookingDate = cancelBookingDate;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.locText = locText;
    this.locationBook = locationBook;
    this.locationService = locationService;
    this.noDatesFiltxt = noDatesFiltxt;
    this.noDtsimgfilter = noDtsimgfilter;
    this.nodateFilter = nodateFilter;
    this.profileTitle = profileTitle;
    this.rootLayout = rootLayout;
    this.round1 = round1;
    this.round2 = round2;
    this.round3 = round3;
    this.serviceProvider = serviceProvider;
    this.timeSlotsLL = timeSlotsLL;
    this.timezoneSpinner = timezoneSpinner;
    this.toolbarBookdt = toolbarBookdt;
  }

  /**
   * Satisfies ViewBinding with a LinearLayout return type; this is the same object held in
   * rootLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root gets no layout parameters
   * from any container until it is added to one.
   */
  @NonNull
  public static ActivityBookingDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose. Passing true would make inflate return the parent
    // instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_booking_date_select, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of these lookups is required. The method either returns a fully populated binding or
   * throws; it never returns a binding with gaps.
   */
  @NonNull
  public static ActivityBookingDateSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is the only path to the exception below; the normal path
    // returns from inside it.
    missingId: {
      // Each lookup first records its id, so if findChildViewById returns null, id already names
      // the view that was not found. For example, it holds R.id.bookTimeZone if every view before
      // that one was present.
      id = R.id.barlayout_bookdt;
      AppBarLayout barlayoutBookdt = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutBookdt == null) {
        break missingId;
      }

      id = R.id.bookTimeZone;
      ImageButton bookTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (bookTimeZone == null) {
        break missingId;
      }

      id = R.id.bookhomeDay;
      TextView bookhomeDay = ViewBindings.findChildViewById(rootView, id);
      if (bookhomeDay == null) {
        break missingId;
      }

      id = R.id.bookleftCalArrow;
      ImageButton bookleftCalArrow = ViewBindings.findChildViewById(rootView, id);
      if (bookleftCalArrow == null) {
        break missingId;
      }

      id = R.id.bookresetIcon;
      ImageButton bookresetIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookresetIcon == null) {
        break missingId;
      }

      id = R.id.bookrightCalArrow;
      ImageButton bookrightCalArrow = ViewBindings.findChildViewById(rootView, id);
      if (bookrightCalArrow == null) {
        break missingId;
      }

      id = R.id.cancelBookingDate;
      TextView cancelBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingDate == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.locText;
      TextView locText = ViewBindings.findChildViewById(rootView, id);
      if (locText == null) {
        break missingId;
      }

      id = R.id.locationBook;
      Spinner locationBook = ViewBindings.findChildViewById(rootView, id);
      if (locationBook == null) {
        break missingId;
      }

      id = R.id.locationService;
      RelativeLayout locationService = ViewBindings.findChildViewById(rootView, id);
      if (locationService == null) {
        break missingId;
      }

      id = R.id.noDatesFiltxt;
      TextView noDatesFiltxt = ViewBindings.findChildViewById(rootView, id);
      if (noDatesFiltxt == null) {
        break missingId;
      }

      id = R.id.noDtsimgfilter;
      ImageView noDtsimgfilter = ViewBindings.findChildViewById(rootView, id);
      if (noDtsimgfilter == null) {
        break missingId;
      }

      id = R.id.nodateFilter;
      LinearLayout nodateFilter = ViewBindings.findChildViewById(rootView, id);
      if (nodateFilter == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      // The root needs no lookup and no null check because it is the argument itself. The cast
      // fails with a ClassCastException if the layout's root element is not a LinearLayout, before
      // the remaining lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.round1;
      RelativeLayout round1 = ViewBindings.findChildViewById(rootView, id);
      if (round1 == null) {
        break missingId;
      }

      id = R.id.round2;
      RelativeLayout round2 = ViewBindings.findChildViewById(rootView, id);
      if (round2 == null) {
        break missingId;
      }

      id = R.id.round3;
      RelativeLayout round3 = ViewBindings.findChildViewById(rootView, id);
      if (round3 == null) {
        break missingId;
      }

      id = R.id.serviceProvider;
      TextView serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
        break missingId;
      }

      id = R.id.timeSlotsLL;
      LinearLayout timeSlotsLL = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotsLL == null) {
        break missingId;
      }

      id = R.id.timezoneSpinner;
      // The generic lookup takes SearchableSpinner from the assignment, so a view with this id but
      // of another class fails with a ClassCastException rather than the missing-view message.
      SearchableSpinner timezoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timezoneSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar_bookdt;
      Toolbar toolbarBookdt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookdt == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootLayout, so both fields
      // hold the same LinearLayout.
      return new ActivityBookingDateSelectBinding((LinearLayout) rootView, barlayoutBookdt,
          bookTimeZone, bookhomeDay, bookleftCalArrow, bookresetIcon, bookrightCalArrow,
          cancelBookingDate, line1, line2, line3, line5, locText, locationBook, locationService,
          noDatesFiltxt, noDtsimgfilter, nodateFilter, profileTitle, rootLayout, round1, round2,
          round3, serviceProvider, timeSlotsLL, timezoneSpinner, toolbarBookdt);
    }
    // getResourceName turns the failed id into a readable resource name. It throws
    // Resources.NotFoundException instead if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name of the absent view, so the failure points at that view rather
    // than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
