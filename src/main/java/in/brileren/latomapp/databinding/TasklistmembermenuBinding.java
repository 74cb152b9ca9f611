/*
 * Exposes the six id-bearing views of the tasklistmembermenu layout as final typed fields. inflate
 * creates R.layout.tasklistmembermenu and passes its root to bind, which can also wrap an existing
 * tree. bind searches for each id in turn and stops at the first one that is absent, then throws
 * with that id's resource name. Only a tree that contains all six views, under a RelativeLayout
 * root, yields a holder.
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

import in.brileren.latomapp.R;

public final class TasklistmembermenuBinding implements ViewBinding {
  /**
   * The RelativeLayout root passed to bind; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteMember;

  /**
   * Field name matches the resource id deleteMmmberRv exactly; renaming one without the other
   * breaks the build.
   */
  @NonNull
  public final RelativeLayout deleteMmmberRv;

  @NonNull
  public final ImageView editMember;

  @NonNull
  public final RelativeLayout editMemberRv;

  @NonNull
  public final TextView memberactiontitle;

  @NonNull
  public final LinearLayout memberimglayout1;

  private TasklistmembermenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteMember, @NonNull RelativeLayout deleteMmmberRv,
      @NonNull ImageView editMember, @NonNull RelativeLayout editMemberRv,
      @NonNull TextView memberactiontitle, @NonNull LinearLayout memberimglayout1) {
    this.rootView = rootView;
    this.deleteMember = deleteMember;
    this.deleteMmmberRv = deleteMmmberRv;
    this.editMember = editMember;
    this.editMemberRv = editMemberRv;
    this.memberactiontitle = memberactiontitle;
    this.memberimglayout1 = memberimglayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasklistmembermenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is passed, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasklistmembermenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent; bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.tasklistmembermenu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasklistmembermenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is set before every lookup, so on a break it names the failing view. For example, if
      // only editMember is missing, the check for deleteMember and deleteMmmberRv passes and id
      // holds R.id.editMember at the throw.
      id = R.id.deleteMember;
      ImageView deleteMember = ViewBindings.findChildViewById(rootView, id);
      if (deleteMember == null) {
        break missingId;
      }

      id = R.id.deleteMmmberRv;
      RelativeLayout deleteMmmberRv = ViewBindings.findChildViewById(rootView, id);
      if (deleteMmmberRv == null) {
        break missingId;
      }

      id = R.id.editMember;
      ImageView editMember = ViewBindings.findChildViewById(rootView, id);
      if (editMember == null) {
        break missingId;
      }

      id = R.id.editMemberRv;
      RelativeLayout editMemberRv = ViewBindings.findChildViewById(rootView, id);
      if (editMemberRv == null) {
        break missingId;
      }

      id = R.id.memberactiontitle;
      TextView memberactiontitle = ViewBindings.findChildViewById(rootView, id);
      if (memberactiontitle == null) {
        break missingId;
      }

      id = R.id.memberimglayout1;
      LinearLayout memberimglayout1 = ViewBindings.findChildViewById(rootView, id);
      if (memberimglayout1 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new TasklistmembermenuBinding((RelativeLayout) rootView, deleteMember, deleteMmmberRv,
          editMember, editMemberRv, memberactiontitle, memberimglayout1);
    }
    // getResourceName yields the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
