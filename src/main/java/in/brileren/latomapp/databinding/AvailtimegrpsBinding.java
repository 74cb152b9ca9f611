/*
 * Binds the availtimegrps layout. inflate builds the tree and passes its root to bind. bind finds
 * the availMon container, the deleteAvailSlot button, and the endTime, seperator and startTime
 * text views by ID. The private constructor stores all five with the root in final fields, and
 * bind throws if any is absent, so a binding never holds a missing reference.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class AvailtimegrpsBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it as that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout availMon;

  @NonNull
  public final ImageButton deleteAvailSlot;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView seperator;

  @NonNull
  public final TextView startTime;

  private AvailtimegrpsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout availMon,
      @NonNull ImageButton deleteAvailSlot, @NonNull TextView endTime, @NonNull TextView seperator,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.availMon = availMon;
    this.deleteAvailSlot = deleteAvailSlot;
    this.endTime = endTime;
    this.seperator = seperator;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailtimegrpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailtimegrpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent only when attachToParent is true, and
    // a null parent is valid only when it is false.
    View root = inflater.inflate(R.layout.availtimegrps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailtimegrpsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the ID of the first missing view,
    // checked in the order availMon, deleteAvailSlot, endTime, seperator, startTime.
    missingId: {
      id = R.id.availMon;
      RelativeLayout availMon = ViewBindings.findChildViewById(rootView, id);
      if (availMon == null) {
        break missingId;
      }

      id = R.id.deleteAvailSlot;
      ImageButton deleteAvailSlot = ViewBindings.findChildViewById(rootView, id);
      if (deleteAvailSlot == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.seperator;
      TextView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      return new AvailtimegrpsBinding((LinearLayout) rootView, availMon, deleteAvailSlot, endTime,
          seperator, startTime);
    }
    // Turns that ID into its resource name for the message; for example, a layout lacking only
    // endTime passes two lookups and fails naming endTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
