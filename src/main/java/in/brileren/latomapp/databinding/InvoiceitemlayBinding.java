/*
 * Inflates or wraps the invoiceitemlay layout, rooted at a LinearLayout, and exposes a
 * RelativeLayout, two TextViews and a plain View as final fields. Both inflate overloads pass the
 * inflated root to bind. bind looks up the four views in order and builds the instance only when
 * every one exists. A missing view aborts binding with a NullPointerException that names it.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class InvoiceitemlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemRel;

  @NonNull
  public final TextView itemTitleRel;

  @NonNull
  public final TextView itemValueRel;

  /**
   * The field is typed as a plain View, so a view of any class carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final View userDivider;

  private InvoiceitemlayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemRel, @NonNull TextView itemTitleRel,
      @NonNull TextView itemValueRel, @NonNull View userDivider) {
    this.rootView = rootView;
    this.itemRel = itemRel;
    this.itemTitleRel = itemTitleRel;
    this.itemValueRel = itemValueRel;
    this.userDivider = userDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceitemlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceitemlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, which keeps the returned view as this layout's
    // root. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.invoiceitemlay, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceitemlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout itemRel = ViewBindings.findChildViewById(rootView, R.id.itemRel);
      if (itemRel == null) {
        id = R.id.itemRel;
        break missingId;
      }

      TextView itemTitleRel = ViewBindings.findChildViewById(rootView, R.id.itemTitleRel);
      if (itemTitleRel == null) {
        id = R.id.itemTitleRel;
        break missingId;
      }

      TextView itemValueRel = ViewBindings.findChildViewById(rootView, R.id.itemValueRel);
      if (itemValueRel == null) {
        id = R.id.itemValueRel;
        break missingId;
      }

      // This view is looked up last, so it is reported only when the three earlier views were all
      // found.
      View userDivider = ViewBindings.findChildViewById(rootView, R.id.user_divider);
      if (userDivider == null) {
        id = R.id.user_divider;
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new InvoiceitemlayBinding((LinearLayout) rootView, itemRel, itemTitleRel, itemValueRel,
          userDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
