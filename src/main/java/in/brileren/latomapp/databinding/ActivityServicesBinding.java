/*
 * Holds typed references to the views of the activity_services layout. The layout has a
 * DrawerLayout root, a NavigationView, an app bar with toolbar and TabLayout, a ViewPager, rows of
 * image buttons and two floating action buttons. Both inflate overloads create the tree from XML
 * and end in bind. bind takes the root as the drawer and resolves 25 further views by ID. If any
 * of those IDs is absent, bind throws instead of returning, so every returned binding has all of
 * its final fields set to the same views for its lifetime.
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

public final class ActivityServicesBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout instance as drawerLayoutServices, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Bound from R.id.ServicesHomeToolbar and typed as a TextView. The AppBarLayout is
   * servicesToolbar and the Toolbar is toolbarServices.
   */
  @NonNull
  public final TextView ServicesHomeToolbar;

  @NonNull
  public final FrameLayout bottomNav;

  @NonNull
  public final FrameLayout companyBottomNav;

  /**
   * The same object as getRoot(). bind performs no separate lookup for it.
   */
  @NonNull
  public final DrawerLayout drawerLayoutServices;

  @NonNull
  public final ImageButton firstItem;

  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final ImageButton fourthItem;

  @NonNull
  public final FloatingActionButton homeFab;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageButton secondItem;

  @NonNull
  public final ImageButton servicefirstItem;

  @NonNull
  public final ImageButton servicefourthItem;

  @NonNull
  public final FloatingActionButton servicehomeFab;

  @NonNull
  public final TabLayout servicesHomeTabs;

  /**
   * This is the older ViewPager class, so it takes a PagerAdapter. The settings binding uses
   * ViewPager2, which takes a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager servicesHomeViewPager;

  @NonNull
  public final AppBarLayout servicesToolbar;

  @NonNull
  public final ImageButton servicesecondItem;

  /**
   * servicesfirstItem, servicessecondItem and servicesthirdItem are TabItem lookups. They are
   * separate from the ImageButtons servicefirstItem to servicefourthItem, whose names differ by
   * one letter.
   */
  @NonNull
  public final TabItem servicesfirstItem;

  @NonNull
  public final TabItem servicessecondItem;

  @NonNull
  public final TabItem servicesthirdItem;

  @NonNull
  public final ImageButton servicethirdItem;

  /**
   * Bound from R.id.tabLayout. The next two fields come from different IDs with similar names.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tabLayout11;

  @NonNull
  public final ImageButton thirdItem;

  @NonNull
  public final Toolbar toolbarServices;

  private ActivityServicesBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView ServicesHomeToolbar, @NonNull FrameLayout bottomNav,
      @NonNull FrameLayout companyBottomNav, @NonNull DrawerLayout drawerLayoutServices,
      @NonNull ImageButton firstItem, @NonNull TextView footerItem1,
      @NonNull ImageButton fourthItem, @NonNull FloatingActionButton homeFab,
      @NonNull NavigationView navView, @NonNull ImageButton secondItem,
      @NonNull ImageButton servicefirstItem, @NonNull ImageButton servicefourthItem,
      @NonNull FloatingActionButton servicehomeFab, @NonNull TabLayout servicesHomeTabs,
      @NonNull ViewPager servicesHomeViewPager, @NonNull AppBarLayout servicesToolbar,
      @NonNull ImageButton servicesecondItem, @NonNull TabItem servicesfirstItem,
      @NonNull TabItem servicessecondItem, @NonNull TabItem servicesthirdItem,
      @NonNull ImageButton servicethirdItem, @NonNull LinearLayout tabLayout,
      @NonNull LinearLayout tabLayout1, @NonNull LinearLayout tabLayout11,
      @NonNull ImageButton thirdItem, @NonNull Toolbar toolbarServices) {
    this.rootView = rootView;
    this.ServicesHomeToolbar = ServicesHomeToolbar;
    this.bottomNav = bottomNav;
    this.companyBottomNav = companyBottomNav;
    this.drawerLayoutServices = drawerLayoutServices;
    this.firstItem = firstItem;
    this.footerItem1 = footerItem1;
    this.fourthItem = fourthItem;
    this.homeFab = homeFab;
    this.navView = navView;
    this.secondItem = secondItem;
    this.servicefirstItem = servicefirstItem;
    this.servicefourthItem = servicefourthItem;
    this.servicehomeFab = servicehomeFab;
    this.servicesHomeTabs = servicesHomeTabs;
    this.servicesHomeViewPager = servicesHomeViewPager;
    this.servicesToolbar = servicesToolbar;
    this.servicesecondItem = servicesecondItem;
    this.servicesfirstItem = servicesfirstItem;
    this.servicessecondItem = servicessecondItem;
    this.servicesthirdItem = servicesthirdItem;
    this.servicethirdItem = servicethirdItem;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.tabLayout11 = tabLayout11;
    this.thirdItem = thirdItem;
    this.toolbarServices = toolbarServices;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the attach step below adds it only once. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. When a check breaks out of this block, id still holds the
    // ID that failed, and the code after the block reports it. Only the first missing view in this
    // order is named.
    missingId: {
      id = R.id.ServicesHomeToolbar;
      TextView ServicesHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ServicesHomeToolbar == null) {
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

      // The root is cast and reused here, with no lookup and no null check. findChildViewById
      // searches only the views beneath the root, so it would not match the root itself. A root
      // that is not a DrawerLayout fails here with a ClassCastException.
      DrawerLayout drawerLayoutServices = (DrawerLayout) rootView;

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

      id = R.id.servicefirstItem;
      ImageButton servicefirstItem = ViewBindings.findChildViewById(rootView, id);
      if (servicefirstItem == null) {
        break missingId;
      }

      id = R.id.servicefourthItem;
      ImageButton servicefourthItem = ViewBindings.findChildViewById(rootView, id);
      if (servicefourthItem == null) {
        break missingId;
      }

      id = R.id.servicehome_fab;
      FloatingActionButton servicehomeFab = ViewBindings.findChildViewById(rootView, id);
      if (servicehomeFab == null) {
        break missingId;
      }

      id = R.id.services_home_tabs;
      TabLayout servicesHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (servicesHomeTabs == null) {
        break missingId;
      }

      id = R.id.servicesHome_view_pager;
      ViewPager servicesHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (servicesHomeViewPager == null) {
        break missingId;
      }

      id = R.id.servicesToolbar;
      AppBarLayout servicesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (servicesToolbar == null) {
        break missingId;
      }

      id = R.id.servicesecondItem;
      ImageButton servicesecondItem = ViewBindings.findChildViewById(rootView, id);
      if (servicesecondItem == null) {
        break missingId;
      }

      id = R.id.servicesfirstItem;
      TabItem servicesfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (servicesfirstItem == null) {
        break missingId;
      }

      id = R.id.servicessecondItem;
      TabItem servicessecondItem = ViewBindings.findChildViewById(rootView, id);
      if (servicessecondItem == null) {
        break missingId;
      }

      id = R.id.servicesthirdItem;
      TabItem servicesthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (servicesthirdItem == null) {
        break missingId;
      }

      id = R.id.servicethirdItem;
      ImageButton servicethirdItem = ViewBindings.findChildViewById(rootView, id);
      if (servicethirdItem == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // R.id.tab_layout is stored in tabLayout1 and R.id.tab_layout1 in tabLayout11. These are
      // distinct from R.id.tabLayout, which fills tabLayout.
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

      id = R.id.thirdItem;
      ImageButton thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_services;
      Toolbar toolbarServices = ViewBindings.findChildViewById(rootView, id);
      if (toolbarServices == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and drawerLayoutServices. The
      // arguments must stay in the constructor's parameter order, because several neighbours share
      // a type and a swap would still compile.
      return new ActivityServicesBinding((DrawerLayout) rootView, ServicesHomeToolbar, bottomNav,
          companyBottomNav, drawerLayoutServices, firstItem, footerItem1, fourthItem, homeFab,
          navView, secondItem, servicefirstItem, servicefourthItem, servicehomeFab,
          servicesHomeTabs, servicesHomeViewPager, servicesToolbar, servicesecondItem,
          servicesfirstItem, servicessecondItem, servicesthirdItem, servicethirdItem, tabLayout,
          tabLayout1, tabLayout11, thirdItem, toolbarServices);
    }
    // A missing layout view is reported as a NullPointerException, so any caller that handles the
    // failure must catch that type. The message carries the resource name, for example the
    // package:id/entry form, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
