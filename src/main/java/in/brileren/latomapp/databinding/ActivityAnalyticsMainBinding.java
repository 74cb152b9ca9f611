/*
 * Holds direct, typed references to each view in the activity_analytics_main layout, so callers
 * can reach them without repeated lookups. A caller gets an instance from one of the two inflate
 * methods, which inflate the layout and hand the new tree to bind, or calls bind directly on a
 * tree it already has. bind looks up every required view by its resource id in a fixed order. Only
 * when all of them are present does it pass them to the private constructor, which stores them in
 * final fields. If any view is absent it throws instead of returning a partly filled object, so
 * every field of a returned binding is non-null.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import in.brileren.latomapp.R;

/**
 * Instances cannot change after construction: every field is final and set once, so a binding
 * stays tied to the view tree it was built from. A freshly inflated tree needs a new binding from
 * inflate or bind.
 */
public final class ActivityAnalyticsMainBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is kept private, so callers reach it only
   * through the ViewBinding contract. bind stores the same object here and in
   * drawerLayoutAnalytics.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A TextView whose name differs from the AppBarLayout field anToolbar only in the case of its
   * first letter. Each is looked up under its own resource id, and because their types differ,
   * picking the wrong one usually shows up as a type error at compile time.
   */
  @NonNull
  public final TextView AnToolbar;

  @NonNull
  public final LinearLayout actUBookSection1;

  @NonNull
  public final LinearLayout actUProSection1;

  @NonNull
  public final LinearLayout actUSection1;

  /**
   * Bound from R.id.anToolbar. It is distinct from AnToolbar above and from the Toolbar held in
   * toolbarAn.
   */
  @NonNull
  public final AppBarLayout anToolbar;

  @NonNull
  public final ImageButton anfirstItem;

  @NonNull
  public final ImageButton anfourthItem;

  @NonNull
  public final ImageButton ansecondItem;

  @NonNull
  public final RelativeLayout ansection1;

  @NonNull
  public final RelativeLayout ansection2;

  @NonNull
  public final RelativeLayout ansection3;

  @NonNull
  public final RelativeLayout ansection4;

  @NonNull
  public final ImageButton anthirdItem;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayoutAnalytics;

  @NonNull
  public final TextView footerItem1;

  /**
   * Found under R.id.nav_view1. The field name is the camel-case form of that id, as with
   * footerItem1, tabLayout and toolbarAn.
   */
  @NonNull
  public final NavigationView navView1;

  /**
   * tA1 to tA4, tAB1 to tAB4, tAP1 to tAP4 and tU1 to tU4 are four sets of four TextViews, each
   * bound from the id of the same name.
   */
  @NonNull
  public final TextView tA1;

  @NonNull
  public final TextView tA2;

  @NonNull
  public final TextView tA3;

  @NonNull
  public final TextView tA4;

  @NonNull
  public final TextView tAB1;

  @NonNull
  public final TextView tAB2;

  @NonNull
  public final TextView tAB3;

  @NonNull
  public final TextView tAB4;

  @NonNull
  public final TextView tAP1;

  @NonNull
  public final TextView tAP2;

  @NonNull
  public final TextView tAP3;

  @NonNull
  public final TextView tAP4;

  @NonNull
  public final TextView tBks;

  @NonNull
  public final TextView tU1;

  @NonNull
  public final TextView tU2;

  @NonNull
  public final TextView tU3;

  @NonNull
  public final TextView tU4;

  /**
   * Despite its name this is a LinearLayout, bound from R.id.tab_layout.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * The androidx appcompat Toolbar, per the import, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbarAn;

  /**
   * The CardView fields in this run and the TextView fields among them are each looked up on their
   * own. bind does not check that any count TextView sits inside a particular card.
   */
  @NonNull
  public final CardView totalActProviders;

  @NonNull
  public final TextView totalActUsersYear;

  @NonNull
  public final TextView totalAndroidUserCount;

  @NonNull
  public final CardView totalAndroidUsers;

  @NonNull
  public final CardView totalBookings;

  @NonNull
  public final CardView totalBoth;

  @NonNull
  public final TextView totalBothUserCount;

  @NonNull
  public final CardView totalDailyBks;

  @NonNull
  public final CardView totalDailyPro;

  @NonNull
  public final TextView totalDailyProviders;

  @NonNull
  public final CardView totalDailyUsers;

  @NonNull
  public final TextView totalMnthlyBks;

  @NonNull
  public final TextView totalMnthlyProviders;

  @NonNull
  public final CardView totalMonthActive;

  @NonNull
  public final CardView totalMonthActiveBks;

  @NonNull
  public final CardView totalMonthActivePro;

  @NonNull
  public final TextView totalNoBookings;

  @NonNull
  public final TextView totalNoUsers;

  @NonNull
  public final CardView totalQlyBks;

  @NonNull
  public final CardView totalQtrly;

  @NonNull
  public final TextView totalQtrlyBks;

  @NonNull
  public final CardView totalQtrlyPro;

  @NonNull
  public final TextView totalQtrlyProviders;

  /**
   * A LinearLayout, unlike the CardView and TextView fields around it.
   */
  @NonNull
  public final LinearLayout totalUserBlck;

  @NonNull
  public final TextView totalUserQuarter;

  @NonNull
  public final CardView totalUsers;

  @NonNull
  public final TextView totalUsersMonth;

  @NonNull
  public final TextView totalWebUserCount;

  @NonNull
  public final CardView totalWebUsers;

  @NonNull
  public final CardView totalYear;

  @NonNull
  public final CardView totalYrBookings;

  @NonNull
  public final TextView totalYrlyBks;

  @NonNull
  public final TextView totalYrlyProviders;

  @NonNull
  public final TextView totaldailyBooks;

  @NonNull
  public final TextView userActiveYesterday;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null and of its declared type. The constructor does no checks of its own and only
   * copies arguments into fields. The argument order must match the call in bind exactly: many
   * neighbouring parameters share a type, so a swap would compile but bind the wrong view.
   */
  private ActivityAnalyticsMainBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView AnToolbar, @NonNull LinearLayout actUBookSection1,
      @NonNull LinearLayout actUProSection1, @NonNull LinearLayout actUSection1,
      @NonNull AppBarLayout anToolbar, @NonNull ImageButton anfirstItem,
      @NonNull ImageButton anfourthItem, @NonNull ImageButton ansecondItem,
      @NonNull RelativeLayout ansection1, @NonNull RelativeLayout ansection2,
      @NonNull RelativeLayout ansection3, @NonNull RelativeLayout ansection4,
      @NonNull ImageButton anthirdItem, @NonNull DrawerLayout drawerLayoutAnalytics,
      @NonNull TextView footerItem1, @NonNull NavigationView navView1, @NonNull TextView tA1,
      @NonNull TextView tA2, @NonNull TextView tA3, @NonNull TextView tA4, @NonNull TextView tAB1,
      @NonNull TextView tAB2, @NonNull TextView tAB3, @NonNull TextView tAB4, @NonNull TextView tAP1,
      @NonNull TextView tAP2, @NonNull TextView tAP3, @NonNull TextView tAP4, @NonNull TextView tBks,
      @NonNull TextView tU1, @NonNull TextView tU2, @NonNull TextView tU3, @NonNull TextView tU4,
      @NonNull LinearLayout tabLayout, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull Toolbar toolbarAn,
      @NonNull CardView totalActProviders, @NonNull TextView totalActUsersYear,
      @NonNull TextView totalAndroidUserCount, @NonNull CardView totalAndroidUsers,
      @NonNull CardView totalBookings, @NonNull CardView totalBoth,
      @NonNull TextView totalBothUserCount, @NonNull CardView totalDailyBks,
      @NonNull CardView totalDailyPro, @NonNull TextView totalDailyProviders,
      @NonNull CardView totalDailyUsers, @NonNull TextView totalMnthlyBks,
      @NonNull TextView totalMnthlyProviders, @NonNull CardView totalMonthActive,
      @NonNull CardView totalMonthActiveBks, @NonNull CardView totalMonthActivePro,
      @NonNull TextView totalNoBookings, @NonNull TextView totalNoUsers,
      @NonNull CardView totalQlyBks, @NonNull CardView totalQtrly, @NonNull TextView totalQtrlyBks,
      @NonNull CardView totalQtrlyPro, @NonNull TextView totalQtrlyProviders,
      @NonNull LinearLayout totalUserBlck, @NonNull TextView totalUserQuarter,
      @NonNull CardView totalUsers, @NonNull TextView totalUsersMonth,
      @NonNull TextView totalWebUserCount, @NonNull CardView totalWebUsers,
      @NonNull CardView totalYear, @NonNull CardView totalYrBookings,
      @NonNull TextView totalYrlyBks, @NonNull TextView totalYrlyProviders,
      @NonNull TextView totaldailyBooks, @NonNull TextView userActiveYesterday) {
    // bind passes the same object as rootView and as drawerLayoutAnalytics.
    this.rootView = rootView;
    this.AnToolbar = AnToolbar;
    this.actUBookSection1 = actUBookSection1;
    this.actUProSection1 = actUProSection1;
    this.actUSection1 = actUSection1;
    this.anToolbar = anToolbar;
    this.anfirstItem = anfirstItem;
    this.anfourthItem = anfourthItem;
    this.ansecondItem = ansecondItem;
    this.ansection1 = ansection1;
    this.ansection2 = ansection2;
    this.ansection3 = ansection3;
    this.ansection4 = ansection4;
    this.anthirdItem = anthirdItem;
    this.drawerLayoutAnalytics = drawerLayoutAnalytics;
    this.footerItem1 = footerItem1;
    this.navView1 = navView1;
    this.tA1 = tA1;
    this.tA2 = tA2;
    this.tA3 = tA3;
    this.tA4 = tA4;
    this.tAB1 = tAB1;
    this.tAB2 = tAB2;
    this.tAB3 = tAB3;
    this.tAB4 = tAB4;
    this.tAP1 = tAP1;
    this.tAP2 = tAP2;
    this.tAP3 = tAP3;
    this.tAP4 = tAP4;
    this.tBks = tBks;
    this.tU1 = tU1;
    this.tU2 = tU2;
    this.tU3 = tU3;
    this.tU4 = tU4;
    this.tabLayout = tabLayout;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.toolbarAn = toolbarAn;
    this.totalActProviders = totalActProviders;
    this.totalActUsersYear = totalActUsersYear;
    this.totalAndroidUserCount = totalAndroidUserCount;
    this.totalAndroidUsers = totalAndroidUsers;
    this.totalBookings = totalBookings;
    this.totalBoth = totalBoth;
    this.totalBothUserCount = totalBothUserCount;
    this.totalDailyBks = totalDailyBks;
    this.totalDailyPro = totalDailyPro;
    this.totalDailyProviders = totalDailyProviders;
    this.totalDailyUsers = totalDailyUsers;
    this.totalMnthlyBks = totalMnthlyBks;
    this.totalMnthlyProviders = totalMnthlyProviders;
    this.totalMonthActive = totalMonthActive;
    this.totalMonthActiveBks = totalMonthActiveBks;
    this.totalMonthActivePro = totalMonthActivePro;
    this.totalNoBookings = totalNoBookings;
    this.totalNoUsers = totalNoUsers;
    this.totalQlyBks = totalQlyBks;
    this.totalQtrly = totalQtrly;
    this.totalQtrlyBks = totalQtrlyBks;
    this.totalQtrlyPro = totalQtrlyPro;
    this.totalQtrlyProviders = totalQtrlyProviders;
    this.totalUserBlck = totalUserBlck;
    this.totalUserQuarter = totalUserQuarter;
    this.totalUsers = totalUsers;
    this.totalUsersMonth = totalUsersMonth;
    this.totalWebUserCount = totalWebUserCount;
    this.totalWebUsers = totalWebUsers;
    this.totalYear = totalYear;
    this.totalYrBookings = totalYrBookings;
    this.totalYrlyBks = totalYrlyBks;
    this.totalYrlyProviders = totalYrlyProviders;
    this.totaldailyBooks = totaldailyBooks;
    this.userActiveYesterday = userActiveYesterday;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Satisfies ViewBinding. The returned root is what a caller adds to the screen when it did not
    // ask inflate to attach it.
    return rootView;
  }

  @NonNull
  public static ActivityAnalyticsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no layout parameters from
    // a parent and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityAnalyticsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is still passed so
    // LayoutInflater can create layout parameters suited to it, and any attaching is done by the
    // explicit addView below. With false, the inflater also returns the layout's own root rather
    // than the parent, which bind needs as its DrawerLayout.
    View root = inflater.inflate(R.layout.activity_analytics_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so bind sees the same tree either way. If a view is missing
    // it still throws, even though the root may already be attached to parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, provided its root is a DrawerLayout and it holds every
   * required id. For example, a root with every id present returns a binding, while a root lacking
   * R.id.tA3 throws naming tA3, even if later ids are also missing.
   */
  @NonNull
  public static ActivityAnalyticsMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Labelled block: a break jumps straight to the error path after the block, while the success
    // path ends with a return inside it. Code after the block therefore runs only on failure.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id just searched for.
      // The order of lookups decides which id is reported when several are missing.
      id = R.id.AnToolbar;
      // findChildViewById is generic in its return type. A view found under this id but of another
      // class fails here with ClassCastException rather than returning null.
      TextView AnToolbar = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id was found below rootView. Breaking at once skips
      // every later lookup, so nothing further is searched once one view is missing.
      if (AnToolbar == null) {
        break missingId;
      }

      // Each following lookup repeats the same three steps: set id, search, break on null. Adding
      // a view means adding one such step, plus a matching constructor argument and field.
      id = R.id.actUBookSection1;
      LinearLayout actUBookSection1 = ViewBindings.findChildViewById(rootView, id);
      if (actUBookSection1 == null) {
        break missingId;
      }

      id = R.id.actUProSection1;
      LinearLayout actUProSection1 = ViewBindings.findChildViewById(rootView, id);
      if (actUProSection1 == null) {
        break missingId;
      }

      id = R.id.actUSection1;
      LinearLayout actUSection1 = ViewBindings.findChildViewById(rootView, id);
      if (actUSection1 == null) {
        break missingId;
      }

      id = R.id.anToolbar;
      AppBarLayout anToolbar = ViewBindings.findChildViewById(rootView, id);
      if (anToolbar == null) {
        break missingId;
      }

      id = R.id.anfirstItem;
      ImageButton anfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (anfirstItem == null) {
        break missingId;
      }

      id = R.id.anfourthItem;
      ImageButton anfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (anfourthItem == null) {
        break missingId;
      }

      id = R.id.ansecondItem;
      ImageButton ansecondItem = ViewBindings.findChildViewById(rootView, id);
      if (ansecondItem == null) {
        break missingId;
      }

      id = R.id.ansection1;
      RelativeLayout ansection1 = ViewBindings.findChildViewById(rootView, id);
      if (ansection1 == null) {
        break missingId;
      }

      id = R.id.ansection2;
      RelativeLayout ansection2 = ViewBindings.findChildViewById(rootView, id);
      if (ansection2 == null) {
        break missingId;
      }

      id = R.id.ansection3;
      RelativeLayout ansection3 = ViewBindings.findChildViewById(rootView, id);
      if (ansection3 == null) {
        break missingId;
      }

      id = R.id.ansection4;
      RelativeLayout ansection4 = ViewBindings.findChildViewById(rootView, id);
      if (ansection4 == null) {
        break missingId;
      }

      id = R.id.anthirdItem;
      ImageButton anthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (anthirdItem == null) {
        break missingId;
      }

      // The root itself is taken as the DrawerLayout rather than searched for. The cast throws
      // ClassCastException if the root is some other type, but only after the thirteen lookups
      // above have succeeded, since an earlier missing view breaks out first.
      DrawerLayout drawerLayoutAnalytics = (DrawerLayout) rootView;

      // The field name footerItem1 comes from the id footer_item_1. Every lookup uses the R.id
      // constant, not the field name.
      id = R.id.footer_item_1;
      TextView footerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (footerItem1 == null) {
        break missingId;
      }

      id = R.id.nav_view1;
      NavigationView navView1 = ViewBindings.findChildViewById(rootView, id);
      if (navView1 == null) {
        break missingId;
      }

      id = R.id.tA1;
      TextView tA1 = ViewBindings.findChildViewById(rootView, id);
      if (tA1 == null) {
        break missingId;
      }

      id = R.id.tA2;
      TextView tA2 = ViewBindings.findChildViewById(rootView, id);
      if (tA2 == null) {
        break missingId;
      }

      id = R.id.tA3;
      TextView tA3 = ViewBindings.findChildViewById(rootView, id);
      if (tA3 == null) {
        break missingId;
      }

      id = R.id.tA4;
      TextView tA4 = ViewBindings.findChildViewById(rootView, id);
      if (tA4 == null) {
        break missingId;
      }

      id = R.id.tAB1;
      TextView tAB1 = ViewBindings.findChildViewById(rootView, id);
      if (tAB1 == null) {
        break missingId;
      }

      id = R.id.tAB2;
      TextView tAB2 = ViewBindings.findChildViewById(rootView, id);
      if (tAB2 == null) {
        break missingId;
      }

      id = R.id.tAB3;
      TextView tAB3 = ViewBindings.findChildViewById(rootView, id);
      if (tAB3 == null) {
        break missingId;
      }

      id = R.id.tAB4;
      TextView tAB4 = ViewBindings.findChildViewById(rootView, id);
      if (tAB4 == null) {
        break missingId;
      }

      id = R.id.tAP1;
      TextView tAP1 = ViewBindings.findChildViewById(rootView, id);
      if (tAP1 == null) {
        break missingId;
      }

      id = R.id.tAP2;
      TextView tAP2 = ViewBindings.findChildViewById(rootView, id);
      if (tAP2 == null) {
        break missingId;
      }

      id = R.id.tAP3;
      TextView tAP3 = ViewBindings.findChildViewById(rootView, id);
      if (tAP3 == null) {
        break missingId;
      }

      id = R.id.tAP4;
      TextView tAP4 = ViewBindings.findChildViewById(rootView, id);
      if (tAP4 == null) {
        break missingId;
      }

      id = R.id.tBks;
      TextView tBks = ViewBindings.findChildViewById(rootView, id);
      if (tBks == null) {
        break missingId;
      }

      id = R.id.tU1;
      TextView tU1 = ViewBindings.findChildViewById(rootView, id);
      if (tU1 == null) {
        break missingId;
      }

      id = R.id.tU2;
      TextView tU2 = ViewBindings.findChildViewById(rootView, id);
      if (tU2 == null) {
        break missingId;
      }

      id = R.id.tU3;
      TextView tU3 = ViewBindings.findChildViewById(rootView, id);
      if (tU3 == null) {
        break missingId;
      }

      id = R.id.tU4;
      TextView tU4 = ViewBindings.findChildViewById(rootView, id);
      if (tU4 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // toolbar_an is a separate id from anToolbar and AnToolbar, and all three must be present
      // for bind to succeed.
      id = R.id.toolbar_an;
      Toolbar toolbarAn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAn == null) {
        break missingId;
      }

      id = R.id.totalActProviders;
      CardView totalActProviders = ViewBindings.findChildViewById(rootView, id);
      if (totalActProviders == null) {
        break missingId;
      }

      id = R.id.totalActUsersYear;
      TextView totalActUsersYear = ViewBindings.findChildViewById(rootView, id);
      if (totalActUsersYear == null) {
        break missingId;
      }

      id = R.id.totalAndroidUserCount;
      TextView totalAndroidUserCount = ViewBindings.findChildViewById(rootView, id);
      if (totalAndroidUserCount == null) {
        break missingId;
      }

      id = R.id.totalAndroidUsers;
      CardView totalAndroidUsers = ViewBindings.findChildViewById(rootView, id);
      if (totalAndroidUsers == null) {
        break missingId;
      }

      id = R.id.totalBookings;
      CardView totalBookings = ViewBindings.findChildViewById(rootView, id);
      if (totalBookings == null) {
        break missingId;
      }

      id = R.id.totalBoth;
      CardView totalBoth = ViewBindings.findChildViewById(rootView, id);
      if (totalBoth == null) {
        break missingId;
      }

      id = R.id.totalBothUserCount;
      TextView totalBothUserCount = ViewBindings.findChildViewById(rootView, id);
      if (totalBothUserCount == null) {
        break missingId;
      }

      id = R.id.totalDailyBks;
      CardView totalDailyBks = ViewBindings.findChildViewById(rootView, id);
      if (totalDailyBks == null) {
        break missingId;
      }

      id = R.id.totalDailyPro;
      CardView totalDailyPro = ViewBindings.findChildViewById(rootView, id);
      if (totalDailyPro == null) {
        break missingId;
      }

      id = R.id.totalDailyProviders;
      TextView totalDailyProviders = ViewBindings.findChildViewById(rootView, id);
      if (totalDailyProviders == null) {
        break missingId;
      }

      id = R.id.totalDailyUsers;
      CardView totalDailyUsers = ViewBindings.findChildViewById(rootView, id);
      if (totalDailyUsers == null) {
        break missingId;
      }

      id = R.id.totalMnthlyBks;
      TextView totalMnthlyBks = ViewBindings.findChildViewById(rootView, id);
      if (totalMnthlyBks == null) {
        break missingId;
      }

      id = R.id.totalMnthlyProviders;
      TextView totalMnthlyProviders = ViewBindings.findChildViewById(rootView, id);
      if (totalMnthlyProviders == null) {
        break missingId;
      }

      id = R.id.totalMonthActive;
      CardView totalMonthActive = ViewBindings.findChildViewById(rootView, id);
      if (totalMonthActive == null) {
        break missingId;
      }

      id = R.id.totalMonthActiveBks;
      CardView totalMonthActiveBks = ViewBindings.findChildViewById(rootView, id);
      if (totalMonthActiveBks == null) {
        break missingId;
      }

      id = R.id.totalMonthActivePro;
      CardView totalMonthActivePro = ViewBindings.findChildViewById(rootView, id);
      if (totalMonthActivePro == null) {
        break missingId;
      }

      id = R.id.totalNoBookings;
      TextView totalNoBookings = ViewBindings.findChildViewById(rootView, id);
      if (totalNoBookings == null) {
        break missingId;
      }

      id = R.id.totalNoUsers;
      TextView totalNoUsers = ViewBindings.findChildViewById(rootView, id);
      if (totalNoUsers == null) {
        break missingId;
      }

      id = R.id.totalQlyBks;
      CardView totalQlyBks = ViewBindings.findChildViewById(rootView, id);
      if (totalQlyBks == null) {
        break missingId;
      }

      id = R.id.totalQtrly;
      CardView totalQtrly = ViewBindings.findChildViewById(rootView, id);
      if (totalQtrly == null) {
        break missingId;
      }

      id = R.id.totalQtrlyBks;
      TextView totalQtrlyBks = ViewBindings.findChildViewById(rootView, id);
      if (totalQtrlyBks == null) {
        break missingId;
      }

      id = R.id.totalQtrlyPro;
      CardView totalQtrlyPro = ViewBindings.findChildViewById(rootView, id);
      if (totalQtrlyPro == null) {
        break missingId;
      }

      id = R.id.totalQtrlyProviders;
      TextView totalQtrlyProviders = ViewBindings.findChildViewById(rootView, id);
      if (totalQtrlyProviders == null) {
        break missingId;
      }

      id = R.id.totalUserBlck;
      LinearLayout totalUserBlck = ViewBindings.findChildViewById(rootView, id);
      if (totalUserBlck == null) {
        break missingId;
      }

      id = R.id.totalUserQuarter;
      TextView totalUserQuarter = ViewBindings.findChildViewById(rootView, id);
      if (totalUserQuarter == null) {
        break missingId;
      }

      id = R.id.totalUsers;
      CardView totalUsers = ViewBindings.findChildViewById(rootView, id);
      if (totalUsers == null) {
        break missingId;
      }

      id = R.id.totalUsersMonth;
      TextView totalUsersMonth = ViewBindings.findChildViewById(rootView, id);
      if (totalUsersMonth == null) {
        break missingId;
      }

      id = R.id.totalWebUserCount;
      TextView totalWebUserCount = ViewBindings.findChildViewById(rootView, id);
      if (totalWebUserCount == null) {
        break missingId;
      }

      id = R.id.totalWebUsers;
      CardView totalWebUsers = ViewBindings.findChildViewById(rootView, id);
      if (totalWebUsers == null) {
        break missingId;
      }

      id = R.id.totalYear;
      CardView totalYear = ViewBindings.findChildViewById(rootView, id);
      if (totalYear == null) {
        break missingId;
      }

      id = R.id.totalYrBookings;
      CardView totalYrBookings = ViewBindings.findChildViewById(rootView, id);
      if (totalYrBookings == null) {
        break missingId;
      }

      id = R.id.totalYrlyBks;
      TextView totalYrlyBks = ViewBindings.findChildViewById(rootView, id);
      if (totalYrlyBks == null) {
        break missingId;
      }

      id = R.id.totalYrlyProviders;
      TextView totalYrlyProviders = ViewBindings.findChildViewById(rootView, id);
      if (totalYrlyProviders == null) {
        break missingId;
      }

      id = R.id.totaldailyBooks;
      TextView totaldailyBooks = ViewBindings.findChildViewById(rootView, id);
      if (totaldailyBooks == null) {
        break missingId;
      }

      // Last of the required lookups; reaching the return below means every id in the chain was
      // found.
      id = R.id.userActiveYesterday;
      TextView userActiveYesterday = ViewBindings.findChildViewById(rootView, id);
      if (userActiveYesterday == null) {
        break missingId;
      }

      // Casts rootView again for the private field. The same object already passed the cast for
      // drawerLayoutAnalytics, so this cast cannot fail here.
      return new ActivityAnalyticsMainBinding((DrawerLayout) rootView, AnToolbar, actUBookSection1,
          actUProSection1, actUSection1, anToolbar, anfirstItem, anfourthItem, ansecondItem,
          ansection1, ansection2, ansection3, ansection4, anthirdItem, drawerLayoutAnalytics,
          footerItem1, navView1, tA1, tA2, tA3, tA4, tAB1, tAB2, tAB3, tAB4, tAP1, tAP2, tAP3, tAP4,
          tBks, tU1, tU2, tU3, tU4, tabLayout, title1, title2, title3, title4, toolbarAn,
          totalActProviders, totalActUsersYear, totalAndroidUserCount, totalAndroidUsers,
          totalBookings, totalBoth, totalBothUserCount, totalDailyBks, totalDailyPro,
          totalDailyProviders, totalDailyUsers, totalMnthlyBks, totalMnthlyProviders,
          totalMonthActive, totalMonthActiveBks, totalMonthActivePro, totalNoBookings, totalNoUsers,
          totalQlyBks, totalQtrly, totalQtrlyBks, totalQtrlyPro, totalQtrlyProviders,
          totalUserBlck, totalUserQuarter, totalUsers, totalUsersMonth, totalWebUserCount,
          totalWebUsers, totalYear, totalYrBookings, totalYrlyBks, totalYrlyProviders,
          totaldailyBooks, userActiveYesterday);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // package:type/entry name for the message; a missing title2, for example, is reported with
    // entry name title2.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the resource name, not as a null
    // binding; this path returns nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
