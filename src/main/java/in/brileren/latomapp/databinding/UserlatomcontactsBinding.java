/*
 * Binds the views of the userlatomcontacts layout to final typed fields. inflate builds
 * R.layout.userlatomcontacts and passes its root to bind, which also accepts an existing tree.
 * bind takes attendeeLayout from the root itself rather than by lookup. It then searches for six
 * child ids in order and throws with the first missing id's name if any is absent.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class UserlatomcontactsBinding implements ViewBinding {
  /**
   * The root RelativeLayout; attendeeLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout attendeeLayout;

  @NonNull
  public final TextView invClientName;

  @NonNull
  public final TextView lastContact;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final CardView salesLabel;

  @NonNull
  public final TextView salesLabelText;

  @NonNull
  public final View userDivider;

  private UserlatomcontactsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attendeeLayout, @NonNull TextView invClientName,
      @NonNull TextView lastContact, @NonNull ShapeableImageView profileImage,
      @NonNull CardView salesLabel, @NonNull TextView salesLabelText, @NonNull View userDivider) {
    this.rootView = rootView;
    this.attendeeLayout = attendeeLayout;
    this.invClientName = invClientName;
    this.lastContact = lastContact;
    this.profileImage = profileImage;
    this.salesLabel = salesLabel;
    this.salesLabelText = salesLabelText;
    this.userDivider = userDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserlatomcontactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout_ attributes are not yet
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserlatomcontactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the new root instead of parent; bind
    // relies on getting that root.
    View root = inflater.inflate(R.layout.userlatomcontacts, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserlatomcontactsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // The root is used directly instead of being searched for, so no id is set for it. A root
      // that is not a RelativeLayout fails here with ClassCastException, before any child is
      // checked.
      RelativeLayout attendeeLayout = (RelativeLayout) rootView;

      // Each id is stored before its lookup, so a break reports that view. For example, if
      // lastContact is missing, id equals R.id.lastContact at the throw.
      id = R.id.invClientName;
      TextView invClientName = ViewBindings.findChildViewById(rootView, id);
      if (invClientName == null) {
        break missingId;
      }

      id = R.id.lastContact;
      TextView lastContact = ViewBindings.findChildViewById(rootView, id);
      if (lastContact == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.salesLabel;
      CardView salesLabel = ViewBindings.findChildViewById(rootView, id);
      if (salesLabel == null) {
        break missingId;
      }

      id = R.id.salesLabelText;
      TextView salesLabelText = ViewBindings.findChildViewById(rootView, id);
      if (salesLabelText == null) {
        break missingId;
      }

      id = R.id.user_divider;
      View userDivider = ViewBindings.findChildViewById(rootView, id);
      if (userDivider == null) {
        break missingId;
      }

      // The root is passed twice on purpose, once as rootView and once as attendeeLayout.
      return new UserlatomcontactsBinding((RelativeLayout) rootView, attendeeLayout, invClientName,
          lastContact, profileImage, salesLabel, salesLabelText, userDivider);
    }
    // getResourceName gives the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
