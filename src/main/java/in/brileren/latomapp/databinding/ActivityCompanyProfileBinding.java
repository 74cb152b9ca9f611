/*
 * Binds the views of the activity_company_profile layout to typed, public final fields, so callers
 * reach each view without looking it up themselves. inflate builds the view tree from the layout
 * and hands its root to bind. bind searches that tree for each required id in a fixed order and
 * casts the root itself to DrawerLayout. It either returns a binding with every field filled or
 * throws on the first id it cannot find, so a caller never gets a partly populated instance.
 * getRoot returns the same DrawerLayout that the tree was built around.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

import in.brileren.latomapp.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. Every field is fixed once the binding is built.
 */
public final class ActivityCompanyProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind fills it with the same
   * cast object that it stores in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutViewpro1;

  @NonNull
  public final RelativeLayout baseCompPro;

  @NonNull
  public final LinearLayout compDesc;

  @NonNull
  public final LinearLayout compProviders;

  @NonNull
  public final LinearLayout compServices;

  @NonNull
  public final RelativeLayout compTags;

  /**
   * Not looked up by id: bind stores the root view here, so drawerLayout and getRoot() refer to
   * one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView favCompany;

  @NonNull
  public final ImageButton firstItem;

  /**
   * Bound to R.id.footer_item_1. Underscores in an id become camel case in the field name and
   * digits are kept, so footer_item_1 becomes footerItem1.
   */
  @NonNull
  public final TextView footerItem1;

  @NonNull
  public final ImageButton fourthItem;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView proServices;

  @NonNull
  public final TextView profileEdit1;

  @NonNull
  public final TextView profileEdit3;

  @NonNull
  public final TextView providerServices;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvCompanyProviders;

  @NonNull
  public final RecyclerView rvCompanyServices;

  @NonNull
  public final ImageButton secondItem;

  @NonNull
  public final ImageButton serviceOfferFilter;

  @NonNull
  public final ImageButton serviceProvFilter;

  @NonNull
  public final TextView shareProfileRefer;

  /**
   * Holds the view with id tab_layout. Its type is LinearLayout, not a tab widget.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageButton thirdItem;

  @NonNull
  public final Toolbar toolbarViewcomp;

  @NonNull
  public final TextView viewCompanyDesc;

  /**
   * Bound to R.id.view_company_descTitle; the capital T already in the id carries over into the
   * field name.
   */
  @NonNull
  public final TextView viewCompanyDescTitle;

  @NonNull
  public final ShapeableImageView viewCompanyImage;

  @NonNull
  public final TextView viewCompanyName;

  @NonNull
  public final RelativeLayout visitCompanyInstaCard;


  @NonNull
  public final RelativeLayout visitCompanyLinkedInCard;


  @NonNull
  public final RelativeLayout visitCompanyTwitterCard;

  @NonNull
  public final RelativeLayout visitCompanyWebsiteCard;

  @NonNull
  public final RelativeLayout visitCompanyYoutubeCard;

  @NonNull
  public final LinearLayout visitcompDigital;

  @NonNull
  public final ImageView visituserLinkedin;

  @NonNull
  public final ImageView visituserYoutube;

  @NonNull
  public final ImageView visituserinsta;

  @NonNull
  public final ImageView visitusertwitter;

  @NonNull
  public final ImageView visituserwebsite;

  /**
   * Takes every view that bind has already resolved and does no lookups or checks of its own. It
   * relies on bind to pass only non-null views.
   */
  private ActivityCompanyProfileBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout barlayoutViewpro1, @NonNull RelativeLayout baseCompPro,
      @NonNull LinearLayout compDesc, @NonNull LinearLayout compProviders,
      @NonNull LinearLayout compServices, @NonNull RelativeLayout compTags,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView favCompany,
      @NonNull ImageButton firstItem, @NonNull TextView footerItem1,
      @NonNull ImageButton fourthItem, @NonNull NavigationView navView,
      @NonNull TextView proServices, @NonNull TextView profileEdit1, @NonNull TextView profileEdit3,
      @NonNull TextView providerServices, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rvCompanyProviders, @NonNull RecyclerView rvCompanyServices,
      @NonNull ImageButton secondItem, @NonNull ImageButton serviceOfferFilter,
      @NonNull ImageButton serviceProvFilter, @NonNull TextView shareProfileRefer,
      @NonNull LinearLayout tabLayout, @NonNull ImageButton thirdItem,
      @NonNull Toolbar toolbarViewcomp, @NonNull TextView viewCompanyDesc,
      @NonNull TextView viewCompanyDescTitle, @NonNull ShapeableImageView viewCompanyImage,
      @NonNull TextView viewCompanyName, @NonNull RelativeLayout visitCompanyInstaCard,
      @NonNull RelativeLayout visitCompanyLinkedInCard,
      @NonNull RelativeLayout visitCompanyTwitterCard,
      @NonNull RelativeLayout visitCompanyWebsiteCard,
      @NonNull RelativeLayout visitCompanyYoutubeCard, @NonNull LinearLayout visitcompDigital,
      @NonNull ImageView visituserLinkedin, @NonNull ImageView visituserYoutube,
      @NonNull ImageView visituserinsta, @NonNull ImageView visitusertwitter,
      @NonNull ImageView visituserwebsite) {
    // Plain assignments: each field keeps the reference it was given, so later changes to a view
    // show through the binding.
    this.rootView = rootView;
    this.barlayoutViewpro1 = barlayoutViewpro1;
    this.baseCompPro = baseCompPro;
    this.compDesc = compDesc;
    this.compProviders = compProviders;
    this.compServices = compServices;
    this.compTags = compTags;
    this.drawerLayout = drawerLayout;
    this.favCompany = favCompany;
    this.firstItem = firstItem;
    this.footerItem1 = footerItem1;
    this.fourthItem = fourthItem;
    this.navView = navView;
    this.proServices = proServices;
    this.profileEdit1 = profileEdit1;
    this.profileEdit3 = profileEdit3;
    this.providerServices = providerServices;
    this.ratingBar = ratingBar;
    this.rvCompanyProviders = rvCompanyProviders;
    this.rvCompanyServices = rvCompanyServices;
    this.secondItem = secondItem;
    this.serviceOfferFilter = serviceOfferFilter;
    this.serviceProvFilter = serviceProvFilter;
    this.shareProfileRefer = shareProfileRefer;
    this.tabLayout = tabLayout;
    this.thirdItem = thirdItem;
    this.toolbarViewcomp = toolbarViewcomp;
    this.viewCompanyDesc = viewCompanyDesc;
    this.viewCompanyDescTitle = viewCompanyDescTitle;
    this.viewCompanyImage = viewCompanyImage;
    this.viewCompanyName = viewCompanyName;
    this.visitCompanyInstaCard = visitCompanyInstaCard;
    this.visitCompanyLinkedInCard = visitCompanyLinkedInCard;
    this.visitCompanyTwitterCard = visitCompanyTwitterCard;
    this.visitCompanyWebsiteCard = visitCompanyWebsiteCard;
    this.visitCompanyYoutubeCard = visitCompanyYoutubeCard;
    this.visitcompDigital = visitcompDigital;
    this.visituserLinkedin = visituserLinkedin;
    this.visituserYoutube = visituserYoutube;
    this.visituserinsta = visituserinsta;
    this.visitusertwitter = visitusertwitter;
    this.visituserwebsite = visituserwebsite;
  }

  /**
   * Returns the DrawerLayout that bind received; it stays the same for the life of the binding.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. The root therefore gets
   * no layout parameters from a parent and is left detached.
   */
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while false stops the
    // inflater from attaching the root; attaching, when asked for, happens just below instead.
    View root = inflater.inflate(R.layout.activity_company_profile, parent, false);
    // Attaching happens before bind runs, so if the layout lacks a required view, the root is
    // already inside parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the freshly inflated root, so every lookup runs against this tree alone.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the ids below, not only one built by inflate.
   * rootView itself must be a DrawerLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static ActivityCompanyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and the first failure wins. If compDesc and ratingBar are both
    // absent, id still holds R.id.compDesc when the block is left, so only compDesc is reported.
    missingId: {
      id = R.id.barlayout_viewpro1;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. The result takes the type of the local variable, so a view of another class under this
      // id fails with ClassCastException rather than giving null.
      AppBarLayout barlayoutViewpro1 = ViewBindings.findChildViewById(rootView, id);
      // Breaking here skips the remaining lookups and the constructor call, and leaves id set to
      // R.id.barlayout_viewpro1 for the error text below.
      if (barlayoutViewpro1 == null) {
        break missingId;
      }

      id = R.id.baseCompPro;
      RelativeLayout baseCompPro = ViewBindings.findChildViewById(rootView, id);
      if (baseCompPro == null) {
        break missingId;
      }

      id = R.id.compDesc;
      LinearLayout compDesc = ViewBindings.findChildViewById(rootView, id);
      if (compDesc == null) {
        break missingId;
      }

      id = R.id.compProviders;
      LinearLayout compProviders = ViewBindings.findChildViewById(rootView, id);
      if (compProviders == null) {
        break missingId;
      }

      id = R.id.compServices;
      LinearLayout compServices = ViewBindings.findChildViewById(rootView, id);
      if (compServices == null) {
        break missingId;
      }

      id = R.id.compTags;
      RelativeLayout compTags = ViewBindings.findChildViewById(rootView, id);
      if (compTags == null) {
        break missingId;
      }

      // Needs no lookup, because the drawer is the root itself. The cast runs only after the six
      // lookups above succeed, so a missing baseCompPro is reported before a root of the wrong
      // type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.favCompany;
      ImageView favCompany = ViewBindings.findChildViewById(rootView, id);
      if (favCompany == null) {
        break missingId;
      }

      id = R.id.firstItem;
      ImageButton firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.footer_item_1;
      TextView footerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (footerItem1 == null) {
        break missingId;
      }

      id = R.id.fourthItem;
      ImageButton fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.proServices;
      TextView proServices = ViewBindings.findChildViewById(rootView, id);
      if (proServices == null) {
        break missingId;
      }

      id = R.id.profile_edit1;
      TextView profileEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit1 == null) {
        break missingId;
      }

      id = R.id.profile_edit3;
      TextView profileEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit3 == null) {
        break missingId;
      }

      id = R.id.providerServices;
      TextView providerServices = ViewBindings.findChildViewById(rootView, id);
      if (providerServices == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvCompanyProviders;
      RecyclerView rvCompanyProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyProviders == null) {
        break missingId;
      }

      id = R.id.rvCompanyServices;
      RecyclerView rvCompanyServices = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyServices == null) {
        break missingId;
      }

      id = R.id.secondItem;
      ImageButton secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.serviceOfferFilter;
      ImageButton serviceOfferFilter = ViewBindings.findChildViewById(rootView, id);
      if (serviceOfferFilter == null) {
        break missingId;
      }

      id = R.id.serviceProvFilter;
      ImageButton serviceProvFilter = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvFilter == null) {
        break missingId;
      }

      id = R.id.shareProfileRefer;
      TextView shareProfileRefer = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileRefer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      ImageButton thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_viewcomp;
      Toolbar toolbarViewcomp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewcomp == null) {
        break missingId;
      }

      id = R.id.view_company_desc;
      TextView viewCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyDesc == null) {
        break missingId;
      }

      id = R.id.view_company_descTitle;
      TextView viewCompanyDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyDescTitle == null) {
        break missingId;
      }

      id = R.id.view_company_image;
      ShapeableImageView viewCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyImage == null) {
        break missingId;
      }

      id = R.id.view_company_name;
      TextView viewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyName == null) {
        break missingId;
      }

      id = R.id.visit_company_insta_card;
      RelativeLayout visitCompanyInstaCard = ViewBindings.findChildViewById(rootView, id);
      if (visitCompanyInstaCard == null) {
        break missingId;
      }

      id = R.id.visit_company_linkedIn_card;
      RelativeLayout visitCompanyLinkedInCard = ViewBindings.findChildViewById(rootView, id);
      if (visitCompanyLinkedInCard == null) {
        break missingId;
      }

      id = R.id.visit_company_twitter_card;
      RelativeLayout visitCompanyTwitterCard = ViewBindings.findChildViewById(rootView, id);
      if (visitCompanyTwitterCard == null) {
        break missingId;
      }

      id = R.id.visit_company_website_card;
      RelativeLayout visitCompanyWebsiteCard = ViewBindings.findChildViewById(rootView, id);
      if (visitCompanyWebsiteCard == null) {
        break missingId;
      }

      id = R.id.visit_company_youtube_card;
      RelativeLayout visitCompanyYoutubeCard = ViewBindings.findChildViewById(rootView, id);
      if (visitCompanyYoutubeCard == null) {
        break missingId;
      }

      id = R.id.visitcomp_digital;
      LinearLayout visitcompDigital = ViewBindings.findChildViewById(rootView, id);
      if (visitcompDigital == null) {
        break missingId;
      }

      // Uppercase letters sort before lowercase in this order, so visituserLinkedin and
      // visituserYoutube are checked before visituserinsta. If all three are absent, the message
      // names visituserLinkedin.
      id = R.id.visituserLinkedin;
      ImageView visituserLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (visituserLinkedin == null) {
        break missingId;
      }

      id = R.id.visituserYoutube;
      ImageView visituserYoutube = ViewBindings.findChildViewById(rootView, id);
      if (visituserYoutube == null) {
        break missingId;
      }

      id = R.id.visituserinsta;
      ImageView visituserinsta = ViewBindings.findChildViewById(rootView, id);
      if (visituserinsta == null) {
        break missingId;
      }

      id = R.id.visitusertwitter;
      ImageView visitusertwitter = ViewBindings.findChildViewById(rootView, id);
      if (visitusertwitter == null) {
        break missingId;
      }

      id = R.id.visituserwebsite;
      ImageView visituserwebsite = ViewBindings.findChildViewById(rootView, id);
      if (visituserwebsite == null) {
        break missingId;
      }

      // The root is cast again and passed as the first argument, while drawerLayout carries the
      // same object, so both fields refer to it.
      return new ActivityCompanyProfileBinding((DrawerLayout) rootView, barlayoutViewpro1,
          baseCompPro, compDesc, compProviders, compServices, compTags, drawerLayout, favCompany,
          firstItem, footerItem1, fourthItem, navView, proServices, profileEdit1, profileEdit3,
          providerServices, ratingBar, rvCompanyProviders, rvCompanyServices, secondItem,
          serviceOfferFilter, serviceProvFilter, shareProfileRefer, tabLayout, thirdItem,
          toolbarViewcomp, viewCompanyDesc, viewCompanyDescTitle, viewCompanyImage, viewCompanyName,
          visitCompanyInstaCard, visitCompanyLinkedInCard, visitCompanyTwitterCard,
          visitCompanyWebsiteCard, visitCompanyYoutubeCard, visitcompDigital, visituserLinkedin,
          visituserYoutube, visituserinsta, visitusertwitter, visituserwebsite);
    }
    // getResourceName gives the package:type/entry form. A missing compDesc reports "Missing
    // required view with ID: in.brileren.latomapp:id/compDesc".
    String missingId = rootView.getResources().getResourceName(id);
    // Leaves bind without a binding. Callers of either inflate form receive this exception after
    // inflation, and any attaching, have already happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
