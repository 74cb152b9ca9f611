/*
 * Holds typed references to the views of the activity_my_orders layout, whose root is a
 * DrawerLayout. The children include an app bar and toolbar, a RecyclerView, paging buttons,
 * FrameLayouts, LinearLayouts, eight ImageButtons, a floating button and a NavigationView. inflate
 * turns the layout into a view tree and passes its root to bind. bind resolves every child by id
 * in a fixed order and builds the binding only when none is missing, so a caller holding an
 * instance can use any field without a null check. The fields are final and are set once in the
 * private constructor.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

import in.brileren.latomapp.R;

/**
 * The ViewBinding contract is met through getRoot, which returns the DrawerLayout; every other
 * field except drawerLayout is a descendant found by bind.
 */
public final class ActivityMyOrdersBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton backPagination;

  @NonNull
  public final AppBarLayout barlayoutOrders;

  @NonNull
  public final FrameLayout bottomNav;

  @NonNull
  public final FrameLayout companyBottomNav;

  /**
   * The same object as rootView: bind casts the root into this field instead of looking it up.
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
  public final FloatingActionButton homeFab;

  @NonNull
  public final TextView messagesNone;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageButton nextPagination;

  @NonNull
  public final Button pageNo;

  @NonNull
  public final LinearLayout paginator;

  @NonNull
  public final RecyclerView rvOrderlist;

  @NonNull
  public final ImageButton secondItem;

  /**
   * The four service buttons are looked up independently of firstItem to fourthItem, and bind
   * needs all eight of them to be present.
   */
  @NonNull
  public final ImageButton servicefirstItem;

  @NonNull
  public final ImageButton servicefourthItem;

  @NonNull
  public final ImageButton servicesecondItem;

  @NonNull
  public final ImageButton servicethirdItem;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final ImageButton thirdItem;

  @NonNull
  public final Toolbar toolbarOrders;

  /**
   * Private, so instances come only from bind after each argument has been checked for null.
   * Parameters follow the fields in alphabetical order by name.
   */
  private ActivityMyOrdersBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageButton backPagination, @NonNull AppBarLayout barlayoutOrders,
      @NonNull FrameLayout bottomNav, @NonNull FrameLayout companyBottomNav,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageButton firstItem,
      @NonNull TextView footerItem1, @NonNull ImageButton fourthItem,
      @NonNull FloatingActionButton homeFab, @NonNull TextView messagesNone,
      @NonNull NavigationView navView, @NonNull ImageButton nextPagination, @NonNull Button pageNo,
      @NonNull LinearLayout paginator, @NonNull RecyclerView rvOrderlist,
      @NonNull ImageButton secondItem, @NonNull ImageButton servicefirstItem,
      @NonNull ImageButton servicefourthItem, @NonNull ImageButton servicesecondItem,
      @NonNull ImageButton servicethirdItem, @NonNull LinearLayout tabLayout,
      @NonNull LinearLayout tabLayout1, @NonNull ImageButton thirdItem,
      @NonNull Toolbar toolbarOrders) {
    this.rootView = rootView;
    this.backPagination = backPagination;
    this.barlayoutOrders = barlayoutOrders;
    this.bottomNav = bottomNav;
    this.companyBottomNav = companyBottomNav;
    this.drawerLayout = drawerLayout;
    this.firstItem = firstItem;
    this.footerItem1 = footerItem1;
    this.fourthItem = fourthItem;
    this.homeFab = homeFab;
    this.messagesNone = messagesNone;
    this.navView = navView;
    this.nextPagination = nextPagination;
    this.pageNo = pageNo;
    this.paginator = paginator;
    this.rvOrderlist = rvOrderlist;
    this.secondItem = secondItem;
    this.servicefirstItem = servicefirstItem;
    this.servicefourthItem = servicefourthItem;
    this.servicesecondItem = servicesecondItem;
    this.servicethirdItem = servicethirdItem;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.thirdItem = thirdItem;
    this.toolbarOrders = toolbarOrders;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps the return value the layout root,
    // not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing a view fails here just as a direct
    // bind call would.
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the fields' alphabetical order, so when several views are absent, only the
      // first in that order is reported.
      id = R.id.backPagination;
      ImageButton backPagination = ViewBindings.findChildViewById(rootView, id);
      if (backPagination == null) {
        break missingId;
      }

      id = R.id.barlayout_orders;
      AppBarLayout barlayoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutOrders == null) {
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

      // The root is cast, not searched, so a root of another type throws ClassCastException
      // instead of the missing-view exception. Because the cast comes after four lookups, a
      // missing backPagination is still reported first.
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

      id = R.id.home_fab;
      FloatingActionButton homeFab = ViewBindings.findChildViewById(rootView, id);
      if (homeFab == null) {
        break missingId;
      }

      id = R.id.messages_none;
      TextView messagesNone = ViewBindings.findChildViewById(rootView, id);
      if (messagesNone == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // The NavigationView is searched among the root's descendants like the other children, with
      // no drawer-specific call.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nextPagination;
      ImageButton nextPagination = ViewBindings.findChildViewById(rootView, id);
      if (nextPagination == null) {
        break missingId;
      }

      id = R.id.pageNo;
      Button pageNo = ViewBindings.findChildViewById(rootView, id);
      if (pageNo == null) {
        break missingId;
      }

      id = R.id.paginator;
      LinearLayout paginator = ViewBindings.findChildViewById(rootView, id);
      if (paginator == null) {
        break missingId;
      }

      id = R.id.rv_orderlist;
      RecyclerView rvOrderlist = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderlist == null) {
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

      id = R.id.thirdItem;
      ImageButton thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_orders;
      Toolbar toolbarOrders = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrders == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, so both fields point
      // to one object.
      return new ActivityMyOrdersBinding((DrawerLayout) rootView, backPagination, barlayoutOrders,
          bottomNav, companyBottomNav, drawerLayout, firstItem, footerItem1, fourthItem, homeFab,
          messagesNone, navView, nextPagination, pageNo, paginator, rvOrderlist, secondItem,
          servicefirstItem, servicefourthItem, servicesecondItem, servicethirdItem, tabLayout,
          tabLayout1, thirdItem, toolbarOrders);
    }
    // Worked case: if homeFab is absent, the seven lookups before it succeed (drawerLayout is only
    // a cast), id holds R.id.home_fab when the break happens, and the message ends with that
    // entry's id/home_fab name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
