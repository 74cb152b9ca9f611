/*
 * Binds the estimateitemlay layout, whose LinearLayout root contains a RelativeLayout, two
 * TextViews and a divider view, and exposes them as fields. inflate creates the tree and bind
 * performs one id lookup per field in a fixed order. The first miss ends the lookups with a
 * NullPointerException, so a holder always has every field set.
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

public final class EstimateitemlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemRel;

  @NonNull
  public final TextView itemTitleRel;

  @NonNull
  public final TextView itemValueRel;

  /**
   * Declared as a plain View, so any view type carrying the user_divider id satisfies the lookup.
   */
  @NonNull
  public final View userDivider;

  private EstimateitemlayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout itemRel,
      @NonNull TextView itemTitleRel, @NonNull TextView itemValueRel, @NonNull View userDivider) {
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
  public static EstimateitemlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimateitemlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned root, not the parent, reaches bind.
    // Passing true with a null parent throws at the addView call.
    View root = inflater.inflate(R.layout.estimateitemlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimateitemlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.itemRel;
      RelativeLayout itemRel = ViewBindings.findChildViewById(rootView, id);
      if (itemRel == null) {
        break missingId;
      }

      // Two TextViews are looked up back to back. If itemTitleRel is missing, the break happens
      // before itemValueRel is tried, so only the first is reported.
      id = R.id.itemTitleRel;
      TextView itemTitleRel = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleRel == null) {
        break missingId;
      }

      id = R.id.itemValueRel;
      TextView itemValueRel = ViewBindings.findChildViewById(rootView, id);
      if (itemValueRel == null) {
        break missingId;
      }

      // The id is user_divider while the field is userDivider; a failure message reports
      // user_divider.
      id = R.id.user_divider;
      View userDivider = ViewBindings.findChildViewById(rootView, id);
      if (userDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot. A tree whose root is another type
      // throws a ClassCastException once all four lookups have passed.
      return new EstimateitemlayBinding((LinearLayout) rootView, itemRel, itemTitleRel,
          itemValueRel, userDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
