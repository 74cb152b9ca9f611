/*
 * Inflates or wraps the invoicesbottommenu layout, a RelativeLayout root with nine views beneath
 * it exposed as final fields: two LinearLayouts, three RelativeLayouts, three ImageViews and one
 * TextView. Both inflate overloads pass the inflated root to bind. bind searches for the nine
 * views in declaration order and calls the private constructor only when every lookup succeeds.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * id it could not find.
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

public final class InvoicesbottommenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout billingOptions1;

  @NonNull
  public final LinearLayout billingOptions2;

  @NonNull
  public final RelativeLayout estcreate;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final RelativeLayout invcreate;

  @NonNull
  public final TextView invoiceactiontitle;

  @NonNull
  public final RelativeLayout itemCreate;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which ensures
   * all nine references are non-null.
   */
  private InvoicesbottommenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout billingOptions1, @NonNull LinearLayout billingOptions2,
      @NonNull RelativeLayout estcreate, @NonNull ImageView icon1, @NonNull ImageView icon8,
      @NonNull ImageView icon9, @NonNull RelativeLayout invcreate,
      @NonNull TextView invoiceactiontitle, @NonNull RelativeLayout itemCreate) {
    this.rootView = rootView;
    this.billingOptions1 = billingOptions1;
    this.billingOptions2 = billingOptions2;
    this.estcreate = estcreate;
    this.icon1 = icon1;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.invcreate = invcreate;
    this.invoiceactiontitle = invoiceactiontitle;
    this.itemCreate = itemCreate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicesbottommenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicesbottommenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the return value this layout's root, which bind needs.
    // The parent still shapes the layout params.
    View root = inflater.inflate(R.layout.invoicesbottommenu, parent, false);
    // attachToParent true requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicesbottommenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failures a single exit path: each null lookup stores its id and
    // breaks, skipping the return below.
    missingId: {
      LinearLayout billingOptions1 = ViewBindings.findChildViewById(rootView, R.id.billingOptions1);
      if (billingOptions1 == null) {
        id = R.id.billingOptions1;
        break missingId;
      }

      LinearLayout billingOptions2 = ViewBindings.findChildViewById(rootView, R.id.billingOptions2);
      if (billingOptions2 == null) {
        id = R.id.billingOptions2;
        break missingId;
      }

      RelativeLayout estcreate = ViewBindings.findChildViewById(rootView, R.id.estcreate);
      if (estcreate == null) {
        id = R.id.estcreate;
        break missingId;
      }

      ImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.icon1);
      if (icon1 == null) {
        id = R.id.icon1;
        break missingId;
      }

      // The search is limited to this root, so the same id used in another layout does not affect
      // this lookup.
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

      RelativeLayout invcreate = ViewBindings.findChildViewById(rootView, R.id.invcreate);
      if (invcreate == null) {
        id = R.id.invcreate;
        break missingId;
      }

      TextView invoiceactiontitle = ViewBindings.findChildViewById(rootView, R.id.invoiceactiontitle);
      if (invoiceactiontitle == null) {
        id = R.id.invoiceactiontitle;
        break missingId;
      }

      RelativeLayout itemCreate = ViewBindings.findChildViewById(rootView, R.id.itemCreate);
      if (itemCreate == null) {
        id = R.id.itemCreate;
        break missingId;
      }

      // The root cast requires a RelativeLayout and throws ClassCastException otherwise.
      return new InvoicesbottommenuBinding((RelativeLayout) rootView, billingOptions1, billingOptions2,
          estcreate, icon1, icon8, icon9, invcreate, invoiceactiontitle, itemCreate);
    }
    // For example, a layout with everything except icon1 and itemCreate reports icon1, the earlier
    // of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
