/*
 * Inflates or wraps the hours_layout view tree, rooted at a RelativeLayout, and exposes two image
 * buttons and three text views as final fields alongside the root. Both inflate overloads end in
 * bind, which searches the root for each view in a fixed order. It builds the object only when all
 * five views are present, and otherwise throws naming the first missing one. An instance holds
 * these references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class HoursLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addNewHourBtn;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageButton removeHourBtn;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView timesep;

  private HoursLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addNewHourBtn, @NonNull TextView endTimeTv,
      @NonNull ImageButton removeHourBtn, @NonNull TextView startTimeTv,
      @NonNull TextView timesep) {
    this.rootView = rootView;
    this.addNewHourBtn = addNewHourBtn;
    this.endTimeTv = endTimeTv;
    this.removeHourBtn = removeHourBtn;
    this.startTimeTv = startTimeTv;
    this.timesep = timesep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoursLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoursLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the inflater returns this layout's own root, which bind needs.
    // The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.hours_layout, parent, false);
    // A true flag combined with a null parent fails on this dereference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoursLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: addNewHourBtn, endTimeTv, removeHourBtn, startTimeTv,
    // timesep. The first null result sets id and leaves the block, so later views are never
    // searched.
    missingId: {
      ImageButton addNewHourBtn = ViewBindings.findChildViewById(rootView, R.id.addNewHourBtn);
      if (addNewHourBtn == null) {
        id = R.id.addNewHourBtn;
        break missingId;
      }

      TextView endTimeTv = ViewBindings.findChildViewById(rootView, R.id.endTimeTv);
      if (endTimeTv == null) {
        id = R.id.endTimeTv;
        break missingId;
      }

      ImageButton removeHourBtn = ViewBindings.findChildViewById(rootView, R.id.removeHourBtn);
      if (removeHourBtn == null) {
        id = R.id.removeHourBtn;
        break missingId;
      }

      TextView startTimeTv = ViewBindings.findChildViewById(rootView, R.id.startTimeTv);
      if (startTimeTv == null) {
        id = R.id.startTimeTv;
        break missingId;
      }

      TextView timesep = ViewBindings.findChildViewById(rootView, R.id.timesep);
      if (timesep == null) {
        id = R.id.timesep;
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout. A different root type throws
      // ClassCastException here even when all five children were found.
      return new HoursLayoutBinding((RelativeLayout) rootView, addNewHourBtn, endTimeTv,
          removeHourBtn, startTimeTv, timesep);
    }
    // This point is reached only through a break. For example, a tree lacking both endTimeTv and
    // timesep reports endTimeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
