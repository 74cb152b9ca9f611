/*
 * Gives typed, non-null references to the eleven child views of the activity_message layout and to
 * its RelativeLayout root, so callers avoid repeated findViewById calls. Both inflate overloads
 * build the tree from R.layout.activity_message and pass it to bind. bind finds each child by ID
 * and hands them all to the private constructor. Because bind is the only caller of that
 * constructor, an instance exists only when every lookup succeeded; otherwise bind throws a
 * NullPointerException naming the first ID it could not find. The references are fixed at bind
 * time and are not refreshed if views are later swapped in the tree.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the incoming view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachFile;

  @NonNull
  public final ImageView attachFileBtn;

  @NonNull
  public final AppBarLayout barlayoutMessage;

  @NonNull
  public final ShapeableImageView profileimageMessageact;

  @NonNull
  public final RecyclerView recylerViewMessageact;

  @NonNull
  public final RelativeLayout relLaybottomMessageact;

  @NonNull
  public final RelativeLayout sendMessageBg;

  @NonNull
  public final ImageView sendMessageactBtn;

  @NonNull
  public final EditText textMessageact;

  @NonNull
  public final Toolbar toolbarMessageact;

  @NonNull
  public final TextView usernameMessageact;

  /**
   * Only stores references; bind, the sole caller, has already checked every argument against
   * null.
   */
  private ActivityMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attachFile,
      @NonNull ImageView attachFileBtn, @NonNull AppBarLayout barlayoutMessage,
      @NonNull ShapeableImageView profileimageMessageact,
      @NonNull RecyclerView recylerViewMessageact, @NonNull RelativeLayout relLaybottomMessageact,
      @NonNull RelativeLayout sendMessageBg, @NonNull ImageView sendMessageactBtn,
      @NonNull EditText textMessageact, @NonNull Toolbar toolbarMessageact,
      @NonNull TextView usernameMessageact) {
    this.rootView = rootView;
    this.attachFile = attachFile;
    this.attachFileBtn = attachFileBtn;
    this.barlayoutMessage = barlayoutMessage;
    this.profileimageMessageact = profileimageMessageact;
    this.recylerViewMessageact = recylerViewMessageact;
    this.relLaybottomMessageact = relLaybottomMessageact;
    this.sendMessageBg = sendMessageBg;
    this.sendMessageactBtn = sendMessageactBtn;
    this.textMessageact = textMessageact;
    this.toolbarMessageact = toolbarMessageact;
    this.usernameMessageact = usernameMessageact;
  }

  /**
   * Returns the view passed to bind, already typed as RelativeLayout, as the view to display or
   * attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no LayoutParams from any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root. The false flag makes it
    // return the inflated root itself rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // parent must be non-null here, since addView is called on it directly; when the flag is
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the failing ID. For
      // example, if attach_file is found but attach_file_btn is not, id equals
      // R.id.attach_file_btn and no later view is searched.
      id = R.id.attach_file;
      ImageView attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.attach_file_btn;
      ImageView attachFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachFileBtn == null) {
        break missingId;
      }

      id = R.id.barlayout_message;
      AppBarLayout barlayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutMessage == null) {
        break missingId;
      }

      id = R.id.profileimage_messageact;
      ShapeableImageView profileimageMessageact = ViewBindings.findChildViewById(rootView, id);
      if (profileimageMessageact == null) {
        break missingId;
      }

      id = R.id.recyler_view_messageact;
      RecyclerView recylerViewMessageact = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewMessageact == null) {
        break missingId;
      }

      id = R.id.rel_laybottom_messageact;
      RelativeLayout relLaybottomMessageact = ViewBindings.findChildViewById(rootView, id);
      if (relLaybottomMessageact == null) {
        break missingId;
      }

      id = R.id.send_message_bg;
      RelativeLayout sendMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBg == null) {
        break missingId;
      }

      id = R.id.send_messageact_btn;
      ImageView sendMessageactBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageactBtn == null) {
        break missingId;
      }

      id = R.id.text_messageact;
      EditText textMessageact = ViewBindings.findChildViewById(rootView, id);
      if (textMessageact == null) {
        break missingId;
      }

      id = R.id.toolbar_messageact;
      Toolbar toolbarMessageact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessageact == null) {
        break missingId;
      }

      id = R.id.username_messageact;
      TextView usernameMessageact = ViewBindings.findChildViewById(rootView, id);
      if (usernameMessageact == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after all eleven
      // children were found.
      return new ActivityMessageBinding((RelativeLayout) rootView, attachFile, attachFileBtn,
          barlayoutMessage, profileimageMessageact, recylerViewMessageact, relLaybottomMessageact,
          sendMessageBg, sendMessageactBtn, textMessageact, toolbarMessageact, usernameMessageact);
    }
    // Turns the raw integer into a readable name, such as in.brileren.latomapp:id/attach_file.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
