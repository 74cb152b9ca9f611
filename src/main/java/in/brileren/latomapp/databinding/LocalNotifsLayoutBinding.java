/*
 * Binds the local_notifs_layout views, a LinearLayout root with sixteen child views, to typed
 * final fields. inflate creates the tree from the layout resource and passes it to bind. bind can
 * also wrap a tree that already exists. bind resolves the children in the order of its statements,
 * from appwhenTv through viewBtn, and constructs the binding only after every lookup returned a
 * view. If any lookup fails, it throws an error naming that view's resource. Callers can therefore
 * read any field without null checks once they hold a binding.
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
 * Every field is assigned exactly once in the constructor, from views already proven present by
 * bind.
 */
public final class LocalNotifsLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout locContainerRl;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final ImageView locTxt;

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
   * Argument order must match the call in bind, since many parameters share the same type.
   * Swapping two RelativeLayout or TextView arguments would compile but bind the wrong views.
   */
  private LocalNotifsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView appwhenTv,
      @NonNull RelativeLayout buttonContainerLL,
      @NonNull ShapeableImageView clientProfileImage,
      @NonNull RelativeLayout companyContainerRl, @NonNull TextView companyNameTv,
      @NonNull ImageView companyTxt, @NonNull RelativeLayout dateContainerRl,
      @NonNull ImageView dateTxt, @NonNull RelativeLayout locContainerRl, @NonNull TextView locTv,
      @NonNull ImageView locTxt, @NonNull TextView reqDetails, @NonNull TextView servName,
      @NonNull ImageView servTxt, @NonNull RelativeLayout serviceContainerRl,
      @NonNull TextView viewBtn) {
    this.rootView = rootView;
    this.appwhenTv = appwhenTv;
    this.buttonContainerLL = buttonContainerLL;
    this.clientProfileImage = clientProfileImage;
    this.companyContainerRl = companyContainerRl;
    this.companyNameTv = companyNameTv;
    this.companyTxt = companyTxt;
    this.dateContainerRl = dateContainerRl;
    this.dateTxt = dateTxt;
    this.locContainerRl = locContainerRl;
    this.locTv = locTv;
    this.locTxt = locTxt;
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
  public static LocalNotifsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalNotifsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build the root's layout params. Attachment is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.local_notifs_layout, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalNotifsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Sixteen lookups run in sequence, and the first null one exits the block. Reordering them
    // changes which id the error reports when several are missing.
    missingId: {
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
      // The lookup is generic, so assigning to ShapeableImageView casts the found view. A view
      // with this id of another class throws ClassCastException instead of reaching the
      // missing-view error.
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

      id = R.id.locContainerRl;
      RelativeLayout locContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (locContainerRl == null) {
        break missingId;
      }

      id = R.id.locTv;
      TextView locTv = ViewBindings.findChildViewById(rootView, id);
      if (locTv == null) {
        break missingId;
      }

      id = R.id.locTxt;
      ImageView locTxt = ViewBindings.findChildViewById(rootView, id);
      if (locTxt == null) {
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

      // The root cast runs only after all sixteen children are found. A non-LinearLayout root
      // throws ClassCastException here.
      return new LocalNotifsLayoutBinding((LinearLayout) rootView, appwhenTv, buttonContainerLL,
          clientProfileImage, companyContainerRl, companyNameTv, companyTxt, dateContainerRl,
          dateTxt, locContainerRl, locTv, locTxt, reqDetails, servName, servTxt,
          serviceContainerRl, viewBtn);
    }
    // The id still holds the value set just before the failed lookup. For example, if servName is
    // missing, servTxt and the later ids are never tried, and the message names servName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
