/*
 * Gives typed access to the views of the tasklistlayout layout. inflate builds the tree from
 * R.layout.tasklistlayout and hands its root to bind; bind can also be called on a tree that
 * already exists. bind looks up five views by id in a fixed order. It returns a holder only when
 * every lookup succeeds, and otherwise throws an exception naming the first id it could not find.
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

public final class TasklistlayoutBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout taskList;

  @NonNull
  public final CardView taskListCard;

  @NonNull
  public final TextView tskCount;

  @NonNull
  public final ShapeableImageView tskListIcon;

  @NonNull
  public final TextView tskListTitle;

  private TasklistlayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout taskList,
      @NonNull CardView taskListCard, @NonNull TextView tskCount,
      @NonNull ShapeableImageView tskListIcon, @NonNull TextView tskListTitle) {
    this.rootView = rootView;
    this.taskList = taskList;
    this.taskListCard = taskListCard;
    this.tskCount = tskCount;
    this.tskListIcon = tskListIcon;
    this.tskListTitle = tskListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasklistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasklistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflating with true would return parent instead of the
    // new root. The root is added below instead, so bind always gets the layout's own root, and
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.tasklistlayout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasklistlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is set before each lookup so that it holds the failing id after a break. For example,
      // if taskList and taskListCard are found but tskCount is not, id equals R.id.tskCount at the
      // throw.
      id = R.id.taskList;
      RelativeLayout taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.taskListCard;
      CardView taskListCard = ViewBindings.findChildViewById(rootView, id);
      if (taskListCard == null) {
        break missingId;
      }

      id = R.id.tskCount;
      TextView tskCount = ViewBindings.findChildViewById(rootView, id);
      if (tskCount == null) {
        break missingId;
      }

      id = R.id.tskListIcon;
      ShapeableImageView tskListIcon = ViewBindings.findChildViewById(rootView, id);
      if (tskListIcon == null) {
        break missingId;
      }

      id = R.id.tskListTitle;
      TextView tskListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tskListTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new TasklistlayoutBinding((RelativeLayout) rootView, taskList, taskListCard, tskCount,
          tskListIcon, tskListTitle);
    }
    // getResourceName returns the full package:id/entry name, so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
