/*
 * Binds the five child views of the activity_add_book_service_select layout, whose root must be a
 * LinearLayout, to public non-null fields. inflate builds the layout and hands its root to bind,
 * and bind can also be called on a root inflated elsewhere. An instance is created only after
 * every view id has been found. The first id that is absent is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityAddBookServiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutAddbookingselserv;

  @NonNull
  public final TextView editBookingselserv;

  @NonNull
  public final TextView noServicesCreated;

  @NonNull
  public final RecyclerView rvbookingServSelect;

  @NonNull
  public final Toolbar toolbarAddbookselserv;

  /**
   * Private, and bind is its only caller, so none of the fields is ever null.
   */
  private ActivityAddBookServiceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlayoutAddbookingselserv, @NonNull TextView editBookingselserv,
      @NonNull TextView noServicesCreated, @NonNull RecyclerView rvbookingServSelect,
      @NonNull Toolbar toolbarAddbookselserv) {
    this.rootView = rootView;
    this.barlayoutAddbookingselserv = barlayoutAddbookingselserv;
    this.editBookingselserv = editBookingselserv;
    this.noServicesCreated = noServicesCreated;
    this.rvbookingServSelect = rvbookingServSelect;
    this.toolbarAddbookselserv = toolbarAddbookselserv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBookServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBookServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params, and addView attaches the root
    // afterwards. So the returned binding always wraps the inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_add_book_service_select, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBookServiceSelectBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow field order. If barlayoutAddbookingselserv and editBookingselserv are found
      // but noServicesCreated is missing, id equals R.id.noServicesCreated when the block is left.
      id = R.id.barlayout_addbookingselserv;
      AppBarLayout barlayoutAddbookingselserv = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutAddbookingselserv == null) {
        break missingId;
      }

      id = R.id.edit_bookingselserv;
      TextView editBookingselserv = ViewBindings.findChildViewById(rootView, id);
      if (editBookingselserv == null) {
        break missingId;
      }

      id = R.id.noServicesCreated;
      TextView noServicesCreated = ViewBindings.findChildViewById(rootView, id);
      if (noServicesCreated == null) {
        break missingId;
      }

      id = R.id.rvbookingServSelect;
      RecyclerView rvbookingServSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvbookingServSelect == null) {
        break missingId;
      }

      id = R.id.toolbar_addbookselserv;
      Toolbar toolbarAddbookselserv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddbookselserv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here even though all ids matched.
      return new ActivityAddBookServiceSelectBinding((LinearLayout) rootView,
          barlayoutAddbookingselserv, editBookingselserv, noServicesCreated, rvbookingServSelect,
          toolbarAddbookselserv);
    }
    // The id is turned into its resource name, for example one ending in
    // id/toolbar_addbookselserv, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
