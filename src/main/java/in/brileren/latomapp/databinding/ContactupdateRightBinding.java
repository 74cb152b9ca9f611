/*
 * Binds the contactupdate_right layout, whose RelativeLayout root holds three required TextViews,
 * and exposes them as final fields. The flow runs from inflate through an optional addView to
 * bind, which checks each id in turn before constructing the holder. Unlike the left-hand variant,
 * it has no image or inner layout to bind, so fewer ids can fail.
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

public final class ContactupdateRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView updateDTTime;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updateType;

  private ContactupdateRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView updateDTTime, @NonNull TextView updateMessage,
      @NonNull TextView updateType) {
    this.rootView = rootView;
    this.updateDTTime = updateDTTime;
    this.updateMessage = updateMessage;
    this.updateType = updateType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactupdateRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactupdateRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attaching is done
    // by the explicit addView so that bind still gets the inflated root.
    View root = inflater.inflate(R.layout.contactupdate_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactupdateRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first missing id. If both updateMessage
      // and updateType are absent, only updateMessage is reported.
      id = R.id.updateDTTime;
      TextView updateDTTime = ViewBindings.findChildViewById(rootView, id);
      if (updateDTTime == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.updateType;
      TextView updateType = ViewBindings.findChildViewById(rootView, id);
      if (updateType == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose root has another type fails here with a
      // ClassCastException.
      return new ContactupdateRightBinding((RelativeLayout) rootView, updateDTTime, updateMessage,
          updateType);
    }
    // Turns the numeric id left by the failed step into its resource name for the message; the
    // message is built only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
