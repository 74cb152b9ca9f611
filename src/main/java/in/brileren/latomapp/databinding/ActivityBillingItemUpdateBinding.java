/*
 * Gives typed access to the views of the billing item edit screen, a layout rooted at a
 * RelativeLayout. Callers either inflate R.layout.activity_billing_item_update through inflate or
 * wrap an existing tree with bind. Both routes end in bind, which finds every required child by
 * id, in a set order, and throws naming the first one that is absent. A binding holds its view
 * references for its whole life, so it always refers to the tree it was bound to.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

/**
 * One non-null field per required view; the private constructor means instances exist only after
 * bind has found all of them.
 */
public final class ActivityBillingItemUpdateBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the bound tree, which getRoot returns for use as content view
   * or as a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutEditinvoice;

  @NonNull
  public final ImageView cancelInvItem;

  @NonNull
  public final LinearLayout costLay;

  @NonNull
  public final TextView editInv;

  @NonNull
  public final ImageButton itemBack;

  @NonNull
  public final EditText itemChrgRt;

  @NonNull
  public final TextView itemChrgTxt;

  @NonNull
  public final EditText itemDesc;

  @NonNull
  public final TextView itemDescTxt;

  @NonNull
  public final EditText itemQty;

  @NonNull
  public final TextView itemQtyTxt;

  @NonNull
  public final SwitchCompat itemTaxable;

  @NonNull
  public final AutoCompleteTextView itemTitleInv;

  @NonNull
  public final TextView itemTitleTxt;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final TextView itemTotalTxt;

  @NonNull
  public final RelativeLayout itemTotalValue;

  @NonNull
  public final AppCompatButton saveBillItem;

  @NonNull
  public final RelativeLayout titlelay;

  @NonNull
  public final Toolbar toolbarEdititem;

  /**
   * Only bind calls this, after every lookup has produced a non-null view, so no field is ever
   * null.
   */
  private ActivityBillingItemUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barlayoutEditinvoice, @NonNull ImageView cancelInvItem,
      @NonNull LinearLayout costLay, @NonNull TextView editInv, @NonNull ImageButton itemBack,
      @NonNull EditText itemChrgRt, @NonNull TextView itemChrgTxt, @NonNull EditText itemDesc,
      @NonNull TextView itemDescTxt, @NonNull EditText itemQty, @NonNull TextView itemQtyTxt,
      @NonNull SwitchCompat itemTaxable, @NonNull AutoCompleteTextView itemTitleInv,
      @NonNull TextView itemTitleTxt, @NonNull TextView itemTotal, @NonNull TextView itemTotalTxt,
      @NonNull RelativeLayout itemTotalValue, @NonNull AppCompatButton saveBillItem,
      @NonNull RelativeLayout titlelay, @NonNull Toolbar toolbarEdititem) {
    this.rootView = rootView;
    this.barlayoutEditinvoice = barlayoutEditinvoice;
    this.cancelInvItem = cancelInvItem;
    this.costLay = costLay;
    this.editInv = editInv;
    this.itemBack = itemBack;
    this.itemChrgRt = itemChrgRt;
    this.itemChrgTxt = itemChrgTxt;
    this.itemDesc = itemDesc;
    this.itemDescTxt = itemDescTxt;
    this.itemQty = itemQty;
    this.itemQtyTxt = itemQtyTxt;
    this.itemTaxable = itemTaxable;
    this.itemTitleInv = itemTitleInv;
    this.itemTitleTxt = itemTitleTxt;
    this.itemTotal = itemTotal;
    this.itemTotalTxt = itemTotalTxt;
    this.itemTotalValue = itemTotalValue;
    this.saveBillItem = saveBillItem;
    this.titlelay = titlelay;
    this.toolbarEdititem = toolbarEdititem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, the usual form for an activity that passes getRoot()
   * to setContentView.
   */
  @NonNull
  public static ActivityBillingItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the parent must be non-null,
   * since its addView is called on the new root.
   */
  @NonNull
  public static ActivityBillingItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind requires; the
    // optional attachment is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_billing_item_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one after another against rootView's subtree; the first lookup that
   * returns null skips the remaining checks and leads to the exception below, and full success
   * returns a new binding.
   */
  @NonNull
  public static ActivityBillingItemUpdateBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup, so whichever lookup fails, id still holds that view's
      // id when the block is left.
      id = R.id.barlayout_editinvoice;
      AppBarLayout barlayoutEditinvoice = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditinvoice == null) {
        break missingId;
      }

      id = R.id.cancel_invItem;
      ImageView cancelInvItem = ViewBindings.findChildViewById(rootView, id);
      if (cancelInvItem == null) {
        break missingId;
      }

      id = R.id.costLay;
      LinearLayout costLay = ViewBindings.findChildViewById(rootView, id);
      if (costLay == null) {
        break missingId;
      }

      id = R.id.edit_inv;
      TextView editInv = ViewBindings.findChildViewById(rootView, id);
      if (editInv == null) {
        break missingId;
      }

      id = R.id.itemBack;
      ImageButton itemBack = ViewBindings.findChildViewById(rootView, id);
      if (itemBack == null) {
        break missingId;
      }

      id = R.id.itemChrgRt;
      EditText itemChrgRt = ViewBindings.findChildViewById(rootView, id);
      if (itemChrgRt == null) {
        break missingId;
      }

      id = R.id.itemChrgTxt;
      TextView itemChrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemChrgTxt == null) {
        break missingId;
      }

      id = R.id.itemDesc;
      EditText itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemDescTxt;
      TextView itemDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTxt == null) {
        break missingId;
      }

      id = R.id.itemQty;
      EditText itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.itemQtyTxt;
      TextView itemQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemQtyTxt == null) {
        break missingId;
      }

      id = R.id.itemTaxable;
      SwitchCompat itemTaxable = ViewBindings.findChildViewById(rootView, id);
      if (itemTaxable == null) {
        break missingId;
      }

      id = R.id.itemTitleInv;
      AutoCompleteTextView itemTitleInv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleInv == null) {
        break missingId;
      }

      id = R.id.itemTitleTxt;
      TextView itemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTxt == null) {
        break missingId;
      }

      id = R.id.itemTotal;
      TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTotal == null) {
        break missingId;
      }

      id = R.id.itemTotalTxt;
      TextView itemTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalTxt == null) {
        break missingId;
      }

      id = R.id.itemTotalValue;
      RelativeLayout itemTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalValue == null) {
        break missingId;
      }

      id = R.id.saveBillItem;
      AppCompatButton saveBillItem = ViewBindings.findChildViewById(rootView, id);
      if (saveBillItem == null) {
        break missingId;
      }

      id = R.id.titlelay;
      RelativeLayout titlelay = ViewBindings.findChildViewById(rootView, id);
      if (titlelay == null) {
        break missingId;
      }

      id = R.id.toolbar_edititem;
      Toolbar toolbarEdititem = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdititem == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; a root of another type fails here
      // with a ClassCastException even though every child view was found.
      return new ActivityBillingItemUpdateBinding((RelativeLayout) rootView, barlayoutEditinvoice,
          cancelInvItem, costLay, editInv, itemBack, itemChrgRt, itemChrgTxt, itemDesc,
          itemDescTxt, itemQty, itemQtyTxt, itemTaxable, itemTitleInv, itemTitleTxt, itemTotal,
          itemTotalTxt, itemTotalValue, saveBillItem, titlelay, toolbarEdititem);
    }
    // The resource name has package:type/entry form, so a tree lacking saveBillItem produces
    // "Missing required view with ID: in.brileren.latomapp:id/saveBillItem"; views after the first
    // missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
