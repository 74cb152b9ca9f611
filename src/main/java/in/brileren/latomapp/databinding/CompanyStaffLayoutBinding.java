/*
 * Binds the staff member row from company_staff_layout, a LinearLayout root with a name text, a
 * last-contact text, a profile image, a menu button, a status text, a card and a divider. inflate
 * creates the row and hands it to bind. bind looks up seven children by id in order and throws
 * naming the first missing one. attendeeLayout is never looked up, so it and getRoot return the
 * same object.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class CompanyStaffLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView, because bind passes the root for both constructor parameters.
   */
  @NonNull
  public final LinearLayout attendeeLayout;

  @NonNull
  public final TextView invClientName;

  @NonNull
  public final TextView lastContact;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ImageButton staffMemberMenu;

  @NonNull
  public final TextView staffStatus;

  @NonNull
  public final CardView staffStatusCV;

  @NonNull
  public final View userDivider;

  /**
   * The first two parameters receive the same object from bind; a caller that reaches this
   * constructor must keep that pairing for attendeeLayout to match getRoot.
   */
  private CompanyStaffLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attendeeLayout, @NonNull TextView invClientName,
      @NonNull TextView lastContact, @NonNull ShapeableImageView profileImage,
      @NonNull ImageButton staffMemberMenu, @NonNull TextView staffStatus,
      @NonNull CardView staffStatusCV, @NonNull View userDivider) {
    this.rootView = rootView;
    this.attendeeLayout = attendeeLayout;
    this.invClientName = invClientName;
    this.lastContact = lastContact;
    this.profileImage = profileImage;
    this.staffMemberMenu = staffMemberMenu;
    this.staffStatus = staffStatus;
    this.staffStatusCV = staffStatusCV;
    this.userDivider = userDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyStaffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyStaffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is attached through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_staff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyStaffLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-view check runs.
    missingId: {
      // The root itself serves as the attendee layout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // If profile_image is absent, invClientName and lastContact are found, id holds
      // R.id.profile_image, and the message names profile_image rather than the field name
      // profileImage.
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

      id = R.id.staffMemberMenu;
      ImageButton staffMemberMenu = ViewBindings.findChildViewById(rootView, id);
      if (staffMemberMenu == null) {
        break missingId;
      }

      id = R.id.staffStatus;
      TextView staffStatus = ViewBindings.findChildViewById(rootView, id);
      if (staffStatus == null) {
        break missingId;
      }

      // The status card is looked up separately from the status text, so both ids must exist in
      // the layout for bind to succeed.
      id = R.id.staffStatusCV;
      CardView staffStatusCV = ViewBindings.findChildViewById(rootView, id);
      if (staffStatusCV == null) {
        break missingId;
      }

      // Looked up as user_divider and typed as plain View, so any view type under that id is
      // accepted.
      id = R.id.user_divider;
      View userDivider = ViewBindings.findChildViewById(rootView, id);
      if (userDivider == null) {
        break missingId;
      }

      // The root appears twice, once as the binding's root and once as attendeeLayout.
      return new CompanyStaffLayoutBinding((LinearLayout) rootView, linearLayout, invClientName,
          lastContact, profileImage, staffMemberMenu, staffStatus, staffStatusCV, userDivider);
    }
    // Only reached on a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
