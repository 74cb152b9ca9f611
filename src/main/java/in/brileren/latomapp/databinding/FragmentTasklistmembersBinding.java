/*
 * Gives typed access to the five views of the fragment_tasklistmembers layout, whose outer view is
 * a RelativeLayout. The inflate overloads create the layout and hand its root to bind. bind looks
 * up the children in field order and throws NullPointerException naming the first missing id. Only
 * after all five are found does bind call the private constructor, and getRoot then returns the
 * RelativeLayout for display.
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

public final class FragmentTasklistmembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton memberFilter;

  @NonNull
  public final CardView memberSearch;

  @NonNull
  public final TextView nomemberList;

  @NonNull
  public final RecyclerView rvmemberList;

  @NonNull
  public final SearchView tlmembersearch;

  private FragmentTasklistmembersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton memberFilter, @NonNull CardView memberSearch,
      @NonNull TextView nomemberList, @NonNull RecyclerView rvmemberList,
      @NonNull SearchView tlmembersearch) {
    this.rootView = rootView;
    this.memberFilter = memberFilter;
    this.memberSearch = memberSearch;
    this.nomemberList = nomemberList;
    this.rvmemberList = rvmemberList;
    this.tlmembersearch = tlmembersearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasklistmembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasklistmembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params and is never attached by the
    // inflater. Attachment happens through addView only when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tasklistmembers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasklistmembersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the lines after the block. For example, if rvmemberList is
    // missing, the first three lookups pass and id still holds R.id.rvmemberList when the message
    // is built.
    missingId: {
      id = R.id.memberFilter;
      ImageButton memberFilter = ViewBindings.findChildViewById(rootView, id);
      if (memberFilter == null) {
        break missingId;
      }

      id = R.id.memberSearch;
      // memberSearch is a CardView, while the SearchView is tlmembersearch. A view that has the
      // memberSearch id but another class fails with ClassCastException, not with the missing-view
      // message.
      CardView memberSearch = ViewBindings.findChildViewById(rootView, id);
      if (memberSearch == null) {
        break missingId;
      }

      id = R.id.nomemberList;
      TextView nomemberList = ViewBindings.findChildViewById(rootView, id);
      if (nomemberList == null) {
        break missingId;
      }

      id = R.id.rvmemberList;
      RecyclerView rvmemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvmemberList == null) {
        break missingId;
      }

      id = R.id.tlmembersearch;
      SearchView tlmembersearch = ViewBindings.findChildViewById(rootView, id);
      if (tlmembersearch == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeds, so a wrong root type shows
      // up here as ClassCastException.
      return new FragmentTasklistmembersBinding((RelativeLayout) rootView, memberFilter,
          memberSearch, nomemberList, rvmemberList, tlmembersearch);
    }
    // The id is turned into its package-qualified resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
