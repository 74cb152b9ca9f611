/*
 * Holds typed references to the views of the activity_crm_contacts layout so callers can reach
 * them without doing their own ID lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every required child by ID and only then calls the private
 * constructor, so an instance exists only when all lookups succeeded. A missing view stops binding
 * with a NullPointerException that names its ID. After construction the instance holds no other
 * state, and every field is final.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.brileren.latomapp.R;

public final class ActivityCrmContactsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so a layout
   * whose root is another type fails there with a ClassCastException rather than with the
   * missing-ID message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already checked
   * for null. Callers can therefore use it without null checks for the life of the binding.
   */
  @NonNull
  public final FrameLayout bottomNav;

  @NonNull
  public final FloatingActionButton compContactFab;

  @NonNull
  public final FrameLayout companyBottomNav;

  @NonNull
  public final FloatingActionButton contactFab;

  @NonNull
  public final AppBarLayout crmAppBar;

  @NonNull
  public final ImageButton crmFilter;

  @NonNull
  public final TextView crmTitle;

  @NonNull
  public final ImageButton crmfirstItem;

  @NonNull
  public final ImageButton crmfourthItem;

  @NonNull
  public final ImageButton crmsecondItem;

  @NonNull
  public final LinearLayout crmtabLayout;

  @NonNull
  public final ImageButton crmthirdItem;

  @NonNull
  public final ImageButton firstItem;

  @NonNull
  public final ImageButton fourthItem;

  @NonNull
  public final TextView noContacts;

  @NonNull
  public final RecyclerView rvCRM;

  @NonNull
  public final SearchView searchCrmContacts;

  @NonNull
  public final ImageButton secondItem;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final ImageButton thirdItem;

  @NonNull
  public final Toolbar toolbarCrmcontacts;

  @NonNull
  public final CardView userSearchContacts;

  /**
   * Private so that the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null. It stores the references and does nothing else.
   */
  private ActivityCrmContactsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomNav,
      @NonNull FloatingActionButton compContactFab, @NonNull FrameLayout companyBottomNav,
      @NonNull FloatingActionButton contactFab, @NonNull AppBarLayout crmAppBar,
      @NonNull ImageButton crmFilter, @NonNull TextView crmTitle, @NonNull ImageButton crmfirstItem,
      @NonNull ImageButton crmfourthItem, @NonNull ImageButton crmsecondItem,
      @NonNull LinearLayout crmtabLayout, @NonNull ImageButton crmthirdItem,
      @NonNull ImageButton firstItem, @NonNull ImageButton fourthItem, @NonNull TextView noContacts,
      @NonNull RecyclerView rvCRM, @NonNull SearchView searchCrmContacts,
      @NonNull ImageButton secondItem, @NonNull LinearLayout tabLayout1,
      @NonNull ImageButton thirdItem, @NonNull Toolbar toolbarCrmcontacts,
      @NonNull CardView userSearchContacts) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.compContactFab = compContactFab;
    this.companyBottomNav = companyBottomNav;
    this.contactFab = contactFab;
    this.crmAppBar = crmAppBar;
    this.crmFilter = crmFilter;
    this.crmTitle = crmTitle;
    this.crmfirstItem = crmfirstItem;
    this.crmfourthItem = crmfourthItem;
    this.crmsecondItem = crmsecondItem;
    this.crmtabLayout = crmtabLayout;
    this.crmthirdItem = crmthirdItem;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.noContacts = noContacts;
    this.rvCRM = rvCRM;
    this.searchCrmContacts = searchCrmContacts;
    this.secondItem = secondItem;
    this.tabLayout1 = tabLayout1;
    this.thirdItem = thirdItem;
    this.toolbarCrmcontacts = toolbarCrmcontacts;
    this.userSearchContacts = userSearchContacts;
  }

  /**
   * Returns the exact object bind received, so it is the same view that sits in the hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityCrmContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent, if
    // given, only supplies layout parameters for the root, and attaching is done by hand below.
    // This way the inflater returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_crm_contacts, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmContactsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out of this block,
    // skipping the constructor call; views found before it are discarded. findChildViewById
    // searches below rootView, and its result is assigned to the declared type. A view with a
    // matching ID but a different class therefore throws a ClassCastException at the assignment
    // instead of breaking.
    missingId: {
      id = R.id.bottomNav;
      FrameLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.comp_contact_fab;
      FloatingActionButton compContactFab = ViewBindings.findChildViewById(rootView, id);
      if (compContactFab == null) {
        break missingId;
      }

      id = R.id.companyBottomNav;
      FrameLayout companyBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (companyBottomNav == null) {
        break missingId;
      }

      id = R.id.contact_fab;
      FloatingActionButton contactFab = ViewBindings.findChildViewById(rootView, id);
      if (contactFab == null) {
        break missingId;
      }

      id = R.id.crmAppBar;
      AppBarLayout crmAppBar = ViewBindings.findChildViewById(rootView, id);
      if (crmAppBar == null) {
        break missingId;
      }

      id = R.id.crmFilter;
      ImageButton crmFilter = ViewBindings.findChildViewById(rootView, id);
      if (crmFilter == null) {
        break missingId;
      }

      id = R.id.crmTitle;
      TextView crmTitle = ViewBindings.findChildViewById(rootView, id);
      if (crmTitle == null) {
        break missingId;
      }

      id = R.id.crmfirstItem;
      ImageButton crmfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (crmfirstItem == null) {
        break missingId;
      }

      id = R.id.crmfourthItem;
      ImageButton crmfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (crmfourthItem == null) {
        break missingId;
      }

      id = R.id.crmsecondItem;
      ImageButton crmsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (crmsecondItem == null) {
        break missingId;
      }

      id = R.id.crmtab_layout;
      LinearLayout crmtabLayout = ViewBindings.findChildViewById(rootView, id);
      if (crmtabLayout == null) {
        break missingId;
      }

      id = R.id.crmthirdItem;
      ImageButton crmthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (crmthirdItem == null) {
        break missingId;
      }

      id = R.id.firstItem;
      ImageButton firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.fourthItem;
      ImageButton fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.noContacts;
      TextView noContacts = ViewBindings.findChildViewById(rootView, id);
      if (noContacts == null) {
        break missingId;
      }

      id = R.id.rvCRM;
      RecyclerView rvCRM = ViewBindings.findChildViewById(rootView, id);
      if (rvCRM == null) {
        break missingId;
      }

      id = R.id.search_crm_contacts;
      SearchView searchCrmContacts = ViewBindings.findChildViewById(rootView, id);
      if (searchCrmContacts == null) {
        break missingId;
      }

      id = R.id.secondItem;
      ImageButton secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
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

      id = R.id.toolbar_crmcontacts;
      Toolbar toolbarCrmcontacts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCrmcontacts == null) {
        break missingId;
      }

      id = R.id.user_search_contacts;
      CardView userSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (userSearchContacts == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityCrmContactsBinding((RelativeLayout) rootView, bottomNav, compContactFab,
          companyBottomNav, contactFab, crmAppBar, crmFilter, crmTitle, crmfirstItem,
          crmfourthItem, crmsecondItem, crmtabLayout, crmthirdItem, firstItem, fourthItem,
          noContacts, rvCRM, searchCrmContacts, secondItem, tabLayout1, thirdItem,
          toolbarCrmcontacts, userSearchContacts);
    }
    // Worked example: if no view with comp_contact_fab exists, id still equals
    // R.id.comp_contact_fab after the break. getResourceName then turns it into a full name of the
    // form package:id/comp_contact_fab for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
