/*
 * Binds the fragment_account_settings layout, whose root is a LinearLayout, to fields for its two
 * required children, deleteDeviceAccount and settSection3. Both inflate methods inflate the layout
 * and pass the root to bind, which fails with a NullPointerException naming the first child it
 * cannot find.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteDeviceAccount;

  @NonNull
  public final LinearLayout settSection3;

  private FragmentAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteDeviceAccount, @NonNull LinearLayout settSection3) {
    this.rootView = rootView;
    this.deleteDeviceAccount = deleteDeviceAccount;
    this.settSection3 = settSection3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only on request, so the same inflated
    // view is bound either way; a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If deleteDeviceAccount is absent, the break skips the settSection3 lookup and the error
    // names deleteDeviceAccount, because id still holds its ID.
    missingId: {
      id = R.id.deleteDeviceAccount;
      TextView deleteDeviceAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteDeviceAccount == null) {
        break missingId;
      }

      id = R.id.settSection3;
      LinearLayout settSection3 = ViewBindings.findChildViewById(rootView, id);
      if (settSection3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout ends in a ClassCastException here, after both lookups
      // succeeded.
      return new FragmentAccountSettingsBinding((LinearLayout) rootView, deleteDeviceAccount,
          settSection3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
