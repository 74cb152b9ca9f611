/*
 * Holds direct references to the root RelativeLayout and to eleven child views of the
 * activity_edit_profile3 layout, so callers can reach them without repeated id lookups. Instances
 * come only from the static methods: both inflate overloads build the view tree and then hand it
 * to bind. Bind resolves every child by id, stops at the first one it cannot find, and otherwise
 * passes all of them to the private constructor. After construction no field changes, and getRoot
 * returns the same view that bind received.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityEditProfile3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutEditpro3;

  @NonNull
  public final EditText editInstaId;

  @NonNull
  public final EditText editLinkedInId;

  @NonNull
  public final EditText editTwitterId;

  @NonNull
  public final EditText editWebsite;

  @NonNull
  public final EditText editYoutubeId;

  @NonNull
  public final TextView editpro3title;

  @NonNull
  public final NestedScrollView idDigitalLayout;

  @NonNull
  public final Toolbar toolbarEditpro3;

  @NonNull
  public final ImageView userProfileCan3;

  @NonNull
  public final ImageView userProfileSave3;

  /**
   * Private, so an instance exists only after bind has found every view; the constructor itself
   * does no checking and relies on bind's null checks.
   */
  private ActivityEditProfile3Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barlayoutEditpro3, @NonNull EditText editInstaId,
      @NonNull EditText editLinkedInId, @NonNull EditText editTwitterId,
      @NonNull EditText editWebsite, @NonNull EditText editYoutubeId,
      @NonNull TextView editpro3title, @NonNull NestedScrollView idDigitalLayout,
      @NonNull Toolbar toolbarEditpro3, @NonNull ImageView userProfileCan3,
      @NonNull ImageView userProfileSave3) {
    this.rootView = rootView;
    this.barlayoutEditpro3 = barlayoutEditpro3;
    this.editInstaId = editInstaId;
    this.editLinkedInId = editLinkedInId;
    this.editTwitterId = editTwitterId;
    this.editWebsite = editWebsite;
    this.editYoutubeId = editYoutubeId;
    this.editpro3title = editpro3title;
    this.idDigitalLayout = idDigitalLayout;
    this.toolbarEditpro3 = toolbarEditpro3;
    this.userProfileCan3 = userProfileCan3;
    this.userProfileSave3 = userProfileSave3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfile3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout attributes are not resolved against
    // any parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfile3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, so the inflater uses parent only to
    // build layout params and returns the layout's own root instead of parent. Bind therefore
    // always receives that root, and the attach happens separately below.
    View root = inflater.inflate(R.layout.activity_edit_profile3, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfile3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.barlayout_editpro3;
      // ViewBindings.findChildViewById searches below rootView and yields null when nothing
      // matches. The generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException before the null check is reached.
      AppBarLayout barlayoutEditpro3 = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditpro3 == null) {
        break missingId;
      }

      id = R.id.edit_instaId;
      EditText editInstaId = ViewBindings.findChildViewById(rootView, id);
      if (editInstaId == null) {
        break missingId;
      }

      id = R.id.edit_linkedInId;
      EditText editLinkedInId = ViewBindings.findChildViewById(rootView, id);
      if (editLinkedInId == null) {
        break missingId;
      }

      id = R.id.edit_twitterId;
      EditText editTwitterId = ViewBindings.findChildViewById(rootView, id);
      if (editTwitterId == null) {
        break missingId;
      }

      id = R.id.edit_website;
      EditText editWebsite = ViewBindings.findChildViewById(rootView, id);
      if (editWebsite == null) {
        break missingId;
      }

      id = R.id.edit_youtubeId;
      EditText editYoutubeId = ViewBindings.findChildViewById(rootView, id);
      if (editYoutubeId == null) {
        break missingId;
      }

      id = R.id.editpro3title;
      TextView editpro3title = ViewBindings.findChildViewById(rootView, id);
      if (editpro3title == null) {
        break missingId;
      }

      id = R.id.idDigitalLayout;
      NestedScrollView idDigitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (idDigitalLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_editpro3;
      Toolbar toolbarEditpro3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditpro3 == null) {
        break missingId;
      }

      id = R.id.user_profile_can3;
      ImageView userProfileCan3 = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCan3 == null) {
        break missingId;
      }

      id = R.id.user_profile_save3;
      ImageView userProfileSave3 = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSave3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root fails here with
      // ClassCastException, only after all eleven child lookups have passed.
      return new ActivityEditProfile3Binding((RelativeLayout) rootView, barlayoutEditpro3,
          editInstaId, editLinkedInId, editTwitterId, editWebsite, editYoutubeId, editpro3title,
          idDigitalLayout, toolbarEditpro3, userProfileCan3, userProfileSave3);
    }
    // Only the first absent view is reported. If both edit_instaId and edit_website are missing,
    // the block breaks at the second lookup, id holds R.id.edit_instaId, and the message names
    // only that entry, in package:type/entry form such as in.brileren.latomapp:id/edit_instaId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
