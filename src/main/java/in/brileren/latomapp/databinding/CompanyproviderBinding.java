/*
 * Binds the companyprovider layout, whose root is a RelativeLayout, to final typed fields. Either
 * inflate builds the layout and forwards its root to bind, or a caller passes an existing view
 * straight to bind. bind resolves nine child IDs in order and gives up at the first one it cannot
 * find. Only a complete set of views reaches the private constructor, so every public field of a
 * returned object is non-null.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class CompanyproviderBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView providerBook;

  @NonNull
  public final LinearLayout providerBtnContainer;

  /**
   * A RelativeLayout found by ID below the root. The lookup searches the root's descendants, so
   * this must be a view inside the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout providerLayout;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final ShapeableImageView providerProfileImg;

  @NonNull
  public final TextView providerRole;

  /**
   * The rating widget is bound as a plain RatingBar, so any display of a rating is set through
   * this field.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ShapeableImageView shareProviderBtn;

  /**
   * Takes the views in the same order that bind finds them. providerProfileImg and
   * shareProviderBtn share a type, so swapping those two arguments would still compile but would
   * bind the wrong views.
   */
  private CompanyproviderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout nameLayout,
      @NonNull TextView providerBook, @NonNull LinearLayout providerBtnContainer,
      @NonNull RelativeLayout providerLayout, @NonNull TextView providerName,
      @NonNull ShapeableImageView providerProfileImg, @NonNull TextView providerRole,
      @NonNull RatingBar ratingBar, @NonNull ShapeableImageView shareProviderBtn) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.providerBook = providerBook;
    this.providerBtnContainer = providerBtnContainer;
    this.providerLayout = providerLayout;
    this.providerName = providerName;
    this.providerProfileImg = providerProfileImg;
    this.providerRole = providerRole;
    this.ratingBar = ratingBar;
    this.shareProviderBtn = shareProviderBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static CompanyproviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyproviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own RelativeLayout. When
    // attachToParent is true, the code adds it to parent itself, and parent must then be non-null.
    View root = inflater.inflate(R.layout.companyprovider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the next ID in id before the lookup. A break therefore leaves id on the first
   * view that is absent. For example, if nameLayout and providerBook are present but
   * providerBtnContainer is missing, the message names providerBtnContainer.
   */
  @NonNull
  public static CompanyproviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.providerBook;
      TextView providerBook = ViewBindings.findChildViewById(rootView, id);
      if (providerBook == null) {
        break missingId;
      }

      id = R.id.providerBtnContainer;
      LinearLayout providerBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (providerBtnContainer == null) {
        break missingId;
      }

      id = R.id.providerLayout;
      RelativeLayout providerLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLayout == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.providerProfileImg;
      ShapeableImageView providerProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (providerProfileImg == null) {
        break missingId;
      }

      id = R.id.providerRole;
      TextView providerRole = ViewBindings.findChildViewById(rootView, id);
      if (providerRole == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shareProviderBtn;
      ShapeableImageView shareProviderBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareProviderBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when all
      // nine children were found.
      return new CompanyproviderBinding((RelativeLayout) rootView, nameLayout, providerBook,
          providerBtnContainer, providerLayout, providerName, providerProfileImg, providerRole,
          ratingBar, shareProviderBtn);
    }
    // getResourceName produces the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
