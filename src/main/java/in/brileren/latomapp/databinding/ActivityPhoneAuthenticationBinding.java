/*
 * Binds the activity_phone_authentication layout by resolving twelve views once and keeping them
 * in final public fields. The enterPhoneNo field is a CountryCodePicker from the com.hbb20
 * library, while enterPhoneNoET is a separate EditText. phloglay is a nested RelativeLayout,
 * distinct from the root. Construction goes inflate, then bind, then the private constructor. bind
 * checks each id in declaration order, and the first miss turns into a NullPointerException naming
 * that id, so a returned binding never holds a null view.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hbb20.CountryCodePicker;

import in.brileren.latomapp.R;

public final class ActivityPhoneAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addtasktitle;

  @NonNull
  public final AppBarLayout barlayoutEditphonelog;

  @NonNull
  public final CountryCodePicker enterPhoneNo;

  @NonNull
  public final LinearLayout enterPhoneNoCont;

  @NonNull
  public final EditText enterPhoneNoET;

  @NonNull
  public final ImageView imageViewPh;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final Button mobileSignIn;

  @NonNull
  public final RelativeLayout phloglay;

  @NonNull
  public final Toolbar toolbarVerifyno;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final TextView welcomeTagline;

  /**
   * Only bind calls this constructor, after all twelve lookups have succeeded, so no argument can
   * be null when it runs.
   */
  private ActivityPhoneAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addtasktitle, @NonNull AppBarLayout barlayoutEditphonelog,
      @NonNull CountryCodePicker enterPhoneNo, @NonNull LinearLayout enterPhoneNoCont,
      @NonNull EditText enterPhoneNoET, @NonNull ImageView imageViewPh,
      @NonNull ProgressBar loginProgressBar, @NonNull Button mobileSignIn,
      @NonNull RelativeLayout phloglay, @NonNull Toolbar toolbarVerifyno, @NonNull TextView welcome,
      @NonNull TextView welcomeTagline) {
    this.rootView = rootView;
    this.addtasktitle = addtasktitle;
    this.barlayoutEditphonelog = barlayoutEditphonelog;
    this.enterPhoneNo = enterPhoneNo;
    this.enterPhoneNoCont = enterPhoneNoCont;
    this.enterPhoneNoET = enterPhoneNoET;
    this.imageViewPh = imageViewPh;
    this.loginProgressBar = loginProgressBar;
    this.mobileSignIn = mobileSignIn;
    this.phloglay = phloglay;
    this.toolbarVerifyno = toolbarVerifyno;
    this.welcome = welcome;
    this.welcomeTagline = welcomeTagline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root that no container owns yet. With a null parent, the root
    // gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Giving parent here only lets it supply LayoutParams for
    // the root, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_phone_authentication, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block early; only when all lookups pass does the return inside
    // it run.
    missingId: {
      id = R.id.addtasktitle;
      TextView addtasktitle = ViewBindings.findChildViewById(rootView, id);
      if (addtasktitle == null) {
        break missingId;
      }

      id = R.id.barlayout_editphonelog;
      AppBarLayout barlayoutEditphonelog = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditphonelog == null) {
        break missingId;
      }

      id = R.id.enterPhoneNo;
      // The lookup is generic, so the view found under this id must actually be a
      // CountryCodePicker, or a ClassCastException occurs.
      CountryCodePicker enterPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNo == null) {
        break missingId;
      }

      id = R.id.enterPhoneNoCont;
      LinearLayout enterPhoneNoCont = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNoCont == null) {
        break missingId;
      }

      id = R.id.enterPhoneNoET;
      EditText enterPhoneNoET = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNoET == null) {
        break missingId;
      }

      id = R.id.imageViewPh;
      ImageView imageViewPh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPh == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.mobileSignIn;
      Button mobileSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mobileSignIn == null) {
        break missingId;
      }

      id = R.id.phloglay;
      // This lookup finds a RelativeLayout nested inside the root. It differs from the root view
      // itself, which the search does not examine.
      RelativeLayout phloglay = ViewBindings.findChildViewById(rootView, id);
      if (phloglay == null) {
        break missingId;
      }

      id = R.id.toolbar_verifyno;
      Toolbar toolbarVerifyno = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVerifyno == null) {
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

      // Casting rootView assumes the layout's outermost element is a RelativeLayout.
      return new ActivityPhoneAuthenticationBinding((RelativeLayout) rootView, addtasktitle,
          barlayoutEditphonelog, enterPhoneNo, enterPhoneNoCont, enterPhoneNoET, imageViewPh,
          loginProgressBar, mobileSignIn, phloglay, toolbarVerifyno, welcome, welcomeTagline);
    }
    // id still holds the last id tried, which is the one that failed. For instance, a layout
    // lacking login_progress_bar yields a message ending in id/login_progress_bar, and
    // mobileSignIn and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
