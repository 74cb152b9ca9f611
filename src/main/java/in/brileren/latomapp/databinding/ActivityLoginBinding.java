/*
 * Binds the activity_login layout: a RelativeLayout root and eleven child views, including two
 * EditTexts, a Button, a LinearLayout, an AppBarLayout and an androidx Toolbar. Both inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind. Bind looks up
 * every child in a fixed order, throws on the first one it cannot find, and otherwise builds the
 * binding through the private constructor. The public final fields then stay fixed.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addtasktitle;

  @NonNull
  public final AppBarLayout barlayoutLogin;

  /**
   * Typed Button, so the view under button_login must be a Button or a subclass of it.
   */
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextView customeSignUp;

  @NonNull
  public final EditText emailLogin;

  /**
   * Typed TextView, so any TextView subclass under frgtpwd_btn, including a Button, assigns
   * without error.
   */
  @NonNull
  public final TextView frgtpwdBtn;

  @NonNull
  public final ImageView imageViewPh;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final EditText passwordLogin;

  @NonNull
  public final TextView sept;

  @NonNull
  public final Toolbar toolbarElogin;

  /**
   * Parameter order mirrors bind's lookup order after the root; no validation is done here.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView addtasktitle,
      @NonNull AppBarLayout barlayoutLogin, @NonNull Button buttonLogin,
      @NonNull TextView customeSignUp, @NonNull EditText emailLogin, @NonNull TextView frgtpwdBtn,
      @NonNull ImageView imageViewPh, @NonNull LinearLayout loginLayout,
      @NonNull EditText passwordLogin, @NonNull TextView sept, @NonNull Toolbar toolbarElogin) {
    this.rootView = rootView;
    this.addtasktitle = addtasktitle;
    this.barlayoutLogin = barlayoutLogin;
    this.buttonLogin = buttonLogin;
    this.customeSignUp = customeSignUp;
    this.emailLogin = emailLogin;
    this.frgtpwdBtn = frgtpwdBtn;
    this.imageViewPh = imageViewPh;
    this.loginLayout = loginLayout;
    this.passwordLogin = passwordLogin;
    this.sept = sept;
    this.toolbarElogin = toolbarElogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root rather than parent; attaching happens
    // afterwards, and only if attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addtasktitle;
      // Each child is searched below rootView. A null result jumps out of the block with id set,
      // while a mismatched view class throws ClassCastException at this assignment.
      TextView addtasktitle = ViewBindings.findChildViewById(rootView, id);
      if (addtasktitle == null) {
        break missingId;
      }

      id = R.id.barlayout_login;
      AppBarLayout barlayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutLogin == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.custome_sign_up;
      TextView customeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (customeSignUp == null) {
        break missingId;
      }

      id = R.id.email_login;
      // email_login and password_login must both be EditText instances or subclasses for the casts
      // in their assignments to pass.
      EditText emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.frgtpwd_btn;
      TextView frgtpwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (frgtpwdBtn == null) {
        break missingId;
      }

      id = R.id.imageViewPh;
      ImageView imageViewPh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPh == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.password_login;
      EditText passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.sept;
      TextView sept = ViewBindings.findChildViewById(rootView, id);
      if (sept == null) {
        break missingId;
      }

      id = R.id.toolbar_elogin;
      Toolbar toolbarElogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarElogin == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, addtasktitle, barlayoutLogin,
          buttonLogin, customeSignUp, emailLogin, frgtpwdBtn, imageViewPh, loginLayout,
          passwordLogin, sept, toolbarElogin);
    }
    // Reports just the first gap in lookup order. If both email_login and sept are missing, the
    // message names only email_login, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
