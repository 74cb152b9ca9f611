/*
 * Gives typed access to the nine id-bearing views of the user_search_item_layout layout. inflate
 * builds R.layout.user_search_item_layout and passes its root to bind, or bind can wrap a tree
 * built elsewhere. Resource ids written with underscores map to camel-case fields, such as
 * last_message to lastMessage and time_stamp to timeStamp. bind resolves the ids in a fixed order
 * and builds the holder only if all are found. Otherwise it throws with the name of the first id
 * that is missing.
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

public final class UserSearchItemLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout root given to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView newMessageCount;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final CardView salesLabel;

  @NonNull
  public final TextView salesLabelText;

  @NonNull
  public final TextView taglineStatus;

  @NonNull
  public final TextView timeStamp;

  /**
   * Declared as plain View, so any view class with the user_divider id satisfies the lookup.
   */
  @NonNull
  public final View userDivider;

  @NonNull
  public final TextView username;

  private UserSearchItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastMessage, @NonNull TextView newMessageCount,
      @NonNull ShapeableImageView profileImage, @NonNull CardView salesLabel,
      @NonNull TextView salesLabelText, @NonNull TextView taglineStatus,
      @NonNull TextView timeStamp, @NonNull View userDivider, @NonNull TextView username) {
    this.rootView = rootView;
    this.lastMessage = lastMessage;
    this.newMessageCount = newMessageCount;
    this.profileImage = profileImage;
    this.salesLabel = salesLabel;
    this.salesLabelText = salesLabelText;
    this.taglineStatus = taglineStatus;
    this.timeStamp = timeStamp;
    this.userDivider = userDivider;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, not parent; bind must
    // receive that root.
    View root = inflater.inflate(R.layout.user_search_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSearchItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is assigned before each search so a break leaves the failing id behind. For example, if
      // salesLabel is absent, the first three views are found and id is R.id.salesLabel at the
      // throw.
      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.new_message_count;
      TextView newMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessageCount == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // salesLabel and salesLabelText use camel-case ids, unlike the underscore ids around them,
      // and are looked up by those exact names.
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

      id = R.id.tagline_status;
      TextView taglineStatus = ViewBindings.findChildViewById(rootView, id);
      if (taglineStatus == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.user_divider;
      View userDivider = ViewBindings.findChildViewById(rootView, id);
      if (userDivider == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; a non-RelativeLayout root makes the cast throw
      // ClassCastException.
      return new UserSearchItemLayoutBinding((RelativeLayout) rootView, lastMessage, newMessageCount,
          profileImage, salesLabel, salesLabelText, taglineStatus, timeStamp, userDivider, username);
    }
    // Converts the id to its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
