/*
 * Binds the contacts_row layout, whose root is a RelativeLayout, to final fields for its nine
 * required child views. inflate creates the row and passes its root to bind, and bind can also be
 * given a row view that was inflated elsewhere. bind finds the children in a fixed order, leaves a
 * labelled block at the first missing one, and throws with that view's resource name. Otherwise it
 * builds an instance whose fields are all non-null and never reassigned.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class ContactsRowBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ContactName and ContactProfileImage keep the capitalised spelling of their layout IDs, so code
   * must refer to them exactly as written.
   */
  @NonNull
  public final TextView ContactName;

  @NonNull
  public final ShapeableImageView ContactProfileImage;

  @NonNull
  public final ImageButton contFavEdit;

  @NonNull
  public final TextView contLabel;

  @NonNull
  public final TextView contNo;

  /**
   * Bound as a bare View, so the lookup accepts any view type with this ID, and only View methods
   * are available on it.
   */
  @NonNull
  public final View divContRow;

  @NonNull
  public final RelativeLayout labelsLayout;

  @NonNull
  public final LinearLayout primContContent;

  /**
   * A CardView from AndroidX. The layout's view with this ID must be that class or a subclass of
   * it.
   */
  @NonNull
  public final CardView salesLabel;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ContactsRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView ContactName,
      @NonNull ShapeableImageView ContactProfileImage, @NonNull ImageButton contFavEdit,
      @NonNull TextView contLabel, @NonNull TextView contNo, @NonNull View divContRow,
      @NonNull RelativeLayout labelsLayout, @NonNull LinearLayout primContContent,
      @NonNull CardView salesLabel) {
    this.rootView = rootView;
    this.ContactName = ContactName;
    this.ContactProfileImage = ContactProfileImage;
    this.contFavEdit = contFavEdit;
    this.contLabel = contLabel;
    this.contNo = contNo;
    this.divContRow = divContRow;
    this.labelsLayout = labelsLayout;
    this.primContContent = primContContent;
    this.salesLabel = salesLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ContactsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the row itself. Any parent given only supplies layout
    // parameters, and attaching is done separately through addView.
    View root = inflater.inflate(R.layout.contacts_row, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ContactName to salesLabel, and each writes id first. If contNo is absent, for
   * example, the block ends there with id set to R.id.contNo, and no later view is looked up.
   */
  @NonNull
  public static ContactsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ContactName;
      TextView ContactName = ViewBindings.findChildViewById(rootView, id);
      if (ContactName == null) {
        break missingId;
      }

      id = R.id.ContactProfileImage;
      ShapeableImageView ContactProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ContactProfileImage == null) {
        break missingId;
      }

      id = R.id.contFavEdit;
      ImageButton contFavEdit = ViewBindings.findChildViewById(rootView, id);
      if (contFavEdit == null) {
        break missingId;
      }

      id = R.id.contLabel;
      TextView contLabel = ViewBindings.findChildViewById(rootView, id);
      if (contLabel == null) {
        break missingId;
      }

      id = R.id.contNo;
      TextView contNo = ViewBindings.findChildViewById(rootView, id);
      if (contNo == null) {
        break missingId;
      }

      id = R.id.divContRow;
      View divContRow = ViewBindings.findChildViewById(rootView, id);
      if (divContRow == null) {
        break missingId;
      }

      id = R.id.labelsLayout;
      RelativeLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.primContContent;
      LinearLayout primContContent = ViewBindings.findChildViewById(rootView, id);
      if (primContContent == null) {
        break missingId;
      }

      id = R.id.salesLabel;
      CardView salesLabel = ViewBindings.findChildViewById(rootView, id);
      if (salesLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after all children were found.
      return new ContactsRowBinding((RelativeLayout) rootView, ContactName, ContactProfileImage,
          contFavEdit, contLabel, contNo, divContRow, labelsLayout, primContContent, salesLabel);
    }
    // Builds the message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
