/*
 * Gives typed access to the seven views of the activity_search_notes layout: a search field, a
 * list, an empty-state text, a back button, a floating button and the toolbar views. Inflating or
 * binding both lead to bind, which fetches each child by id in field order and builds the binding
 * only if all seven exist. A missing view aborts with a NullPointerException carrying that view's
 * resource name, so the fields never hold null.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.brileren.latomapp.R;

public final class ActivitySearchNotesBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout, exposed via getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton homebck;

  @NonNull
  public final SearchView notesearch;

  @NonNull
  public final TextView notesearchEmpty;

  @NonNull
  public final AppBarLayout searchToolbar;

  @NonNull
  public final FloatingActionButton searchnotesFab;

  @NonNull
  public final Toolbar toolbarnotessearch;

  @NonNull
  public final RecyclerView viewSearchNotes;

  /**
   * Kept private so bind remains the only way to build a binding with all seven views present.
   */
  private ActivitySearchNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton homebck, @NonNull SearchView notesearch,
      @NonNull TextView notesearchEmpty, @NonNull AppBarLayout searchToolbar,
      @NonNull FloatingActionButton searchnotesFab, @NonNull Toolbar toolbarnotessearch,
      @NonNull RecyclerView viewSearchNotes) {
    this.rootView = rootView;
    this.homebck = homebck;
    this.notesearch = notesearch;
    this.notesearchEmpty = notesearchEmpty;
    this.searchToolbar = searchToolbar;
    this.searchnotesFab = searchnotesFab;
    this.toolbarnotessearch = toolbarnotessearch;
    this.viewSearchNotes = viewSearchNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, only provides LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_search_notes, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block marks a missing view, and id then holds its id for the message
    // below.
    missingId: {
      id = R.id.homebck;
      ImageButton homebck = ViewBindings.findChildViewById(rootView, id);
      if (homebck == null) {
        break missingId;
      }

      id = R.id.notesearch;
      // The view stored under this id must be an android.widget.SearchView; a view of any other
      // class fails the cast.
      SearchView notesearch = ViewBindings.findChildViewById(rootView, id);
      if (notesearch == null) {
        break missingId;
      }

      id = R.id.notesearchEmpty;
      TextView notesearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notesearchEmpty == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      AppBarLayout searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.searchnotes_fab;
      FloatingActionButton searchnotesFab = ViewBindings.findChildViewById(rootView, id);
      if (searchnotesFab == null) {
        break missingId;
      }

      id = R.id.toolbarnotessearch;
      Toolbar toolbarnotessearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarnotessearch == null) {
        break missingId;
      }

      id = R.id.viewSearchNotes;
      RecyclerView viewSearchNotes = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchNotes == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySearchNotesBinding((RelativeLayout) rootView, homebck, notesearch,
          notesearchEmpty, searchToolbar, searchnotesFab, toolbarnotessearch, viewSearchNotes);
    }
    // Example: if homebck and notesearch exist but notesearchEmpty does not, the message names
    // id/notesearchEmpty and the remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
