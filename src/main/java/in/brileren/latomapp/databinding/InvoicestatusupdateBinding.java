/*
 * Holds typed references to the views of the invoicestatusupdate layout so callers use final
 * fields instead of repeated id lookups. An instance comes from inflate, which builds the view
 * tree from the layout resource and hands it to bind, or from bind directly when the tree already
 * exists. bind looks up the eight child views by id in a fixed order and constructs the object
 * only once every one was found. As a result, each public field is non-null for the life of the
 * binding.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class InvoicestatusupdateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind only accepts a root that is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView mainfabestimate;

  @NonNull
  public final TextView mainfabevent;

  @NonNull
  public final TextView mainfabtasklist;

  @NonNull
  public final TextView mainfabtitle;

  /**
   * Private, so every instance goes through bind, which has already checked that each view exists.
   */
  private InvoicestatusupdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull RelativeLayout layout1,
      @NonNull TextView mainfabestimate, @NonNull TextView mainfabevent,
      @NonNull TextView mainfabtasklist, @NonNull TextView mainfabtitle) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.layout1 = layout1;
    this.mainfabestimate = mainfabestimate;
    this.mainfabevent = mainfabevent;
    this.mainfabtasklist = mainfabtasklist;
    this.mainfabtitle = mainfabtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicestatusupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicestatusupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // for that parent without attaching it. Attaching happens separately below.
    View root = inflater.inflate(R.layout.invoicestatusupdate, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicestatusupdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.mainfabestimate;
      TextView mainfabestimate = ViewBindings.findChildViewById(rootView, id);
      if (mainfabestimate == null) {
        break missingId;
      }

      id = R.id.mainfabevent;
      TextView mainfabevent = ViewBindings.findChildViewById(rootView, id);
      if (mainfabevent == null) {
        break missingId;
      }

      id = R.id.mainfabtasklist;
      TextView mainfabtasklist = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtasklist == null) {
        break missingId;
      }

      id = R.id.mainfabtitle;
      TextView mainfabtitle = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after every
      // child lookup has succeeded.
      return new InvoicestatusupdateBinding((RelativeLayout) rootView, icon1, icon2, icon3, layout1,
          mainfabestimate, mainfabevent, mainfabtasklist, mainfabtitle);
    }
    // Converts the id of the first missing view into its resource name. For example, with icon1
    // present and icon2 absent, the message names icon2, and icon3 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
