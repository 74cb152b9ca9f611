/*
 * Binds the fragment_staff_member_profile layout to typed references for fourteen of its views,
 * including a RecyclerView, a RatingBar, an ImageButton and several LinearLayout containers. The
 * inflate overloads inflate the layout and pass its root to bind, which also accepts a root
 * inflated elsewhere. bind resolves every view in field order and builds the binding through the
 * private constructor only when each one was found. Otherwise it throws with the resource name of
 * the first missing id. getRoot returns the FrameLayout root.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class FragmentStaffMemberProfileBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which narrows ViewBinding's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under R.id.favCompStaff satisfies bind;
   * an unrelated class fails at the assignment.
   */
  @NonNull
  public final ImageView favCompStaff;

  @NonNull
  public final TextView proServices;

  /**
   * A framework RatingBar; bind only locates it and does not change its rating or step settings.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * bind locates the RecyclerView under R.id.rvtmCompanyServices but sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvtmCompanyServices;

  @NonNull
  public final LinearLayout tmCompServices;

  @NonNull
  public final TextView tmLocation;

  @NonNull
  public final TextView tmNameMain;

  @NonNull
  public final LinearLayout tmNamerole;

  /**
   * Must be a Material ShapeableImageView or a subclass under R.id.tmProPicMain, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView tmProPicMain;

  @NonNull
  public final TextView tmProfileDesc;

  @NonNull
  public final LinearLayout tmProfileInfo;

  @NonNull
  public final TextView tmProfileTitle;

  @NonNull
  public final TextView tmRoleMain;

  /**
   * An ImageButton; bind attaches no click listener, so behaviour on tap depends on what callers
   * set.
   */
  @NonNull
  public final ImageButton tmShareProfile;

  /**
   * Private, so bind is the only source of instances, and only after all fourteen views were
   * found.
   */
  private FragmentStaffMemberProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView favCompStaff, @NonNull TextView proServices, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rvtmCompanyServices, @NonNull LinearLayout tmCompServices,
      @NonNull TextView tmLocation, @NonNull TextView tmNameMain, @NonNull LinearLayout tmNamerole,
      @NonNull ShapeableImageView tmProPicMain, @NonNull TextView tmProfileDesc,
      @NonNull LinearLayout tmProfileInfo, @NonNull TextView tmProfileTitle,
      @NonNull TextView tmRoleMain, @NonNull ImageButton tmShareProfile) {
    this.rootView = rootView;
    this.favCompStaff = favCompStaff;
    this.proServices = proServices;
    this.ratingBar = ratingBar;
    this.rvtmCompanyServices = rvtmCompanyServices;
    this.tmCompServices = tmCompServices;
    this.tmLocation = tmLocation;
    this.tmNameMain = tmNameMain;
    this.tmNamerole = tmNamerole;
    this.tmProPicMain = tmProPicMain;
    this.tmProfileDesc = tmProfileDesc;
    this.tmProfileInfo = tmProfileInfo;
    this.tmProfileTitle = tmProfileTitle;
    this.tmRoleMain = tmRoleMain;
    this.tmShareProfile = tmShareProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked. This keeps the parent's
    // layout params while passing the layout root, not the parent, to bind. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_member_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffMemberProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    // Lookups follow field order. The first null result breaks out with id still set to it, so
    // only the earliest missing view is ever reported.
    missingId: {
      id = R.id.favCompStaff;
      ImageView favCompStaff = ViewBindings.findChildViewById(rootView, id);
      if (favCompStaff == null) {
        break missingId;
      }

      id = R.id.proServices;
      TextView proServices = ViewBindings.findChildViewById(rootView, id);
      if (proServices == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvtmCompanyServices;
      // The lookup returns the view with an unchecked generic type; the RecyclerView declaration
      // is where a wrong class under this id would throw.
      RecyclerView rvtmCompanyServices = ViewBindings.findChildViewById(rootView, id);
      if (rvtmCompanyServices == null) {
        break missingId;
      }

      id = R.id.tmCompServices;
      LinearLayout tmCompServices = ViewBindings.findChildViewById(rootView, id);
      if (tmCompServices == null) {
        break missingId;
      }

      id = R.id.tmLocation;
      TextView tmLocation = ViewBindings.findChildViewById(rootView, id);
      if (tmLocation == null) {
        break missingId;
      }

      id = R.id.tmNameMain;
      TextView tmNameMain = ViewBindings.findChildViewById(rootView, id);
      if (tmNameMain == null) {
        break missingId;
      }

      id = R.id.tmNamerole;
      LinearLayout tmNamerole = ViewBindings.findChildViewById(rootView, id);
      if (tmNamerole == null) {
        break missingId;
      }

      id = R.id.tmProPicMain;
      ShapeableImageView tmProPicMain = ViewBindings.findChildViewById(rootView, id);
      if (tmProPicMain == null) {
        break missingId;
      }

      id = R.id.tmProfileDesc;
      TextView tmProfileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tmProfileDesc == null) {
        break missingId;
      }

      id = R.id.tmProfileInfo;
      LinearLayout tmProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tmProfileInfo == null) {
        break missingId;
      }

      id = R.id.tmProfileTitle;
      TextView tmProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tmProfileTitle == null) {
        break missingId;
      }

      id = R.id.tmRoleMain;
      TextView tmRoleMain = ViewBindings.findChildViewById(rootView, id);
      if (tmRoleMain == null) {
        break missingId;
      }

      id = R.id.tmShareProfile;
      ImageButton tmShareProfile = ViewBindings.findChildViewById(rootView, id);
      if (tmShareProfile == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The cast needs the layout root to be a FrameLayout, or it
      // throws ClassCastException.
      return new FragmentStaffMemberProfileBinding((FrameLayout) rootView, favCompStaff,
          proServices, ratingBar, rvtmCompanyServices, tmCompServices, tmLocation, tmNameMain,
          tmNamerole, tmProPicMain, tmProfileDesc, tmProfileInfo, tmProfileTitle, tmRoleMain,
          tmShareProfile);
    }
    // For a missing tmShareProfile, the message would be "Missing required view with ID: " plus a
    // name of the form package:id/tmShareProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
