/*
 * Gives typed access to the views of the company_staff_notif layout, whose root must be a
 * LinearLayout. Callers get an instance either from inflate, which builds the layout and then
 * passes its root to bind, or from bind directly on a view that is already inflated. bind looks up
 * eleven child IDs one after another and calls the constructor only once every one is found, so a
 * returned instance never holds a null view. All fields are final and set once in the private
 * constructor, so the views an instance holds never change.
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

public final class CompanyStaffNotifBinding implements ViewBinding {
  /**
   * Root of the bound layout. It stays private and is exposed through getRoot, which returns it as
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final RelativeLayout buttonContainerLL;

  @NonNull
  public final ShapeableImageView clientProfileImage;

  @NonNull
  public final RelativeLayout companyContainerRl;

  @NonNull
  public final TextView companyTv;

  /**
   * Holds an ImageView, not a TextView, so only image calls apply to it. If the layout changes
   * this view's type, this field and its lookup in bind must change with it.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CompanyStaffNotifBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptBtn,
      @NonNull RelativeLayout buttonContainerLL, @NonNull ShapeableImageView clientProfileImage,
      @NonNull RelativeLayout companyContainerRl, @NonNull TextView companyTv,
      @NonNull ImageView dateTxt, @NonNull TextView declineBtn, @NonNull TextView reqDetails,
      @NonNull TextView servName, @NonNull ImageView servTxt,
      @NonNull RelativeLayout serviceContainerRl) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.buttonContainerLL = buttonContainerLL;
    this.clientProfileImage = clientProfileImage;
    this.companyContainerRl = companyContainerRl;
    this.companyTv = companyTv;
    this.dateTxt = dateTxt;
    this.declineBtn = declineBtn;
    this.reqDetails = reqDetails;
    this.servName = servName;
    this.servTxt = servTxt;
    this.serviceContainerRl = serviceContainerRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, the inflater has nothing to build
   * layout parameters from, so the root's own layout_ attributes are dropped.
   */
  @NonNull
  public static CompanyStaffNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static CompanyStaffNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters for the root,
    // and attaching is done below with addView. That way bind always receives the layout's own
    // root; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.company_staff_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID below rootView in a fixed order and stops at the first one that is
   * absent. For example, if acceptBtn is found but buttonContainerLL is not, id still holds
   * R.id.buttonContainerLL when the block is left, and the exception names that view.
   */
  @NonNull
  public static CompanyStaffNotifBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.acceptBtn;
      TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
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

      id = R.id.companyTv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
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

      // The cast to LinearLayout runs only after all lookups succeed. A root of any other type
      // throws ClassCastException here instead of the missing-view exception.
      return new CompanyStaffNotifBinding((LinearLayout) rootView, acceptBtn, buttonContainerLL,
          clientProfileImage, companyContainerRl, companyTv, dateTxt, declineBtn, reqDetails,
          servName, servTxt, serviceContainerRl);
    }
    // Turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
