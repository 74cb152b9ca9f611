/*
 * Binds the calendar list row from callistlayout, a RelativeLayout root with an icon, a title, a
 * checkbox, a card and a divider. Callers either inflate the row, which then calls bind, or call
 * bind on a view they already hold. bind resolves the five children by id in order and throws
 * naming the first one that is absent.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class CallistlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView calListIcon;

  @NonNull
  public final TextView calListTitle;

  @NonNull
  public final CheckBox calSelect;

  @NonNull
  public final CardView cardCal;

  /**
   * Typed as plain View and looked up under task_divider, so any view with that id is accepted.
   */
  @NonNull
  public final View taskDivider;

  private CallistlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView calListIcon, @NonNull TextView calListTitle,
      @NonNull CheckBox calSelect, @NonNull CardView cardCal, @NonNull View taskDivider) {
    this.rootView = rootView;
    this.calListIcon = calListIcon;
    this.calListTitle = calListTitle;
    this.calSelect = calSelect;
    this.cardCal = cardCal;
    this.taskDivider = taskDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens in addView, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.callistlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallistlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is calListIcon, calListTitle, calSelect, cardCal, task_divider; with both
    // calSelect and cardCal missing, the block breaks at calSelect, so the message names calSelect
    // and cardCal is not checked.
    missingId: {
      id = R.id.calListIcon;
      // The cast to ShapeableImageView happens at this assignment, so a different view type under
      // this id throws ClassCastException rather than reaching the missing-view message.
      ShapeableImageView calListIcon = ViewBindings.findChildViewById(rootView, id);
      if (calListIcon == null) {
        break missingId;
      }

      id = R.id.calListTitle;
      TextView calListTitle = ViewBindings.findChildViewById(rootView, id);
      if (calListTitle == null) {
        break missingId;
      }

      id = R.id.calSelect;
      CheckBox calSelect = ViewBindings.findChildViewById(rootView, id);
      if (calSelect == null) {
        break missingId;
      }

      id = R.id.cardCal;
      CardView cardCal = ViewBindings.findChildViewById(rootView, id);
      if (cardCal == null) {
        break missingId;
      }

      id = R.id.task_divider;
      View taskDivider = ViewBindings.findChildViewById(rootView, id);
      if (taskDivider == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      return new CallistlayoutBinding((RelativeLayout) rootView, calListIcon, calListTitle,
          calSelect, cardCal, taskDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
