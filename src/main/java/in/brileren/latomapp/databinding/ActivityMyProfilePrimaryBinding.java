/*
 * Gives typed, non-null access to the views of the activity_my_profile_primary layout. Callers
 * either use one of the inflate overloads, both of which end in bind, or call bind directly on a
 * view tree already inflated from that layout. bind looks up each child view by its id and, only
 * when every lookup succeeds, passes them all to the private constructor, which stores them in
 * public final fields. getRoot returns the LinearLayout at the top of the tree. If a view is
 * missing from the tree, bind throws rather than returning a partly filled binding.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

/**
 * Instances are built only through bind, so each field refers to a view found under the same root,
 * none is null, and none is reassigned after construction.
 */
public final class ActivityMyProfilePrimaryBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, kept private and exposed through getRoot. bind casts the
   * view it is given to LinearLayout, so a layout whose root has another type fails with a
   * ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutProfile1;

  @NonNull
  public final RelativeLayout digiPresence;

  @NonNull
  public final RatingBar myratingBar;

  @NonNull
  public final TextView profileEdit1;

  @NonNull
  public final RelativeLayout profileInstaCard;

  @NonNull
  public final RelativeLayout profileLinkedInCard;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RelativeLayout profileTwitterCard;

  @NonNull
  public final RelativeLayout profileWebsiteCard;

  @NonNull
  public final RelativeLayout profileYoutubeCard;

  @NonNull
  public final TextView profilesEdit3;

  @NonNull
  public final TextView providerServices;

  @NonNull
  public final RecyclerView rvYourProfileServices;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sept;

  @NonNull
  public final TextView shareProfile;

  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final TextView userCurrentRole;

  @NonNull
  public final ImageView userInstagram;

  @NonNull
  public final ImageView userLinkedin;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userProfileDesc;

  @NonNull
  public final TextView userProfileDescTitle;

  @NonNull
  public final ShapeableImageView userProfileImage;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final ImageView userWebsite;

  @NonNull
  public final ImageView userYoutube;

  @NonNull
  public final ImageView usertwitter;

  /**
   * Private, so only bind can create a binding, and only after it has checked every argument for
   * null. Many parameters share a type, such as TextView, RelativeLayout or ImageView, so the
   * argument order in bind must match this list exactly; swapping two of them still compiles and
   * silently binds the wrong view.
   */
  private ActivityMyProfilePrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlayoutProfile1, @NonNull RelativeLayout digiPresence,
      @NonNull RatingBar myratingBar, @NonNull TextView profileEdit1,
      @NonNull RelativeLayout profileInstaCard, @NonNull RelativeLayout profileLinkedInCard,
      @NonNull TextView profileTitle, @NonNull RelativeLayout profileTwitterCard,
      @NonNull RelativeLayout profileWebsiteCard, @NonNull RelativeLayout profileYoutubeCard,
      @NonNull TextView profilesEdit3, @NonNull TextView providerServices,
      @NonNull RecyclerView rvYourProfileServices, @NonNull View sept,
      @NonNull TextView shareProfile, @NonNull Toolbar toolbarProfile,
      @NonNull TextView userCurrentRole, @NonNull ImageView userInstagram,
      @NonNull ImageView userLinkedin, @NonNull TextView userLocation,
      @NonNull TextView userProfileDesc, @NonNull TextView userProfileDescTitle,
      @NonNull ShapeableImageView userProfileImage, @NonNull TextView userProfileName,
      @NonNull ImageView userWebsite, @NonNull ImageView userYoutube,
      @NonNull ImageView usertwitter) {
    this.rootView = rootView;
    this.barlayoutProfile1 = barlayoutProfile1;
    this.digiPresence = digiPresence;
    this.myratingBar = myratingBar;
    this.profileEdit1 = profileEdit1;
    this.profileInstaCard = profileInstaCard;
    this.profileLinkedInCard = profileLinkedInCard;
    this.profileTitle = profileTitle;
    this.profileTwitterCard = profileTwitterCard;
    this.profileWebsiteCard = profileWebsiteCard;
    this.profileYoutubeCard = profileYoutubeCard;
    this.profilesEdit3 = profilesEdit3;
    this.providerServices = providerServices;
    this.rvYourProfileServices = rvYourProfileServices;
    this.sept = sept;
    this.shareProfile = shareProfile;
    this.toolbarProfile = toolbarProfile;
    this.userCurrentRole = userCurrentRole;
    this.userInstagram = userInstagram;
    this.userLinkedin = userLinkedin;
    this.userLocation = userLocation;
    this.userProfileDesc = userProfileDesc;
    this.userProfileDescTitle = userProfileDescTitle;
    this.userProfileImage = userProfileImage;
    this.userProfileName = userProfileName;
    this.userWebsite = userWebsite;
    this.userYoutube = userYoutube;
    this.usertwitter = usertwitter;
  }

  /**
   * The covariant return type lets callers get the LinearLayout without casting the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfilePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build LayoutParams for the root,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfilePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build LayoutParams from
    // the parent. It still returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_my_profile_primary, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view still throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one that is missing.
   */
  @NonNull
  public static ActivityMyProfilePrimaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id still holding the id that failed. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.barlayout_profile1;
      // findChildViewById returns null when no view beneath rootView has this id. Its generic
      // result is cast to the declared type at this assignment, so a view that has the right id
      // but the wrong class throws a ClassCastException here.
      AppBarLayout barlayoutProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutProfile1 == null) {
        break missingId;
      }

      // Because the lookups run in this order, only the first missing view is reported. For
      // example, if both digiPresence and sept are absent, the message names digiPresence's id,
      // and sept is never looked up.
      id = R.id.digiPresence;
      RelativeLayout digiPresence = ViewBindings.findChildViewById(rootView, id);
      if (digiPresence == null) {
        break missingId;
      }

      id = R.id.myratingBar;
      RatingBar myratingBar = ViewBindings.findChildViewById(rootView, id);
      if (myratingBar == null) {
        break missingId;
      }

      id = R.id.profile_edit1;
      TextView profileEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit1 == null) {
        break missingId;
      }

      id = R.id.profile_insta_card;
      RelativeLayout profileInstaCard = ViewBindings.findChildViewById(rootView, id);
      if (profileInstaCard == null) {
        break missingId;
      }

      id = R.id.profile_linkedIn_card;
      RelativeLayout profileLinkedInCard = ViewBindings.findChildViewById(rootView, id);
      if (profileLinkedInCard == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.profile_twitter_card;
      RelativeLayout profileTwitterCard = ViewBindings.findChildViewById(rootView, id);
      if (profileTwitterCard == null) {
        break missingId;
      }

      id = R.id.profile_website_card;
      RelativeLayout profileWebsiteCard = ViewBindings.findChildViewById(rootView, id);
      if (profileWebsiteCard == null) {
        break missingId;
      }

      id = R.id.profile_youtube_card;
      RelativeLayout profileYoutubeCard = ViewBindings.findChildViewById(rootView, id);
      if (profileYoutubeCard == null) {
        break missingId;
      }

      id = R.id.profiles_edit3;
      TextView profilesEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (profilesEdit3 == null) {
        break missingId;
      }

      id = R.id.providerServices;
      TextView providerServices = ViewBindings.findChildViewById(rootView, id);
      if (providerServices == null) {
        break missingId;
      }

      id = R.id.rvYourProfileServices;
      RecyclerView rvYourProfileServices = ViewBindings.findChildViewById(rootView, id);
      if (rvYourProfileServices == null) {
        break missingId;
      }

      id = R.id.sept;
      View sept = ViewBindings.findChildViewById(rootView, id);
      if (sept == null) {
        break missingId;
      }

      id = R.id.shareProfile;
      TextView shareProfile = ViewBindings.findChildViewById(rootView, id);
      if (shareProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.user_current_role;
      TextView userCurrentRole = ViewBindings.findChildViewById(rootView, id);
      if (userCurrentRole == null) {
        break missingId;
      }

      id = R.id.userInstagram;
      ImageView userInstagram = ViewBindings.findChildViewById(rootView, id);
      if (userInstagram == null) {
        break missingId;
      }

      id = R.id.userLinkedin;
      ImageView userLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (userLinkedin == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_profile_desc;
      TextView userProfileDesc = ViewBindings.findChildViewById(rootView, id);
      if (userProfileDesc == null) {
        break missingId;
      }

      id = R.id.user_profile_descTitle;
      TextView userProfileDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (userProfileDescTitle == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      ShapeableImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      TextView userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.userWebsite;
      ImageView userWebsite = ViewBindings.findChildViewById(rootView, id);
      if (userWebsite == null) {
        break missingId;
      }

      id = R.id.userYoutube;
      ImageView userYoutube = ViewBindings.findChildViewById(rootView, id);
      if (userYoutube == null) {
        break missingId;
      }

      id = R.id.usertwitter;
      ImageView usertwitter = ViewBindings.findChildViewById(rootView, id);
      if (usertwitter == null) {
        break missingId;
      }

      // Every local is known to be non-null here. The arguments follow the constructor's parameter
      // order exactly.
      return new ActivityMyProfilePrimaryBinding((LinearLayout) rootView, barlayoutProfile1,
          digiPresence, myratingBar, profileEdit1, profileInstaCard, profileLinkedInCard,
          profileTitle, profileTwitterCard, profileWebsiteCard, profileYoutubeCard, profilesEdit3,
          providerServices, rvYourProfileServices, sept, shareProfile, toolbarProfile,
          userCurrentRole, userInstagram, userLinkedin, userLocation, userProfileDesc,
          userProfileDescTitle, userProfileImage, userProfileName, userWebsite, userYoutube,
          usertwitter);
    }
    // id still holds the id of the lookup that failed. getResourceName expands it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives an exception and no binding object at all, never a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
