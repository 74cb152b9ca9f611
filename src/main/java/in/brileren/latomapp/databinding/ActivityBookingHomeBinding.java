/*
 * Wraps the view tree of the activity_booking_home layout, rooted at a RelativeLayout, and keeps
 * final references to fifteen of its child views, among them a TabLayout, a ViewPager, TabItems
 * and floating action buttons. The inflate methods build the tree and pass it to bind, which
 * resolves each child by id in a fixed order and calls the private constructor only if none is
 * absent. The first absent child ends the search and raises an exception naming its id, so no
 * instance ever has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import in.brileren.latomapp.R;

public final class ActivityBookingHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a TextView; the field name copies its id BookHomeToolbar as it stands, capital first
   * letter included.
   */
  @NonNull
  public final TextView BookHomeToolbar;

  @NonNull
  public final ImageButton bkfirstItem;

  @NonNull
  public final ImageButton bkfourthItem;

  @NonNull
  public final FloatingActionButton bkhomeFab;

  @NonNull
  public final ImageButton bksecondItem;

  @NonNull
  public final ImageButton bkthirdItem;

  @NonNull
  public final FloatingActionButton bookFab;

  @NonNull
  public final TabLayout bookHomeTabs;

  @NonNull
  public final ViewPager bookHomeViewPager;

  @NonNull
  public final TabItem bookfirstItem;

  @NonNull
  public final TabItem booksecondItem;

  /**
   * Holds the view whose id is tabLayout; the view with id tab_layout would take the same
   * camel-cased name, so it is stored as tabLayout1.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final AppBarLayout tasksToolbar;

  @NonNull
  public final Toolbar toolbarBook;

  /**
   * Private so only bind, after its null checks, can create instances; the argument order matches
   * the field order.
   */
  private ActivityBookingHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView BookHomeToolbar, @NonNull ImageButton bkfirstItem,
      @NonNull ImageButton bkfourthItem, @NonNull FloatingActionButton bkhomeFab,
      @NonNull ImageButton bksecondItem, @NonNull ImageButton bkthirdItem,
      @NonNull FloatingActionButton bookFab, @NonNull TabLayout bookHomeTabs,
      @NonNull ViewPager bookHomeViewPager, @NonNull TabItem bookfirstItem,
      @NonNull TabItem booksecondItem, @NonNull LinearLayout tabLayout,
      @NonNull LinearLayout tabLayout1, @NonNull AppBarLayout tasksToolbar,
      @NonNull Toolbar toolbarBook) {
    this.rootView = rootView;
    this.BookHomeToolbar = BookHomeToolbar;
    this.bkfirstItem = bkfirstItem;
    this.bkfourthItem = bkfourthItem;
    this.bkhomeFab = bkhomeFab;
    this.bksecondItem = bksecondItem;
    this.bkthirdItem = bkthirdItem;
    this.bookFab = bookFab;
    this.bookHomeTabs = bookHomeTabs;
    this.bookHomeViewPager = bookHomeViewPager;
    this.bookfirstItem = bookfirstItem;
    this.booksecondItem = booksecondItem;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.tasksToolbar = tasksToolbar;
    this.toolbarBook = toolbarBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that the binding was made from.
    return rootView;
  }

  @NonNull
  public static ActivityBookingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the parent, if given, still
    // supplies layout params, and addView below does the attaching. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_booking_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.BookHomeToolbar;
      TextView BookHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (BookHomeToolbar == null) {
        break missingId;
      }

      id = R.id.bkfirstItem;
      ImageButton bkfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (bkfirstItem == null) {
        break missingId;
      }

      id = R.id.bkfourthItem;
      ImageButton bkfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (bkfourthItem == null) {
        break missingId;
      }

      id = R.id.bkhome_fab;
      FloatingActionButton bkhomeFab = ViewBindings.findChildViewById(rootView, id);
      if (bkhomeFab == null) {
        break missingId;
      }

      id = R.id.bksecondItem;
      ImageButton bksecondItem = ViewBindings.findChildViewById(rootView, id);
      if (bksecondItem == null) {
        break missingId;
      }

      id = R.id.bkthirdItem;
      ImageButton bkthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (bkthirdItem == null) {
        break missingId;
      }

      id = R.id.book_fab;
      FloatingActionButton bookFab = ViewBindings.findChildViewById(rootView, id);
      if (bookFab == null) {
        break missingId;
      }

      id = R.id.book_home_tabs;
      TabLayout bookHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (bookHomeTabs == null) {
        break missingId;
      }

      id = R.id.bookHome_view_pager;
      ViewPager bookHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bookHomeViewPager == null) {
        break missingId;
      }

      id = R.id.bookfirstItem;
      TabItem bookfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (bookfirstItem == null) {
        break missingId;
      }

      id = R.id.booksecondItem;
      TabItem booksecondItem = ViewBindings.findChildViewById(rootView, id);
      if (booksecondItem == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The snake-case id tab_layout converts to the same name as the tabLayout id above, hence
      // the separate local tabLayout1.
      id = R.id.tab_layout;
      LinearLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tasksToolbar;
      AppBarLayout tasksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tasksToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_book;
      Toolbar toolbarBook = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBook == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws ClassCastException even
      // when every child was found.
      return new ActivityBookingHomeBinding((RelativeLayout) rootView, BookHomeToolbar, bkfirstItem,
          bkfourthItem, bkhomeFab, bksecondItem, bkthirdItem, bookFab, bookHomeTabs,
          bookHomeViewPager, bookfirstItem, booksecondItem, tabLayout, tabLayout1, tasksToolbar,
          toolbarBook);
    }
    // Only reachable via break; getResourceName converts id to package:type/entry text for the
    // message and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
