/*
 * Binds the servicecreate layout. inflate builds the tree, bind looks up eight child views under a
 * RelativeLayout root, and the private constructor keeps them in public final fields. Callers
 * reach the three RelativeLayouts serviceCategory, serviceCreate and serviceLocation, plus the
 * title TextView, icons and image layout, after binding. If any one of them is not found,
 * construction stops with an exception naming that view's ID.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class ServicecreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout eventimglayout1;

  /**
   * icon4, icon8 and icon9 are three ImageViews of the same type. The constructor takes them by
   * position, so swapping two in the bind call compiles yet binds each field to another icon.
   */
  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final TextView invoiceactiontitle;

  @NonNull
  public final RelativeLayout serviceCategory;

  @NonNull
  public final RelativeLayout serviceCreate;

  @NonNull
  public final RelativeLayout serviceLocation;

  /**
   * Assigns each parameter to the same-named field exactly once; the fields are final, so a
   * binding keeps these views for its whole life.
   */
  private ServicecreateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout eventimglayout1, @NonNull ImageView icon4, @NonNull ImageView icon8,
      @NonNull ImageView icon9, @NonNull TextView invoiceactiontitle,
      @NonNull RelativeLayout serviceCategory, @NonNull RelativeLayout serviceCreate,
      @NonNull RelativeLayout serviceLocation) {
    this.rootView = rootView;
    this.eventimglayout1 = eventimglayout1;
    this.icon4 = icon4;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.invoiceactiontitle = invoiceactiontitle;
    this.serviceCategory = serviceCategory;
    this.serviceCreate = serviceCreate;
    this.serviceLocation = serviceLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicecreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* XML attributes cannot be turned into
    // LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicecreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so bind always receives the
    // servicecreate root. attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.servicecreate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicecreateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so on a break it still holds the ID that returned null. For
    // example, it holds R.id.icon8 if the first three views were found but icon8 was not.
    missingId: {
      id = R.id.eventimglayout1;
      LinearLayout eventimglayout1 = ViewBindings.findChildViewById(rootView, id);
      if (eventimglayout1 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.invoiceactiontitle;
      TextView invoiceactiontitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceactiontitle == null) {
        break missingId;
      }

      id = R.id.serviceCategory;
      RelativeLayout serviceCategory = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategory == null) {
        break missingId;
      }

      id = R.id.serviceCreate;
      RelativeLayout serviceCreate = ViewBindings.findChildViewById(rootView, id);
      if (serviceCreate == null) {
        break missingId;
      }

      id = R.id.serviceLocation;
      RelativeLayout serviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (serviceLocation == null) {
        break missingId;
      }

      return new ServicecreateBinding((RelativeLayout) rootView, eventimglayout1, icon4, icon8,
          icon9, invoiceactiontitle, serviceCategory, serviceCreate, serviceLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
