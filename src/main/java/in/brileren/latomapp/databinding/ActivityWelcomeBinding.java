/*
 * Binds the welcome screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_welcome and passes its root to bind. bind looks up thirteen child views by
 * resource ID and hands them, with the root, to the private constructor. bind is the only place an
 * instance is created, and it throws rather than return a binding with any view absent. Every
 * field is final, so a binding keeps the same view objects for its whole life and must be rebuilt
 * if the tree is inflated again.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TnC;

  @NonNull
  public final ImageButton googleLogin;

  @NonNull
  public final RelativeLayout googleSign;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutLin;

  @NonNull
  public final RelativeLayout loginLayoutMain;

  @NonNull
  public final ImageButton phoneLogin;

  @NonNull
  public final RelativeLayout phoneSign;

  @NonNull
  public final TextView siggnintxt;

  @NonNull
  public final TextView signInGoogleTxt;

  @NonNull
  public final TextView signInPhoneTxt;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final TextView welcomeTagline;

  /**
   * Private so that instances come only from bind, after all thirteen lookups have returned
   * non-null views.
   */
  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView TnC,
      @NonNull ImageButton googleLogin, @NonNull RelativeLayout googleSign,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutLin,
      @NonNull RelativeLayout loginLayoutMain, @NonNull ImageButton phoneLogin,
      @NonNull RelativeLayout phoneSign, @NonNull TextView siggnintxt,
      @NonNull TextView signInGoogleTxt, @NonNull TextView signInPhoneTxt,
      @NonNull TextView welcome, @NonNull TextView welcomeTagline) {
    this.rootView = rootView;
    this.TnC = TnC;
    this.googleLogin = googleLogin;
    this.googleSign = googleSign;
    this.imageView = imageView;
    this.layoutLin = layoutLin;
    this.loginLayoutMain = loginLayoutMain;
    this.phoneLogin = phoneLogin;
    this.phoneSign = phoneSign;
    this.siggnintxt = siggnintxt;
    this.signInGoogleTxt = signInGoogleTxt;
    this.signInPhoneTxt = signInPhoneTxt;
    this.welcome = welcome;
    this.welcomeTagline = welcomeTagline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added afterwards only when asked, so
    // otherwise parent serves just to build layout parameters, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view not found; lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.TnC;
      TextView TnC = ViewBindings.findChildViewById(rootView, id);
      if (TnC == null) {
        break missingId;
      }

      id = R.id.google_login;
      ImageButton googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.googleSign;
      RelativeLayout googleSign = ViewBindings.findChildViewById(rootView, id);
      if (googleSign == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutLin;
      LinearLayout layoutLin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLin == null) {
        break missingId;
      }

      id = R.id.loginLayoutMain;
      RelativeLayout loginLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutMain == null) {
        break missingId;
      }

      id = R.id.phone_login;
      ImageButton phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.phoneSign;
      RelativeLayout phoneSign = ViewBindings.findChildViewById(rootView, id);
      if (phoneSign == null) {
        break missingId;
      }

      id = R.id.siggnintxt;
      TextView siggnintxt = ViewBindings.findChildViewById(rootView, id);
      if (siggnintxt == null) {
        break missingId;
      }

      id = R.id.signInGoogleTxt;
      TextView signInGoogleTxt = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogleTxt == null) {
        break missingId;
      }

      id = R.id.signInPhoneTxt;
      TextView signInPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (signInPhoneTxt == null) {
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

      // Reached only when all thirteen lookups succeed; the cast requires the root view to be a
      // RelativeLayout.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, TnC, googleLogin, googleSign,
          imageView, layoutLin, loginLayoutMain, phoneLogin, phoneSign, siggnintxt, signInGoogleTxt,
          signInPhoneTxt, welcome, welcomeTagline);
    }
    // Reached only after a break: getResourceName turns the numeric ID into its full
    // package:type/name form, so a missing welcome_tagline is reported by that name instead of as
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
