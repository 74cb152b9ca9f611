/*
 * Holds typed references to the nine id-bearing views of the tasklistmemberlayout layout. The two
 * inflate overloads create that layout and pass its root to bind; bind alone wraps a tree built
 * elsewhere. bind checks the views one after another in a fixed order and builds the holder only
 * when all nine are present. The first absent view stops the lookup, and its id is reported in a
 * NullPointerException. Once built, every field is final and points into the one view tree, so the
 * holder stays tied to that tree.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class TasklistmemberlayoutBinding implements ViewBinding {
  /**
   * The layout root as a RelativeLayout; it is the object getRoot hands back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBtnContainer;

  /**
   * Typed only as View, so the lookup for it accepts any view class carrying that id.
   */
  @NonNull
  public final View memberDivider;

  @NonNull
  public final RelativeLayout memberLayout;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final ShapeableImageView memberProfileImg;

  @NonNull
  public final ImageView memberRole;

  @NonNull
  public final TextView memberStatus;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView removeMember;

  private TasklistmemberlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBtnContainer, @NonNull View memberDivider,
      @NonNull RelativeLayout memberLayout, @NonNull TextView memberName,
      @NonNull ShapeableImageView memberProfileImg, @NonNull ImageView memberRole,
      @NonNull TextView memberStatus, @NonNull LinearLayout nameLayout,
      @NonNull ImageView removeMember) {
    this.rootView = rootView;
    this.actionBtnContainer = actionBtnContainer;
    this.memberDivider = memberDivider;
    this.memberLayout = memberLayout;
    this.memberName = memberName;
    this.memberProfileImg = memberProfileImg;
    this.memberRole = memberRole;
    this.memberStatus = memberStatus;
    this.nameLayout = nameLayout;
    this.removeMember = removeMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasklistmemberlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to resolve against
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasklistmemberlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the inflated root rather than
    // parent; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.tasklistmemberlayout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasklistmemberlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Each step stores its id first, so a break leaves the failing id in place. For example, if
      // memberName is missing, the first three views are found and id is R.id.memberName when the
      // throw runs.
      id = R.id.actionBtnContainer;
      LinearLayout actionBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnContainer == null) {
        break missingId;
      }

      id = R.id.memberDivider;
      // Any view type is returned here, because the variable is a plain View.
      View memberDivider = ViewBindings.findChildViewById(rootView, id);
      if (memberDivider == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      RelativeLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberProfileImg;
      ShapeableImageView memberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (memberProfileImg == null) {
        break missingId;
      }

      id = R.id.memberRole;
      ImageView memberRole = ViewBindings.findChildViewById(rootView, id);
      if (memberRole == null) {
        break missingId;
      }

      id = R.id.memberStatus;
      TextView memberStatus = ViewBindings.findChildViewById(rootView, id);
      if (memberStatus == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.removeMember;
      ImageView removeMember = ViewBindings.findChildViewById(rootView, id);
      if (removeMember == null) {
        break missingId;
      }

      // Runs only after all nine views were found; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new TasklistmemberlayoutBinding((RelativeLayout) rootView, actionBtnContainer,
          memberDivider, memberLayout, memberName, memberProfileImg, memberRole, memberStatus,
          nameLayout, removeMember);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
