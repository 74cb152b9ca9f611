/*
 * Binds the row_contact_data layout. bind finds the ContactData TextView and the imgIcon ImageView
 * inside the root, and the private constructor stores them with the root cast to LinearLayout.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class RowContactDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ContactData;

  @NonNull
  public final ImageView imgIcon;

  private RowContactDataBinding(@NonNull LinearLayout rootView, @NonNull TextView ContactData,
      @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.ContactData = ContactData;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately means the inflated row, not
    // the parent, is what gets passed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_contact_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Either failed lookup skips the constructor. id then holds R.id.ContactData or R.id.imgIcon,
    // whichever was tried last, when the exception is built below.
    missingId: {
      id = R.id.ContactData;
      TextView ContactData = ViewBindings.findChildViewById(rootView, id);
      if (ContactData == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RowContactDataBinding((LinearLayout) rootView, ContactData, imgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
