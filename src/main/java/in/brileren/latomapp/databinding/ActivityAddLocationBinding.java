/*
 * Connects the add-location screen's layout to typed fields, so that callers can reach its title,
 * address, type spinner, save and delete controls without looking up ids themselves. The inflate
 * methods build the layout and pass its root to bind. Bind finds each required child by id and
 * builds the binding only when all fourteen are present. Otherwise it throws and names the first
 * id it could not find, so callers must run inflate or bind before they touch any field.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityAddLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout, so a layout whose top
   * element is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLocationtitle;

  @NonNull
  public final AppBarLayout barlayoutEditlocation;

  @NonNull
  public final RelativeLayout editLocTitle;

  /**
   * Bound to R.id.edit_loc_title, a different id from the RelativeLayout in editLocTitle, which
   * uses R.id.editLocTitle; the trailing 1 keeps the two field names apart.
   */
  @NonNull
  public final EditText editLocTitle1;

  @NonNull
  public final LinearLayout layoutaddlocation;

  @NonNull
  public final TextView locTagText;

  @NonNull
  public final TextView locTitle;

  @NonNull
  public final TextView locTypeText;

  @NonNull
  public final AutoCompleteTextView locationAddrTv;

  @NonNull
  public final ImageView locationDelete;

  @NonNull
  public final ImageButton locationSave;

  @NonNull
  public final Spinner locationTypeSpinner;

  @NonNull
  public final TextView serviceLocCount;

  @NonNull
  public final Toolbar toolbarEditlocation;

  /**
   * Private so that only bind creates instances, which guarantees every field holds a view that
   * was actually found.
   */
  private ActivityAddLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addLocationtitle, @NonNull AppBarLayout barlayoutEditlocation,
      @NonNull RelativeLayout editLocTitle, @NonNull EditText editLocTitle1,
      @NonNull LinearLayout layoutaddlocation, @NonNull TextView locTagText,
      @NonNull TextView locTitle, @NonNull TextView locTypeText,
      @NonNull AutoCompleteTextView locationAddrTv, @NonNull ImageView locationDelete,
      @NonNull ImageButton locationSave, @NonNull Spinner locationTypeSpinner,
      @NonNull TextView serviceLocCount, @NonNull Toolbar toolbarEditlocation) {
    this.rootView = rootView;
    this.addLocationtitle = addLocationtitle;
    this.barlayoutEditlocation = barlayoutEditlocation;
    this.editLocTitle = editLocTitle;
    this.editLocTitle1 = editLocTitle1;
    this.layoutaddlocation = layoutaddlocation;
    this.locTagText = locTagText;
    this.locTitle = locTitle;
    this.locTypeText = locTypeText;
    this.locationAddrTv = locationAddrTv;
    this.locationDelete = locationDelete;
    this.locationSave = locationSave;
    this.locationTypeSpinner = locationTypeSpinner;
    this.serviceLocCount = serviceLocCount;
    this.toolbarEditlocation = toolbarEditlocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parent is null and nothing is attached, so the root gets no layout params from a container;
   * the caller must add it to a window or parent, for example with setContentView.
   */
  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the root passed to bind is the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLocationBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so after a break it holds exactly the id that failed
    // and the error message can name it.
    int id;
    // Each null result leaves this block through break and falls through to the throw below; the
    // only way out with a result is the return at its end.
    missingId: {
      id = R.id.addLocationtitle;
      // Searches the descendants of rootView. The lookups run in field order, so the first missing
      // view is the one reported even if later views are also absent.
      TextView addLocationtitle = ViewBindings.findChildViewById(rootView, id);
      if (addLocationtitle == null) {
        break missingId;
      }

      id = R.id.barlayout_editlocation;
      AppBarLayout barlayoutEditlocation = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditlocation == null) {
        break missingId;
      }

      id = R.id.editLocTitle;
      RelativeLayout editLocTitle = ViewBindings.findChildViewById(rootView, id);
      if (editLocTitle == null) {
        break missingId;
      }

      id = R.id.edit_loc_title;
      EditText editLocTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (editLocTitle1 == null) {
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

      id = R.id.locTitle;
      TextView locTitle = ViewBindings.findChildViewById(rootView, id);
      if (locTitle == null) {
        break missingId;
      }

      id = R.id.locTypeText;
      TextView locTypeText = ViewBindings.findChildViewById(rootView, id);
      if (locTypeText == null) {
        break missingId;
      }

      id = R.id.locationAddrTv;
      AutoCompleteTextView locationAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (locationAddrTv == null) {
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

      id = R.id.locationTypeSpinner;
      Spinner locationTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeSpinner == null) {
        break missingId;
      }

      // The id is written service_LocCount but the field is serviceLocCount; renaming either side
      // without the other makes this lookup fail.
      id = R.id.service_LocCount;
      TextView serviceLocCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceLocCount == null) {
        break missingId;
      }

      id = R.id.toolbar_editlocation;
      Toolbar toolbarEditlocation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditlocation == null) {
        break missingId;
      }

      return new ActivityAddLocationBinding((LinearLayout) rootView, addLocationtitle,
          barlayoutEditlocation, editLocTitle, editLocTitle1, layoutaddlocation, locTagText,
          locTitle, locTypeText, locationAddrTv, locationDelete, locationSave, locationTypeSpinner,
          serviceLocCount, toolbarEditlocation);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing locTitle is
    // reported with in.brileren.latomapp:id/locTitle after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
