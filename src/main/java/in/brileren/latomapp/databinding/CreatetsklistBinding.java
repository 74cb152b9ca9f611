/*
 * Binds the createtsklist layout, whose root is a CoordinatorLayout, and exposes a TextView, an
 * EditText and a RelativeLayout found inside it. A caller inflates through either overload or
 * binds an existing tree; both paths end in bind, which either returns a fully populated holder or
 * throws, never returning a holder with a null field.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class CreatetsklistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView savetskTitle;

  @NonNull
  public final EditText tskTitle;

  @NonNull
  public final RelativeLayout tskTitleLay;

  private CreatetsklistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView savetskTitle, @NonNull EditText tskTitle,
      @NonNull RelativeLayout tskTitleLay) {
    this.rootView = rootView;
    this.savetskTitle = savetskTitle;
    this.tskTitle = tskTitle;
    this.tskTitleLay = tskTitleLay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatetsklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatetsklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind. Attaching afterwards with
    // addView gives the same placement while keeping that root.
    View root = inflater.inflate(R.layout.createtsklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatetsklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id variable is updated before each lookup so the exception below can name exactly the
      // view that failed. A missing tskTitle, for example, breaks out with id set to the tskTitle
      // id.
      id = R.id.savetskTitle;
      TextView savetskTitle = ViewBindings.findChildViewById(rootView, id);
      if (savetskTitle == null) {
        break missingId;
      }

      id = R.id.tskTitle;
      EditText tskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tskTitle == null) {
        break missingId;
      }

      id = R.id.tskTitleLay;
      RelativeLayout tskTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (tskTitleLay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout, which matches the return type of
      // getRoot.
      return new CreatetsklistBinding((CoordinatorLayout) rootView, savetskTitle, tskTitle,
          tskTitleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
