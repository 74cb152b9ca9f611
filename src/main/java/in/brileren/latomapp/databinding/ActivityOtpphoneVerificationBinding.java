/*
 * Holds typed references to the views of the activity_otpphone_verification layout, so callers do
 * not have to look each view up themselves. Both inflate overloads end in bind. bind looks up
 * eleven child views by id in a fixed order and passes them, with the root, to the private
 * constructor. A binding is therefore built only when every view was found, so each public field
 * is non-null for the binding's whole life. The first id that cannot be found stops the lookups
 * and is reported by its resource name through a NullPointerException.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityOtpphoneVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addtasktitle;

  @NonNull
  public final AppBarLayout barlayoutEdittask;

  @NonNull
  public final EditText enterOTPNo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewPh;

  @NonNull
  public final Button mobileVerify;

  @NonNull
  public final TextView resendOTP;

  @NonNull
  public final TextView timeRemaining;

  @NonNull
  public final Toolbar toolbarVerifyotp;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final TextView welcomeTagline;

  /**
   * Private, so instances come only from bind, which has already null-checked every view. The
   * constructor stores the arguments without checking them again.
   */
  private ActivityOtpphoneVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addtasktitle, @NonNull AppBarLayout barlayoutEdittask,
      @NonNull EditText enterOTPNo, @NonNull ImageView imageView, @NonNull ImageView imageViewPh,
      @NonNull Button mobileVerify, @NonNull TextView resendOTP, @NonNull TextView timeRemaining,
      @NonNull Toolbar toolbarVerifyotp, @NonNull TextView welcome,
      @NonNull TextView welcomeTagline) {
    this.rootView = rootView;
    this.addtasktitle = addtasktitle;
    this.barlayoutEdittask = barlayoutEdittask;
    this.enterOTPNo = enterOTPNo;
    this.imageView = imageView;
    this.imageViewPh = imageViewPh;
    this.mobileVerify = mobileVerify;
    this.resendOTP = resendOTP;
    this.timeRemaining = timeRemaining;
    this.toolbarVerifyotp = toolbarVerifyotp;
    this.welcome = welcome;
    this.welcomeTagline = welcomeTagline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpphoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes are not resolved against any
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpphoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can create LayoutParams for the root, but attaching is
    // always false here. Attaching is done by hand in the next step, so bind receives the inflated
    // root itself in both cases.
    View root = inflater.inflate(R.layout.activity_otpphone_verification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpphoneVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labeled block. A break skips the constructor call and falls
    // through to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.addtasktitle;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      TextView addtasktitle = ViewBindings.findChildViewById(rootView, id);
      if (addtasktitle == null) {
        break missingId;
      }

      id = R.id.barlayout_edittask;
      AppBarLayout barlayoutEdittask = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEdittask == null) {
        break missingId;
      }

      id = R.id.enterOTPNo;
      EditText enterOTPNo = ViewBindings.findChildViewById(rootView, id);
      if (enterOTPNo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewPh;
      ImageView imageViewPh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPh == null) {
        break missingId;
      }

      id = R.id.mobileVerify;
      Button mobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerify == null) {
        break missingId;
      }

      id = R.id.resendOTP;
      TextView resendOTP = ViewBindings.findChildViewById(rootView, id);
      if (resendOTP == null) {
        break missingId;
      }

      id = R.id.timeRemaining;
      TextView timeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      id = R.id.toolbar_verifyotp;
      Toolbar toolbarVerifyotp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVerifyotp == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      id = R.id.welcome_tagline;
      TextView welcomeTagline = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTagline == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ActivityOtpphoneVerificationBinding((RelativeLayout) rootView, addtasktitle,
          barlayoutEdittask, enterOTPNo, imageView, imageViewPh, mobileVerify, resendOTP,
          timeRemaining, toolbarVerifyotp, welcome, welcomeTagline);
    }
    // Example: if addtasktitle is found but enterOTPNo is absent, id equals R.id.enterOTPNo and
    // the name reads package:id/enterOTPNo. Views after the first missing one are never checked,
    // so only one missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
