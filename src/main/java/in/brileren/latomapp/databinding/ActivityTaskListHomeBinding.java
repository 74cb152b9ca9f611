/*
 * Builds a typed holder for the task list layout: a text title, an app bar with its toolbar, a tab
 * layout with three tab items and a view pager, a separate container with four image buttons, and
 * a floating action button. inflate produces the view tree and hands it to bind. bind resolves
 * fifteen views by id in a fixed order and throws on the first one missing. The binding only
 * exposes these references and keeps no other state, so listeners and adapters must be set by the
 * caller on the public fields.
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

public final class ActivityTaskListHomeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires the root to be a RelativeLayout, and
   * the cast fails otherwise.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this field is a TextView found by R.id.TasksHomeToolbar; the actual Toolbar
   * is toolbarTlhome, and the app bar is tasksToolbar.
   */
  @NonNull
  public final TextView TasksHomeToolbar;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final AppBarLayout tasksToolbar;

  @NonNull
  public final TabLayout tlHomeTabs;

  @NonNull
  public final ViewPager tlHomeViewPager;

  @NonNull
  public final TabItem tlfirstItem;

  @NonNull
  public final TabItem tlsecondItem;

  @NonNull
  public final TabItem tlthirdItem;

  @NonNull
  public final Toolbar toolbarTlhome;

  @NonNull
  public final FloatingActionButton tsklistdetFab;

  @NonNull
  public final ImageButton tsklistdetfirstItem;

  @NonNull
  public final ImageButton tsklistdetfourthItem;

  @NonNull
  public final ImageButton tsklistdetsecondItem;

  /**
   * Holds the container found by R.id.tsklistdettab_layout, which is distinct from tabLayout,
   * found by R.id.tabLayout.
   */
  @NonNull
  public final LinearLayout tsklistdettabLayout;

  @NonNull
  public final ImageButton tsklistdetthirdItem;

  /**
   * Argument order must match both the field assignments and the call in bind, because several
   * parameters share a type and a swap would compile but bind the wrong views.
   */
  private ActivityTaskListHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TasksHomeToolbar, @NonNull LinearLayout tabLayout,
      @NonNull AppBarLayout tasksToolbar, @NonNull TabLayout tlHomeTabs,
      @NonNull ViewPager tlHomeViewPager, @NonNull TabItem tlfirstItem,
      @NonNull TabItem tlsecondItem, @NonNull TabItem tlthirdItem, @NonNull Toolbar toolbarTlhome,
      @NonNull FloatingActionButton tsklistdetFab, @NonNull ImageButton tsklistdetfirstItem,
      @NonNull ImageButton tsklistdetfourthItem, @NonNull ImageButton tsklistdetsecondItem,
      @NonNull LinearLayout tsklistdettabLayout, @NonNull ImageButton tsklistdetthirdItem) {
    this.rootView = rootView;
    this.TasksHomeToolbar = TasksHomeToolbar;
    this.tabLayout = tabLayout;
    this.tasksToolbar = tasksToolbar;
    this.tlHomeTabs = tlHomeTabs;
    this.tlHomeViewPager = tlHomeViewPager;
    this.tlfirstItem = tlfirstItem;
    this.tlsecondItem = tlsecondItem;
    this.tlthirdItem = tlthirdItem;
    this.toolbarTlhome = toolbarTlhome;
    this.tsklistdetFab = tsklistdetFab;
    this.tsklistdetfirstItem = tsklistdetfirstItem;
    this.tsklistdetfourthItem = tsklistdetfourthItem;
    this.tsklistdetsecondItem = tsklistdetsecondItem;
    this.tsklistdettabLayout = tsklistdettabLayout;
    this.tsklistdetthirdItem = tsklistdetthirdItem;
  }

  /**
   * Returns the same RelativeLayout that bind received, so this is the view to attach or to set as
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens afterwards through addView only
    // when attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is searched only under rootView, so a view outside that subtree counts as missing.
   */
  @NonNull
  public static ActivityTaskListHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return; control falls to the throw below, with id set
    // to the last id assigned, which is the one whose lookup failed.
    missingId: {
      id = R.id.TasksHomeToolbar;
      TextView TasksHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (TasksHomeToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tasksToolbar;
      AppBarLayout tasksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tasksToolbar == null) {
        break missingId;
      }

      // Ids here mix naming styles, such as tl_home_tabs and tlHome_view_pager, so field names do
      // not always spell the id; check the R.id used before renaming.
      id = R.id.tl_home_tabs;
      TabLayout tlHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlHomeTabs == null) {
        break missingId;
      }

      id = R.id.tlHome_view_pager;
      ViewPager tlHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tlHomeViewPager == null) {
        break missingId;
      }

      id = R.id.tlfirstItem;
      TabItem tlfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (tlfirstItem == null) {
        break missingId;
      }

      id = R.id.tlsecondItem;
      TabItem tlsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (tlsecondItem == null) {
        break missingId;
      }

      id = R.id.tlthirdItem;
      TabItem tlthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (tlthirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_tlhome;
      Toolbar toolbarTlhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTlhome == null) {
        break missingId;
      }

      id = R.id.tsklistdet_fab;
      FloatingActionButton tsklistdetFab = ViewBindings.findChildViewById(rootView, id);
      if (tsklistdetFab == null) {
        break missingId;
      }

      id = R.id.tsklistdetfirstItem;
      ImageButton tsklistdetfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (tsklistdetfirstItem == null) {
        break missingId;
      }

      id = R.id.tsklistdetfourthItem;
      ImageButton tsklistdetfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (tsklistdetfourthItem == null) {
        break missingId;
      }

      id = R.id.tsklistdetsecondItem;
      ImageButton tsklistdetsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (tsklistdetsecondItem == null) {
        break missingId;
      }

      id = R.id.tsklistdettab_layout;
      LinearLayout tsklistdettabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tsklistdettabLayout == null) {
        break missingId;
      }

      id = R.id.tsklistdetthirdItem;
      ImageButton tsklistdetthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (tsklistdetthirdItem == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast happens here, after the
      // lookups.
      return new ActivityTaskListHomeBinding((RelativeLayout) rootView, TasksHomeToolbar, tabLayout,
          tasksToolbar, tlHomeTabs, tlHomeViewPager, tlfirstItem, tlsecondItem, tlthirdItem,
          toolbarTlhome, tsklistdetFab, tsklistdetfirstItem, tsklistdetfourthItem,
          tsklistdetsecondItem, tsklistdettabLayout, tsklistdetthirdItem);
    }
    // Example: if tsklistdet_fab is absent, every earlier view is found, id holds
    // R.id.tsklistdet_fab, and the message names that id; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout edit that drops or renames one of these ids shows up
    // only at runtime on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
