/*
 * Holds typed references to the views of the activity_visit_user_profile layout, whose root must
 * be a LinearLayout. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up every required child by id, one after another, and builds the binding only once all are
 * present. If any child is missing, bind throws a NullPointerException naming the first missing
 * id, so callers either get every field set or no binding at all. Unlike a layout whose root is
 * also exposed as a named field, this root is reachable only through getRoot.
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

public final class ActivityVisitUserProfileBinding implements ViewBinding {
  /**
   * Root of the layout; it is the View passed to bind, cast to LinearLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a view that bind has
   * already found under the root. Callers can read them without null checks for as long as they
   * hold this binding.
   */
  @NonNull
  public final AppBarLayout barlayoutViewpro1;

  @NonNull
  public final RelativeLayout baseProfile;

  @NonNull
  public final ImageView favUsers;

  @NonNull
  public final RelativeLayout proTags;

  @NonNull
  public final LinearLayout profDesc;

  @NonNull
  public final TextView providerServices;

  /**
   * Only the RecyclerView is stored here; nothing in this class gives it an adapter or layout
   * manager, so callers must set those before it shows items.
   */
  @NonNull
  public final RecyclerView rvProfileServices;

  @NonNull
  public final TextView shareProfileRefer;

  @NonNull
  public final Toolbar toolbarViewpro;

  @NonNull
  public final TextView viewCurrentRole;

  @NonNull
  public final TextView viewProfileDesc;

  @NonNull
  public final TextView viewProfileDescTitle;

  @NonNull
  public final ShapeableImageView viewProfileImage;

  @NonNull
  public final ImageView viewProfileMessage;

  @NonNull
  public final TextView viewProfileName;

  @NonNull
  public final TextView viewUserLocation;

  /**
   * The five card containers and the five icons further down are separate lookups; removing one of
   * these views from the layout makes bind fail even if its partner is still there.
   */
  @NonNull
  public final RelativeLayout visitProfileInstaCard;

  @NonNull
  public final RelativeLayout visitProfileLinkedInCard;

  @NonNull
  public final RelativeLayout visitProfileTwitterCard;

  @NonNull
  public final RelativeLayout visitProfileWebsiteCard;

  @NonNull
  public final RelativeLayout visitProfileYoutubeCard;

  @NonNull
  public final LinearLayout visitproDigital;

  @NonNull
  public final RatingBar visitratingBar;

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
   * Private so that the only way to get an instance is through bind, after all lookups have
   * succeeded; argument order must match the field order used by the call in bind.
   */
  private ActivityVisitUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlayoutViewpro1, @NonNull RelativeLayout baseProfile,
      @NonNull ImageView favUsers, @NonNull RelativeLayout proTags, @NonNull LinearLayout profDesc,
      @NonNull TextView providerServices, @NonNull RecyclerView rvProfileServices,
      @NonNull TextView shareProfileRefer, @NonNull Toolbar toolbarViewpro,
      @NonNull TextView viewCurrentRole, @NonNull TextView viewProfileDesc,
      @NonNull TextView viewProfileDescTitle, @NonNull ShapeableImageView viewProfileImage,
      @NonNull ImageView viewProfileMessage, @NonNull TextView viewProfileName,
      @NonNull TextView viewUserLocation, @NonNull RelativeLayout visitProfileInstaCard,
      @NonNull RelativeLayout visitProfileLinkedInCard,
      @NonNull RelativeLayout visitProfileTwitterCard,
      @NonNull RelativeLayout visitProfileWebsiteCard,
      @NonNull RelativeLayout visitProfileYoutubeCard, @NonNull LinearLayout visitproDigital,
      @NonNull RatingBar visitratingBar, @NonNull ImageView visituserLinkedin,
      @NonNull ImageView visituserYoutube, @NonNull ImageView visituserinsta,
      @NonNull ImageView visitusertwitter, @NonNull ImageView visituserwebsite) {
    this.rootView = rootView;
    this.barlayoutViewpro1 = barlayoutViewpro1;
    this.baseProfile = baseProfile;
    this.favUsers = favUsers;
    this.proTags = proTags;
    this.profDesc = profDesc;
    this.providerServices = providerServices;
    this.rvProfileServices = rvProfileServices;
    this.shareProfileRefer = shareProfileRefer;
    this.toolbarViewpro = toolbarViewpro;
    this.viewCurrentRole = viewCurrentRole;
    this.viewProfileDesc = viewProfileDesc;
    this.viewProfileDescTitle = viewProfileDescTitle;
    this.viewProfileImage = viewProfileImage;
    this.viewProfileMessage = viewProfileMessage;
    this.viewProfileName = viewProfileName;
    this.viewUserLocation = viewUserLocation;
    this.visitProfileInstaCard = visitProfileInstaCard;
    this.visitProfileLinkedInCard = visitProfileLinkedInCard;
    this.visitProfileTwitterCard = visitProfileTwitterCard;
    this.visitProfileWebsiteCard = visitProfileWebsiteCard;
    this.visitProfileYoutubeCard = visitProfileYoutubeCard;
    this.visitproDigital = visitproDigital;
    this.visitratingBar = visitratingBar;
    this.visituserLinkedin = visituserLinkedin;
    this.visituserYoutube = visituserYoutube;
    this.visituserinsta = visituserinsta;
    this.visitusertwitter = visitusertwitter;
    this.visituserwebsite = visituserwebsite;
  }

  /**
   * Returns the same LinearLayout given to bind, typically the view passed to setContentView or
   * added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root therefore has no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityVisitUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a non-null parent only supplies layout params for the
    // root and the inflater never attaches it. The optional attach happens next through addView.
    View root = inflater.inflate(R.layout.activity_visit_user_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is written before each lookup so that a break leaves it pointing at the view that
      // was not found; the message below is built from this variable alone.
      id = R.id.barlayout_viewpro1;
      // The lookup is generic, so the found view is cast to the declared local type at this
      // assignment. A view of another type under this id fails here with ClassCastException, not
      // with the missing-view message.
      AppBarLayout barlayoutViewpro1 = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutViewpro1 == null) {
        break missingId;
      }

      id = R.id.baseProfile;
      RelativeLayout baseProfile = ViewBindings.findChildViewById(rootView, id);
      if (baseProfile == null) {
        break missingId;
      }

      id = R.id.favUsers;
      ImageView favUsers = ViewBindings.findChildViewById(rootView, id);
      if (favUsers == null) {
        break missingId;
      }

      id = R.id.proTags;
      RelativeLayout proTags = ViewBindings.findChildViewById(rootView, id);
      if (proTags == null) {
        break missingId;
      }

      id = R.id.profDesc;
      LinearLayout profDesc = ViewBindings.findChildViewById(rootView, id);
      if (profDesc == null) {
        break missingId;
      }

      id = R.id.providerServices;
      TextView providerServices = ViewBindings.findChildViewById(rootView, id);
      if (providerServices == null) {
        break missingId;
      }

      id = R.id.rvProfileServices;
      RecyclerView rvProfileServices = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileServices == null) {
        break missingId;
      }

      id = R.id.shareProfileRefer;
      TextView shareProfileRefer = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileRefer == null) {
        break missingId;
      }

      id = R.id.toolbar_viewpro;
      Toolbar toolbarViewpro = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewpro == null) {
        break missingId;
      }

      id = R.id.view_current_role;
      TextView viewCurrentRole = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentRole == null) {
        break missingId;
      }

      id = R.id.view_profile_desc;
      TextView viewProfileDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileDesc == null) {
        break missingId;
      }

      id = R.id.view_profile_descTitle;
      TextView viewProfileDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileDescTitle == null) {
        break missingId;
      }

      id = R.id.view_profile_image;
      ShapeableImageView viewProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileImage == null) {
        break missingId;
      }

      id = R.id.view_profile_message;
      ImageView viewProfileMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileMessage == null) {
        break missingId;
      }

      id = R.id.view_profile_name;
      TextView viewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileName == null) {
        break missingId;
      }

      id = R.id.view_user_location;
      TextView viewUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLocation == null) {
        break missingId;
      }

      // The order of lookups sets which id is reported when several views are missing. For
      // example, if both the Instagram card and visitratingBar are absent, only
      // visit_profile_insta_card is named, because the break comes first.
      id = R.id.visit_profile_insta_card;
      RelativeLayout visitProfileInstaCard = ViewBindings.findChildViewById(rootView, id);
      if (visitProfileInstaCard == null) {
        break missingId;
      }

      id = R.id.visit_profile_linkedIn_card;
      RelativeLayout visitProfileLinkedInCard = ViewBindings.findChildViewById(rootView, id);
      if (visitProfileLinkedInCard == null) {
        break missingId;
      }

      id = R.id.visit_profile_twitter_card;
      RelativeLayout visitProfileTwitterCard = ViewBindings.findChildViewById(rootView, id);
      if (visitProfileTwitterCard == null) {
        break missingId;
      }

      id = R.id.visit_profile_website_card;
      RelativeLayout visitProfileWebsiteCard = ViewBindings.findChildViewById(rootView, id);
      if (visitProfileWebsiteCard == null) {
        break missingId;
      }

      id = R.id.visit_profile_youtube_card;
      RelativeLayout visitProfileYoutubeCard = ViewBindings.findChildViewById(rootView, id);
      if (visitProfileYoutubeCard == null) {
        break missingId;
      }

      id = R.id.visitpro_digital;
      LinearLayout visitproDigital = ViewBindings.findChildViewById(rootView, id);
      if (visitproDigital == null) {
        break missingId;
      }

      id = R.id.visitratingBar;
      RatingBar visitratingBar = ViewBindings.findChildViewById(rootView, id);
      if (visitratingBar == null) {
        break missingId;
      }

      // These icon lookups, like all others here, are required; there is no optional path, so any
      // view the layout omits makes bind throw.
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

      // The cast of the root to LinearLayout only happens here, after all child lookups passed. A
      // root of another type therefore still yields a missing-view exception if a child is absent,
      // and a ClassCastException only when every child is found.
      return new ActivityVisitUserProfileBinding((LinearLayout) rootView, barlayoutViewpro1,
          baseProfile, favUsers, proTags, profDesc, providerServices, rvProfileServices,
          shareProfileRefer, toolbarViewpro, viewCurrentRole, viewProfileDesc, viewProfileDescTitle,
          viewProfileImage, viewProfileMessage, viewProfileName, viewUserLocation,
          visitProfileInstaCard, visitProfileLinkedInCard, visitProfileTwitterCard,
          visitProfileWebsiteCard, visitProfileYoutubeCard, visitproDigital, visitratingBar,
          visituserLinkedin, visituserYoutube, visituserinsta, visitusertwitter, visituserwebsite);
    }
    // Reached only through a break. getResourceName turns the saved id into its package:type/entry
    // name, for example one ending in id/visituserwebsite when only that last lookup failed. If
    // the id has no resource name, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
