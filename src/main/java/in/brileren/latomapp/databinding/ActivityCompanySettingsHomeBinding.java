/*
 * Binds the views of the activity_company_settings_home layout to public final fields, with a
 * DrawerLayout as the root. inflate builds the tree and hands it to bind, which resolves each
 * required id in a fixed order. If an id cannot be found, bind throws and names the first missing
 * one instead of returning a partial binding. A TabLayout, a ViewPager and three TabItem views are
 * each looked up separately, and nothing here connects them to one another.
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
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import in.brileren.latomapp.R;

/**
 * Built only through inflate or bind, because the constructor is private.
 */
public final class ActivityCompanySettingsHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout barTeamMemberProfile;

  @NonNull
  public final TabLayout csHomeTabs;

  @NonNull
  public final ViewPager csViewPager;

  @NonNull
  public final TabItem csfirstItem;

  @NonNull
  public final TabItem cssecondItem;

  @NonNull
  public final TabItem csthirdItem;

  /**
   * Same object as the private root; bind fills it from a cast rather than an id lookup.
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
  public final NavigationView navView;

  @NonNull
  public final ImageButton secondItem;

  /**
   * Bound to R.id.tabLayout, while tabLayout1 below holds R.id.tab_layout. These are two distinct
   * ids, so swapping the fields would bind the other LinearLayout.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final ImageButton thirdItem;

  @NonNull
  public final Toolbar toolbarTmprofile;

  private ActivityCompanySettingsHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout barTeamMemberProfile, @NonNull TabLayout csHomeTabs,
      @NonNull ViewPager csViewPager, @NonNull TabItem csfirstItem, @NonNull TabItem cssecondItem,
      @NonNull TabItem csthirdItem, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageButton firstItem, @NonNull TextView footerItem1,
      @NonNull ImageButton fourthItem, @NonNull NavigationView navView,
      @NonNull ImageButton secondItem, @NonNull LinearLayout tabLayout,
      @NonNull LinearLayout tabLayout1, @NonNull ImageButton thirdItem,
      @NonNull Toolbar toolbarTmprofile) {
    this.rootView = rootView;
    this.barTeamMemberProfile = barTeamMemberProfile;
    this.csHomeTabs = csHomeTabs;
    this.csViewPager = csViewPager;
    this.csfirstItem = csfirstItem;
    this.cssecondItem = cssecondItem;
    this.csthirdItem = csthirdItem;
    this.drawerLayout = drawerLayout;
    this.firstItem = firstItem;
    this.footerItem1 = footerItem1;
    this.fourthItem = fourthItem;
    this.navView = navView;
    this.secondItem = secondItem;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.thirdItem = thirdItem;
    this.toolbarTmprofile = toolbarTmprofile;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySettingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_company_settings_home, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. Attaching
    // also happens before bind, so a failing bind leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DrawerLayout; otherwise the cast that follows the first six lookups throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCompanySettingsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order decides what gets reported. If both csViewPager and toolbar_tmprofile are absent,
    // the block is left while id holds R.id.csViewPager.
    missingId: {
      id = R.id.barTeamMemberProfile;
      AppBarLayout barTeamMemberProfile = ViewBindings.findChildViewById(rootView, id);
      if (barTeamMemberProfile == null) {
        break missingId;
      }

      // Bound to R.id.cs_home_tabs. It is checked second, so it is named in the error only when
      // barTeamMemberProfile was found.
      id = R.id.cs_home_tabs;
      TabLayout csHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (csHomeTabs == null) {
        break missingId;
      }

      id = R.id.csViewPager;
      ViewPager csViewPager = ViewBindings.findChildViewById(rootView, id);
      if (csViewPager == null) {
        break missingId;
      }

      // Each TabItem is looked up by its own id like any other view, and a null result ends the
      // binding just as it does for the rest.
      id = R.id.csfirstItem;
      TabItem csfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (csfirstItem == null) {
        break missingId;
      }

      id = R.id.cssecondItem;
      TabItem cssecondItem = ViewBindings.findChildViewById(rootView, id);
      if (cssecondItem == null) {
        break missingId;
      }

      id = R.id.csthirdItem;
      TabItem csthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (csthirdItem == null) {
        break missingId;
      }

      // Needs no lookup. It is reached only after the six lookups above succeed, so a missing id
      // among them is reported before a root of the wrong type.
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

      id = R.id.tab_layout;
      LinearLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      ImageButton thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_tmprofile;
      Toolbar toolbarTmprofile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTmprofile == null) {
        break missingId;
      }

      // The first argument and drawerLayout are the same root object, so getRoot() and
      // drawerLayout agree.
      return new ActivityCompanySettingsHomeBinding((DrawerLayout) rootView, barTeamMemberProfile,
          csHomeTabs, csViewPager, csfirstItem, cssecondItem, csthirdItem, drawerLayout, firstItem,
          footerItem1, fourthItem, navView, secondItem, tabLayout, tabLayout1, thirdItem,
          toolbarTmprofile);
    }
    // A missing csViewPager reports "Missing required view with ID:
    // in.brileren.latomapp:id/csViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without a binding. inflate passes this exception on to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
