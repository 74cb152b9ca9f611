/*
 * Wraps the view tree of the activity_my_contacts layout and gives typed references to its app
 * bar, two TextViews, RecyclerView, toolbar, SearchView and CardView. inflate builds the tree and
 * hands its root to bind. bind can also be called on a root inflated elsewhere; it resolves each
 * child by id and returns a binding only when all of them exist, otherwise it throws. The root has
 * to be a RelativeLayout, because bind casts it.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import in.brileren.latomapp.R;

public final class ActivityMyContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutMycontacts;

  @NonNull
  public final TextView contactsNone;

  @NonNull
  public final TextView conttitle;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout fragcont;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final Toolbar toolbarMycontacts;

  @NonNull
  public final SearchView userSearch;

  @NonNull
  public final CardView userSearchContacts;

  private ActivityMyContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barlayoutMycontacts, @NonNull TextView contactsNone,
      @NonNull TextView conttitle, @NonNull RelativeLayout fragcont,
      @NonNull RecyclerView searchList, @NonNull Toolbar toolbarMycontacts,
      @NonNull SearchView userSearch, @NonNull CardView userSearchContacts) {
    this.rootView = rootView;
    this.barlayoutMycontacts = barlayoutMycontacts;
    this.contactsNone = contactsNone;
    this.conttitle = conttitle;
    this.fragcont = fragcont;
    this.searchList = searchList;
    this.toolbarMycontacts = toolbarMycontacts;
    this.userSearch = userSearch;
    this.userSearchContacts = userSearchContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below makes inflate return the layout's own root rather
    // than the parent, so bind always receives the right view.
    View root = inflater.inflate(R.layout.activity_my_contacts, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here, so a parent
      // is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContactsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.barlayout_mycontacts;
      // A null result means the layout has no such descendant, and the break skips to the throw
      // with id still naming this view.
      AppBarLayout barlayoutMycontacts = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutMycontacts == null) {
        break missingId;
      }

      id = R.id.contacts_none;
      TextView contactsNone = ViewBindings.findChildViewById(rootView, id);
      if (contactsNone == null) {
        break missingId;
      }

      id = R.id.conttitle;
      TextView conttitle = ViewBindings.findChildViewById(rootView, id);
      if (conttitle == null) {
        break missingId;
      }

      // No lookup is done here, so a root of another type fails with ClassCastException rather
      // than the missing-view message.
      RelativeLayout fragcont = (RelativeLayout) rootView;

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.toolbar_mycontacts;
      Toolbar toolbarMycontacts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMycontacts == null) {
        break missingId;
      }

      id = R.id.user_search;
      SearchView userSearch = ViewBindings.findChildViewById(rootView, id);
      if (userSearch == null) {
        break missingId;
      }

      id = R.id.user_search_contacts;
      CardView userSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (userSearchContacts == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so no field of the new binding is null.
      return new ActivityMyContactsBinding((RelativeLayout) rootView, barlayoutMycontacts,
          contactsNone, conttitle, fragcont, searchList, toolbarMycontacts, userSearch,
          userSearchContacts);
    }
    // getResourceName turns the int id of the first missing view into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
