/*
 * Binds the views of the bookingnotilayout layout resource to typed fields so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on a tree they inflated
 * themselves. bind resolves fifteen child ids in a fixed order and calls the private constructor
 * only after all of them are found, so every field of a returned binding is non-null. The root is
 * exposed through getRoot and must be a LinearLayout.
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

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

/**
 * Instances do not change after construction: the root and every child reference are final and
 * assigned once in the constructor.
 */
public final class BookingnotilayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view whose layout id has the same name; bind looks them up in
   * declaration order.
   */
  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final TextView appwhenTv;

  @NonNull
  public final RelativeLayout buttonContainerLL;

  @NonNull
  public final ShapeableImageView clientProfileImage;

  @NonNull
  public final RelativeLayout companyContainerRl;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final ImageView companyTxt;

  @NonNull
  public final RelativeLayout dateContainerRl;

  @NonNull
  public final ImageView dateTxt;

  @NonNull
  public final TextView declineBtn;

  @NonNull
  public final TextView reqDetails;

  @NonNull
  public final TextView servName;

  @NonNull
  public final ImageView servTxt;

  @NonNull
  public final RelativeLayout serviceContainerRl;

  @NonNull
  public final TextView viewBtn;

  /**
   * Private, so bind is the only path that creates an instance, and bind passes each argument only
   * after checking it for null.
   */
  private BookingnotilayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptBtn,
      @NonNull TextView appwhenTv, @NonNull RelativeLayout buttonContainerLL,
      @NonNull ShapeableImageView clientProfileImage,
      @NonNull RelativeLayout companyContainerRl, @NonNull TextView companyNameTv,
      @NonNull ImageView companyTxt, @NonNull RelativeLayout dateContainerRl,
      @NonNull ImageView dateTxt, @NonNull TextView declineBtn, @NonNull TextView reqDetails,
      @NonNull TextView servName, @NonNull ImageView servTxt,
      @NonNull RelativeLayout serviceContainerRl, @NonNull TextView viewBtn) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.appwhenTv = appwhenTv;
    this.buttonContainerLL = buttonContainerLL;
    this.clientProfileImage = clientProfileImage;
    this.companyContainerRl = companyContainerRl;
    this.companyNameTv = companyNameTv;
    this.companyTxt = companyTxt;
    this.dateContainerRl = dateContainerRl;
    this.dateTxt = dateTxt;
    this.declineBtn = declineBtn;
    this.reqDetails = reqDetails;
    this.servName = servName;
    this.servTxt = servTxt;
    this.serviceContainerRl = serviceContainerRl;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingnotilayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingnotilayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params. Attaching happens
    // below instead, because inflating with attachToRoot true would return parent rather than the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.bookingnotilayout, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingnotilayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // For example, if acceptBtn and appwhenTv resolve but buttonContainerLL does not, id equals
    // R.id.buttonContainerLL when control leaves this block and the later lookups never run.
    missingId: {
      id = R.id.acceptBtn;
      TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.appwhenTv;
      TextView appwhenTv = ViewBindings.findChildViewById(rootView, id);
      if (appwhenTv == null) {
        break missingId;
      }

      id = R.id.buttonContainerLL;
      RelativeLayout buttonContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerLL == null) {
        break missingId;
      }

      id = R.id.clientProfileImage;
      ShapeableImageView clientProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (clientProfileImage == null) {
        break missingId;
      }

      id = R.id.companyContainerRl;
      RelativeLayout companyContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (companyContainerRl == null) {
        break missingId;
      }

      id = R.id.companyNameTv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.companyTxt;
      ImageView companyTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyTxt == null) {
        break missingId;
      }

      id = R.id.dateContainerRl;
      RelativeLayout dateContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (dateContainerRl == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      ImageView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      TextView declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.reqDetails;
      TextView reqDetails = ViewBindings.findChildViewById(rootView, id);
      if (reqDetails == null) {
        break missingId;
      }

      id = R.id.servName;
      TextView servName = ViewBindings.findChildViewById(rootView, id);
      if (servName == null) {
        break missingId;
      }

      id = R.id.servTxt;
      ImageView servTxt = ViewBindings.findChildViewById(rootView, id);
      if (servTxt == null) {
        break missingId;
      }

      id = R.id.serviceContainerRl;
      RelativeLayout serviceContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainerRl == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      TextView viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, such as a view inflated from a different layout.
      return new BookingnotilayoutBinding((LinearLayout) rootView, acceptBtn, appwhenTv,
          buttonContainerLL, clientProfileImage, companyContainerRl, companyNameTv, companyTxt,
          dateContainerRl, dateTxt, declineBtn, reqDetails, servName, servTxt, serviceContainerRl,
          viewBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view. The local can share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
