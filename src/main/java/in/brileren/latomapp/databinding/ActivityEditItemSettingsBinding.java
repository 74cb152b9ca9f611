/*
 * Binds the views of the activity_edit_item_settings layout to typed final fields. The inflate
 * overloads build the layout without attaching, optionally add it to a parent, then pass the root
 * to bind. Bind looks up each required id and passes the views to the private constructor. An
 * instance is produced only when every lookup succeeds, so no field is null; otherwise bind throws
 * NullPointerException with the resource name of the first missing id.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityEditItemSettingsBinding implements ViewBinding {
  /**
   * Layout root: the view given to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names such as CV3Title mirror the layout ids used in bind. Each view field is final,
   * non-null once constructed, and typed to the class the layout must declare for that id.
   */
  @NonNull
  public final TextView CV3Title;

  @NonNull
  public final AppBarLayout barlayoutEditbilldet;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView editEvent;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final EditText itemDesc;

  @NonNull
  public final EditText itemRate;

  @NonNull
  public final EditText itemTitle;

  @NonNull
  public final Spinner itemType;

  @NonNull
  public final LinearLayout layer1;

  @NonNull
  public final ImageView newBilldetSave;

  @NonNull
  public final TextView ratehint;

  @NonNull
  public final TextView taxTitle;

  @NonNull
  public final Toolbar toolbarAddbilldet;

  @NonNull
  public final TextView typeTitle;

  /**
   * Only bind calls this, after checking every argument for null. Several parameters share the
   * type TextView or EditText, so correctness depends on bind passing them in exactly this order.
   */
  private ActivityEditItemSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CV3Title, @NonNull AppBarLayout barlayoutEditbilldet,
      @NonNull TextView descTitle, @NonNull TextView editEvent, @NonNull ImageView itemDelete,
      @NonNull EditText itemDesc, @NonNull EditText itemRate, @NonNull EditText itemTitle,
      @NonNull Spinner itemType, @NonNull LinearLayout layer1, @NonNull ImageView newBilldetSave,
      @NonNull TextView ratehint, @NonNull TextView taxTitle, @NonNull Toolbar toolbarAddbilldet,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.CV3Title = CV3Title;
    this.barlayoutEditbilldet = barlayoutEditbilldet;
    this.descTitle = descTitle;
    this.editEvent = editEvent;
    this.itemDelete = itemDelete;
    this.itemDesc = itemDesc;
    this.itemRate = itemRate;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.layer1 = layer1;
    this.newBilldetSave = newBilldetSave;
    this.ratehint = ratehint;
    this.taxTitle = taxTitle;
    this.toolbarAddbilldet = toolbarAddbilldet;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityEditItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // AttachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs for its lookups and its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_edit_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditItemSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // Each step stores the id before looking it up, so after a break, id names the failing view.
    // For example, if itemRate is absent, the block exits there with id equal to R.id.itemRate,
    // and later ids such as itemTitle are never checked.
    missingId: {
      id = R.id.CV3Title;
      TextView CV3Title = ViewBindings.findChildViewById(rootView, id);
      if (CV3Title == null) {
        break missingId;
      }

      id = R.id.barlayout_editbilldet;
      AppBarLayout barlayoutEditbilldet = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditbilldet == null) {
        break missingId;
      }

      id = R.id.descTitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.edit_event;
      TextView editEvent = ViewBindings.findChildViewById(rootView, id);
      if (editEvent == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.itemDesc;
      EditText itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemRate;
      EditText itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      EditText itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemType;
      // ItemType must be a Spinner in the layout; otherwise assigning the generic result here
      // throws ClassCastException rather than taking the missing-id path.
      Spinner itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.layer1;
      LinearLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.new_billdet_save;
      ImageView newBilldetSave = ViewBindings.findChildViewById(rootView, id);
      if (newBilldetSave == null) {
        break missingId;
      }

      id = R.id.ratehint;
      TextView ratehint = ViewBindings.findChildViewById(rootView, id);
      if (ratehint == null) {
        break missingId;
      }

      id = R.id.taxTitle;
      TextView taxTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_addbilldet;
      Toolbar toolbarAddbilldet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddbilldet == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the RelativeLayout cast of rootView is the final
      // check.
      return new ActivityEditItemSettingsBinding((RelativeLayout) rootView, CV3Title,
          barlayoutEditbilldet, descTitle, editEvent, itemDelete, itemDesc, itemRate, itemTitle,
          itemType, layer1, newBilldetSave, ratehint, taxTitle, toolbarAddbilldet, typeTitle);
    }
    // Converts the numeric id kept from the failed step into its resource name, so the exception
    // message identifies the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
