/*
 * Gives typed access to the tasks home screen, whose root is a DrawerLayout. The screen holds a
 * navigation view, an app bar with toolbar and title text, a tab layout with four tab items and a
 * view pager, eight image buttons, three linear layouts, two frame layouts, a footer text and two
 * floating action buttons. Both inflate methods create the view tree and delegate to bind. bind
 * resolves twenty-six views by id in a fixed order and wraps them together with the root. The
 * first id not found aborts bind with an exception naming it, so a returned binding always has
 * every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import in.brileren.latomapp.R;

public final class ActivityTasksHomeBinding implements ViewBinding {
  /**
   * Root view; the same object is also exposed as drawerLayoutTasks, so both references always
   * point to one DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView TasksHomeToolbar;

  /**
   * bottomNav and companyBottomNav are two separately required FrameLayouts, found by
   * R.id.bottomNav and R.id.companyBottomNav; the absence of either one fails bind.
   */
  @NonNull
  public final FrameLayout bottomNav;

  @NonNull
  public final FrameLayout companyBottomNav;

  /**
   * Not looked up by id: bind assigns the cast root here, so this field can never trigger the
   * missing-view exception and is the same object getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayoutTasks;

  /**
   * The plain-numbered buttons and the tsk-prefixed buttons are eight separate ImageButton lookups
   * with their own ids; changing one set leaves the other untouched.
   */
  @NonNull
  public final ImageButton firstItem;

  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final ImageButton fourthItem;

  /**
   * homeFab and tskhomeFab are two distinct floating action buttons, found by R.id.home_fab and
   * R.id.tskhome_fab.
   */
  @NonNull
  public final FloatingActionButton homeFab;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageButton secondItem;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tabLayout11;

  @NonNull
  public final TabLayout tasksHomeTabs;

  @NonNull
  public final ViewPager tasksHomeViewPager;

  @NonNull
  public final AppBarLayout tasksToolbar;

  @NonNull
  public final TabItem tasksfirstItem;

  @NonNull
  public final TabItem tasksfourthItem;

  @NonNull
  public final TabItem taskssecondItem;

  @NonNull
  public final TabItem tasksthirdItem;

  @NonNull
  public final ImageButton thirdItem;

  @NonNull
  public final Toolbar toolbarTasks;

  @NonNull
  public final ImageButton tskfirstItem;

  @NonNull
  public final ImageButton tskfourthItem;

  @NonNull
  public final FloatingActionButton tskhomeFab;

  @NonNull
  public final ImageButton tsksecondItem;

  @NonNull
  public final ImageButton tskthirdItem;

  /**
   * Twenty-eight parameters, many sharing a type (ImageButton, TabItem, LinearLayout); their order
   * must match the call in bind exactly, because swapping same-typed arguments compiles and
   * silently binds the wrong view.
   */
  private ActivityTasksHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView TasksHomeToolbar, @NonNull FrameLayout bottomNav,
      @NonNull FrameLayout companyBottomNav, @NonNull DrawerLayout drawerLayoutTasks,
      @NonNull ImageButton firstItem, @NonNull TextView footerItem1,
      @NonNull ImageButton fourthItem, @NonNull FloatingActionButton homeFab,
      @NonNull NavigationView navView, @NonNull ImageButton secondItem,
      @NonNull LinearLayout tabLayout, @NonNull LinearLayout tabLayout1,
      @NonNull LinearLayout tabLayout11, @NonNull TabLayout tasksHomeTabs,
      @NonNull ViewPager tasksHomeViewPager, @NonNull AppBarLayout tasksToolbar,
      @NonNull TabItem tasksfirstItem, @NonNull TabItem tasksfourthItem,
      @NonNull TabItem taskssecondItem, @NonNull TabItem tasksthirdItem,
      @NonNull ImageButton thirdItem, @NonNull Toolbar toolbarTasks,
      @NonNull ImageButton tskfirstItem, @NonNull ImageButton tskfourthItem,
      @NonNull FloatingActionButton tskhomeFab, @NonNull ImageButton tsksecondItem,
      @NonNull ImageButton tskthirdItem) {
    this.rootView = rootView;
    this.TasksHomeToolbar = TasksHomeToolbar;
    this.bottomNav = bottomNav;
    this.companyBottomNav = companyBottomNav;
    this.drawerLayoutTasks = drawerLayoutTasks;
    this.firstItem = firstItem;
    this.footerItem1 = footerItem1;
    this.fourthItem = fourthItem;
    this.homeFab = homeFab;
    this.navView = navView;
    this.secondItem = secondItem;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.tabLayout11 = tabLayout11;
    this.tasksHomeTabs = tasksHomeTabs;
    this.tasksHomeViewPager = tasksHomeViewPager;
    this.tasksToolbar = tasksToolbar;
    this.tasksfirstItem = tasksfirstItem;
    this.tasksfourthItem = tasksfourthItem;
    this.taskssecondItem = taskssecondItem;
    this.tasksthirdItem = tasksthirdItem;
    this.thirdItem = thirdItem;
    this.toolbarTasks = toolbarTasks;
    this.tskfirstItem = tskfirstItem;
    this.tskfourthItem = tskfourthItem;
    this.tskhomeFab = tskhomeFab;
    this.tsksecondItem = tsksecondItem;
    this.tskthirdItem = tskthirdItem;
  }

  /**
   * Returns the DrawerLayout type rather than a plain View, so callers can use drawer methods on
   * it without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the real attach is the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tasks_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout containing all twenty-six ids somewhere beneath it.
   */
  @NonNull
  public static ActivityTasksHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block straight for the throw, keeping id at the value set just before
    // the failed lookup.
    missingId: {
      id = R.id.TasksHomeToolbar;
      TextView TasksHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (TasksHomeToolbar == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      FrameLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.companyBottomNav;
      FrameLayout companyBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (companyBottomNav == null) {
        break missingId;
      }

      // The root itself is the drawer, so it is cast rather than searched and id is not updated; a
      // root of another type throws ClassCastException here, after only three lookups have run.
      DrawerLayout drawerLayoutTasks = (DrawerLayout) rootView;

      id = R.id.firstItem;
      ImageButton firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      // The id footer_item_1 becomes the field footerItem1, so searching the code for the id text
      // will not find the field.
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

      id = R.id.home_fab;
      FloatingActionButton homeFab = ViewBindings.findChildViewById(rootView, id);
      if (homeFab == null) {
        break missingId;
      }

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

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Field name and id differ here: R.id.tab_layout maps to tabLayout1, and the next lookup
      // maps R.id.tab_layout1 to tabLayout11, while tabLayout above comes from R.id.tabLayout.
      id = R.id.tab_layout;
      LinearLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tab_layout1;
      LinearLayout tabLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout11 == null) {
        break missingId;
      }

      id = R.id.tasks_home_tabs;
      TabLayout tasksHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (tasksHomeTabs == null) {
        break missingId;
      }

      id = R.id.tasksHome_view_pager;
      ViewPager tasksHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tasksHomeViewPager == null) {
        break missingId;
      }

      id = R.id.tasksToolbar;
      AppBarLayout tasksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tasksToolbar == null) {
        break missingId;
      }

      id = R.id.tasksfirstItem;
      TabItem tasksfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (tasksfirstItem == null) {
        break missingId;
      }

      id = R.id.tasksfourthItem;
      TabItem tasksfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (tasksfourthItem == null) {
        break missingId;
      }

      id = R.id.taskssecondItem;
      TabItem taskssecondItem = ViewBindings.findChildViewById(rootView, id);
      if (taskssecondItem == null) {
        break missingId;
      }

      id = R.id.tasksthirdItem;
      TabItem tasksthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (tasksthirdItem == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      ImageButton thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_tasks;
      Toolbar toolbarTasks = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTasks == null) {
        break missingId;
      }

      id = R.id.tskfirstItem;
      ImageButton tskfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (tskfirstItem == null) {
        break missingId;
      }

      id = R.id.tskfourthItem;
      ImageButton tskfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (tskfourthItem == null) {
        break missingId;
      }

      id = R.id.tskhome_fab;
      FloatingActionButton tskhomeFab = ViewBindings.findChildViewById(rootView, id);
      if (tskhomeFab == null) {
        break missingId;
      }

      id = R.id.tsksecondItem;
      ImageButton tsksecondItem = ViewBindings.findChildViewById(rootView, id);
      if (tsksecondItem == null) {
        break missingId;
      }

      id = R.id.tskthirdItem;
      ImageButton tskthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (tskthirdItem == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root is cast again for the
      // rootView field, giving the same object as drawerLayoutTasks.
      return new ActivityTasksHomeBinding((DrawerLayout) rootView, TasksHomeToolbar, bottomNav,
          companyBottomNav, drawerLayoutTasks, firstItem, footerItem1, fourthItem, homeFab, navView,
          secondItem, tabLayout, tabLayout1, tabLayout11, tasksHomeTabs, tasksHomeViewPager,
          tasksToolbar, tasksfirstItem, tasksfourthItem, taskssecondItem, tasksthirdItem, thirdItem,
          toolbarTasks, tskfirstItem, tskfourthItem, tskhomeFab, tsksecondItem, tskthirdItem);
    }
    // Example: a layout lacking nav_view passes the first seven lookups, id stays R.id.nav_view,
    // and the message ends with the package name followed by ":id/nav_view"; later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers get no compile-time prompt; a layout change that
    // drops or renames any of these ids surfaces only at runtime on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
