/*
 * Binds the views of the company home screen layout to typed, final fields so that activity code
 * can reach them without repeated id lookups. The inflate overloads build the view tree from
 * R.layout.activity_company_main and pass its root to bind. bind looks up each required child by
 * id in a fixed order and builds the binding only when every lookup succeeds. The root must be a
 * DrawerLayout, and that same object backs both getRoot and the public drawerLayout field. If any
 * child is absent, bind throws a NullPointerException naming the first missing resource, so a
 * half-filled binding is never returned.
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
 * Holds references only and adds no behaviour. Every public field is final and non-null once
 * construction finishes, so callers can use them directly without null checks.
 */
public final class ActivityCompanyMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout MainAppBar;

  @NonNull
  public final ImageView addbday;

  @NonNull
  public final RelativeLayout bdayLayer;

  @NonNull
  public final ImageView bookNoti;

  @NonNull
  public final TextView companyHomeTitle;

  @NonNull
  public final FloatingActionButton compmainFab;

  @NonNull
  public final RelativeLayout dashValues;

  /**
   * Not found by id: bind fills it by casting the root view, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageButton firstItem;

  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final ImageButton fourthItem;

  @NonNull
  public final TextView hTasksTitle;

  @NonNull
  public final RelativeLayout holidayLayout;

  @NonNull
  public final TextView homeDay;

  @NonNull
  public final TextView homeHoliTxt;

  @NonNull
  public final TextView homeHoliday;

  @NonNull
  public final LinearLayout homelin1;

  @NonNull
  public final LinearLayout homelin3;

  @NonNull
  public final LinearLayout homelin4;

  @NonNull
  public final RelativeLayout hometskstitlelayout;

  @NonNull
  public final TextView invTxt;

  @NonNull
  public final TextView leadsTxt;

  @NonNull
  public final ImageButton leftCalArrow;

  @NonNull
  public final TextView mainUsername;

  @NonNull
  public final TextView maingreet;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView noBookings;

  @NonNull
  public final ImageView nobookingsimg;

  @NonNull
  public final LinearLayout nohometaskslayout;

  @NonNull
  public final TextView notiAlert;

  @NonNull
  public final TextView ordersTxt;

  @NonNull
  public final ImageButton resetIcon;

  @NonNull
  public final ImageButton rightCalArrow;

  /**
   * Delivered as bare as the layout defines it; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvBookings;

  /**
   * This is the CalendarView from the kizitonwose calendar library, per the import, not
   * android.widget.CalendarView, so its API differs from the platform widget.
   */
  @NonNull
  public final CalendarView scrollCalendar;

  @NonNull
  public final ImageButton secondItem;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageButton thirdItem;

  /**
   * The androidx.appcompat Toolbar, as imported, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView totBookings;

  @NonNull
  public final TextView totInvComp;

  @NonNull
  public final TextView totLeadsComp;

  @NonNull
  public final LinearLayout totalBookingsContainer;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null. Many parameters share a type, TextView in particular. If the
   * argument order in bind's call drifted from this list, the code would still compile but wire
   * fields to the wrong views.
   */
  private ActivityCompanyMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout MainAppBar, @NonNull ImageView addbday,
      @NonNull RelativeLayout bdayLayer, @NonNull ImageView bookNoti,
      @NonNull TextView companyHomeTitle, @NonNull FloatingActionButton compmainFab,
      @NonNull RelativeLayout dashValues, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageButton firstItem, @NonNull TextView footerItem1,
      @NonNull ImageButton fourthItem, @NonNull TextView hTasksTitle,
      @NonNull RelativeLayout holidayLayout, @NonNull TextView homeDay,
      @NonNull TextView homeHoliTxt, @NonNull TextView homeHoliday, @NonNull LinearLayout homelin1,
      @NonNull LinearLayout homelin3, @NonNull LinearLayout homelin4,
      @NonNull RelativeLayout hometskstitlelayout, @NonNull TextView invTxt,
      @NonNull TextView leadsTxt, @NonNull ImageButton leftCalArrow, @NonNull TextView mainUsername,
      @NonNull TextView maingreet, @NonNull NavigationView navView, @NonNull TextView noBookings,
      @NonNull ImageView nobookingsimg, @NonNull LinearLayout nohometaskslayout,
      @NonNull TextView notiAlert, @NonNull TextView ordersTxt, @NonNull ImageButton resetIcon,
      @NonNull ImageButton rightCalArrow, @NonNull RecyclerView rvBookings,
      @NonNull CalendarView scrollCalendar, @NonNull ImageButton secondItem,
      @NonNull LinearLayout tabLayout, @NonNull ImageButton thirdItem,
      @NonNull Toolbar toolbarMain, @NonNull TextView totBookings, @NonNull TextView totInvComp,
      @NonNull TextView totLeadsComp, @NonNull LinearLayout totalBookingsContainer) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.MainAppBar = MainAppBar;
    this.addbday = addbday;
    this.bdayLayer = bdayLayer;
    this.bookNoti = bookNoti;
    this.companyHomeTitle = companyHomeTitle;
    this.compmainFab = compmainFab;
    this.dashValues = dashValues;
    this.drawerLayout = drawerLayout;
    this.firstItem = firstItem;
    this.footerItem1 = footerItem1;
    this.fourthItem = fourthItem;
    this.hTasksTitle = hTasksTitle;
    this.holidayLayout = holidayLayout;
    this.homeDay = homeDay;
    this.homeHoliTxt = homeHoliTxt;
    this.homeHoliday = homeHoliday;
    this.homelin1 = homelin1;
    this.homelin3 = homelin3;
    this.homelin4 = homelin4;
    this.hometskstitlelayout = hometskstitlelayout;
    this.invTxt = invTxt;
    this.leadsTxt = leadsTxt;
    this.leftCalArrow = leftCalArrow;
    this.mainUsername = mainUsername;
    this.maingreet = maingreet;
    this.navView = navView;
    this.noBookings = noBookings;
    this.nobookingsimg = nobookingsimg;
    this.nohometaskslayout = nohometaskslayout;
    this.notiAlert = notiAlert;
    this.ordersTxt = ordersTxt;
    this.resetIcon = resetIcon;
    this.rightCalArrow = rightCalArrow;
    this.rvBookings = rvBookings;
    this.scrollCalendar = scrollCalendar;
    this.secondItem = secondItem;
    this.tabLayout = tabLayout;
    this.thirdItem = thirdItem;
    this.toolbarMain = toolbarMain;
    this.totBookings = totBookings;
    this.totInvComp = totInvComp;
    this.totLeadsComp = totLeadsComp;
    this.totalBookingsContainer = totalBookingsContainer;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because there is no parent, LayoutInflater ignores
   * the layout_* attributes on the XML root, which suits a caller that installs the root as
   * content itself.
   */
  @NonNull
  public static ActivityCompanyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the inflated root, and bind would then
    // search the wrong view. Passing parent still lets the inflater create layout params for the
    // root from the parent's type.
    View root = inflater.inflate(R.layout.activity_company_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind then throws over a missing view, the half-built
    // tree has already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a DrawerLayout whose subtree holds every id below.
   * ViewBindings.findChildViewById searches the descendants of rootView for each id and returns
   * null when a view is not found.
   */
  @NonNull
  public static ActivityCompanyMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A labeled block: leaving it normally happens only through the return at its end, and each
    // break jumps straight to the error path below. Lookups run in this order, so when several
    // views are missing the message names the earliest. For example, if both addbday and nav_view
    // are absent, the error names addbday, the second id checked.
    missingId: {
      id = R.id.MainAppBar;
      AppBarLayout MainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (MainAppBar == null) {
        break missingId;
      }

      id = R.id.addbday;
      ImageView addbday = ViewBindings.findChildViewById(rootView, id);
      if (addbday == null) {
        break missingId;
      }

      id = R.id.bdayLayer;
      RelativeLayout bdayLayer = ViewBindings.findChildViewById(rootView, id);
      if (bdayLayer == null) {
        break missingId;
      }

      id = R.id.bookNoti;
      ImageView bookNoti = ViewBindings.findChildViewById(rootView, id);
      if (bookNoti == null) {
        break missingId;
      }

      id = R.id.companyHomeTitle;
      TextView companyHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyHomeTitle == null) {
        break missingId;
      }

      // The resource id is compmain_fab while the field is compmainFab. Renaming the id in XML
      // means updating this R.id reference, and bind's error message will show the XML name.
      id = R.id.compmain_fab;
      FloatingActionButton compmainFab = ViewBindings.findChildViewById(rootView, id);
      if (compmainFab == null) {
        break missingId;
      }

      id = R.id.dashValues;
      RelativeLayout dashValues = ViewBindings.findChildViewById(rootView, id);
      if (dashValues == null) {
        break missingId;
      }

      // An unchecked cast with no id lookup. A root of any other type fails here with
      // ClassCastException instead of the missing-view error, and the id variable is left
      // unchanged because this step cannot take the break path.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.firstItem;
      ImageButton firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.footer_item_1;
      TextView footerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (footerItem1 == null) {
        break missingId;
      }

      id = R.id.fourthItem;
      ImageButton fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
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

      id = R.id.homeDay;
      TextView homeDay = ViewBindings.findChildViewById(rootView, id);
      if (homeDay == null) {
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

      id = R.id.homelin1;
      LinearLayout homelin1 = ViewBindings.findChildViewById(rootView, id);
      if (homelin1 == null) {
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

      id = R.id.leadsTxt;
      TextView leadsTxt = ViewBindings.findChildViewById(rootView, id);
      if (leadsTxt == null) {
        break missingId;
      }

      id = R.id.leftCalArrow;
      ImageButton leftCalArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftCalArrow == null) {
        break missingId;
      }

      id = R.id.mainUsername;
      TextView mainUsername = ViewBindings.findChildViewById(rootView, id);
      if (mainUsername == null) {
        break missingId;
      }

      id = R.id.maingreet;
      TextView maingreet = ViewBindings.findChildViewById(rootView, id);
      if (maingreet == null) {
        break missingId;
      }

      // Looked up like the other children, so the drawer's NavigationView has to sit somewhere
      // under the root for binding to succeed.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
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

      id = R.id.nohometaskslayout;
      LinearLayout nohometaskslayout = ViewBindings.findChildViewById(rootView, id);
      if (nohometaskslayout == null) {
        break missingId;
      }

      id = R.id.notiAlert;
      TextView notiAlert = ViewBindings.findChildViewById(rootView, id);
      if (notiAlert == null) {
        break missingId;
      }

      id = R.id.ordersTxt;
      TextView ordersTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordersTxt == null) {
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

      id = R.id.rvBookings;
      RecyclerView rvBookings = ViewBindings.findChildViewById(rootView, id);
      if (rvBookings == null) {
        break missingId;
      }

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

      // The field name tabLayout comes from the XML id tab_layout; the view is a plain
      // LinearLayout, not a Material TabLayout.
      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.totBookings;
      TextView totBookings = ViewBindings.findChildViewById(rootView, id);
      if (totBookings == null) {
        break missingId;
      }

      id = R.id.totInvComp;
      TextView totInvComp = ViewBindings.findChildViewById(rootView, id);
      if (totInvComp == null) {
        break missingId;
      }

      id = R.id.totLeadsComp;
      TextView totLeadsComp = ViewBindings.findChildViewById(rootView, id);
      if (totLeadsComp == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means all the required children were found.
      id = R.id.totalBookingsContainer;
      LinearLayout totalBookingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalBookingsContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and drawerLayout is the same object, so
      // the first and ninth arguments are identical.
      return new ActivityCompanyMainBinding((DrawerLayout) rootView, MainAppBar, addbday, bdayLayer,
          bookNoti, companyHomeTitle, compmainFab, dashValues, drawerLayout, firstItem, footerItem1,
          fourthItem, hTasksTitle, holidayLayout, homeDay, homeHoliTxt, homeHoliday, homelin1,
          homelin3, homelin4, hometskstitlelayout, invTxt, leadsTxt, leftCalArrow, mainUsername,
          maingreet, navView, noBookings, nobookingsimg, nohometaskslayout, notiAlert, ordersTxt,
          resetIcon, rightCalArrow, rvBookings, scrollCalendar, secondItem, tabLayout, thirdItem,
          toolbarMain, totBookings, totInvComp, totLeadsComp, totalBookingsContainer);
    }
    // Only reached through a break, with id still holding the lookup that failed. getResourceName
    // turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers of inflate or bind need no try
    // block, and a layout missing any of these ids fails at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
