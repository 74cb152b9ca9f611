/*
 * Binds the itemslistdisplay layout, whose root is a LinearLayout, to six typed fields: a card, an
 * image, three text views and a relative layout. inflate creates the view tree from the layout
 * resource and passes it to bind. bind can also be called on an existing tree. bind resolves each
 * child id in turn and stops at the first one that cannot be found, so a returned binding never
 * holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class ItemslistdisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView invoiceListCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemRate;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final RelativeLayout rvItemlayout;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ItemslistdisplayBinding(@NonNull LinearLayout rootView, @NonNull CardView invoiceListCard,
      @NonNull ImageView itemImage, @NonNull TextView itemRate, @NonNull TextView itemTitle,
      @NonNull TextView itemType, @NonNull RelativeLayout rvItemlayout) {
    this.rootView = rootView;
    this.invoiceListCard = invoiceListCard;
    this.itemImage = itemImage;
    this.itemRate = itemRate;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.rvItemlayout = rvItemlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemslistdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemslistdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflated root receives layout params suited to it. The false
    // flag keeps the inflater from attaching it.
    View root = inflater.inflate(R.layout.itemslistdisplay, parent, false);
    // addView is called on parent without a null check, so attachToParent true with a null parent
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemslistdisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.invoiceListCard;
      CardView invoiceListCard = ViewBindings.findChildViewById(rootView, id);
      if (invoiceListCard == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemRate;
      TextView itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemType;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.rvItemlayout;
      RelativeLayout rvItemlayout = ViewBindings.findChildViewById(rootView, id);
      if (rvItemlayout == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemslistdisplayBinding((LinearLayout) rootView, invoiceListCard, itemImage,
          itemRate, itemTitle, itemType, rvItemlayout);
    }
    // Only the first missing id in lookup order is reported. If both itemRate and itemType are
    // absent, the message names itemRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
