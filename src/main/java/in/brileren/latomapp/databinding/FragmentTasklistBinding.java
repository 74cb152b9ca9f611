/*
 * Binds the fragment_tasklist layout to typed references for a TextView, a RecyclerView, a
 * framework SearchView, an ImageButton and a CardView, under a RelativeLayout root. The inflate
 * overloads inflate the layout and hand the root to bind, which also works on a root inflated
 * elsewhere. bind looks up all five views in field order and either constructs the binding or
 * throws, naming the first missing id. getRoot exposes the RelativeLayout root.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentTasklistBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, and getRoot narrows ViewBinding's View return type to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notaskList;

  /**
   * bind only locates this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvtaskList;

  /**
   * Typed as the framework android.widget.SearchView; the view under R.id.search_user_tasklist
   * must be that class or a subclass, or bind fails at the assignment.
   */
  @NonNull
  public final SearchView searchUserTasklist;

  @NonNull
  public final ImageButton taskListFilter;

  /**
   * Must be an AndroidX CardView or a subclass under R.id.user_search_tasklist.
   */
  @NonNull
  public final CardView userSearchTasklist;

  /**
   * Private, so instances come only from bind, after all five lookups succeeded.
   */
  private FragmentTasklistBinding(@NonNull RelativeLayout rootView, @NonNull TextView notaskList,
      @NonNull RecyclerView rvtaskList, @NonNull SearchView searchUserTasklist,
      @NonNull ImageButton taskListFilter, @NonNull CardView userSearchTasklist) {
    this.rootView = rootView;
    this.notaskList = notaskList;
    this.rvtaskList = rvtaskList;
    this.searchUserTasklist = searchUserTasklist;
    this.taskListFilter = taskListFilter;
    this.userSearchTasklist = userSearchTasklist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked. The parent still shapes
    // layout params, while bind gets the layout root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.notaskList;
      TextView notaskList = ViewBindings.findChildViewById(rootView, id);
      if (notaskList == null) {
        break missingId;
      }

      id = R.id.rvtaskList;
      RecyclerView rvtaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvtaskList == null) {
        break missingId;
      }

      // search_user_tasklist and user_search_tasklist below are two distinct ids, bound to
      // searchUserTasklist and userSearchTasklist respectively.
      id = R.id.search_user_tasklist;
      SearchView searchUserTasklist = ViewBindings.findChildViewById(rootView, id);
      if (searchUserTasklist == null) {
        break missingId;
      }

      id = R.id.taskListFilter;
      ImageButton taskListFilter = ViewBindings.findChildViewById(rootView, id);
      if (taskListFilter == null) {
        break missingId;
      }

      id = R.id.user_search_tasklist;
      CardView userSearchTasklist = ViewBindings.findChildViewById(rootView, id);
      if (userSearchTasklist == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new FragmentTasklistBinding((RelativeLayout) rootView, notaskList, rvtaskList,
          searchUserTasklist, taskListFilter, userSearchTasklist);
    }
    // Only the first failed lookup is reported. A missing taskListFilter gives "Missing required
    // view with ID: " followed by a name of the form package:id/taskListFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
