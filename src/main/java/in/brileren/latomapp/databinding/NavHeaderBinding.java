/*
 * Wraps the nav_header layout so callers reach its header views through typed fields instead of
 * repeated id lookups. A binding comes either from inflate, which builds the view tree and passes
 * it to bind, or from calling bind directly on a tree that is already inflated. bind resolves each
 * required view and throws if one is absent, so every required field of a returned binding is
 * non-null. The root must be a LinearLayout, and that same root object also fills navHeader.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final ShapeableImageView drawerProfileImage;

  @NonNull
  public final TextView drawerUsername;

  @NonNull
  public final TextView drawwelcome;

  @NonNull
  public final LinearLayout navHeader;

  /**
   * This is the only field that may be null, because bind stores whatever the lookup returns;
   * callers need a null check before using it.
   */
  @Nullable
  public final TextView switchMode;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView accountType,
      @NonNull ShapeableImageView drawerProfileImage, @NonNull TextView drawerUsername,
      @NonNull TextView drawwelcome, @NonNull LinearLayout navHeader,
      @Nullable TextView switchMode) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.drawerProfileImage = drawerProfileImage;
    this.drawerUsername = drawerUsername;
    this.drawwelcome = drawwelcome;
    this.navHeader = navHeader;
    this.switchMode = switchMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while leaving attachment to the next step. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id first, so a break out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.accountType;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.drawer_profile_image;
      ShapeableImageView drawerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerProfileImage == null) {
        break missingId;
      }

      id = R.id.drawer_username;
      TextView drawerUsername = ViewBindings.findChildViewById(rootView, id);
      if (drawerUsername == null) {
        break missingId;
      }

      id = R.id.drawwelcome;
      TextView drawwelcome = ViewBindings.findChildViewById(rootView, id);
      if (drawwelcome == null) {
        break missingId;
      }

      // navHeader is the root itself, so this cast and the one below throw ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout navHeader = (LinearLayout) rootView;

      // Optional view: may be absent in some layout variants
      TextView switchMode = ViewBindings.findChildViewById(rootView, R.id.switchMode);

      return new NavHeaderBinding((LinearLayout) rootView, accountType, drawerProfileImage,
          drawerUsername, drawwelcome, navHeader, switchMode);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
