/*
 * Holds typed references to seventeen views of the team members layout, whose root is a drawer, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by id and calls the private constructor
 * only after every lookup succeeds, so no public field is null once an instance exists. getRoot
 * hands back the drawer that was inflated or passed in.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import in.brileren.latomapp.R;

public final class ActivityTeamMembersBinding implements ViewBinding {
  /**
   * The same object as drawerLayoutTeamMember, because bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView CompaniesHomeToolbar;

  /**
   * Filled by casting the root rather than by a lookup, so it is the very instance getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayoutTeamMember;

  @NonNull
  public final ImageButton firstItem;

  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final ImageButton fourthItem;

  @NonNull
  public final FloatingActionButton homeFab;

  @NonNull
  public final NavigationView navView1;

  @NonNull
  public final SearchView searchTmContacts;

  @NonNull
  public final ImageButton secondItem;

  @NonNull
  public final FloatingActionButton staffMembersFab;

  @NonNull
  public final RecyclerView staffMembersRv;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageButton thirdItem;

  @NonNull
  public final ImageButton tmFilter;

  @NonNull
  public final AppBarLayout tmToolbar;

  @NonNull
  public final Toolbar toolbarCompanies;

  @NonNull
  public final CardView userSearchTm;

  /**
   * Private, so instances come only from bind after all lookups have passed; it stores the
   * references as given and checks nothing itself.
   */
  private ActivityTeamMembersBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView CompaniesHomeToolbar, @NonNull DrawerLayout drawerLayoutTeamMember,
      @NonNull ImageButton firstItem, @NonNull TextView footerItem1,
      @NonNull ImageButton fourthItem, @NonNull FloatingActionButton homeFab,
      @NonNull NavigationView navView1, @NonNull SearchView searchTmContacts,
      @NonNull ImageButton secondItem, @NonNull FloatingActionButton staffMembersFab,
      @NonNull RecyclerView staffMembersRv, @NonNull LinearLayout tabLayout,
      @NonNull ImageButton thirdItem, @NonNull ImageButton tmFilter, @NonNull AppBarLayout tmToolbar,
      @NonNull Toolbar toolbarCompanies, @NonNull CardView userSearchTm) {
    this.rootView = rootView;
    this.CompaniesHomeToolbar = CompaniesHomeToolbar;
    this.drawerLayoutTeamMember = drawerLayoutTeamMember;
    this.firstItem = firstItem;
    this.footerItem1 = footerItem1;
    this.fourthItem = fourthItem;
    this.homeFab = homeFab;
    this.navView1 = navView1;
    this.searchTmContacts = searchTmContacts;
    this.secondItem = secondItem;
    this.staffMembersFab = staffMembersFab;
    this.staffMembersRv = staffMembersRv;
    this.tabLayout = tabLayout;
    this.thirdItem = thirdItem;
    this.tmFilter = tmFilter;
    this.tmToolbar = tmToolbar;
    this.toolbarCompanies = toolbarCompanies;
    this.userSearchTm = userSearchTm;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply layout parameters without
    // adding the view. Adding happens only in the next step, so a caller passing true for
    // attachToParent must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMembersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that was
    // not found. The checks run in a fixed order and stop at the first miss: if several views are
    // absent, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.CompaniesHomeToolbar;
      TextView CompaniesHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (CompaniesHomeToolbar == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById skips the view itself and
      // would never match the root's own id. A root that is not a DrawerLayout fails here with a
      // ClassCastException.
      DrawerLayout drawerLayoutTeamMember = (DrawerLayout) rootView;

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

      id = R.id.nav_view1;
      NavigationView navView1 = ViewBindings.findChildViewById(rootView, id);
      if (navView1 == null) {
        break missingId;
      }

      id = R.id.search_tm_contacts;
      SearchView searchTmContacts = ViewBindings.findChildViewById(rootView, id);
      if (searchTmContacts == null) {
        break missingId;
      }

      id = R.id.secondItem;
      ImageButton secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.staffMembers_fab;
      FloatingActionButton staffMembersFab = ViewBindings.findChildViewById(rootView, id);
      if (staffMembersFab == null) {
        break missingId;
      }

      id = R.id.staffMembersRv;
      RecyclerView staffMembersRv = ViewBindings.findChildViewById(rootView, id);
      if (staffMembersRv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      ImageButton thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.tmFilter;
      ImageButton tmFilter = ViewBindings.findChildViewById(rootView, id);
      if (tmFilter == null) {
        break missingId;
      }

      id = R.id.tmToolbar;
      AppBarLayout tmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tmToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_companies;
      Toolbar toolbarCompanies = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCompanies == null) {
        break missingId;
      }

      id = R.id.user_search_tm;
      CardView userSearchTm = ViewBindings.findChildViewById(rootView, id);
      if (userSearchTm == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The second cast of rootView
      // yields the same drawer already held in drawerLayoutTeamMember.
      return new ActivityTeamMembersBinding((DrawerLayout) rootView, CompaniesHomeToolbar,
          drawerLayoutTeamMember, firstItem, footerItem1, fourthItem, homeFab, navView1,
          searchTmContacts, secondItem, staffMembersFab, staffMembersRv, tabLayout, thirdItem,
          tmFilter, tmToolbar, toolbarCompanies, userSearchTm);
    }
    // Turns the numeric id into its full resource name for the message. For example, if tmFilter
    // were absent the block breaks with id equal to R.id.tmFilter, and the text ends with that id
    // in package:id/tmFilter form.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, callers never get a binding with any field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
