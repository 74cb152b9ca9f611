/*
 * Inflates or wraps the invoicelistdisplay layout, a LinearLayout root holding thirteen views
 * exposed as final fields: six text views, two image views, an image button, two card views and
 * two relative layouts. Both inflate overloads hand the inflated root to bind. bind finds each
 * view beneath the root in a fixed sequence and calls the private constructor only after all
 * thirteen are found. Any absent view stops binding with a NullPointerException naming it, so a
 * layout edit that drops or renames an id fails at bind time rather than at first use.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class InvoicelistdisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dueBy;

  @NonNull
  public final RelativeLayout invCardLay;

  @NonNull
  public final ImageView invImage;

  @NonNull
  public final CardView invStatusBg;

  @NonNull
  public final ImageView invmenu;

  @NonNull
  public final ImageButton invoiceChat;

  @NonNull
  public final TextView invoiceClient;

  @NonNull
  public final TextView invoiceDAamt;

  @NonNull
  public final TextView invoiceDueDt;

  @NonNull
  public final CardView invoiceListCard;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceStatusAdpt;

  @NonNull
  public final RelativeLayout rvlayout;

  /**
   * The constructor is private, so instances come only from bind and every field is non-null once
   * constructed.
   */
  private InvoicelistdisplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dueBy, @NonNull RelativeLayout invCardLay, @NonNull ImageView invImage,
      @NonNull CardView invStatusBg, @NonNull ImageView invmenu,
      @NonNull ImageButton invoiceChat, @NonNull TextView invoiceClient,
      @NonNull TextView invoiceDAamt, @NonNull TextView invoiceDueDt,
      @NonNull CardView invoiceListCard, @NonNull TextView invoiceName,
      @NonNull TextView invoiceStatusAdpt, @NonNull RelativeLayout rvlayout) {
    this.rootView = rootView;
    this.dueBy = dueBy;
    this.invCardLay = invCardLay;
    this.invImage = invImage;
    this.invStatusBg = invStatusBg;
    this.invmenu = invmenu;
    this.invoiceChat = invoiceChat;
    this.invoiceClient = invoiceClient;
    this.invoiceDAamt = invoiceDAamt;
    this.invoiceDueDt = invoiceDueDt;
    this.invoiceListCard = invoiceListCard;
    this.invoiceName = invoiceName;
    this.invoiceStatusAdpt = invoiceStatusAdpt;
    this.rvlayout = rvlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicelistdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns an unattached root with no parent layout params, and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicelistdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root rather than the parent, which
    // bind requires. The parent only supplies the layout params.
    View root = inflater.inflate(R.layout.invoicelistdisplay, parent, false);
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicelistdisplayBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share one pattern: search the root's descendants, and on null store the
    // id and break out of the labeled block. The break bypasses the constructor call.
    missingId: {
      TextView dueBy = ViewBindings.findChildViewById(rootView, R.id.dueBy);
      if (dueBy == null) {
        id = R.id.dueBy;
        break missingId;
      }

      RelativeLayout invCardLay = ViewBindings.findChildViewById(rootView, R.id.invCardLay);
      if (invCardLay == null) {
        id = R.id.invCardLay;
        break missingId;
      }

      ImageView invImage = ViewBindings.findChildViewById(rootView, R.id.invImage);
      if (invImage == null) {
        id = R.id.invImage;
        break missingId;
      }

      CardView invStatusBg = ViewBindings.findChildViewById(rootView, R.id.invStatusBg);
      if (invStatusBg == null) {
        id = R.id.invStatusBg;
        break missingId;
      }

      ImageView invmenu = ViewBindings.findChildViewById(rootView, R.id.invmenu);
      if (invmenu == null) {
        id = R.id.invmenu;
        break missingId;
      }

      // The field is declared as ImageButton, so a plain ImageView under this id in the layout
      // throws ClassCastException instead of binding.
      ImageButton invoiceChat = ViewBindings.findChildViewById(rootView, R.id.invoiceChat);
      if (invoiceChat == null) {
        id = R.id.invoiceChat;
        break missingId;
      }

      TextView invoiceClient = ViewBindings.findChildViewById(rootView, R.id.invoiceClient);
      if (invoiceClient == null) {
        id = R.id.invoiceClient;
        break missingId;
      }

      TextView invoiceDAamt = ViewBindings.findChildViewById(rootView, R.id.invoiceDAamt);
      if (invoiceDAamt == null) {
        id = R.id.invoiceDAamt;
        break missingId;
      }

      TextView invoiceDueDt = ViewBindings.findChildViewById(rootView, R.id.invoiceDueDt);
      if (invoiceDueDt == null) {
        id = R.id.invoiceDueDt;
        break missingId;
      }

      CardView invoiceListCard = ViewBindings.findChildViewById(rootView, R.id.invoiceListCard);
      if (invoiceListCard == null) {
        id = R.id.invoiceListCard;
        break missingId;
      }

      TextView invoiceName = ViewBindings.findChildViewById(rootView, R.id.invoiceName);
      if (invoiceName == null) {
        id = R.id.invoiceName;
        break missingId;
      }

      TextView invoiceStatusAdpt = ViewBindings.findChildViewById(rootView, R.id.invoiceStatusAdpt);
      if (invoiceStatusAdpt == null) {
        id = R.id.invoiceStatusAdpt;
        break missingId;
      }

      RelativeLayout rvlayout = ViewBindings.findChildViewById(rootView, R.id.rvlayout);
      if (rvlayout == null) {
        id = R.id.rvlayout;
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException after
      // all lookups succeed.
      return new InvoicelistdisplayBinding((LinearLayout) rootView, dueBy, invCardLay, invImage,
          invStatusBg, invmenu, invoiceChat, invoiceClient, invoiceDAamt, invoiceDueDt,
          invoiceListCard, invoiceName, invoiceStatusAdpt, rvlayout);
    }
    // Only the first failed lookup is named. For example, a layout missing invImage and rvlayout
    // reports invImage, and once that is present the next bind reports rvlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
