/*
 * Binds the views of the bookingslistslayout layout resource, whose root is a LinearLayout, to
 * sixteen typed public fields. The inflate overloads always inflate detached and then call bind,
 * and bind can also be used on its own for a tree that already exists. bind fetches every id in a
 * fixed sequence and stops at the first one it cannot find, throwing instead of returning a
 * partial binding. As a result, any instance obtained from this class has all sixteen references
 * set. Nested containers such as bookServLayout and zoomLayout are required in the same way as the
 * leaf views inside them.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

/**
 * Holds references only; it sets no text, images or listeners on any of the views it exposes.
 */
public final class BookingslistslayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; a caller attaching the row to a parent uses this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below matches a layout id of the same name and is filled by bind before
   * construction.
   */
  @NonNull
  public final ShapeableImageView bksprofileImage;

  @NonNull
  public final LinearLayout bookServLayout;

  @NonNull
  public final TextView bookStatus;

  @NonNull
  public final TextView bookWhen;

  @NonNull
  public final TextView bookingTitle;

  @NonNull
  public final RelativeLayout buttonContRL;

  @NonNull
  public final RelativeLayout compProviderLay;

  @NonNull
  public final ImageView dateTxt;

  @NonNull
  public final TextView joinZoom;

  @NonNull
  public final ImageView messageClient;

  @NonNull
  public final TextView servName;

  @NonNull
  public final ImageView servProvider;

  @NonNull
  public final ImageView servTxt;

  @NonNull
  public final TextView servprovideNameComp;

  @NonNull
  public final TextView startZoom;

  @NonNull
  public final LinearLayout zoomLayout;

  /**
   * Only bind calls this, so the sixteen arguments are always non-null lookup results in the same
   * order as the fields.
   */
  private BookingslistslayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bksprofileImage, @NonNull LinearLayout bookServLayout,
      @NonNull TextView bookStatus, @NonNull TextView bookWhen, @NonNull TextView bookingTitle,
      @NonNull RelativeLayout buttonContRL, @NonNull RelativeLayout compProviderLay,
      @NonNull ImageView dateTxt, @NonNull TextView joinZoom, @NonNull ImageView messageClient,
      @NonNull TextView servName, @NonNull ImageView servProvider, @NonNull ImageView servTxt,
      @NonNull TextView servprovideNameComp, @NonNull TextView startZoom,
      @NonNull LinearLayout zoomLayout) {
    this.rootView = rootView;
    this.bksprofileImage = bksprofileImage;
    this.bookServLayout = bookServLayout;
    this.bookStatus = bookStatus;
    this.bookWhen = bookWhen;
    this.bookingTitle = bookingTitle;
    this.buttonContRL = buttonContRL;
    this.compProviderLay = compProviderLay;
    this.dateTxt = dateTxt;
    this.joinZoom = joinZoom;
    this.messageClient = messageClient;
    this.servName = servName;
    this.servProvider = servProvider;
    this.servTxt = servTxt;
    this.servprovideNameComp = servprovideNameComp;
    this.startZoom = startZoom;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingslistslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingslistslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root; with true,
    // the inflater would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.bookingslistslayout, parent, false);
    // addView runs only on request; with attachToParent true and parent null, this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingslistslayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Traced case: if the first seven views resolve but dateTxt is absent, id holds R.id.dateTxt
    // at the break, and the error names dateTxt.
    missingId: {
      id = R.id.bksprofileImage;
      // The generic lookup is cast to the declared local type, so a view of the wrong class under
      // this id fails with ClassCastException rather than the missing-view error.
      ShapeableImageView bksprofileImage = ViewBindings.findChildViewById(rootView, id);
      if (bksprofileImage == null) {
        break missingId;
      }

      id = R.id.bookServLayout;
      LinearLayout bookServLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookServLayout == null) {
        break missingId;
      }

      id = R.id.bookStatus;
      TextView bookStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookStatus == null) {
        break missingId;
      }

      id = R.id.bookWhen;
      TextView bookWhen = ViewBindings.findChildViewById(rootView, id);
      if (bookWhen == null) {
        break missingId;
      }

      id = R.id.bookingTitle;
      TextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = R.id.buttonContRL;
      RelativeLayout buttonContRL = ViewBindings.findChildViewById(rootView, id);
      if (buttonContRL == null) {
        break missingId;
      }

      id = R.id.compProviderLay;
      RelativeLayout compProviderLay = ViewBindings.findChildViewById(rootView, id);
      if (compProviderLay == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      ImageView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.joinZoom;
      TextView joinZoom = ViewBindings.findChildViewById(rootView, id);
      if (joinZoom == null) {
        break missingId;
      }

      id = R.id.messageClient;
      ImageView messageClient = ViewBindings.findChildViewById(rootView, id);
      if (messageClient == null) {
        break missingId;
      }

      id = R.id.servName;
      TextView servName = ViewBindings.findChildViewById(rootView, id);
      if (servName == null) {
        break missingId;
      }

      id = R.id.servProvider;
      ImageView servProvider = ViewBindings.findChildViewById(rootView, id);
      if (servProvider == null) {
        break missingId;
      }

      id = R.id.servTxt;
      ImageView servTxt = ViewBindings.findChildViewById(rootView, id);
      if (servTxt == null) {
        break missingId;
      }

      id = R.id.servprovideNameComp;
      TextView servprovideNameComp = ViewBindings.findChildViewById(rootView, id);
      if (servprovideNameComp == null) {
        break missingId;
      }

      id = R.id.startZoom;
      TextView startZoom = ViewBindings.findChildViewById(rootView, id);
      if (startZoom == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      LinearLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Runs only after all sixteen checks pass. rootView is cast to LinearLayout, which fails
      // with ClassCastException for a root of any other class.
      return new BookingslistslayoutBinding((LinearLayout) rootView, bksprofileImage, bookServLayout,
          bookStatus, bookWhen, bookingTitle, buttonContRL, compProviderLay, dateTxt, joinZoom,
          messageClient, servName, servProvider, servTxt, servprovideNameComp, startZoom,
          zoomLayout);
    }
    // Converts the id recorded at the break into a readable resource name. If the id is unknown to
    // these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so only the first missing view is
    // reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
