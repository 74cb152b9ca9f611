/*
 * Binds the activity_favs_directory layout: a RelativeLayout root plus fourteen child views, among
 * them an AppBarLayout, four ImageButtons, a RecyclerView, a framework SearchView and a CardView.
 * The two inflate overloads inflate the layout, optionally add it to a parent, and delegate to
 * bind. Bind looks up each child in a fixed order, and the first null ends the search with an
 * exception. Only a fully resolved set reaches the private constructor, and the public final
 * fields are then fixed for the life of the binding.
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

import in.brileren.latomapp.R;

public final class ActivityFavsDirectoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the capitalised id FavsDirHomeToolbar unchanged; it holds a TextView, not
   * a Toolbar.
   */
  @NonNull
  public final TextView FavsDirHomeToolbar;

  @NonNull
  public final FrameLayout bottomNav;

  @NonNull
  public final ImageButton favFilter;

  /**
   * Despite its name this field is the AppBarLayout; the androidx Toolbar is toolbarFavsdir.
   */
  @NonNull
  public final AppBarLayout favToolbar;

  @NonNull
  public final ImageButton favfirstItem;

  @NonNull
  public final ImageButton favfourthItem;

  @NonNull
  public final ImageButton favsecondItem;

  @NonNull
  public final LinearLayout favtabLayout;

  @NonNull
  public final ImageButton favthirdItem;

  @NonNull
  public final TextView noFavs;

  @NonNull
  public final RecyclerView rvFavs;

  /**
   * Typed as the framework android.widget.SearchView, so the view under search_fav_contacts must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SearchView searchFavContacts;

  @NonNull
  public final Toolbar toolbarFavsdir;

  @NonNull
  public final CardView userSearchContacts;

  /**
   * Takes the fourteen children in the same order bind resolves them, after the root; it assigns
   * without checks because bind has already rejected nulls.
   */
  private ActivityFavsDirectoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FavsDirHomeToolbar, @NonNull FrameLayout bottomNav,
      @NonNull ImageButton favFilter, @NonNull AppBarLayout favToolbar,
      @NonNull ImageButton favfirstItem, @NonNull ImageButton favfourthItem,
      @NonNull ImageButton favsecondItem, @NonNull LinearLayout favtabLayout,
      @NonNull ImageButton favthirdItem, @NonNull TextView noFavs, @NonNull RecyclerView rvFavs,
      @NonNull SearchView searchFavContacts, @NonNull Toolbar toolbarFavsdir,
      @NonNull CardView userSearchContacts) {
    this.rootView = rootView;
    this.FavsDirHomeToolbar = FavsDirHomeToolbar;
    this.bottomNav = bottomNav;
    this.favFilter = favFilter;
    this.favToolbar = favToolbar;
    this.favfirstItem = favfirstItem;
    this.favfourthItem = favfourthItem;
    this.favsecondItem = favsecondItem;
    this.favtabLayout = favtabLayout;
    this.favthirdItem = favthirdItem;
    this.noFavs = noFavs;
    this.rvFavs = rvFavs;
    this.searchFavContacts = searchFavContacts;
    this.toolbarFavsdir = toolbarFavsdir;
    this.userSearchContacts = userSearchContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavsDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavsDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. Attaching
    // directly through the inflater would instead return parent.
    View root = inflater.inflate(R.layout.activity_favs_directory, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavsDirectoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.FavsDirHomeToolbar;
      // Each lookup searches descendants of rootView; absence gives null and ends the block, while
      // a view of the wrong class under the id throws ClassCastException on assignment.
      TextView FavsDirHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (FavsDirHomeToolbar == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      FrameLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.favFilter;
      ImageButton favFilter = ViewBindings.findChildViewById(rootView, id);
      if (favFilter == null) {
        break missingId;
      }

      id = R.id.favToolbar;
      AppBarLayout favToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favToolbar == null) {
        break missingId;
      }

      id = R.id.favfirstItem;
      ImageButton favfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (favfirstItem == null) {
        break missingId;
      }

      id = R.id.favfourthItem;
      ImageButton favfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (favfourthItem == null) {
        break missingId;
      }

      id = R.id.favsecondItem;
      ImageButton favsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (favsecondItem == null) {
        break missingId;
      }

      id = R.id.favtab_layout;
      LinearLayout favtabLayout = ViewBindings.findChildViewById(rootView, id);
      if (favtabLayout == null) {
        break missingId;
      }

      id = R.id.favthirdItem;
      ImageButton favthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (favthirdItem == null) {
        break missingId;
      }

      id = R.id.noFavs;
      TextView noFavs = ViewBindings.findChildViewById(rootView, id);
      if (noFavs == null) {
        break missingId;
      }

      id = R.id.rvFavs;
      RecyclerView rvFavs = ViewBindings.findChildViewById(rootView, id);
      if (rvFavs == null) {
        break missingId;
      }

      id = R.id.search_fav_contacts;
      // If the layout placed an androidx SearchView under this id, the assignment would fail with
      // ClassCastException, because that class does not extend android.widget.SearchView.
      SearchView searchFavContacts = ViewBindings.findChildViewById(rootView, id);
      if (searchFavContacts == null) {
        break missingId;
      }

      id = R.id.toolbar_favsdir;
      Toolbar toolbarFavsdir = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFavsdir == null) {
        break missingId;
      }

      id = R.id.user_search_contacts;
      CardView userSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (userSearchContacts == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast then requires the
      // layout's top element to be a RelativeLayout.
      return new ActivityFavsDirectoryBinding((RelativeLayout) rootView, FavsDirHomeToolbar,
          bottomNav, favFilter, favToolbar, favfirstItem, favfourthItem, favsecondItem, favtabLayout,
          favthirdItem, noFavs, rvFavs, searchFavContacts, toolbarFavsdir, userSearchContacts);
    }
    // id still holds the constant of the lookup that failed. For example, if rvFavs is absent, the
    // message ends with the resource name for R.id.rvFavs, and the later lookups from
    // search_fav_contacts onward are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
