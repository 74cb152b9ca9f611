/*
 * Binds the views of the activity_main layout to typed fields, so callers reach each one without
 * doing their own lookups. A caller either inflates the layout through inflate, which passes the
 * new tree to bind, or passes an existing tree straight to bind. bind looks up each required view
 * under the root and casts the root to DrawerLayout. It builds the object only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id not found. The
 * resulting fields are final references into that single view tree, and getRoot returns the tree's
 * top DrawerLayout.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.kizitonwose.calendarview.CalendarView;

import in.brileren.latomapp.R;

/**
 * Each inflate or bind call creates a new instance and nothing is cached, so two bind calls on the
 * same root give two objects that point at the same views.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind fills it with the very view it was given, cast to
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * First view that bind checks, so a tree lacking it fails before any other lookup is tried.
   */
  @NonNull
  public final AppBarLayout MainAppBar;

  @NonNull
  public final ImageView addbday;

  @NonNull
  public final ImageView addhomeEvent;

  @NonNull
  public final ImageView addhomeInvoice;

  @NonNull
  public final ImageView addhomeTask;

  @NonNull
  public final RelativeLayout bdayLayer;

  @NonNull
  public final TextView bdayText;

  @NonNull
  public final ImageView bookNoti;

  @NonNull
  public final LinearLayout dash1;

  @NonNull
  public final RelativeLayout dashValues;

  /**
   * Same object as rootView: bind sets it by casting the root rather than by searching for a
   * child, so it is filled even if the root carries some other id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView eventTxt;

  @NonNull
  public final RelativeLayout eventsLayout;

  @NonNull
  public final ImageView favUsers;

  @NonNull
  public final ImageButton firstItem;

  @NonNull
  public final ImageButton fourthItem;

  @NonNull
  public final TextView hEventsTitle;

  @NonNull
  public final TextView hInvoiceTitle;

  @NonNull
  public final TextView hTasksTitle;

  @NonNull
  public final RelativeLayout holidayLayout;

  /**
   * No adapter or layout manager is set on this list here, so a caller must attach both before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView homeAgenda;

  @NonNull
  public final TextView homeDay;

  /**
   * Found under the layout id home_fab, not homeFab; ids containing underscores get a camel-case
   * field name.
   */
  @NonNull
  public final FloatingActionButton homeFab;

  @NonNull
  public final TextView homeHoliTxt;

  @NonNull
  public final TextView homeHoliday;

  @NonNull
  public final TextView homePendInvText;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final TextView homeUsername;

  @NonNull
  public final ImageView homeWeathSym;

  @NonNull
  public final TextView homegreet;

  @NonNull
  public final LinearLayout homelin1;

  @NonNull
  public final LinearLayout homelin2;

  @NonNull
  public final LinearLayout homelin3;

  @NonNull
  public final LinearLayout homelin4;

  @NonNull
  public final RelativeLayout hometskstitlelayout;

  @NonNull
  public final TextView invTxt;

  @NonNull
  public final RelativeLayout invpending;

  @NonNull
  public final TextView leadTxt;

  @NonNull
  public final ImageButton leftCalArrow;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout noEvents;

  @NonNull
  public final TextView nohomeTasks;

  @NonNull
  public final ImageView nohometasksimage;

  @NonNull
  public final LinearLayout nohometaskslayout;

  @NonNull
  public final ImageView noinvimg;

  @NonNull
  public final TextView notiAlert;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final ImageButton resetIcon;

  @NonNull
  public final ImageButton rightCalArrow;

  @NonNull
  public final RecyclerView rvHInvoices;

  @NonNull
  public final RecyclerView rvhomeTasks;

  /**
   * This type comes from com.kizitonwose.calendarview, not android.widget.CalendarView, so code
   * that configures it must use that package's API.
   */
  @NonNull
  public final CalendarView scrollCalendar;

  @NonNull
  public final ImageButton secondItem;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView taskTxt;

  @NonNull
  public final ImageButton thirdItem;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView totEvent;

  @NonNull
  public final TextView totInv;

  @NonNull
  public final TextView totLead;

  @NonNull
  public final TextView totTasks;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout MainAppBar,
      @NonNull ImageView addbday, @NonNull ImageView addhomeEvent, @NonNull ImageView addhomeInvoice,
      @NonNull ImageView addhomeTask, @NonNull RelativeLayout bdayLayer,
      @NonNull TextView bdayText, @NonNull ImageView bookNoti, @NonNull LinearLayout dash1,
      @NonNull RelativeLayout dashValues, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView eventTxt, @NonNull RelativeLayout eventsLayout,
      @NonNull ImageView favUsers, @NonNull ImageButton firstItem, @NonNull ImageButton fourthItem,
      @NonNull TextView hEventsTitle, @NonNull TextView hInvoiceTitle,
      @NonNull TextView hTasksTitle, @NonNull RelativeLayout holidayLayout,
      @NonNull RecyclerView homeAgenda, @NonNull TextView homeDay,
      @NonNull FloatingActionButton homeFab, @NonNull TextView homeHoliTxt,
      @NonNull TextView homeHoliday, @NonNull TextView homePendInvText,
      @NonNull TextView homeTitle, @NonNull TextView homeUsername,
      @NonNull ImageView homeWeathSym, @NonNull TextView homegreet,
      @NonNull LinearLayout homelin1, @NonNull LinearLayout homelin2,
      @NonNull LinearLayout homelin3, @NonNull LinearLayout homelin4,
      @NonNull RelativeLayout hometskstitlelayout, @NonNull TextView invTxt,
      @NonNull RelativeLayout invpending, @NonNull TextView leadTxt,
      @NonNull ImageButton leftCalArrow, @NonNull NavigationView navView,
      @NonNull LinearLayout noEvents, @NonNull TextView nohomeTasks,
      @NonNull ImageView nohometasksimage, @NonNull LinearLayout nohometaskslayout,
      @NonNull ImageView noinvimg, @NonNull TextView notiAlert, @NonNull TextView poweredBy,
      @NonNull ImageButton resetIcon, @NonNull ImageButton rightCalArrow,
      @NonNull RecyclerView rvHInvoices, @NonNull RecyclerView rvhomeTasks,
      @NonNull CalendarView scrollCalendar, @NonNull ImageButton secondItem,
      @NonNull LinearLayout tabLayout, @NonNull TextView taskTxt, @NonNull ImageButton thirdItem,
      @NonNull Toolbar toolbarMain, @NonNull TextView totEvent, @NonNull TextView totInv,
      @NonNull TextView totLead, @NonNull TextView totTasks) {
    // The only caller passes the cast root both here and as drawerLayout, so these two fields
    // always refer to the same view.
    this.rootView = rootView;
    this.MainAppBar = MainAppBar;
    this.addbday = addbday;
    this.addhomeEvent = addhomeEvent;
    this.addhomeInvoice = addhomeInvoice;
    this.addhomeTask = addhomeTask;
    this.bdayLayer = bdayLayer;
    this.bdayText = bdayText;
    this.bookNoti = bookNoti;
    this.dash1 = dash1;
    this.dashValues = dashValues;
    this.drawerLayout = drawerLayout;
    this.eventTxt = eventTxt;
    this.eventsLayout = eventsLayout;
    this.favUsers = favUsers;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.hEventsTitle = hEventsTitle;
    this.hInvoiceTitle = hInvoiceTitle;
    this.hTasksTitle = hTasksTitle;
    this.holidayLayout = holidayLayout;
    this.homeAgenda = homeAgenda;
    this.homeDay = homeDay;
    this.homeFab = homeFab;
    this.homeHoliTxt = homeHoliTxt;
    this.homeHoliday = homeHoliday;
    this.homePendInvText = homePendInvText;
    this.homeTitle = homeTitle;
    this.homeUsername = homeUsername;
    this.homeWeathSym = homeWeathSym;
    this.homegreet = homegreet;
    this.homelin1 = homelin1;
    this.homelin2 = homelin2;
    this.homelin3 = homelin3;
    this.homelin4 = homelin4;
    this.hometskstitlelayout = hometskstitlelayout;
    this.invTxt = invTxt;
    this.invpending = invpending;
    this.leadTxt = leadTxt;
    this.leftCalArrow = leftCalArrow;
    this.navView = navView;
    this.noEvents = noEvents;
    this.nohomeTasks = nohomeTasks;
    this.nohometasksimage = nohometasksimage;
    this.nohometaskslayout = nohometaskslayout;
    this.noinvimg = noinvimg;
    this.notiAlert = notiAlert;
    this.poweredBy = poweredBy;
    this.resetIcon = resetIcon;
    this.rightCalArrow = rightCalArrow;
    this.rvHInvoices = rvHInvoices;
    this.rvhomeTasks = rvhomeTasks;
    this.scrollCalendar = scrollCalendar;
    this.secondItem = secondItem;
    this.tabLayout = tabLayout;
    this.taskTxt = taskTxt;
    this.thirdItem = thirdItem;
    this.toolbarMain = toolbarMain;
    this.totEvent = totEvent;
    this.totInv = totInv;
    this.totLead = totLead;
    this.totTasks = totTasks;
  }

  /**
   * Returns the DrawerLayout that the fields were found under; showing the layout means placing
   * this view on screen.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is created detached and the inflater cannot turn the
   * root's own layout width and height attributes into layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than parent. When parent is given, the inflater still uses it to build layout params for
    // that root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The view is attached before binding, so if bind throws, the new tree stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout whose descendants include every id looked up below. A missing
   * id raises NullPointerException. A root of another type raises ClassCastException, but only
   * once the lookups before the cast have passed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one aborts with its resource name.
    int id;
    // The labeled block gives a single exit: any break jumps past the return to the throw, and id
    // still holds the id that failed. That is why each id is stored before its lookup.
    missingId: {
      id = R.id.MainAppBar;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment. A view of another class under this id throws ClassCastException rather than
      // returning null.
      AppBarLayout MainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (MainAppBar == null) {
        break missingId;
      }

      id = R.id.addbday;
      ImageView addbday = ViewBindings.findChildViewById(rootView, id);
      if (addbday == null) {
        break missingId;
      }

      id = R.id.addhomeEvent;
      ImageView addhomeEvent = ViewBindings.findChildViewById(rootView, id);
      if (addhomeEvent == null) {
        break missingId;
      }

      id = R.id.addhomeInvoice;
      ImageView addhomeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (addhomeInvoice == null) {
        break missingId;
      }

      id = R.id.addhomeTask;
      ImageView addhomeTask = ViewBindings.findChildViewById(rootView, id);
      if (addhomeTask == null) {
        break missingId;
      }

      id = R.id.bdayLayer;
      RelativeLayout bdayLayer = ViewBindings.findChildViewById(rootView, id);
      if (bdayLayer == null) {
        break missingId;
      }

      id = R.id.bdayText;
      TextView bdayText = ViewBindings.findChildViewById(rootView, id);
      if (bdayText == null) {
        break missingId;
      }

      id = R.id.bookNoti;
      ImageView bookNoti = ViewBindings.findChildViewById(rootView, id);
      if (bookNoti == null) {
        break missingId;
      }

      id = R.id.dash1;
      LinearLayout dash1 = ViewBindings.findChildViewById(rootView, id);
      if (dash1 == null) {
        break missingId;
      }

      id = R.id.dashValues;
      RelativeLayout dashValues = ViewBindings.findChildViewById(rootView, id);
      if (dashValues == null) {
        break missingId;
      }

      // The root is cast, not searched for. The cast comes after the first ten lookups, so a tree
      // missing one of those views fails with the missing-id message before any
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.eventTxt;
      TextView eventTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventTxt == null) {
        break missingId;
      }

      id = R.id.eventsLayout;
      RelativeLayout eventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsLayout == null) {
        break missingId;
      }

      id = R.id.favUsers;
      ImageView favUsers = ViewBindings.findChildViewById(rootView, id);
      if (favUsers == null) {
        break missingId;
      }

      id = R.id.firstItem;
      ImageButton firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.fourthItem;
      ImageButton fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.hEventsTitle;
      TextView hEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (hEventsTitle == null) {
        break missingId;
      }

      id = R.id.hInvoiceTitle;
      TextView hInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (hInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.hTasksTitle;
      TextView hTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (hTasksTitle == null) {
        break missingId;
      }

      id = R.id.holidayLayout;
      RelativeLayout holidayLayout = ViewBindings.findChildViewById(rootView, id);
      if (holidayLayout == null) {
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

      // Here the id (home_fab) and the variable name differ; nav_view, no_events, tab_layout and
      // toolbar_main below follow the same rule.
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

      id = R.id.homeHoliday;
      TextView homeHoliday = ViewBindings.findChildViewById(rootView, id);
      if (homeHoliday == null) {
        break missingId;
      }

      id = R.id.homePendInvText;
      TextView homePendInvText = ViewBindings.findChildViewById(rootView, id);
      if (homePendInvText == null) {
        break missingId;
      }

      id = R.id.homeTitle;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.homeUsername;
      TextView homeUsername = ViewBindings.findChildViewById(rootView, id);
      if (homeUsername == null) {
        break missingId;
      }

      id = R.id.homeWeathSym;
      ImageView homeWeathSym = ViewBindings.findChildViewById(rootView, id);
      if (homeWeathSym == null) {
        break missingId;
      }

      id = R.id.homegreet;
      TextView homegreet = ViewBindings.findChildViewById(rootView, id);
      if (homegreet == null) {
        break missingId;
      }

      id = R.id.homelin1;
      LinearLayout homelin1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.hometskstitlelayout;
      RelativeLayout hometskstitlelayout = ViewBindings.findChildViewById(rootView, id);
      if (hometskstitlelayout == null) {
        break missingId;
      }

      id = R.id.invTxt;
      TextView invTxt = ViewBindings.findChildViewById(rootView, id);
      if (invTxt == null) {
        break missingId;
      }

      id = R.id.invpending;
      RelativeLayout invpending = ViewBindings.findChildViewById(rootView, id);
      if (invpending == null) {
        break missingId;
      }

      id = R.id.leadTxt;
      TextView leadTxt = ViewBindings.findChildViewById(rootView, id);
      if (leadTxt == null) {
        break missingId;
      }

      id = R.id.leftCalArrow;
      ImageButton leftCalArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftCalArrow == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.no_events;
      LinearLayout noEvents = ViewBindings.findChildViewById(rootView, id);
      if (noEvents == null) {
        break missingId;
      }

      id = R.id.nohomeTasks;
      TextView nohomeTasks = ViewBindings.findChildViewById(rootView, id);
      if (nohomeTasks == null) {
        break missingId;
      }

      id = R.id.nohometasksimage;
      ImageView nohometasksimage = ViewBindings.findChildViewById(rootView, id);
      if (nohometasksimage == null) {
        break missingId;
      }

      id = R.id.nohometaskslayout;
      LinearLayout nohometaskslayout = ViewBindings.findChildViewById(rootView, id);
      if (nohometaskslayout == null) {
        break missingId;
      }

      id = R.id.noinvimg;
      ImageView noinvimg = ViewBindings.findChildViewById(rootView, id);
      if (noinvimg == null) {
        break missingId;
      }

      id = R.id.notiAlert;
      TextView notiAlert = ViewBindings.findChildViewById(rootView, id);
      if (notiAlert == null) {
        break missingId;
      }

      id = R.id.poweredBy;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.resetIcon;
      ImageButton resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.rightCalArrow;
      ImageButton rightCalArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightCalArrow == null) {
        break missingId;
      }

      id = R.id.rvHInvoices;
      RecyclerView rvHInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvHInvoices == null) {
        break missingId;
      }

      id = R.id.rvhomeTasks;
      RecyclerView rvhomeTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvhomeTasks == null) {
        break missingId;
      }

      // The lookup uses the CalendarView type imported above, so a plain
      // android.widget.CalendarView under this id would fail the cast on assignment.
      id = R.id.scrollCalendar;
      CalendarView scrollCalendar = ViewBindings.findChildViewById(rootView, id);
      if (scrollCalendar == null) {
        break missingId;
      }

      id = R.id.secondItem;
      ImageButton secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.taskTxt;
      TextView taskTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTxt == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      ImageButton thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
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

      // Last lookup; a tree missing only this view still runs every earlier lookup before failing.
      id = R.id.totTasks;
      TextView totTasks = ViewBindings.findChildViewById(rootView, id);
      if (totTasks == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast a second time for the
      // rootView argument, which cannot fail because the same cast already succeeded for
      // drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, MainAppBar, addbday, addhomeEvent,
          addhomeInvoice, addhomeTask, bdayLayer, bdayText, bookNoti, dash1, dashValues,
          drawerLayout, eventTxt, eventsLayout, favUsers, firstItem, fourthItem, hEventsTitle,
          hInvoiceTitle, hTasksTitle, holidayLayout, homeAgenda, homeDay, homeFab, homeHoliTxt,
          homeHoliday, homePendInvText, homeTitle, homeUsername, homeWeathSym, homegreet, homelin1,
          homelin2, homelin3, homelin4, hometskstitlelayout, invTxt, invpending, leadTxt,
          leftCalArrow, navView, noEvents, nohomeTasks, nohometasksimage, nohometaskslayout,
          noinvimg, notiAlert, poweredBy, resetIcon, rightCalArrow, rvHInvoices, rvhomeTasks,
          scrollCalendar, secondItem, tabLayout, taskTxt, thirdItem, toolbarMain, totEvent, totInv,
          totLead, totTasks);
    }
    // Turns the numeric id into its full resource name. For a missing home_fab the message reads
    // Missing required view with ID: in.brileren.latomapp:id/home_fab. getResourceName throws
    // Resources.NotFoundException if the id is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is created explicitly rather than arising from a null dereference, so its
    // message carries the resource name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
