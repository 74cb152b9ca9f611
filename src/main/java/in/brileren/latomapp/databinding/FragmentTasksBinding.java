/*
 * Gives typed access to the nine views of the fragment_tasks layout, whose outer view is a
 * CoordinatorLayout. One of these views is a CalendarView from the com.kizitonwose.calendarview
 * library. Either inflate overload creates the layout and passes the root to bind. bind looks up
 * each child by id in field order, breaks out on the first missing one, and throws with its
 * resource name. Otherwise bind builds the binding through the private constructor, and getRoot
 * returns the CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;

import in.brileren.latomapp.R;

public final class FragmentTasksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView noTasks;

  @NonNull
  public final ImageView notasksimage;

  @NonNull
  public final LinearLayout notaskslayout;

  @NonNull
  public final RecyclerView rvTasks;

  /**
   * This is the com.kizitonwose.calendarview class, not android.widget.CalendarView. The layout
   * must declare that class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CalendarView taskscrollCalendar;

  @NonNull
  public final TextView tskhomeDay;

  @NonNull
  public final ImageButton tskleftCalArrow;

  @NonNull
  public final ImageButton tskresetIcon;

  @NonNull
  public final ImageButton tskrightCalArrow;

  /**
   * Arguments are taken in the order bind supplies them; the three ImageButton parameters sit side
   * by side, so swapping them compiles but mixes up the arrows and the reset button.
   */
  private FragmentTasksBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView noTasks,
      @NonNull ImageView notasksimage, @NonNull LinearLayout notaskslayout,
      @NonNull RecyclerView rvTasks, @NonNull CalendarView taskscrollCalendar,
      @NonNull TextView tskhomeDay, @NonNull ImageButton tskleftCalArrow,
      @NonNull ImageButton tskresetIcon, @NonNull ImageButton tskrightCalArrow) {
    this.rootView = rootView;
    this.noTasks = noTasks;
    this.notasksimage = notasksimage;
    this.notaskslayout = notaskslayout;
    this.rvTasks = rvTasks;
    this.taskscrollCalendar = taskscrollCalendar;
    this.tskhomeDay = tskhomeDay;
    this.tskleftCalArrow = tskleftCalArrow;
    this.tskresetIcon = tskresetIcon;
    this.tskrightCalArrow = tskrightCalArrow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed as CoordinatorLayout, so callers can use it as one without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's root. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view is already inside parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the exception code, with id naming the missing
    // view. For example, if tskresetIcon is absent, seven lookups pass and the message names
    // tskresetIcon.
    missingId: {
      id = R.id.noTasks;
      TextView noTasks = ViewBindings.findChildViewById(rootView, id);
      if (noTasks == null) {
        break missingId;
      }

      id = R.id.notasksimage;
      ImageView notasksimage = ViewBindings.findChildViewById(rootView, id);
      if (notasksimage == null) {
        break missingId;
      }

      id = R.id.notaskslayout;
      LinearLayout notaskslayout = ViewBindings.findChildViewById(rootView, id);
      if (notaskslayout == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.taskscrollCalendar;
      // A view that has this id but is declared as the platform CalendarView would fail here with
      // ClassCastException, not with the missing-view message.
      CalendarView taskscrollCalendar = ViewBindings.findChildViewById(rootView, id);
      if (taskscrollCalendar == null) {
        break missingId;
      }

      id = R.id.tskhomeDay;
      TextView tskhomeDay = ViewBindings.findChildViewById(rootView, id);
      if (tskhomeDay == null) {
        break missingId;
      }

      id = R.id.tskleftCalArrow;
      ImageButton tskleftCalArrow = ViewBindings.findChildViewById(rootView, id);
      if (tskleftCalArrow == null) {
        break missingId;
      }

      id = R.id.tskresetIcon;
      ImageButton tskresetIcon = ViewBindings.findChildViewById(rootView, id);
      if (tskresetIcon == null) {
        break missingId;
      }

      id = R.id.tskrightCalArrow;
      ImageButton tskrightCalArrow = ViewBindings.findChildViewById(rootView, id);
      if (tskrightCalArrow == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. rootView is cast to CoordinatorLayout last, so
      // a different root type fails here after the children are found.
      return new FragmentTasksBinding((CoordinatorLayout) rootView, noTasks, notasksimage,
          notaskslayout, rvTasks, taskscrollCalendar, tskhomeDay, tskleftCalArrow, tskresetIcon,
          tskrightCalArrow);
    }
    // The missing id becomes its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and no partial binding is left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
