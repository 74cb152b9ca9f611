/*
 * Gives typed access to the fragment_service_providers layout, whose RelativeLayout root contains
 * a RecyclerView and three other views. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each view by ID and either calls the private constructor or throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentServiceProvidersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noProvTxt;

  /**
   * R.id.nocatsimage is also looked up by other bindings. The search is limited to the root passed
   * to bind, so it finds only this layout's element.
   */
  @NonNull
  public final ImageView nocatsimage;

  @NonNull
  public final LinearLayout noproviders;

  @NonNull
  public final RecyclerView rvServiceProviderList;

  private FragmentServiceProvidersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noProvTxt, @NonNull ImageView nocatsimage,
      @NonNull LinearLayout noproviders, @NonNull RecyclerView rvServiceProviderList) {
    this.rootView = rootView;
    this.noProvTxt = noProvTxt;
    this.nocatsimage = nocatsimage;
    this.noproviders = noproviders;
    this.rvServiceProviderList = rvServiceProviderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. The root joins the parent only through the
    // explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceProvidersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Suppose only rvServiceProviderList is absent. The first three lookups pass, id is then set
    // to R.id.rvServiceProviderList, the null check breaks out, and the message reports that name.
    missingId: {
      id = R.id.noProvTxt;
      TextView noProvTxt = ViewBindings.findChildViewById(rootView, id);
      if (noProvTxt == null) {
        break missingId;
      }

      id = R.id.nocatsimage;
      ImageView nocatsimage = ViewBindings.findChildViewById(rootView, id);
      if (nocatsimage == null) {
        break missingId;
      }

      id = R.id.noproviders;
      LinearLayout noproviders = ViewBindings.findChildViewById(rootView, id);
      if (noproviders == null) {
        break missingId;
      }

      id = R.id.rvServiceProviderList;
      RecyclerView rvServiceProviderList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceProviderList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; reaching this line means all four views were
      // found.
      return new FragmentServiceProvidersBinding((RelativeLayout) rootView, noProvTxt, nocatsimage,
          noproviders, rvServiceProviderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
