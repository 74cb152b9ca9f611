/*
 * Binds the calendar-list layout, whose root is a RelativeLayout, to one ImageButton, one
 * TextView, a RecyclerView, a SearchView and a CardView held in final fields. inflate builds the
 * tree from R.layout.fragment_calendar_list and passes it to bind. bind looks up the five ids in
 * field order and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentCalendarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton calendarListFilter;

  @NonNull
  public final TextView nocalendarList;

  @NonNull
  public final RecyclerView rvcalendarList;

  @NonNull
  public final SearchView searchUserCalendarList;

  @NonNull
  public final CardView userSearchCalendarList;

  /**
   * Only bind calls this, after all five views have passed their null checks.
   */
  private FragmentCalendarListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton calendarListFilter, @NonNull TextView nocalendarList,
      @NonNull RecyclerView rvcalendarList, @NonNull SearchView searchUserCalendarList,
      @NonNull CardView userSearchCalendarList) {
    this.rootView = rootView;
    this.calendarListFilter = calendarListFilter;
    this.nocalendarList = nocalendarList;
    this.rvcalendarList = rvcalendarList;
    this.searchUserCalendarList = searchUserCalendarList;
    this.userSearchCalendarList = userSearchCalendarList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout; a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_calendar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarListBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.calendarListFilter;
      ImageButton calendarListFilter = ViewBindings.findChildViewById(rootView, id);
      if (calendarListFilter == null) {
        break missingId;
      }

      id = R.id.nocalendarList;
      TextView nocalendarList = ViewBindings.findChildViewById(rootView, id);
      if (nocalendarList == null) {
        break missingId;
      }

      id = R.id.rvcalendarList;
      RecyclerView rvcalendarList = ViewBindings.findChildViewById(rootView, id);
      if (rvcalendarList == null) {
        break missingId;
      }

      // This id and user_search_calendarList mix snake_case with camelCase and map to camelCase
      // fields, but an error reports the resource name, not the field name.
      id = R.id.search_user_calendarList;
      SearchView searchUserCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (searchUserCalendarList == null) {
        break missingId;
      }

      id = R.id.user_search_calendarList;
      CardView userSearchCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (userSearchCalendarList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException instead of the missing-id error.
      return new FragmentCalendarListBinding((RelativeLayout) rootView, calendarListFilter,
          nocalendarList, rvcalendarList, searchUserCalendarList, userSearchCalendarList);
    }
    // If only rvcalendarList is absent, the first two lookups pass and id is R.id.rvcalendarList
    // at the break, so that name is reported and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
