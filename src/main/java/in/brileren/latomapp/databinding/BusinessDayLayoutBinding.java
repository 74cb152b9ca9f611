/*
 * Binds the business_day_layout layout resource, a RelativeLayout root holding a dayCheckbox and
 * an hoursRV list, to typed fields. The inflate overloads inflate the layout detached, attach it
 * only when asked, and hand the root to bind. bind requires both ids and throws with the missing
 * one's resource name. It sets no adapter or layout manager on hoursRV, so callers must configure
 * the list after binding.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class BusinessDayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox dayCheckbox;

  @NonNull
  public final RecyclerView hoursRV;

  /**
   * Private; bind is the only caller and passes both views only after null checks.
   */
  private BusinessDayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox dayCheckbox, @NonNull RecyclerView hoursRV) {
    this.rootView = rootView;
    this.dayCheckbox = dayCheckbox;
    this.hoursRV = hoursRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the row is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method returns the layout's own root; if attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.business_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDayLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Lookup order is dayCheckbox and then hoursRV; if only the checkbox resolves, id holds
    // R.id.hoursRV at the break.
    missingId: {
      id = R.id.dayCheckbox;
      CheckBox dayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dayCheckbox == null) {
        break missingId;
      }

      id = R.id.hoursRV;
      RecyclerView hoursRV = ViewBindings.findChildViewById(rootView, id);
      if (hoursRV == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for a root of any other
      // class.
      return new BusinessDayLayoutBinding((RelativeLayout) rootView, dayCheckbox, hoursRV);
    }
    // Turns the id left by the break into its package:type/entry name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
