/*
 * Gives typed, non-null access to the views of the home screen layout R.layout.fragment_home,
 * whose root is a CoordinatorLayout. Both inflate overloads inflate that resource and pass its
 * root to bind. Bind looks up each required child by ID in a fixed order. It then either builds an
 * instance holding them all or throws on the first one that is absent. An instance only stores
 * references set once in the private constructor, so callers read its public fields and getRoot
 * after binding and need no further setup calls.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;

import in.brileren.latomapp.R;

/**
 * Instances exist only through bind, called directly or via inflate, because the constructor is
 * private. Every public field therefore refers to a view found under the same root, and none is
 * reassigned after construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for homefra, so both refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addhomeInvoice;

  @NonNull
  public final ImageButton changeMonth;

  @NonNull
  public final LinearLayout dash1;

  @NonNull
  public final TextView eventTxt;

  @NonNull
  public final FloatingActionButton fabEst;

  @NonNull
  public final TextView fabEstName;

  @NonNull
  public final CardView fabEstimate;

  @NonNull
  public final FloatingActionButton fabEvent;

  @NonNull
  public final TextView fabEventName;

  @NonNull
  public final FloatingActionButton fabInv;

  @NonNull
  public final TextView fabInvName;

  @NonNull
  public final CardView fabInvoice;

  @NonNull
  public final FloatingActionButton fabNote;

  @NonNull
  public final TextView fabNoteName;

  @NonNull
  public final CardView fabTask;

  @NonNull
  public final TextView fabTaskName;

  @NonNull
  public final FloatingActionButton fabTsk;

  @NonNull
  public final FrameLayout fabbackground;

  @NonNull
  public final TextView hInvoiceTitle;

  @NonNull
  public final RecyclerView homeAgenda;

  @NonNull
  public final TextView homeDay;

  /**
   * Filled from R.id.home_fab, so the field name and the ID name differ; search the layout by the
   * ID, not the field name.
   */
  @NonNull
  public final FloatingActionButton homeFab;

  @NonNull
  public final TextView homeHoliTxt;

  @NonNull
  public final TextView homePendInvText;

  @NonNull
  public final ImageView homeWeathSym;

  /**
   * Not looked up among the children: bind casts the root view itself into this field, so it is
   * the same view getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout homefra;

  @NonNull
  public final TextView homegreet;

  @NonNull
  public final RelativeLayout homelin1;

  @NonNull
  public final LinearLayout homelin2;

  @NonNull
  public final LinearLayout homelin3;

  @NonNull
  public final LinearLayout homelin4;

  @NonNull
  public final TextView invTxt;

  @NonNull
  public final LinearLayout layoutFabNote;

  @NonNull
  public final LinearLayout layoutfabEst;

  @NonNull
  public final LinearLayout layoutfabEvent;

  @NonNull
  public final LinearLayout layoutfabInv;

  @NonNull
  public final LinearLayout layoutfabTsk;

  @NonNull
  public final TextView leadTxt;

  /**
   * Filled from R.id.no_events, not from an ID spelled like the field.
   */
  @NonNull
  public final LinearLayout noEvents;

  @NonNull
  public final ImageView noinvimg;

  @NonNull
  public final ImageButton resetIcon;

  @NonNull
  public final RecyclerView rvHInvoices;

  @NonNull
  public final TextView schTxt;

  /**
   * Typed as the CalendarView from the imported com.kizitonwose library, not
   * android.widget.CalendarView, so its API is that library's.
   */
  @NonNull
  public final CalendarView scrollCalendar;

  @NonNull
  public final TextView taskTxt;

  @NonNull
  public final TextView totEvent;

  @NonNull
  public final TextView totInv;

  @NonNull
  public final TextView totLead;

  @NonNull
  public final TextView totTasks;

  /**
   * Takes one argument per field in declaration order, and bind's call must list them in the same
   * order. Several parameters share a type (TextView, LinearLayout), so a swap would still compile
   * but wire the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addhomeInvoice, @NonNull ImageButton changeMonth,
      @NonNull LinearLayout dash1, @NonNull TextView eventTxt,
      @NonNull FloatingActionButton fabEst, @NonNull TextView fabEstName,
      @NonNull CardView fabEstimate, @NonNull FloatingActionButton fabEvent,
      @NonNull TextView fabEventName, @NonNull FloatingActionButton fabInv,
      @NonNull TextView fabInvName, @NonNull CardView fabInvoice,
      @NonNull FloatingActionButton fabNote, @NonNull TextView fabNoteName,
      @NonNull CardView fabTask, @NonNull TextView fabTaskName,
      @NonNull FloatingActionButton fabTsk, @NonNull FrameLayout fabbackground,
      @NonNull TextView hInvoiceTitle, @NonNull RecyclerView homeAgenda, @NonNull TextView homeDay,
      @NonNull FloatingActionButton homeFab, @NonNull TextView homeHoliTxt,
      @NonNull TextView homePendInvText, @NonNull ImageView homeWeathSym,
      @NonNull CoordinatorLayout homefra, @NonNull TextView homegreet,
      @NonNull RelativeLayout homelin1, @NonNull LinearLayout homelin2,
      @NonNull LinearLayout homelin3, @NonNull LinearLayout homelin4, @NonNull TextView invTxt,
      @NonNull LinearLayout layoutFabNote, @NonNull LinearLayout layoutfabEst,
      @NonNull LinearLayout layoutfabEvent, @NonNull LinearLayout layoutfabInv,
      @NonNull LinearLayout layoutfabTsk, @NonNull TextView leadTxt, @NonNull LinearLayout noEvents,
      @NonNull ImageView noinvimg, @NonNull ImageButton resetIcon, @NonNull RecyclerView rvHInvoices,
      @NonNull TextView schTxt, @NonNull CalendarView scrollCalendar, @NonNull TextView taskTxt,
      @NonNull TextView totEvent, @NonNull TextView totInv, @NonNull TextView totLead,
      @NonNull TextView totTasks) {
    // Plain assignment with no checks; the non-null guarantee comes from bind having rejected any
    // missing view before calling here.
    this.rootView = rootView;
    this.addhomeInvoice = addhomeInvoice;
    this.changeMonth = changeMonth;
    this.dash1 = dash1;
    this.eventTxt = eventTxt;
    this.fabEst = fabEst;
    this.fabEstName = fabEstName;
    this.fabEstimate = fabEstimate;
    this.fabEvent = fabEvent;
    this.fabEventName = fabEventName;
    this.fabInv = fabInv;
    this.fabInvName = fabInvName;
    this.fabInvoice = fabInvoice;
    this.fabNote = fabNote;
    this.fabNoteName = fabNoteName;
    this.fabTask = fabTask;
    this.fabTaskName = fabTaskName;
    this.fabTsk = fabTsk;
    this.fabbackground = fabbackground;
    this.hInvoiceTitle = hInvoiceTitle;
    this.homeAgenda = homeAgenda;
    this.homeDay = homeDay;
    this.homeFab = homeFab;
    this.homeHoliTxt = homeHoliTxt;
    this.homePendInvText = homePendInvText;
    this.homeWeathSym = homeWeathSym;
    this.homefra = homefra;
    this.homegreet = homegreet;
    this.homelin1 = homelin1;
    this.homelin2 = homelin2;
    this.homelin3 = homelin3;
    this.homelin4 = homelin4;
    this.invTxt = invTxt;
    this.layoutFabNote = layoutFabNote;
    this.layoutfabEst = layoutfabEst;
    this.layoutfabEvent = layoutfabEvent;
    this.layoutfabInv = layoutfabInv;
    this.layoutfabTsk = layoutfabTsk;
    this.leadTxt = leadTxt;
    this.noEvents = noEvents;
    this.noinvimg = noinvimg;
    this.resetIcon = resetIcon;
    this.rvHInvoices = rvHInvoices;
    this.schTxt = schTxt;
    this.scrollCalendar = scrollCalendar;
    this.taskTxt = taskTxt;
    this.totEvent = totEvent;
    this.totInv = totInv;
    this.totLead = totLead;
    this.totTasks = totTasks;
  }

  /**
   * Returns the narrower CoordinatorLayout type, so callers need no cast to use root-specific API.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * apply the root element's layout parameters, so the caller must supply them when adding the
   * root somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build the root's layout parameters even though
   * attaching is left to the flag.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself rather than the parent.
    // Attaching is then done by hand below, which keeps bind's argument the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView is called on
    // null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, not only one from inflate. The root must be a
   * CoordinatorLayout or a ClassCastException is thrown, and that cast comes only after the first
   * twenty-five lookups succeed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID to report it below.
    int id;
    // The labelled block lets any failed lookup leave with a single break. Falling out of the
    // block means a view was absent, while the only normal exit is the return at its end.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found. Moving an assignment below its lookup would make the exception name the previous
      // view instead.
      id = R.id.addhomeInvoice;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. If a view with the ID exists but has another type, the implicit cast throws
      // ClassCastException instead of taking this path.
      ImageView addhomeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (addhomeInvoice == null) {
        break missingId;
      }

      // Checks run in field order, so when several views are absent only the earliest in this
      // sequence is named in the exception.
      id = R.id.changeMonth;
      ImageButton changeMonth = ViewBindings.findChildViewById(rootView, id);
      if (changeMonth == null) {
        break missingId;
      }

      id = R.id.dash1;
      LinearLayout dash1 = ViewBindings.findChildViewById(rootView, id);
      if (dash1 == null) {
        break missingId;
      }

      id = R.id.eventTxt;
      TextView eventTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventTxt == null) {
        break missingId;
      }

      id = R.id.fabEst;
      FloatingActionButton fabEst = ViewBindings.findChildViewById(rootView, id);
      if (fabEst == null) {
        break missingId;
      }

      id = R.id.fabEstName;
      TextView fabEstName = ViewBindings.findChildViewById(rootView, id);
      if (fabEstName == null) {
        break missingId;
      }

      id = R.id.fabEstimate;
      CardView fabEstimate = ViewBindings.findChildViewById(rootView, id);
      if (fabEstimate == null) {
        break missingId;
      }

      id = R.id.fabEvent;
      FloatingActionButton fabEvent = ViewBindings.findChildViewById(rootView, id);
      if (fabEvent == null) {
        break missingId;
      }

      id = R.id.fabEventName;
      TextView fabEventName = ViewBindings.findChildViewById(rootView, id);
      if (fabEventName == null) {
        break missingId;
      }

      id = R.id.fabInv;
      FloatingActionButton fabInv = ViewBindings.findChildViewById(rootView, id);
      if (fabInv == null) {
        break missingId;
      }

      id = R.id.fabInvName;
      TextView fabInvName = ViewBindings.findChildViewById(rootView, id);
      if (fabInvName == null) {
        break missingId;
      }

      id = R.id.fabInvoice;
      CardView fabInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabInvoice == null) {
        break missingId;
      }

      id = R.id.fabNote;
      FloatingActionButton fabNote = ViewBindings.findChildViewById(rootView, id);
      if (fabNote == null) {
        break missingId;
      }

      id = R.id.fabNoteName;
      TextView fabNoteName = ViewBindings.findChildViewById(rootView, id);
      if (fabNoteName == null) {
        break missingId;
      }

      id = R.id.fabTask;
      CardView fabTask = ViewBindings.findChildViewById(rootView, id);
      if (fabTask == null) {
        break missingId;
      }

      id = R.id.fabTaskName;
      TextView fabTaskName = ViewBindings.findChildViewById(rootView, id);
      if (fabTaskName == null) {
        break missingId;
      }

      id = R.id.fabTsk;
      FloatingActionButton fabTsk = ViewBindings.findChildViewById(rootView, id);
      if (fabTsk == null) {
        break missingId;
      }

      id = R.id.fabbackground;
      FrameLayout fabbackground = ViewBindings.findChildViewById(rootView, id);
      if (fabbackground == null) {
        break missingId;
      }

      id = R.id.hInvoiceTitle;
      TextView hInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (hInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.homeAgenda;
      RecyclerView homeAgenda = ViewBindings.findChildViewById(rootView, id);
      if (homeAgenda == null) {
        break missingId;
      }

      id = R.id.homeDay;
      TextView homeDay = ViewBindings.findChildViewById(rootView, id);
      if (homeDay == null) {
        break missingId;
      }

      // Uses home_fab, which with no_events is one of the two IDs here not spelled like their
      // local variable.
      id = R.id.home_fab;
      FloatingActionButton homeFab = ViewBindings.findChildViewById(rootView, id);
      if (homeFab == null) {
        break missingId;
      }

      id = R.id.homeHoliTxt;
      TextView homeHoliTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeHoliTxt == null) {
        break missingId;
      }

      id = R.id.homePendInvText;
      TextView homePendInvText = ViewBindings.findChildViewById(rootView, id);
      if (homePendInvText == null) {
        break missingId;
      }

      id = R.id.homeWeathSym;
      ImageView homeWeathSym = ViewBindings.findChildViewById(rootView, id);
      if (homeWeathSym == null) {
        break missingId;
      }

      // The root is cast, not searched for, and id is left untouched, because findChildViewById
      // looks only below rootView.
      CoordinatorLayout homefra = (CoordinatorLayout) rootView;

      id = R.id.homegreet;
      TextView homegreet = ViewBindings.findChildViewById(rootView, id);
      if (homegreet == null) {
        break missingId;
      }

      id = R.id.homelin1;
      RelativeLayout homelin1 = ViewBindings.findChildViewById(rootView, id);
      if (homelin1 == null) {
        break missingId;
      }

      id = R.id.homelin2;
      LinearLayout homelin2 = ViewBindings.findChildViewById(rootView, id);
      if (homelin2 == null) {
        break missingId;
      }

      id = R.id.homelin3;
      LinearLayout homelin3 = ViewBindings.findChildViewById(rootView, id);
      if (homelin3 == null) {
        break missingId;
      }

      id = R.id.homelin4;
      LinearLayout homelin4 = ViewBindings.findChildViewById(rootView, id);
      if (homelin4 == null) {
        break missingId;
      }

      id = R.id.invTxt;
      TextView invTxt = ViewBindings.findChildViewById(rootView, id);
      if (invTxt == null) {
        break missingId;
      }

      id = R.id.layoutFabNote;
      LinearLayout layoutFabNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabNote == null) {
        break missingId;
      }

      id = R.id.layoutfabEst;
      LinearLayout layoutfabEst = ViewBindings.findChildViewById(rootView, id);
      if (layoutfabEst == null) {
        break missingId;
      }

      id = R.id.layoutfabEvent;
      LinearLayout layoutfabEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutfabEvent == null) {
        break missingId;
      }

      id = R.id.layoutfabInv;
      LinearLayout layoutfabInv = ViewBindings.findChildViewById(rootView, id);
      if (layoutfabInv == null) {
        break missingId;
      }

      id = R.id.layoutfabTsk;
      LinearLayout layoutfabTsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutfabTsk == null) {
        break missingId;
      }

      id = R.id.leadTxt;
      TextView leadTxt = ViewBindings.findChildViewById(rootView, id);
      if (leadTxt == null) {
        break missingId;
      }

      id = R.id.no_events;
      LinearLayout noEvents = ViewBindings.findChildViewById(rootView, id);
      if (noEvents == null) {
        break missingId;
      }

      id = R.id.noinvimg;
      ImageView noinvimg = ViewBindings.findChildViewById(rootView, id);
      if (noinvimg == null) {
        break missingId;
      }

      id = R.id.resetIcon;
      ImageButton resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.rvHInvoices;
      RecyclerView rvHInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvHInvoices == null) {
        break missingId;
      }

      id = R.id.schTxt;
      TextView schTxt = ViewBindings.findChildViewById(rootView, id);
      if (schTxt == null) {
        break missingId;
      }

      // The view found must be the imported CalendarView type; an android.widget.CalendarView with
      // this ID would fail the cast.
      id = R.id.scrollCalendar;
      CalendarView scrollCalendar = ViewBindings.findChildViewById(rootView, id);
      if (scrollCalendar == null) {
        break missingId;
      }

      id = R.id.taskTxt;
      TextView taskTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTxt == null) {
        break missingId;
      }

      id = R.id.totEvent;
      TextView totEvent = ViewBindings.findChildViewById(rootView, id);
      if (totEvent == null) {
        break missingId;
      }

      id = R.id.totInv;
      TextView totInv = ViewBindings.findChildViewById(rootView, id);
      if (totInv == null) {
        break missingId;
      }

      id = R.id.totLead;
      TextView totLead = ViewBindings.findChildViewById(rootView, id);
      if (totLead == null) {
        break missingId;
      }

      id = R.id.totTasks;
      TextView totTasks = ViewBindings.findChildViewById(rootView, id);
      if (totTasks == null) {
        break missingId;
      }

      // Reached only after all forty-eight lookups returned views, so every argument is non-null;
      // the root is cast a second time here for the rootView field.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, addhomeInvoice, changeMonth,
          dash1, eventTxt, fabEst, fabEstName, fabEstimate, fabEvent, fabEventName, fabInv,
          fabInvName, fabInvoice, fabNote, fabNoteName, fabTask, fabTaskName, fabTsk, fabbackground,
          hInvoiceTitle, homeAgenda, homeDay, homeFab, homeHoliTxt, homePendInvText, homeWeathSym,
          homefra, homegreet, homelin1, homelin2, homelin3, homelin4, invTxt, layoutFabNote,
          layoutfabEst, layoutfabEvent, layoutfabInv, layoutfabTsk, leadTxt, noEvents, noinvimg,
          resetIcon, rvHInvoices, schTxt, scrollCalendar, taskTxt, totEvent, totInv, totLead,
          totTasks);
    }
    // id holds the first absent view's ID. For example, if homeDay were the first missing view, id
    // is R.id.homeDay and getResourceName yields its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see an instance with an
    // unbound field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
