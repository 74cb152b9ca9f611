/*
 * Holds typed references to the views of the activity_view_service layout, so callers can use them
 * without their own findViewById calls. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only after all of them are found. A missing child makes bind throw a
 * NullPointerException naming that id, so a half-filled binding is never returned.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import in.brileren.latomapp.R;

public final class ActivityViewServiceBinding implements ViewBinding {
  /**
   * Root of the layout; bind stores exactly the View it was given, cast to NestedScrollView, and
   * getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout barlayoutViewservice;

  @NonNull
  public final ViewPager2 csViewPager;

  @NonNull
  public final LinearLayout layoutviewservice;

  @NonNull
  public final TextView serviceDescDur;

  @NonNull
  public final ImageView serviceDescDurtxt;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final TextView serviceLoca;

  @NonNull
  public final ImageView serviceLocaTxt;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final Toolbar toolbarViewservice;

  /**
   * Not found by id like the other fields: bind sets it by casting the root, so it is the same
   * object as rootView and as getRoot().
   */
  @NonNull
  public final NestedScrollView userDashboardFragmentContainer;

  @NonNull
  public final LinearLayout viewServHighlights;

  @NonNull
  public final ShapeableImageView viewServiceImage;

  @NonNull
  public final RatingBar viewServiceratingBar;

  @NonNull
  public final TabLayout viewserviceTabs;

  @NonNull
  public final TextView viewservicetitle;

  /**
   * Private so instances come only from bind, which has already null-checked each looked-up view;
   * the constructor itself only assigns and checks nothing.
   */
  private ActivityViewServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout barlayoutViewservice, @NonNull ViewPager2 csViewPager,
      @NonNull LinearLayout layoutviewservice, @NonNull TextView serviceDescDur,
      @NonNull ImageView serviceDescDurtxt, @NonNull TextView serviceDescription,
      @NonNull TextView serviceLoca, @NonNull ImageView serviceLocaTxt,
      @NonNull TextView serviceTitle, @NonNull ImageView shareIcon, @NonNull TextView shareTxt,
      @NonNull Toolbar toolbarViewservice, @NonNull NestedScrollView userDashboardFragmentContainer,
      @NonNull LinearLayout viewServHighlights, @NonNull ShapeableImageView viewServiceImage,
      @NonNull RatingBar viewServiceratingBar, @NonNull TabLayout viewserviceTabs,
      @NonNull TextView viewservicetitle) {
    this.rootView = rootView;
    this.barlayoutViewservice = barlayoutViewservice;
    this.csViewPager = csViewPager;
    this.layoutviewservice = layoutviewservice;
    this.serviceDescDur = serviceDescDur;
    this.serviceDescDurtxt = serviceDescDurtxt;
    this.serviceDescription = serviceDescription;
    this.serviceLoca = serviceLoca;
    this.serviceLocaTxt = serviceLocaTxt;
    this.serviceTitle = serviceTitle;
    this.shareIcon = shareIcon;
    this.shareTxt = shareTxt;
    this.toolbarViewservice = toolbarViewservice;
    this.userDashboardFragmentContainer = userDashboardFragmentContainer;
    this.viewServHighlights = viewServHighlights;
    this.viewServiceImage = viewServiceImage;
    this.viewServiceratingBar = viewServiceratingBar;
    this.viewserviceTabs = viewserviceTabs;
    this.viewservicetitle = viewservicetitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ActivityViewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params for
    // the root. Attaching, when asked for, happens below through addView.
    View root = inflater.inflate(R.layout.activity_view_service, parent, false);
    // If attachToParent is true, parent must not be null, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id whose view was
      // not found. A view of a different type than the declared local would fail at the assignment
      // with ClassCastException rather than reach the null check.
      id = R.id.barlayout_viewservice;
      AppBarLayout barlayoutViewservice = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutViewservice == null) {
        break missingId;
      }

      id = R.id.csViewPager;
      ViewPager2 csViewPager = ViewBindings.findChildViewById(rootView, id);
      if (csViewPager == null) {
        break missingId;
      }

      id = R.id.layoutviewservice;
      LinearLayout layoutviewservice = ViewBindings.findChildViewById(rootView, id);
      if (layoutviewservice == null) {
        break missingId;
      }

      id = R.id.serviceDescDur;
      TextView serviceDescDur = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescDur == null) {
        break missingId;
      }

      id = R.id.serviceDescDurtxt;
      ImageView serviceDescDurtxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescDurtxt == null) {
        break missingId;
      }

      id = R.id.serviceDescription;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceLoca;
      TextView serviceLoca = ViewBindings.findChildViewById(rootView, id);
      if (serviceLoca == null) {
        break missingId;
      }

      id = R.id.serviceLocaTxt;
      ImageView serviceLocaTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceLocaTxt == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.toolbar_viewservice;
      Toolbar toolbarViewservice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewservice == null) {
        break missingId;
      }

      // The root is used directly rather than searched for. This cast runs before the later
      // lookups, so a root that is not a NestedScrollView fails here with ClassCastException even
      // if later views are also missing.
      NestedScrollView userDashboardFragmentContainer = (NestedScrollView) rootView;

      id = R.id.viewServHighlights;
      LinearLayout viewServHighlights = ViewBindings.findChildViewById(rootView, id);
      if (viewServHighlights == null) {
        break missingId;
      }

      id = R.id.view_service_image;
      ShapeableImageView viewServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceImage == null) {
        break missingId;
      }

      id = R.id.viewServiceratingBar;
      RatingBar viewServiceratingBar = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceratingBar == null) {
        break missingId;
      }

      id = R.id.viewservice_tabs;
      TabLayout viewserviceTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewserviceTabs == null) {
        break missingId;
      }

      id = R.id.viewservicetitle;
      TextView viewservicetitle = ViewBindings.findChildViewById(rootView, id);
      if (viewservicetitle == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view, so each argument is non-null.
      return new ActivityViewServiceBinding((NestedScrollView) rootView, barlayoutViewservice,
          csViewPager, layoutviewservice, serviceDescDur, serviceDescDurtxt, serviceDescription,
          serviceLoca, serviceLocaTxt, serviceTitle, shareIcon, shareTxt, toolbarViewservice,
          userDashboardFragmentContainer, viewServHighlights, viewServiceImage, viewServiceratingBar,
          viewserviceTabs, viewservicetitle);
    }
    // Only reached through a break. For example, if every lookup up to shareTxt succeeds but
    // shareIcon is absent, id is R.id.shareIcon, and the message ends with that resource's name in
    // package:type/entry form, ending in id/shareIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
