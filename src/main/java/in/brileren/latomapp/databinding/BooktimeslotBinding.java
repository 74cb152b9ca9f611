/*
 * Binds the booktimeslot layout resource, a RelativeLayout root holding a selectedSlot container
 * and a startTime text view, to typed fields. The inflate overloads inflate the layout detached,
 * attach it only on request, and then call bind. bind checks both ids in order and throws with the
 * missing view's name rather than returning a partial binding.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class BooktimeslotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout selectedSlot;

  @NonNull
  public final TextView startTime;

  /**
   * Private; bind calls it only after both lookups return non-null views.
   */
  private BooktimeslotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout selectedSlot, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.selectedSlot = selectedSlot;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooktimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the slot view is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooktimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, not parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.booktimeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooktimeslotBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // If selectedSlot is found but startTime is not, id holds R.id.startTime when the block exits.
    missingId: {
      id = R.id.selectedSlot;
      RelativeLayout selectedSlot = ViewBindings.findChildViewById(rootView, id);
      if (selectedSlot == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new BooktimeslotBinding((RelativeLayout) rootView, selectedSlot, startTime);
    }
    // Resolves the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
