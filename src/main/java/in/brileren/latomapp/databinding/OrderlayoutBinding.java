/*
 * Wraps the orderlayout layout and gives typed access to an arrow button, two cards and four text
 * views under a RelativeLayout root. Both inflate paths end in bind, which looks up seven children
 * by id and builds the binding only after all of them are present. A missing child stops the
 * search and raises a NullPointerException that names it.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class OrderlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton orderArrow;

  @NonNull
  public final CardView orderCard;

  @NonNull
  public final TextView orderClient;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final CardView orderTypeCard;

  /**
   * Fields are assigned once here and never change, so a binding stays tied to the tree it was
   * built from.
   */
  private OrderlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton orderArrow,
      @NonNull CardView orderCard, @NonNull TextView orderClient, @NonNull TextView orderDate,
      @NonNull TextView orderTitle, @NonNull TextView orderType,
      @NonNull CardView orderTypeCard) {
    this.rootView = rootView;
    this.orderArrow = orderArrow;
    this.orderCard = orderCard;
    this.orderClient = orderClient;
    this.orderDate = orderDate;
    this.orderTitle = orderTitle;
    this.orderType = orderType;
    this.orderTypeCard = orderTypeCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching is requested it happens through addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.orderlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderlayoutBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one id variable. For example, if orderDate is absent, the first three
    // lookups succeed, id is left as R.id.orderDate, and control jumps to the exception below.
    missingId: {
      id = R.id.orderArrow;
      ImageButton orderArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderArrow == null) {
        break missingId;
      }

      id = R.id.orderCard;
      CardView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.orderClient;
      TextView orderClient = ViewBindings.findChildViewById(rootView, id);
      if (orderClient == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.orderTypeCard;
      CardView orderTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeCard == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a RelativeLayout.
      return new OrderlayoutBinding((RelativeLayout) rootView, orderArrow, orderCard, orderClient,
          orderDate, orderTitle, orderType, orderTypeCard);
    }
    // Because the message is built from the resource name, it shows which child of the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
