/*
 * Binds the activity_select_provider_service layout, whose root is a LinearLayout holding four
 * looked-up views: an app bar, a toolbar, a container and a RecyclerView. Either inflate overload
 * produces the root and then calls bind. bind looks up the four ids in order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id, so the public fields are never null.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivitySelectProviderServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutViewpro1;

  @NonNull
  public final LinearLayout compServices;

  @NonNull
  public final RecyclerView rvCompanyServices;

  @NonNull
  public final Toolbar toolbarViewcomp;

  private ActivitySelectProviderServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlayoutViewpro1, @NonNull LinearLayout compServices,
      @NonNull RecyclerView rvCompanyServices, @NonNull Toolbar toolbarViewcomp) {
    this.rootView = rootView;
    this.barlayoutViewpro1 = barlayoutViewpro1;
    this.compServices = compServices;
    this.rvCompanyServices = rvCompanyServices;
    this.toolbarViewcomp = toolbarViewcomp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProviderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root is detached and has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProviderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is handed to bind. If asked, the
    // parent receives the root afterwards.
    View root = inflater.inflate(R.layout.activity_select_provider_service, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProviderServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the missing view's id.
    missingId: {
      id = R.id.barlayout_viewpro1;
      AppBarLayout barlayoutViewpro1 = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutViewpro1 == null) {
        break missingId;
      }

      id = R.id.compServices;
      LinearLayout compServices = ViewBindings.findChildViewById(rootView, id);
      if (compServices == null) {
        break missingId;
      }

      id = R.id.rvCompanyServices;
      RecyclerView rvCompanyServices = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyServices == null) {
        break missingId;
      }

      id = R.id.toolbar_viewcomp;
      Toolbar toolbarViewcomp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewcomp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectProviderServiceBinding((LinearLayout) rootView, barlayoutViewpro1,
          compServices, rvCompanyServices, toolbarViewcomp);
    }
    // Example: if rvCompanyServices is absent, the message ends in id/rvCompanyServices and
    // toolbar_viewcomp is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
