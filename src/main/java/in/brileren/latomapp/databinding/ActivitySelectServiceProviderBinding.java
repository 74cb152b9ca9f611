/*
 * Wraps the inflated activity_select_service_provider layout and gives typed references to its app
 * bar, toolbar, services container and provider RecyclerView. Both inflate overloads build the
 * view tree from XML and pass it to bind. bind looks up each required view by ID and either builds
 * the immutable holder or throws, naming the first view it could not find. getRoot returns the
 * LinearLayout at the top of that tree.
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

public final class ActivitySelectServiceProviderBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutViewpro1;

  @NonNull
  public final LinearLayout compServices;

  @NonNull
  public final RecyclerView rvCompanyProviders;

  @NonNull
  public final Toolbar toolbarViewcomp;

  private ActivitySelectServiceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlayoutViewpro1, @NonNull LinearLayout compServices,
      @NonNull RecyclerView rvCompanyProviders, @NonNull Toolbar toolbarViewcomp) {
    this.rootView = rootView;
    this.barlayoutViewpro1 = barlayoutViewpro1;
    this.compServices = compServices;
    this.rvCompanyProviders = rvCompanyProviders;
    this.toolbarViewcomp = toolbarViewcomp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout
    // parameters. Adding the view to the parent is left to the explicit step below, so it happens
    // at most once. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_select_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServiceProviderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the view that was not found. Checks run in field order, and only the first
    // missing view is reported.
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

      id = R.id.rvCompanyProviders;
      RecyclerView rvCompanyProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyProviders == null) {
        break missingId;
      }

      id = R.id.toolbar_viewcomp;
      Toolbar toolbarViewcomp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewcomp == null) {
        break missingId;
      }

      return new ActivitySelectServiceProviderBinding((LinearLayout) rootView, barlayoutViewpro1,
          compServices, rvCompanyProviders, toolbarViewcomp);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
