/*
 * Binds the companies screen's inflated layout to typed view references, so callers reach each
 * widget without their own id lookups. The inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind searches that tree for every required id in a fixed order.
 * It then either builds the holder through the private constructor or throws, naming the first id
 * it could not find. The root must be a DrawerLayout, and it is exposed both through getRoot and
 * as drawerLayoutCompanies.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import in.brileren.latomapp.R;

/**
 * Holds one final reference per required view, each set once in the constructor, so a built
 * instance has no null view fields.
 */
public final class ActivityViewCompaniesBinding implements ViewBinding {
  /**
   * The root handed to bind, which is the same object as drawerLayoutCompanies.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView CompaniesHomeToolbar;

  @NonNull
  public final TextView addedToCompaniesTxt;

  @NonNull
  public final RecyclerView addedToCompanyRv;

  @NonNull
  public final AppBarLayout companiesToolbar;

  @NonNull
  public final FloatingActionButton companyHomeFab;

  @NonNull
  public final RecyclerView companyRv;

  @NonNull
  public final DrawerLayout drawerLayoutCompanies;

  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final TextView myCompaniesTxt;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final Toolbar toolbarCompanies;

  /**
   * The four ImageButton fields are separate required lookups, and bind fails if any one of them
   * is absent.
   */
  @NonNull
  public final ImageButton vcompfirstItem;

  @NonNull
  public final ImageButton vcompfourthItem;

  @NonNull
  public final ImageButton vcompsecondItem;

  @NonNull
  public final ImageButton vcompthirdItem;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private ActivityViewCompaniesBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView CompaniesHomeToolbar, @NonNull TextView addedToCompaniesTxt,
      @NonNull RecyclerView addedToCompanyRv, @NonNull AppBarLayout companiesToolbar,
      @NonNull FloatingActionButton companyHomeFab, @NonNull RecyclerView companyRv,
      @NonNull DrawerLayout drawerLayoutCompanies, @NonNull TextView footerItem1,
      @NonNull TextView myCompaniesTxt, @NonNull NavigationView navView,
      @NonNull LinearLayout tabLayout, @NonNull Toolbar toolbarCompanies,
      @NonNull ImageButton vcompfirstItem, @NonNull ImageButton vcompfourthItem,
      @NonNull ImageButton vcompsecondItem, @NonNull ImageButton vcompthirdItem) {
    this.rootView = rootView;
    this.CompaniesHomeToolbar = CompaniesHomeToolbar;
    this.addedToCompaniesTxt = addedToCompaniesTxt;
    this.addedToCompanyRv = addedToCompanyRv;
    this.companiesToolbar = companiesToolbar;
    this.companyHomeFab = companyHomeFab;
    this.companyRv = companyRv;
    this.drawerLayoutCompanies = drawerLayoutCompanies;
    this.footerItem1 = footerItem1;
    this.myCompaniesTxt = myCompaniesTxt;
    this.navView = navView;
    this.tabLayout = tabLayout;
    this.toolbarCompanies = toolbarCompanies;
    this.vcompfirstItem = vcompfirstItem;
    this.vcompfourthItem = vcompfourthItem;
    this.vcompsecondItem = vcompsecondItem;
    this.vcompthirdItem = vcompthirdItem;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the stored root, the top of the inflated tree, which holds all the other views.
    return rootView;
  }

  @NonNull
  public static ActivityViewCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from
    // parent without adding the view, so the attach below happens at most once.
    View root = inflater.inflate(R.layout.activity_view_companies, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so a missing id throws here
    // even after the view has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityViewCompaniesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked one at a time in this order, and only the first absent one reached is
      // reported. For example, if both companyRv and nav_view are absent, the message names
      // companyRv.
      id = R.id.CompaniesHomeToolbar;
      TextView CompaniesHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (CompaniesHomeToolbar == null) {
        break missingId;
      }

      id = R.id.addedToCompaniesTxt;
      TextView addedToCompaniesTxt = ViewBindings.findChildViewById(rootView, id);
      if (addedToCompaniesTxt == null) {
        break missingId;
      }

      id = R.id.addedToCompanyRv;
      RecyclerView addedToCompanyRv = ViewBindings.findChildViewById(rootView, id);
      if (addedToCompanyRv == null) {
        break missingId;
      }

      id = R.id.companiesToolbar;
      AppBarLayout companiesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (companiesToolbar == null) {
        break missingId;
      }

      id = R.id.companyHome_fab;
      FloatingActionButton companyHomeFab = ViewBindings.findChildViewById(rootView, id);
      if (companyHomeFab == null) {
        break missingId;
      }

      id = R.id.companyRv;
      RecyclerView companyRv = ViewBindings.findChildViewById(rootView, id);
      if (companyRv == null) {
        break missingId;
      }

      // The drawer is not looked up by id; the root itself is cast. A root of another type
      // therefore throws ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayoutCompanies = (DrawerLayout) rootView;

      id = R.id.footer_item_1;
      TextView footerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (footerItem1 == null) {
        break missingId;
      }

      id = R.id.myCompaniesTxt;
      TextView myCompaniesTxt = ViewBindings.findChildViewById(rootView, id);
      if (myCompaniesTxt == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_companies;
      Toolbar toolbarCompanies = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCompanies == null) {
        break missingId;
      }

      id = R.id.vcompfirstItem;
      ImageButton vcompfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (vcompfirstItem == null) {
        break missingId;
      }

      id = R.id.vcompfourthItem;
      ImageButton vcompfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (vcompfourthItem == null) {
        break missingId;
      }

      id = R.id.vcompsecondItem;
      ImageButton vcompsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (vcompsecondItem == null) {
        break missingId;
      }

      id = R.id.vcompthirdItem;
      ImageButton vcompthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (vcompthirdItem == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, and the root cast here matches the one
      // used for drawerLayoutCompanies.
      return new ActivityViewCompaniesBinding((DrawerLayout) rootView, CompaniesHomeToolbar,
          addedToCompaniesTxt, addedToCompanyRv, companiesToolbar, companyHomeFab, companyRv,
          drawerLayoutCompanies, footerItem1, myCompaniesTxt, navView, tabLayout, toolbarCompanies,
          vcompfirstItem, vcompfourthItem, vcompsecondItem, vcompthirdItem);
    }
    // getResourceName gives the full "package:type/entry" form, such as
    // "in.brileren.latomapp:id/companyRv", so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
