/*
 * Holds typed references to the views of the activity_settings layout. The layout has a
 * DrawerLayout root, a NavigationView, an app bar with toolbar, a TabLayout with four TabItems, a
 * ViewPager2 and four image buttons. Both inflate overloads build the tree and pass it to bind.
 * bind treats the root as the drawer and looks up 16 more views by ID. It either returns a fully
 * populated holder or throws, naming the first ID it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import in.brileren.latomapp.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Holds the same instance as drawerLayoutSett, because bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutSett;

  /**
   * footerItem1 and navView use R.id.footer_item_1 and R.id.nav_view, the same IDs as in
   * ActivityServicesBinding. Lookups search only beneath this binding's root, so the two layouts
   * do not interfere.
   */
  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TabLayout settHomeTabs;

  /**
   * A ViewPager2, which takes a RecyclerView.Adapter such as a FragmentStateAdapter. The services
   * binding uses ViewPager, which takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 settHomeViewPager;

  @NonNull
  public final AppBarLayout settToolbar;

  @NonNull
  public final ImageButton settfirstItem;

  @NonNull
  public final ImageButton settfourthItem;

  /**
   * The four setting…Item fields are TabItem lookups. The four sett…Item fields are ImageButtons
   * bound from different IDs.
   */
  @NonNull
  public final TabItem settingfirstItem;

  @NonNull
  public final TabItem settingfourthItem;

  @NonNull
  public final TabItem settingsecondItem;

  @NonNull
  public final TabItem settingthirdItem;

  @NonNull
  public final ImageButton settsecondItem;

  @NonNull
  public final LinearLayout setttabLayout;

  @NonNull
  public final ImageButton settthirdItem;

  @NonNull
  public final LinearLayout tablaysett;

  @NonNull
  public final Toolbar toolbarSettings;

  private ActivitySettingsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutSett, @NonNull TextView footerItem1,
      @NonNull NavigationView navView, @NonNull TabLayout settHomeTabs,
      @NonNull ViewPager2 settHomeViewPager, @NonNull AppBarLayout settToolbar,
      @NonNull ImageButton settfirstItem, @NonNull ImageButton settfourthItem,
      @NonNull TabItem settingfirstItem, @NonNull TabItem settingfourthItem,
      @NonNull TabItem settingsecondItem, @NonNull TabItem settingthirdItem,
      @NonNull ImageButton settsecondItem, @NonNull LinearLayout setttabLayout,
      @NonNull ImageButton settthirdItem, @NonNull LinearLayout tablaysett,
      @NonNull Toolbar toolbarSettings) {
    this.rootView = rootView;
    this.drawerLayoutSett = drawerLayoutSett;
    this.footerItem1 = footerItem1;
    this.navView = navView;
    this.settHomeTabs = settHomeTabs;
    this.settHomeViewPager = settHomeViewPager;
    this.settToolbar = settToolbar;
    this.settfirstItem = settfirstItem;
    this.settfourthItem = settfourthItem;
    this.settingfirstItem = settingfirstItem;
    this.settingfourthItem = settingfourthItem;
    this.settingsecondItem = settingsecondItem;
    this.settingthirdItem = settingthirdItem;
    this.settsecondItem = settsecondItem;
    this.setttabLayout = setttabLayout;
    this.settthirdItem = settthirdItem;
    this.tablaysett = tablaysett;
    this.toolbarSettings = toolbarSettings;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so the explicit addView below adds it at most
    // once. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Here the root cast comes first in the block, before any ID is checked. A root that is not a
    // DrawerLayout therefore fails with a ClassCastException before any missing-view check can
    // run. For the lookups after it, id always holds the ID last tried, so a break reports that
    // ID.
    missingId: {
      DrawerLayout drawerLayoutSett = (DrawerLayout) rootView;

      id = R.id.footer_item_1;
      TextView footerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (footerItem1 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.sett_home_tabs;
      TabLayout settHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (settHomeTabs == null) {
        break missingId;
      }

      id = R.id.settHome_view_pager;
      ViewPager2 settHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (settHomeViewPager == null) {
        break missingId;
      }

      id = R.id.sett_toolbar;
      AppBarLayout settToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settToolbar == null) {
        break missingId;
      }

      id = R.id.settfirstItem;
      ImageButton settfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (settfirstItem == null) {
        break missingId;
      }

      id = R.id.settfourthItem;
      ImageButton settfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (settfourthItem == null) {
        break missingId;
      }

      id = R.id.settingfirstItem;
      TabItem settingfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (settingfirstItem == null) {
        break missingId;
      }

      id = R.id.settingfourthItem;
      TabItem settingfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (settingfourthItem == null) {
        break missingId;
      }

      id = R.id.settingsecondItem;
      TabItem settingsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsecondItem == null) {
        break missingId;
      }

      id = R.id.settingthirdItem;
      TabItem settingthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (settingthirdItem == null) {
        break missingId;
      }

      id = R.id.settsecondItem;
      ImageButton settsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (settsecondItem == null) {
        break missingId;
      }

      id = R.id.setttab_layout;
      LinearLayout setttabLayout = ViewBindings.findChildViewById(rootView, id);
      if (setttabLayout == null) {
        break missingId;
      }

      id = R.id.settthirdItem;
      ImageButton settthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (settthirdItem == null) {
        break missingId;
      }

      id = R.id.tablaysett;
      LinearLayout tablaysett = ViewBindings.findChildViewById(rootView, id);
      if (tablaysett == null) {
        break missingId;
      }

      id = R.id.toolbar_settings;
      Toolbar toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayoutSett. Arguments follow the
      // constructor's parameter order, and several neighbours share a type.
      return new ActivitySettingsBinding((DrawerLayout) rootView, drawerLayoutSett, footerItem1,
          navView, settHomeTabs, settHomeViewPager, settToolbar, settfirstItem, settfourthItem,
          settingfirstItem, settingfourthItem, settingsecondItem, settingthirdItem, settsecondItem,
          setttabLayout, settthirdItem, tablaysett, toolbarSettings);
    }
    // A missing view surfaces as a NullPointerException whose message carries the resource name of
    // the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
