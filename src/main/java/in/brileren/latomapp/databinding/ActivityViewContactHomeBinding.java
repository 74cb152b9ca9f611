/*
 * Binds the contact-home layout to typed references: an app bar with its toolbar, a name text, a
 * view pager, and a tab layout with five tab items. inflate turns the layout resource into a tree
 * and calls bind. bind looks up each required id in order and either constructs the holder or
 * throws, naming the first id not found. The root must be a ConstraintLayout.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import in.brileren.latomapp.R;

/**
 * Every field is final and assigned once from bind's lookups, so each reference is non-null on a
 * constructed instance.
 */
public final class ActivityViewContactHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout MainAppBar;

  @NonNull
  public final TextView contName;

  @NonNull
  public final ViewPager contViewPager;

  /**
   * Each TabItem field is found by its own id, and bind requires all five to be present in the
   * tree.
   */
  @NonNull
  public final TabItem fifthItem;

  @NonNull
  public final TabItem firstItem;

  @NonNull
  public final TabItem fourthItem;

  @NonNull
  public final TabItem secondItem;

  @NonNull
  public final TabLayout tabCont;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TabItem thirdItem;

  @NonNull
  public final Toolbar toolbarMain;

  /**
   * Private, so the only way to get an instance is through bind once all eleven views are found.
   */
  private ActivityViewContactHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout MainAppBar, @NonNull TextView contName,
      @NonNull ViewPager contViewPager, @NonNull TabItem fifthItem, @NonNull TabItem firstItem,
      @NonNull TabItem fourthItem, @NonNull TabItem secondItem, @NonNull TabLayout tabCont,
      @NonNull LinearLayout tabLayout, @NonNull TabItem thirdItem, @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.MainAppBar = MainAppBar;
    this.contName = contName;
    this.contViewPager = contViewPager;
    this.fifthItem = fifthItem;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.secondItem = secondItem;
    this.tabCont = tabCont;
    this.tabLayout = tabLayout;
    this.thirdItem = thirdItem;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout at the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityViewContactHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewContactHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so parent only supplies layout params and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_view_contact_home, parent, false);
    if (attachToParent) {
      // Precondition: a null parent with attachToParent set to true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewContactHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent id stops the search. For example, if
      // both tab_cont and toolbar_main are missing, only tab_cont is reported.
      id = R.id.MainAppBar;
      AppBarLayout MainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (MainAppBar == null) {
        break missingId;
      }

      id = R.id.contName;
      TextView contName = ViewBindings.findChildViewById(rootView, id);
      if (contName == null) {
        break missingId;
      }

      id = R.id.cont_view_pager;
      ViewPager contViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contViewPager == null) {
        break missingId;
      }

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

      id = R.id.fourthItem;
      TabItem fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.secondItem;
      TabItem secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.tab_cont;
      TabLayout tabCont = ViewBindings.findChildViewById(rootView, id);
      if (tabCont == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      TabItem thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityViewContactHomeBinding((ConstraintLayout) rootView, MainAppBar, contName,
          contViewPager, fifthItem, firstItem, fourthItem, secondItem, tabCont, tabLayout,
          thirdItem, toolbarMain);
    }
    // The resulting name looks like "in.brileren.latomapp:id/toolbar_main", which identifies the
    // absent view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind ends here for any missing view, so callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
