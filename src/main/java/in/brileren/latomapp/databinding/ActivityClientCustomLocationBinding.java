/*
 * Wraps the inflated activity_client_custom_location layout so callers hold typed, non-null
 * references to its views instead of looking each one up. Either inflate overload inflates the
 * layout and passes the root to bind; callers may also call bind directly on a view they already
 * inflated. bind looks up all eleven child ids one after another and only then runs the private
 * constructor, so every returned object has all of its view fields set.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityClientCustomLocationBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it receives to LinearLayout without
   * checking its type first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLocationtitle;

  @NonNull
  public final AppBarLayout barlayoutEditlocation;

  @NonNull
  public final LinearLayout layoutaddlocation;

  @NonNull
  public final TextView locTagText;

  @NonNull
  public final TextView locationAddView;

  @NonNull
  public final AutoCompleteTextView locationAddrTv;

  @NonNull
  public final TextView locationAddrTxt;

  @NonNull
  public final RelativeLayout locationAddrlayout;

  @NonNull
  public final ImageView locationDelete;

  @NonNull
  public final ImageButton locationSave;

  @NonNull
  public final Toolbar toolbarEditlocation;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view.
   */
  private ActivityClientCustomLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addLocationtitle, @NonNull AppBarLayout barlayoutEditlocation,
      @NonNull LinearLayout layoutaddlocation, @NonNull TextView locTagText,
      @NonNull TextView locationAddView, @NonNull AutoCompleteTextView locationAddrTv,
      @NonNull TextView locationAddrTxt, @NonNull RelativeLayout locationAddrlayout,
      @NonNull ImageView locationDelete, @NonNull ImageButton locationSave,
      @NonNull Toolbar toolbarEditlocation) {
    this.rootView = rootView;
    this.addLocationtitle = addLocationtitle;
    this.barlayoutEditlocation = barlayoutEditlocation;
    this.layoutaddlocation = layoutaddlocation;
    this.locTagText = locTagText;
    this.locationAddView = locationAddView;
    this.locationAddrTv = locationAddrTv;
    this.locationAddrTxt = locationAddrTxt;
    this.locationAddrlayout = locationAddrlayout;
    this.locationDelete = locationDelete;
    this.locationSave = locationSave;
    this.toolbarEditlocation = toolbarEditlocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientCustomLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientCustomLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies the root's layout
    // params while addView below attaches it exactly once; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_client_custom_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientCustomLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first failure: if both locTagText and
    // locationSave are absent, only locTagText is reported.
    missingId: {
      id = R.id.addLocationtitle;
      TextView addLocationtitle = ViewBindings.findChildViewById(rootView, id);
      if (addLocationtitle == null) {
        break missingId;
      }

      id = R.id.barlayout_editlocation;
      AppBarLayout barlayoutEditlocation = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditlocation == null) {
        break missingId;
      }

      id = R.id.layoutaddlocation;
      LinearLayout layoutaddlocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddlocation == null) {
        break missingId;
      }

      id = R.id.locTagText;
      TextView locTagText = ViewBindings.findChildViewById(rootView, id);
      if (locTagText == null) {
        break missingId;
      }

      id = R.id.locationAddView;
      TextView locationAddView = ViewBindings.findChildViewById(rootView, id);
      if (locationAddView == null) {
        break missingId;
      }

      id = R.id.locationAddrTv;
      AutoCompleteTextView locationAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (locationAddrTv == null) {
        break missingId;
      }

      id = R.id.locationAddrTxt;
      TextView locationAddrTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationAddrTxt == null) {
        break missingId;
      }

      id = R.id.locationAddrlayout;
      RelativeLayout locationAddrlayout = ViewBindings.findChildViewById(rootView, id);
      if (locationAddrlayout == null) {
        break missingId;
      }

      id = R.id.locationDelete;
      ImageView locationDelete = ViewBindings.findChildViewById(rootView, id);
      if (locationDelete == null) {
        break missingId;
      }

      id = R.id.locationSave;
      ImageButton locationSave = ViewBindings.findChildViewById(rootView, id);
      if (locationSave == null) {
        break missingId;
      }

      id = R.id.toolbar_editlocation;
      Toolbar toolbarEditlocation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditlocation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout ends here with a ClassCastException rather than the
      // missing-view error.
      return new ActivityClientCustomLocationBinding((LinearLayout) rootView, addLocationtitle,
          barlayoutEditlocation, layoutaddlocation, locTagText, locationAddView, locationAddrTv,
          locationAddrTxt, locationAddrlayout, locationDelete, locationSave, toolbarEditlocation);
    }
    // getResourceName returns the package:type/entry form, so a missing save button yields a
    // message ending in id/locationSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
