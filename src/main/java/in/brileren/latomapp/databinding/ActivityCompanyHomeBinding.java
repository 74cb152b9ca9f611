/*
 * Wraps the inflated activity_company_home layout, whose root is a DrawerLayout, so callers get
 * typed, non-null references to its views. Either inflate overload inflates the layout and hands
 * the root to bind, or bind can be called on an already inflated view. bind fills seventeen
 * fields: sixteen come from id lookups done in a fixed order, and drawerLayoutComp is the root
 * itself. The constructor runs only after every lookup has succeeded; the first missing id ends
 * bind with a NullPointerException that names that id.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCompanyHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot and always the same object as drawerLayoutComp, because bind builds both
   * from the one root view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView ServicesHomeToolbar;

  @NonNull
  public final TabItem addedToItem;

  @NonNull
  public final FloatingActionButton companyHomeFab;

  @NonNull
  public final TabLayout companyHomeTabs;

  @NonNull
  public final ViewPager companyHomeViewPager;

  /**
   * Not found by id: bind takes it by casting the root, so it needs no null check.
   */
  @NonNull
  public final DrawerLayout drawerLayoutComp;

  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final TabItem myCompaniesItem;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageButton servicefirstItem;

  @NonNull
  public final ImageButton servicefourthItem;

  @NonNull
  public final AppBarLayout servicesToolbar;

  @NonNull
  public final ImageButton servicesecondItem;

  @NonNull
  public final ImageButton servicethirdItem;

  /**
   * Bound to R.id.tabLayout; tabLayout1 is a separate view bound to R.id.tab_layout, so the two
   * must not be swapped.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final Toolbar toolbarCompany;

  /**
   * Private, so instances come only from bind once each view has been found; drawerLayoutComp
   * arrives here as the same reference as rootView.
   */
  private ActivityCompanyHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView ServicesHomeToolbar, @NonNull TabItem addedToItem,
      @NonNull FloatingActionButton companyHomeFab, @NonNull TabLayout companyHomeTabs,
      @NonNull ViewPager companyHomeViewPager, @NonNull DrawerLayout drawerLayoutComp,
      @NonNull TextView footerItem1, @NonNull TabItem myCompaniesItem,
      @NonNull NavigationView navView, @NonNull ImageButton servicefirstItem,
      @NonNull ImageButton servicefourthItem, @NonNull AppBarLayout servicesToolbar,
      @NonNull ImageButton servicesecondItem, @NonNull ImageButton servicethirdItem,
      @NonNull LinearLayout tabLayout, @NonNull LinearLayout tabLayout1,
      @NonNull Toolbar toolbarCompany) {
    this.rootView = rootView;
    this.ServicesHomeToolbar = ServicesHomeToolbar;
    this.addedToItem = addedToItem;
    this.companyHomeFab = companyHomeFab;
    this.companyHomeTabs = companyHomeTabs;
    this.companyHomeViewPager = companyHomeViewPager;
    this.drawerLayoutComp = drawerLayoutComp;
    this.footerItem1 = footerItem1;
    this.myCompaniesItem = myCompaniesItem;
    this.navView = navView;
    this.servicefirstItem = servicefirstItem;
    this.servicefourthItem = servicefourthItem;
    this.servicesToolbar = servicesToolbar;
    this.servicesecondItem = servicesecondItem;
    this.servicethirdItem = servicethirdItem;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.toolbarCompany = toolbarCompany;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root is left detached
    // and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only supplies
    // layout params and addView below attaches the root exactly once; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_company_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and checks happen in bind, so both inflate overloads and direct bind calls
    // go through the same validation.
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Only the first absent id is reported: if both nav_view and toolbar_company are missing, the
    // message names nav_view.
    missingId: {
      id = R.id.ServicesHomeToolbar;
      TextView ServicesHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ServicesHomeToolbar == null) {
        break missingId;
      }

      id = R.id.addedToItem;
      TabItem addedToItem = ViewBindings.findChildViewById(rootView, id);
      if (addedToItem == null) {
        break missingId;
      }

      id = R.id.companyHome_fab;
      FloatingActionButton companyHomeFab = ViewBindings.findChildViewById(rootView, id);
      if (companyHomeFab == null) {
        break missingId;
      }

      id = R.id.company_home_tabs;
      TabLayout companyHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (companyHomeTabs == null) {
        break missingId;
      }

      id = R.id.companyHome_view_pager;
      ViewPager companyHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (companyHomeViewPager == null) {
        break missingId;
      }

      // This cast runs after the first five lookups have succeeded, so a root that is not a
      // DrawerLayout throws ClassCastException here even when later ids are also missing.
      DrawerLayout drawerLayoutComp = (DrawerLayout) rootView;

      id = R.id.footer_item_1;
      TextView footerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (footerItem1 == null) {
        break missingId;
      }

      id = R.id.myCompaniesItem;
      TabItem myCompaniesItem = ViewBindings.findChildViewById(rootView, id);
      if (myCompaniesItem == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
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

      // A different id from R.id.tabLayout above; its view is held in the field tabLayout1.
      id = R.id.tab_layout;
      LinearLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.toolbar_company;
      Toolbar toolbarCompany = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCompany == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object as
      // drawerLayoutComp, which is passed in as well.
      return new ActivityCompanyHomeBinding((DrawerLayout) rootView, ServicesHomeToolbar,
          addedToItem, companyHomeFab, companyHomeTabs, companyHomeViewPager, drawerLayoutComp,
          footerItem1, myCompaniesItem, navView, servicefirstItem, servicefourthItem,
          servicesToolbar, servicesecondItem, servicethirdItem, tabLayout, tabLayout1,
          toolbarCompany);
    }
    // The id still holds the last lookup tried, so a missing toolbar yields a message ending in
    // id/toolbar_company.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch the missing-view case must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
