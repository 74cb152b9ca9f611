/*
 * Gives typed access to the views of the billing home screen layout, whose root is a DrawerLayout.
 * Callers get an instance either from inflate, which builds the layout from
 * R.layout.activity_billing_home, or from bind, which wraps a view tree that already exists. Both
 * paths end in bind, which looks up each required child by id and fails fast if any is absent.
 * Each view reference is fixed once the instance is built, so the binding reflects the tree it was
 * bound to and nothing else.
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

/**
 * Holds one non-null reference per required view of the layout; instances come only from the
 * static factories, so every field is filled by the time a caller sees the object.
 */
public final class ActivityBillingHomeBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts the view it receives to DrawerLayout, so only trees
   * rooted at a DrawerLayout can reach this field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout MainAppBar;

  @NonNull
  public final FloatingActionButton billFab;

  @NonNull
  public final ViewPager billViewPager;

  @NonNull
  public final ImageButton billfirstItem;

  @NonNull
  public final ImageButton billfourthItem;

  @NonNull
  public final ImageButton billsecondItem;

  @NonNull
  public final LinearLayout billtabBill;

  @NonNull
  public final ImageButton billthirdItem;

  @NonNull
  public final FrameLayout bottomNav;

  @NonNull
  public final ImageButton coFirstItem;

  @NonNull
  public final ImageButton coFourthItem;

  @NonNull
  public final ImageButton coSecondItem;

  @NonNull
  public final ImageButton coThirdItem;

  @NonNull
  public final FrameLayout companyBottomNav;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot() return the same
   * DrawerLayout object.
   */
  @NonNull
  public final DrawerLayout drawerLayoutInv;

  @NonNull
  public final TabItem fifthItem;

  @NonNull
  public final TabItem firstItem;

  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final TabItem fourthItem;

  @NonNull
  public final FloatingActionButton homeFab;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TabItem secondItem;

  @NonNull
  public final TabLayout tabBill;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final TabItem thirdItem;

  @NonNull
  public final Toolbar toolbarMainBilling;

  /**
   * Private so that only bind can create a binding, which means every argument has already been
   * null-checked before it is stored.
   */
  private ActivityBillingHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout MainAppBar,
      @NonNull FloatingActionButton billFab, @NonNull ViewPager billViewPager,
      @NonNull ImageButton billfirstItem, @NonNull ImageButton billfourthItem,
      @NonNull ImageButton billsecondItem, @NonNull LinearLayout billtabBill,
      @NonNull ImageButton billthirdItem, @NonNull FrameLayout bottomNav,
      @NonNull ImageButton coFirstItem, @NonNull ImageButton coFourthItem,
      @NonNull ImageButton coSecondItem, @NonNull ImageButton coThirdItem,
      @NonNull FrameLayout companyBottomNav, @NonNull DrawerLayout drawerLayoutInv,
      @NonNull TabItem fifthItem, @NonNull TabItem firstItem, @NonNull TextView footerItem1,
      @NonNull TabItem fourthItem, @NonNull FloatingActionButton homeFab,
      @NonNull NavigationView navView, @NonNull TabItem secondItem, @NonNull TabLayout tabBill,
      @NonNull LinearLayout tabLayout, @NonNull LinearLayout tabLayout1, @NonNull TabItem thirdItem,
      @NonNull Toolbar toolbarMainBilling) {
    this.rootView = rootView;
    this.MainAppBar = MainAppBar;
    this.billFab = billFab;
    this.billViewPager = billViewPager;
    this.billfirstItem = billfirstItem;
    this.billfourthItem = billfourthItem;
    this.billsecondItem = billsecondItem;
    this.billtabBill = billtabBill;
    this.billthirdItem = billthirdItem;
    this.bottomNav = bottomNav;
    this.coFirstItem = coFirstItem;
    this.coFourthItem = coFourthItem;
    this.coSecondItem = coSecondItem;
    this.coThirdItem = coThirdItem;
    this.companyBottomNav = companyBottomNav;
    this.drawerLayoutInv = drawerLayoutInv;
    this.fifthItem = fifthItem;
    this.firstItem = firstItem;
    this.footerItem1 = footerItem1;
    this.fourthItem = fourthItem;
    this.homeFab = homeFab;
    this.navView = navView;
    this.secondItem = secondItem;
    this.tabBill = tabBill;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.thirdItem = thirdItem;
    this.toolbarMainBilling = toolbarMainBilling;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * suited to an activity that sets the root as its content view.
   */
  @NonNull
  public static ActivityBillingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; the parent, when given, is used for layout
   * params and, if attachToParent is true, as the container the root is added to.
   */
  @NonNull
  public static ActivityBillingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater returns the layout's own root rather than the
    // parent, which bind needs as its argument; attachment is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_billing_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the same id checks apply on both paths.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, stopping at the first one not found under rootView;
   * if all are present it builds the binding, otherwise it throws naming the missing id.
   */
  @NonNull
  public static ActivityBillingHomeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.MainAppBar;
      // Searches rootView's descendants for the id and yields null when none matches, which is the
      // only case that leaves the labelled block early.
      AppBarLayout MainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (MainAppBar == null) {
        break missingId;
      }

      id = R.id.bill_fab;
      FloatingActionButton billFab = ViewBindings.findChildViewById(rootView, id);
      if (billFab == null) {
        break missingId;
      }

      id = R.id.bill_view_pager;
      ViewPager billViewPager = ViewBindings.findChildViewById(rootView, id);
      if (billViewPager == null) {
        break missingId;
      }

      id = R.id.billfirstItem;
      ImageButton billfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (billfirstItem == null) {
        break missingId;
      }

      id = R.id.billfourthItem;
      ImageButton billfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (billfourthItem == null) {
        break missingId;
      }

      id = R.id.billsecondItem;
      ImageButton billsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (billsecondItem == null) {
        break missingId;
      }

      id = R.id.billtab_bill;
      LinearLayout billtabBill = ViewBindings.findChildViewById(rootView, id);
      if (billtabBill == null) {
        break missingId;
      }

      id = R.id.billthirdItem;
      ImageButton billthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (billthirdItem == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      FrameLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.coFirstItem;
      ImageButton coFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (coFirstItem == null) {
        break missingId;
      }

      id = R.id.coFourthItem;
      ImageButton coFourthItem = ViewBindings.findChildViewById(rootView, id);
      if (coFourthItem == null) {
        break missingId;
      }

      id = R.id.coSecondItem;
      ImageButton coSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (coSecondItem == null) {
        break missingId;
      }

      id = R.id.coThirdItem;
      ImageButton coThirdItem = ViewBindings.findChildViewById(rootView, id);
      if (coThirdItem == null) {
        break missingId;
      }

      id = R.id.companyBottomNav;
      FrameLayout companyBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (companyBottomNav == null) {
        break missingId;
      }

      // Unlike the other entries this is a cast of the root, not a lookup, so a root that is not a
      // DrawerLayout fails here with a ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayoutInv = (DrawerLayout) rootView;

      id = R.id.fifthItem;
      TabItem fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }

      id = R.id.firstItem;
      TabItem firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.footer_item_1;
      TextView footerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (footerItem1 == null) {
        break missingId;
      }

      id = R.id.fourthItem;
      TabItem fourthItem = ViewBindings.findChildViewById(rootView, id);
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
      TabItem secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.tab_bill;
      TabLayout tabBill = ViewBindings.findChildViewById(rootView, id);
      if (tabBill == null) {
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
      TabItem thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_main_billing;
      Toolbar toolbarMainBilling = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainBilling == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to DrawerLayout again for the
      // private rootView field.
      return new ActivityBillingHomeBinding((DrawerLayout) rootView, MainAppBar, billFab,
          billViewPager, billfirstItem, billfourthItem, billsecondItem, billtabBill, billthirdItem,
          bottomNav, coFirstItem, coFourthItem, coSecondItem, coThirdItem, companyBottomNav,
          drawerLayoutInv, fifthItem, firstItem, footerItem1, fourthItem, homeFab, navView,
          secondItem, tabBill, tabLayout, tabLayout1, thirdItem, toolbarMainBilling);
    }
    // The resource name is in package:type/entry form, so a layout lacking bill_view_pager gives
    // the message "Missing required view with ID: in.brileren.latomapp:id/bill_view_pager"; only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
