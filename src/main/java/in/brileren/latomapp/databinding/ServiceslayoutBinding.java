/*
 * Gives typed, direct access to the views of the serviceslayout layout, so callers do not repeat
 * id lookups. Both inflate overloads hand the inflated tree to bind. bind finds all fifteen
 * required child views by id under the root and only then calls the private constructor. If any of
 * them is absent, bind creates no binding and throws a NullPointerException naming the first
 * absent id. The root must be a CardView, and an instance holds only final references, so each
 * binding stays tied to the one view tree it was bound to.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class ServiceslayoutBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to CardView; it stays private and is exposed
   * through getRoot, whose return type narrows the ViewBinding contract.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is non-null for the life of the binding, because bind constructs an
   * instance only after every lookup has succeeded.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View sept;

  @NonNull
  public final ShapeableImageView servImagePro;

  @NonNull
  public final RelativeLayout servLay;

  @NonNull
  public final TextView serviceBook;

  @NonNull
  public final TextView serviceDescDur;

  @NonNull
  public final ImageView serviceDescDurtxt;

  @NonNull
  public final RelativeLayout serviceDetails;

  @NonNull
  public final RelativeLayout serviceList;

  @NonNull
  public final TextView serviceListTitle;

  @NonNull
  public final TextView serviceLoca;

  @NonNull
  public final ImageView serviceLocaTxt;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareTxt;

  /**
   * The constructor is private, so every instance comes from bind with all references already
   * checked; it only stores them and does no lookups of its own.
   */
  private ServiceslayoutBinding(@NonNull CardView rootView, @NonNull RatingBar ratingBar,
      @NonNull View sept, @NonNull ShapeableImageView servImagePro, @NonNull RelativeLayout servLay,
      @NonNull TextView serviceBook, @NonNull TextView serviceDescDur,
      @NonNull ImageView serviceDescDurtxt, @NonNull RelativeLayout serviceDetails,
      @NonNull RelativeLayout serviceList, @NonNull TextView serviceListTitle,
      @NonNull TextView serviceLoca, @NonNull ImageView serviceLocaTxt,
      @NonNull TextView servicePrice, @NonNull ImageView shareIcon, @NonNull TextView shareTxt) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.sept = sept;
    this.servImagePro = servImagePro;
    this.servLay = servLay;
    this.serviceBook = serviceBook;
    this.serviceDescDur = serviceDescDur;
    this.serviceDescDurtxt = serviceDescDurtxt;
    this.serviceDetails = serviceDetails;
    this.serviceList = serviceList;
    this.serviceListTitle = serviceListTitle;
    this.serviceLoca = serviceLoca;
    this.serviceLocaTxt = serviceLocaTxt;
    this.servicePrice = servicePrice;
    this.shareIcon = shareIcon;
    this.shareTxt = shareTxt;
  }

  /**
   * Returns the bound root itself, the same view object that all the fields sit beneath.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent LayoutParams; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ServiceslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attaching, so the inflater returns
    // the layout root rather than the parent; a non-null parent still lets the inflater build
    // matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.serviceslayout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is appended as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a lookup fails and bind throws, the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids; the checks run in the order below and
   * stop at the first failure.
   */
  @NonNull
  public static ServiceslayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each failed check leaves this labeled block for one shared error path, and id is assigned
    // before its lookup so it still holds the failing value at that point.
    missingId: {
      id = R.id.ratingBar;
      // findChildViewById looks only below rootView, so a root that itself carries this id does
      // not satisfy the check.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // sept is typed as plain View, so any view class with this id passes.
      id = R.id.sept;
      View sept = ViewBindings.findChildViewById(rootView, id);
      if (sept == null) {
        break missingId;
      }

      id = R.id.servImagePro;
      ShapeableImageView servImagePro = ViewBindings.findChildViewById(rootView, id);
      if (servImagePro == null) {
        break missingId;
      }

      id = R.id.servLay;
      RelativeLayout servLay = ViewBindings.findChildViewById(rootView, id);
      if (servLay == null) {
        break missingId;
      }

      id = R.id.serviceBook;
      TextView serviceBook = ViewBindings.findChildViewById(rootView, id);
      if (serviceBook == null) {
        break missingId;
      }

      id = R.id.serviceDescDur;
      TextView serviceDescDur = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescDur == null) {
        break missingId;
      }

      id = R.id.serviceDescDurtxt;
      ImageView serviceDescDurtxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescDurtxt == null) {
        break missingId;
      }

      id = R.id.serviceDetails;
      RelativeLayout serviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetails == null) {
        break missingId;
      }

      id = R.id.serviceList;
      RelativeLayout serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.serviceListTitle;
      TextView serviceListTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTitle == null) {
        break missingId;
      }

      id = R.id.serviceLoca;
      TextView serviceLoca = ViewBindings.findChildViewById(rootView, id);
      if (serviceLoca == null) {
        break missingId;
      }

      id = R.id.serviceLocaTxt;
      ImageView serviceLocaTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceLocaTxt == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a CardView fails with
      // ClassCastException only once every child has been found.
      return new ServiceslayoutBinding((CardView) rootView, ratingBar, sept, servImagePro, servLay,
          serviceBook, serviceDescDur, serviceDescDurtxt, serviceDetails, serviceList,
          serviceListTitle, serviceLoca, serviceLocaTxt, servicePrice, shareIcon, shareTxt);
    }
    // getResourceName gives the full package:type/entry form; for example, if ratingBar is found
    // but sept is not, id is R.id.sept and the message ends with id/sept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
