/*
 * Holds typed references to the children of the messages_list_left layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind, which resolves each of five
 * required children by id and throws on the first one absent. A successful bind yields a fixed set
 * of references, exposed through getRoot and the public fields.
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

public final class MessagesListLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftChatLayout;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final TextView msgTime;

  /**
   * A Material Components ShapeableImageView; the lookup in bind casts to this type, so a plain
   * ImageView with this id throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView showTextMessage;

  private MessagesListLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftChatLayout, @NonNull ImageView leftImageView,
      @NonNull TextView msgTime, @NonNull ShapeableImageView profileImage,
      @NonNull TextView showTextMessage) {
    this.rootView = rootView;
    this.leftChatLayout = leftChatLayout;
    this.leftImageView = leftImageView;
    this.msgTime = msgTime;
    this.profileImage = profileImage;
    this.showTextMessage = showTextMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root itself; parent, when
    // given, only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.messages_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesListLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Field names use camel case while some ids use underscores, as with left_image_view bound
      // to leftImageView; the exception message uses the id name, not the field name.
      id = R.id.leftChatLayout;
      RelativeLayout leftChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftChatLayout == null) {
        break missingId;
      }

      id = R.id.left_image_view;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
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

      id = R.id.show_text_message;
      TextView showTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (showTextMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new MessagesListLeftBinding((RelativeLayout) rootView, leftChatLayout, leftImageView,
          msgTime, profileImage, showTextMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
