/*
 * Binds the activity_monthly_calendar layout, whose root is a DrawerLayout, to twenty-six typed
 * fields: twenty-five children found by ID and the drawer itself. inflate builds the tree and
 * passes it to bind. bind searches for each child in a fixed order, treats the root as the drawer,
 * and calls the private constructor only after every lookup succeeds. The first missing ID stops
 * bind with a NullPointerException instead of yielding a binding with null fields. The tree holds
 * several parallel sets of controls, including tabs with a ViewPager2, a navigation view, two
 * floating action buttons and two groups of four image buttons, all of which must be present.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import in.brileren.latomapp.R;

public final class ActivityMonthlyCalendarBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object stored in drawerLayoutCal.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView CalHomeToolbar;

  @NonNull
  public final FrameLayout bottomNav;

  @NonNull
  public final TabLayout calHomeTabs;

  @NonNull
  public final ViewPager2 calHomeViewPager;

  @NonNull
  public final TabItem calfirstItem;

  @NonNull
  public final TabItem calsecondItem;

  @NonNull
  public final TabItem calthirdItem;

  @NonNull
  public final FrameLayout companyBottomNav;

  /**
   * Never looked up: bind assigns the root itself, so this always equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayoutCal;

  @NonNull
  public final ImageButton firstItem;

  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final ImageButton fourthItem;

  @NonNull
  public final FloatingActionButton homeFab;

  @NonNull
  public final FloatingActionButton mnthlyFab;

  @NonNull
  public final ImageButton mnthlyfirstItem;

  @NonNull
  public final ImageButton mnthlyfourthItem;

  @NonNull
  public final ImageButton mnthlysecondItem;

  @NonNull
  public final ImageButton mnthlythirdItem;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageButton secondItem;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tablay;

  @NonNull
  public final AppBarLayout tasksToolbar;

  @NonNull
  public final ImageButton thirdItem;

  @NonNull
  public final Toolbar toolbarCal;

  /**
   * Receives the root twice, once as rootView and once as drawerLayoutCal; bind passes the same
   * cast view for both.
   */
  private ActivityMonthlyCalendarBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView CalHomeToolbar, @NonNull FrameLayout bottomNav,
      @NonNull TabLayout calHomeTabs, @NonNull ViewPager2 calHomeViewPager,
      @NonNull TabItem calfirstItem, @NonNull TabItem calsecondItem, @NonNull TabItem calthirdItem,
      @NonNull FrameLayout companyBottomNav, @NonNull DrawerLayout drawerLayoutCal,
      @NonNull ImageButton firstItem, @NonNull TextView footerItem1, @NonNull ImageButton fourthItem,
      @NonNull FloatingActionButton homeFab, @NonNull FloatingActionButton mnthlyFab,
      @NonNull ImageButton mnthlyfirstItem, @NonNull ImageButton mnthlyfourthItem,
      @NonNull ImageButton mnthlysecondItem, @NonNull ImageButton mnthlythirdItem,
      @NonNull NavigationView navView, @NonNull ImageButton secondItem,
      @NonNull LinearLayout tabLayout, @NonNull LinearLayout tabLayout1,
      @NonNull LinearLayout tablay, @NonNull AppBarLayout tasksToolbar,
      @NonNull ImageButton thirdItem, @NonNull Toolbar toolbarCal) {
    this.rootView = rootView;
    this.CalHomeToolbar = CalHomeToolbar;
    this.bottomNav = bottomNav;
    this.calHomeTabs = calHomeTabs;
    this.calHomeViewPager = calHomeViewPager;
    this.calfirstItem = calfirstItem;
    this.calsecondItem = calsecondItem;
    this.calthirdItem = calthirdItem;
    this.companyBottomNav = companyBottomNav;
    this.drawerLayoutCal = drawerLayoutCal;
    this.firstItem = firstItem;
    this.footerItem1 = footerItem1;
    this.fourthItem = fourthItem;
    this.homeFab = homeFab;
    this.mnthlyFab = mnthlyFab;
    this.mnthlyfirstItem = mnthlyfirstItem;
    this.mnthlyfourthItem = mnthlyfourthItem;
    this.mnthlysecondItem = mnthlysecondItem;
    this.mnthlythirdItem = mnthlythirdItem;
    this.navView = navView;
    this.secondItem = secondItem;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.tablay = tablay;
    this.tasksToolbar = tasksToolbar;
    this.thirdItem = thirdItem;
    this.toolbarCal = toolbarCal;
  }

  /**
   * Typed as DrawerLayout, so callers can use drawer methods on it without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent LayoutParams and stays unattached.
   */
  @NonNull
  public static ActivityMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate, so the returned view is the DrawerLayout root that bind
    // casts rather than the parent.
    View root = inflater.inflate(R.layout.activity_monthly_calendar, parent, false);
    // A true flag needs a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a DrawerLayout, whether it came from inflate
   * or from elsewhere.
   */
  @NonNull
  public static ActivityMonthlyCalendarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break reports exactly the view that was
      // absent. If cal_home_tabs is missing, CalHomeToolbar and bottomNav were found and the
      // message names cal_home_tabs.
      id = R.id.CalHomeToolbar;
      // The generic result is cast to the declared type on assignment. A view with this ID that is
      // not a TextView therefore throws ClassCastException rather than breaking out of the block.
      TextView CalHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (CalHomeToolbar == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      FrameLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.cal_home_tabs;
      TabLayout calHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (calHomeTabs == null) {
        break missingId;
      }

      id = R.id.calHome_view_pager;
      ViewPager2 calHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (calHomeViewPager == null) {
        break missingId;
      }

      // calfirstItem through calthirdItem are required as TabItem views; a missing one stops bind
      // like any other view.
      id = R.id.calfirstItem;
      TabItem calfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (calfirstItem == null) {
        break missingId;
      }

      id = R.id.calsecondItem;
      TabItem calsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (calsecondItem == null) {
        break missingId;
      }

      id = R.id.calthirdItem;
      TabItem calthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (calthirdItem == null) {
        break missingId;
      }

      id = R.id.companyBottomNav;
      FrameLayout companyBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (companyBottomNav == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the
      // drawer is taken by casting rootView. This step cannot break out of the block.
      DrawerLayout drawerLayoutCal = (DrawerLayout) rootView;

      // This unprefixed set of four buttons is separate from the mnthly-prefixed set further down,
      // and both sets must exist.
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

      // home_fab and mnthly_fab are separate IDs, and bind requires both floating buttons.
      id = R.id.home_fab;
      FloatingActionButton homeFab = ViewBindings.findChildViewById(rootView, id);
      if (homeFab == null) {
        break missingId;
      }

      id = R.id.mnthly_fab;
      FloatingActionButton mnthlyFab = ViewBindings.findChildViewById(rootView, id);
      if (mnthlyFab == null) {
        break missingId;
      }

      id = R.id.mnthlyfirstItem;
      ImageButton mnthlyfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (mnthlyfirstItem == null) {
        break missingId;
      }

      id = R.id.mnthlyfourthItem;
      ImageButton mnthlyfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (mnthlyfourthItem == null) {
        break missingId;
      }

      id = R.id.mnthlysecondItem;
      ImageButton mnthlysecondItem = ViewBindings.findChildViewById(rootView, id);
      if (mnthlysecondItem == null) {
        break missingId;
      }

      id = R.id.mnthlythirdItem;
      ImageButton mnthlythirdItem = ViewBindings.findChildViewById(rootView, id);
      if (mnthlythirdItem == null) {
        break missingId;
      }

      // nav_view is searched among the drawer's descendants like any other child, even though it
      // sits inside the root.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.secondItem;
      ImageButton secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      // R.id.tab_layout is also looked up by ActivityMessagesBinding. The search is limited to
      // this root's descendants, so only this tree's view can match.
      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout1;
      LinearLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tablay;
      LinearLayout tablay = ViewBindings.findChildViewById(rootView, id);
      if (tablay == null) {
        break missingId;
      }

      id = R.id.tasksToolbar;
      AppBarLayout tasksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tasksToolbar == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      ImageButton thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_cal;
      Toolbar toolbarCal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCal == null) {
        break missingId;
      }

      // This cast repeats the earlier one and cannot fail here, because a root that is not a
      // DrawerLayout would already have thrown ClassCastException at that point.
      return new ActivityMonthlyCalendarBinding((DrawerLayout) rootView, CalHomeToolbar, bottomNav,
          calHomeTabs, calHomeViewPager, calfirstItem, calsecondItem, calthirdItem,
          companyBottomNav, drawerLayoutCal, firstItem, footerItem1, fourthItem, homeFab, mnthlyFab,
          mnthlyfirstItem, mnthlyfourthItem, mnthlysecondItem, mnthlythirdItem, navView,
          secondItem, tabLayout, tabLayout1, tablay, tasksToolbar, thirdItem, toolbarCal);
    }
    // Produces a readable resource name, for example in.brileren.latomapp:id/nav_view, instead of the
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // This error is raised only for an absent view, and only for the first one in lookup order; a
    // view of the wrong type fails with ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
