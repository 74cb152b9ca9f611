/*
 * Binds the add_service_provider layout. inflate builds the tree and passes the root to bind,
 * which finds the addServiceProviderCont container and the confirmProviders button by ID. bind
 * wraps them with the root in a binding whose fields are final. An absent view makes bind throw
 * instead of returning an instance.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class AddServiceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addServiceProviderCont;

  @NonNull
  public final Button confirmProviders;

  private AddServiceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addServiceProviderCont, @NonNull Button confirmProviders) {
    this.rootView = rootView;
    this.addServiceProviderCont = addServiceProviderCont;
    this.confirmProviders = confirmProviders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.add_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddServiceProviderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found;
    // addServiceProviderCont is checked before confirmProviders.
    missingId: {
      id = R.id.addServiceProviderCont;
      LinearLayout addServiceProviderCont = ViewBindings.findChildViewById(rootView, id);
      if (addServiceProviderCont == null) {
        break missingId;
      }

      id = R.id.confirmProviders;
      Button confirmProviders = ViewBindings.findChildViewById(rootView, id);
      if (confirmProviders == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AddServiceProviderBinding((LinearLayout) rootView, addServiceProviderCont,
          confirmProviders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
