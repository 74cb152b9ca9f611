/*
 * Holds typed references to the children of the messages_list_right layout, whose root is a
 * RelativeLayout. inflate creates the tree and calls bind, or bind is called on an existing tree.
 * bind checks six required ids in a fixed order and throws on the first missing one, so every
 * field of a returned object refers to a view.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class MessagesListRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView showTextMessage;

  /**
   * Unlike MessagesListLeftBinding, this binding also requires a text_seen view, so a layout
   * without it cannot be bound here.
   */
  @NonNull
  public final TextView textSeen;

  private MessagesListRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatLayout, @NonNull TextView msgTime,
      @NonNull ShapeableImageView profileImage, @NonNull ImageView rightImageView,
      @NonNull TextView showTextMessage, @NonNull TextView textSeen) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.msgTime = msgTime;
    this.profileImage = profileImage;
    this.rightImageView = rightImageView;
    this.showTextMessage = showTextMessage;
    this.textSeen = textSeen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesListRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesListRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params since attachToRoot is false; with attachToParent
    // true, parent must be non-null because addView is called on it before bind runs.
    View root = inflater.inflate(R.layout.messages_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesListRightBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Example: if text_seen is the only absent id, all five earlier lookups succeed, the block
    // exits with id equal to R.id.text_seen, and the message ends with id/text_seen.
    missingId: {
      id = R.id.chatLayout;
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.right_image_view;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.show_text_message;
      TextView showTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (showTextMessage == null) {
        break missingId;
      }

      id = R.id.text_seen;
      TextView textSeen = ViewBindings.findChildViewById(rootView, id);
      if (textSeen == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout top view; otherwise ClassCastException is
      // thrown after all six children were found.
      return new MessagesListRightBinding((RelativeLayout) rootView, chatLayout, msgTime,
          profileImage, rightImageView, showTextMessage, textSeen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
