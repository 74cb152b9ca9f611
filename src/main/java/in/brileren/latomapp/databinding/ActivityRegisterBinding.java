/*
 * Exposes the views of the activity_register layout, namely twelve children and a RelativeLayout
 * root, as typed final fields. Callers obtain an instance either by inflating the layout through
 * one of the inflate overloads or by binding an already inflated root. Both routes finish in bind,
 * which resolves every id in a set order before calling the private constructor. If a view is
 * missing, no binding is made, and a NullPointerException names the first absent id.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutLogin;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final EditText editRegEName;

  @NonNull
  public final EditText editRegSName;

  @NonNull
  public final EditText emailLogin;

  @NonNull
  public final ImageView imageViewPh;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout nms;

  @NonNull
  public final EditText passwordLogin;

  @NonNull
  public final TextView termsCondition;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarRegister;

  /**
   * Reachable only through bind, which guarantees every argument is a found view. Nothing else
   * validates them.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barlayoutLogin, @NonNull Button buttonRegister,
      @NonNull EditText editRegEName, @NonNull EditText editRegSName, @NonNull EditText emailLogin,
      @NonNull ImageView imageViewPh, @NonNull LinearLayout loginLayout, @NonNull LinearLayout nms,
      @NonNull EditText passwordLogin, @NonNull TextView termsCondition, @NonNull TextView title,
      @NonNull Toolbar toolbarRegister) {
    this.rootView = rootView;
    this.barlayoutLogin = barlayoutLogin;
    this.buttonRegister = buttonRegister;
    this.editRegEName = editRegEName;
    this.editRegSName = editRegSName;
    this.emailLogin = emailLogin;
    this.imageViewPh = imageViewPh;
    this.loginLayout = loginLayout;
    this.nms = nms;
    this.passwordLogin = passwordLogin;
    this.termsCondition = termsCondition;
    this.title = title;
    this.toolbarRegister = toolbarRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. The root comes back detached and
    // without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the root view itself, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any single failed lookup jump past the constructor to the shared
    // error code below.
    missingId: {
      id = R.id.barlayout_login;
      // Lookups search only below rootView, and a null result means no descendant carries this id.
      AppBarLayout barlayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.editRegEName;
      EditText editRegEName = ViewBindings.findChildViewById(rootView, id);
      if (editRegEName == null) {
        break missingId;
      }

      id = R.id.editRegSName;
      EditText editRegSName = ViewBindings.findChildViewById(rootView, id);
      if (editRegSName == null) {
        break missingId;
      }

      id = R.id.email_login;
      EditText emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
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

      id = R.id.nms;
      LinearLayout nms = ViewBindings.findChildViewById(rootView, id);
      if (nms == null) {
        break missingId;
      }

      id = R.id.password_login;
      EditText passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.termsCondition;
      TextView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      Toolbar toolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a layout with a different top element fails
      // with ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, barlayoutLogin, buttonRegister,
          editRegEName, editRegSName, emailLogin, imageViewPh, loginLayout, nms, passwordLogin,
          termsCondition, title, toolbarRegister);
    }
    // Turns the failing numeric id into its resource name. Example: if editRegSName is found but
    // email_login is absent, the message ends in id/email_login, and password_login and the later
    // views are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
