/*
 * Wraps the ratingslayout layout, whose CardView root holds a rating bar, an image, three text
 * views, a plain separator view and three RelativeLayout containers. Both inflate overloads end in
 * bind, which resolves the nine children in a fixed order and constructs the binding only after
 * the last one is found. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RatingslayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ratingDesc;

  @NonNull
  public final ShapeableImageView ratingImage;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final RatingBar ratingVal;

  @NonNull
  public final TextView ratingtime;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View sept;

  @NonNull
  public final RelativeLayout servLay;

  @NonNull
  public final RelativeLayout serviceList;

  /**
   * The constructor is private and bind is its only caller, so each argument has already been
   * checked for null.
   */
  private RatingslayoutBinding(@NonNull CardView rootView, @NonNull TextView ratingDesc,
      @NonNull ShapeableImageView ratingImage, @NonNull RelativeLayout ratingLayout,
      @NonNull TextView ratingTitle, @NonNull RatingBar ratingVal, @NonNull TextView ratingtime,
      @NonNull View sept, @NonNull RelativeLayout servLay,
      @NonNull RelativeLayout serviceList) {
    this.rootView = rootView;
    this.ratingDesc = ratingDesc;
    this.ratingImage = ratingImage;
    this.ratingLayout = ratingLayout;
    this.ratingTitle = ratingTitle;
    this.ratingVal = ratingVal;
    this.ratingtime = ratingtime;
    this.sept = sept;
    this.servLay = servLay;
    this.serviceList = serviceList;
  }

  /**
   * Returns the CardView root so callers can add it to a container or set it as content.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under this method's control. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ratingslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingslayoutBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share id. For instance, if sept is absent, the six lookups before it
    // succeed, id holds R.id.sept, and servLay and serviceList are never looked up.
    missingId: {
      id = R.id.ratingDesc;
      TextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
        break missingId;
      }

      id = R.id.ratingImage;
      ShapeableImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      RelativeLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.ratingVal;
      RatingBar ratingVal = ViewBindings.findChildViewById(rootView, id);
      if (ratingVal == null) {
        break missingId;
      }

      id = R.id.ratingtime;
      TextView ratingtime = ViewBindings.findChildViewById(rootView, id);
      if (ratingtime == null) {
        break missingId;
      }

      id = R.id.sept;
      View sept = ViewBindings.findChildViewById(rootView, id);
      if (sept == null) {
        break missingId;
      }

      id = R.id.servLay;
      RelativeLayout servLay = ViewBindings.findChildViewById(rootView, id);
      if (servLay == null) {
        break missingId;
      }

      id = R.id.serviceList;
      RelativeLayout serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new RatingslayoutBinding((CardView) rootView, ratingDesc, ratingImage, ratingLayout,
          ratingTitle, ratingVal, ratingtime, sept, servLay, serviceList);
    }
    // The resource name lets the failure message identify the missing child by name instead of by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
