/*
 * Wraps one inflated contactupdate_left view tree, whose root is a RelativeLayout, and keeps five
 * of its child views in final public fields so callers need not look them up again. Both inflate
 * overloads build the tree, optionally add it to a parent, and pass it to bind. bind looks up
 * every required child and throws a NullPointerException naming the first one that is absent; only
 * when all are found does it call the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class ContactupdateLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftupdateLayout;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView updateDTTime;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updateType;

  private ContactupdateLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftupdateLayout, @NonNull ShapeableImageView profileImage,
      @NonNull TextView updateDTTime, @NonNull TextView updateMessage,
      @NonNull TextView updateType) {
    this.rootView = rootView;
    this.leftupdateLayout = leftupdateLayout;
    this.profileImage = profileImage;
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
  public static ContactupdateLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any container
    // and the new view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactupdateLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root and not the
    // parent that inflate would return. If attachToParent is true while parent is null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.contactupdate_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactupdateLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable holds the view that was
      // missing. For example, if updateDTTime is absent, the exception message ends with a name of
      // the form package:id/updateDTTime.
      id = R.id.leftupdateLayout;
      RelativeLayout leftupdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftupdateLayout == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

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

      // The cast requires the given view to be a RelativeLayout; any other root type throws a
      // ClassCastException, but only after every lookup has succeeded.
      return new ContactupdateLeftBinding((RelativeLayout) rootView, leftupdateLayout, profileImage,
          updateDTTime, updateMessage, updateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
