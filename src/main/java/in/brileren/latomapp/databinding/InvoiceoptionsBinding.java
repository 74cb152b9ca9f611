/*
 * Inflates or wraps the invoiceoptions layout, rooted at a RelativeLayout, and exposes six views
 * found beneath it: one LinearLayout, two ImageViews, a TextView and two RelativeLayouts. Each
 * inflate overload ends in bind, which checks the views in a fixed order. It either builds the
 * instance or throws a NullPointerException naming the first missing id. The ids icon8, icon9 and
 * invoiceactiontitle are also looked up by the bottom menu binding, but each bind searches only
 * beneath its own root, so the shared ids do not interfere.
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

import in.brileren.latomapp.R;

public final class InvoiceoptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout eventimglayout1;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final TextView invoiceactiontitle;

  @NonNull
  public final RelativeLayout invoicedownload;

  @NonNull
  public final RelativeLayout invoiceduplicate;

  private InvoiceoptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout eventimglayout1, @NonNull ImageView icon8,
      @NonNull ImageView icon9, @NonNull TextView invoiceactiontitle,
      @NonNull RelativeLayout invoicedownload, @NonNull RelativeLayout invoiceduplicate) {
    this.rootView = rootView;
    this.eventimglayout1 = eventimglayout1;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.invoiceactiontitle = invoiceactiontitle;
    this.invoicedownload = invoicedownload;
    this.invoiceduplicate = invoiceduplicate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so that this call returns the layout's root. Passing
    // true here would return the parent instead.
    View root = inflater.inflate(R.layout.invoiceoptions, parent, false);
    // A null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceoptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records the id and breaks out, so the constructor below runs only when
    // all six views exist.
    missingId: {
      LinearLayout eventimglayout1 = ViewBindings.findChildViewById(rootView, R.id.eventimglayout1);
      if (eventimglayout1 == null) {
        id = R.id.eventimglayout1;
        break missingId;
      }

      ImageView icon8 = ViewBindings.findChildViewById(rootView, R.id.icon8);
      if (icon8 == null) {
        id = R.id.icon8;
        break missingId;
      }

      ImageView icon9 = ViewBindings.findChildViewById(rootView, R.id.icon9);
      if (icon9 == null) {
        id = R.id.icon9;
        break missingId;
      }

      TextView invoiceactiontitle = ViewBindings.findChildViewById(rootView, R.id.invoiceactiontitle);
      if (invoiceactiontitle == null) {
        id = R.id.invoiceactiontitle;
        break missingId;
      }

      RelativeLayout invoicedownload = ViewBindings.findChildViewById(rootView, R.id.invoicedownload);
      if (invoicedownload == null) {
        id = R.id.invoicedownload;
        break missingId;
      }

      RelativeLayout invoiceduplicate = ViewBindings.findChildViewById(rootView, R.id.invoiceduplicate);
      if (invoiceduplicate == null) {
        id = R.id.invoiceduplicate;
        break missingId;
      }

      // The root must be a RelativeLayout, and any other type throws ClassCastException here.
      return new InvoiceoptionsBinding((RelativeLayout) rootView, eventimglayout1, icon8, icon9,
          invoiceactiontitle, invoicedownload, invoiceduplicate);
    }
    // The stored id is converted to its full resource name for the message. For example, a layout
    // lacking only invoiceduplicate reports that id after the other five lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
