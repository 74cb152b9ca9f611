/*
 * Binds the views of the activity_notes_home layout, whose root is a DrawerLayout, to typed final
 * fields. Both inflate overloads inflate the layout, optionally add it to a parent and then hand
 * the root to bind, which can also be called on its own. bind looks up each required id in a fixed
 * order and builds the binding through the private constructor only when all are found. The first
 * missing id is reported by resource name in a NullPointerException. The drawerLayoutNotes field
 * is not looked up; it is the root cast to DrawerLayout, so it and getRoot() return one object.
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

public final class ActivityNotesHomeBinding implements ViewBinding {
  /**
   * The root DrawerLayout. The drawerLayoutNotes field holds this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView NoteHomeToolbar;

  @NonNull
  public final ImageButton NoteSearch;

  /**
   * This field is not found by lookup but set to the root itself in bind, so it is always
   * identical to getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayoutNotes;

  @NonNull
  public final TabItem firstItem;

  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final TabItem fourthitem;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FloatingActionButton notesFab;

  @NonNull
  public final TabLayout notesHomeTabs;

  @NonNull
  public final ViewPager notesHomeViewPager;

  @NonNull
  public final LinearLayout notesTabslay;

  @NonNull
  public final AppBarLayout notesToolbar;

  @NonNull
  public final ImageButton notesfirstItem;

  @NonNull
  public final ImageButton notesfourthItem;

  @NonNull
  public final ImageButton notessecondItem;

  @NonNull
  public final ImageButton notesthirdItem;

  @NonNull
  public final TabItem secondItem;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TabItem thirditem;

  @NonNull
  public final Toolbar toolbarNotes;

  /**
   * The constructor is private and is called only from bind, once every lookup has succeeded. Its
   * arguments come in field order.
   */
  private ActivityNotesHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView NoteHomeToolbar, @NonNull ImageButton NoteSearch,
      @NonNull DrawerLayout drawerLayoutNotes, @NonNull TabItem firstItem,
      @NonNull TextView footerItem1, @NonNull TabItem fourthitem, @NonNull NavigationView navView,
      @NonNull FloatingActionButton notesFab, @NonNull TabLayout notesHomeTabs,
      @NonNull ViewPager notesHomeViewPager, @NonNull LinearLayout notesTabslay,
      @NonNull AppBarLayout notesToolbar, @NonNull ImageButton notesfirstItem,
      @NonNull ImageButton notesfourthItem, @NonNull ImageButton notessecondItem,
      @NonNull ImageButton notesthirdItem, @NonNull TabItem secondItem,
      @NonNull LinearLayout tabLayout, @NonNull TabItem thirditem, @NonNull Toolbar toolbarNotes) {
    this.rootView = rootView;
    this.NoteHomeToolbar = NoteHomeToolbar;
    this.NoteSearch = NoteSearch;
    this.drawerLayoutNotes = drawerLayoutNotes;
    this.firstItem = firstItem;
    this.footerItem1 = footerItem1;
    this.fourthitem = fourthitem;
    this.navView = navView;
    this.notesFab = notesFab;
    this.notesHomeTabs = notesHomeTabs;
    this.notesHomeViewPager = notesHomeViewPager;
    this.notesTabslay = notesTabslay;
    this.notesToolbar = notesToolbar;
    this.notesfirstItem = notesfirstItem;
    this.notesfourthItem = notesfourthItem;
    this.notessecondItem = notessecondItem;
    this.notesthirdItem = notesthirdItem;
    this.secondItem = secondItem;
    this.tabLayout = tabLayout;
    this.thirditem = thirditem;
    this.toolbarNotes = toolbarNotes;
  }

  /**
   * Narrows the return type to DrawerLayout, matching the cast made on the root in bind.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the returned root.
   */
  @NonNull
  public static ActivityNotesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while
    // attachToRoot false keeps the adding step under this method's control.
    View root = inflater.inflate(R.layout.activity_notes_home, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a view inflated elsewhere from the same layout. Each call redoes
   * every lookup and returns a new binding.
   */
  @NonNull
  public static ActivityNotesHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Falling out of this block by break is the only route to the error below. The lookups run in
    // order, so only the first absent id is named.
    missingId: {
      id = R.id.NoteHomeToolbar;
      TextView NoteHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (NoteHomeToolbar == null) {
        break missingId;
      }

      id = R.id.NoteSearch;
      ImageButton NoteSearch = ViewBindings.findChildViewById(rootView, id);
      if (NoteSearch == null) {
        break missingId;
      }

      // There is no lookup for this field: the root is cast and stored. A root that is not a
      // DrawerLayout throws ClassCastException here, after the first two lookups have passed but
      // before the rest run.
      DrawerLayout drawerLayoutNotes = (DrawerLayout) rootView;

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

      id = R.id.fourthitem;
      TabItem fourthitem = ViewBindings.findChildViewById(rootView, id);
      if (fourthitem == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notes_fab;
      FloatingActionButton notesFab = ViewBindings.findChildViewById(rootView, id);
      if (notesFab == null) {
        break missingId;
      }

      id = R.id.notes_home_tabs;
      TabLayout notesHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (notesHomeTabs == null) {
        break missingId;
      }

      id = R.id.notesHome_view_pager;
      ViewPager notesHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (notesHomeViewPager == null) {
        break missingId;
      }

      id = R.id.notes_tabslay;
      LinearLayout notesTabslay = ViewBindings.findChildViewById(rootView, id);
      if (notesTabslay == null) {
        break missingId;
      }

      id = R.id.notesToolbar;
      AppBarLayout notesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notesToolbar == null) {
        break missingId;
      }

      id = R.id.notesfirstItem;
      ImageButton notesfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (notesfirstItem == null) {
        break missingId;
      }

      id = R.id.notesfourthItem;
      ImageButton notesfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (notesfourthItem == null) {
        break missingId;
      }

      id = R.id.notessecondItem;
      ImageButton notessecondItem = ViewBindings.findChildViewById(rootView, id);
      if (notessecondItem == null) {
        break missingId;
      }

      id = R.id.notesthirdItem;
      ImageButton notesthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (notesthirdItem == null) {
        break missingId;
      }

      id = R.id.secondItem;
      TabItem secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thirditem;
      TabItem thirditem = ViewBindings.findChildViewById(rootView, id);
      if (thirditem == null) {
        break missingId;
      }

      id = R.id.toolbar_notes;
      Toolbar toolbarNotes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotes == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeds. rootView is cast again for the root
      // field, giving the same object as drawerLayoutNotes.
      return new ActivityNotesHomeBinding((DrawerLayout) rootView, NoteHomeToolbar, NoteSearch,
          drawerLayoutNotes, firstItem, footerItem1, fourthitem, navView, notesFab, notesHomeTabs,
          notesHomeViewPager, notesTabslay, notesToolbar, notesfirstItem, notesfourthItem,
          notessecondItem, notesthirdItem, secondItem, tabLayout, thirditem, toolbarNotes);
    }
    // id still holds the value set just before the failed lookup. For example, for an absent
    // nav_view, getResourceName yields the package name followed by ":id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out through bind and through both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
