/*
 * Gives typed access to the views of the fragment_my_bookings layout. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up nine child views by ID and hands them, with the root, to the private
 * constructor, or throws naming the first ID it cannot find. The resulting instance only holds
 * fixed references, and getRoot returns the LinearLayout root.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;

import in.brileren.latomapp.R;

public final class FragmentMyBookingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bksresetIcon;

  /**
   * The element under this ID must be this calendar library's CalendarView, because bind casts the
   * lookup's generic result when it assigns it.
   */
  @NonNull
  public final CalendarView bksscrollCalendar;

  @NonNull
  public final TextView bookhomeDay;

  @NonNull
  public final ImageButton bookleftCalArrow;

  @NonNull
  public final ImageButton bookrightCalArrow;

  @NonNull
  public final TextView noBookings;

  @NonNull
  public final ImageView nobookingsimg;

  @NonNull
  public final LinearLayout nobookingslayout;

  @NonNull
  public final RecyclerView rvBookings;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these final fields
   * holds null.
   */
  private FragmentMyBookingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bksresetIcon, @NonNull CalendarView bksscrollCalendar,
      @NonNull TextView bookhomeDay, @NonNull ImageButton bookleftCalArrow,
      @NonNull ImageButton bookrightCalArrow, @NonNull TextView noBookings,
      @NonNull ImageView nobookingsimg, @NonNull LinearLayout nobookingslayout,
      @NonNull RecyclerView rvBookings) {
    this.rootView = rootView;
    this.bksresetIcon = bksresetIcon;
    this.bksscrollCalendar = bksscrollCalendar;
    this.bookhomeDay = bookhomeDay;
    this.bookleftCalArrow = bookleftCalArrow;
    this.bookrightCalArrow = bookrightCalArrow;
    this.noBookings = noBookings;
    this.nobookingsimg = nobookingsimg;
    this.nobookingslayout = nobookingslayout;
    this.rvBookings = rvBookings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still lets the inflater build the root's
    // layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_my_bookings, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // which skips the return and reaches the throw. If the first eight views exist but rvBookings
    // does not, id is R.id.rvBookings at the break and the message names it.
    missingId: {
      // id must be set before each lookup. Setting it afterwards would make a failure report the
      // previous view's ID.
      id = R.id.bksresetIcon;
      ImageButton bksresetIcon = ViewBindings.findChildViewById(rootView, id);
      if (bksresetIcon == null) {
        break missingId;
      }

      id = R.id.bksscrollCalendar;
      CalendarView bksscrollCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bksscrollCalendar == null) {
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

      id = R.id.bookrightCalArrow;
      ImageButton bookrightCalArrow = ViewBindings.findChildViewById(rootView, id);
      if (bookrightCalArrow == null) {
        break missingId;
      }

      id = R.id.noBookings;
      TextView noBookings = ViewBindings.findChildViewById(rootView, id);
      if (noBookings == null) {
        break missingId;
      }

      id = R.id.nobookingsimg;
      ImageView nobookingsimg = ViewBindings.findChildViewById(rootView, id);
      if (nobookingsimg == null) {
        break missingId;
      }

      id = R.id.nobookingslayout;
      LinearLayout nobookingslayout = ViewBindings.findChildViewById(rootView, id);
      if (nobookingslayout == null) {
        break missingId;
      }

      id = R.id.rvBookings;
      RecyclerView rvBookings = ViewBindings.findChildViewById(rootView, id);
      if (rvBookings == null) {
        break missingId;
      }

      return new FragmentMyBookingsBinding((LinearLayout) rootView, bksresetIcon,
          bksscrollCalendar, bookhomeDay, bookleftCalArrow, bookrightCalArrow, noBookings,
          nobookingsimg, nobookingslayout, rvBookings);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
