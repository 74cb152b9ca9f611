/*
 * Wraps the views of the activity_edit_invoice layout in typed final fields so callers reach them
 * without repeated findViewById calls. Either inflate overload builds the layout from
 * R.layout.activity_edit_invoice and passes its root to bind. Bind looks up each required child by
 * id and hands the results to the private constructor, and it can also be called directly on a
 * view inflated elsewhere. A binding exists only when every listed view was found, so its fields
 * are never null once returned. If any id is absent, bind throws NullPointerException naming that
 * id instead of returning a partial binding.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityEditInvoiceBinding implements ViewBinding {
  /**
   * Root of the layout: the same view given to bind, cast to RelativeLayout, kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final and set once in the constructor from a lookup in bind,
   * so it points at the same view for the life of this binding. Its declared type must match the
   * element's class in the layout for that lookup's assignment to succeed.
   */
  @NonNull
  public final ImageView addInvBck;

  @NonNull
  public final AppBarLayout barlayoutEditinvoice;

  @NonNull
  public final TextView editInv;

  @NonNull
  public final ImageView editinvSave;

  @NonNull
  public final CardView invStatBg;

  @NonNull
  public final ImageView invoiceCancel;

  @NonNull
  public final AppCompatAutoCompleteTextView invoiceClient;

  @NonNull
  public final TextView invoiceCurTxt;

  @NonNull
  public final TextView invoiceCurr;

  @NonNull
  public final TextView invoiceDueDt;

  @NonNull
  public final TextView invoiceDueDttxt;

  @NonNull
  public final RecyclerView invoiceItemList;

  @NonNull
  public final RelativeLayout invoiceItemNew;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final EditText invoiceOtherDetails;

  @NonNull
  public final TextView invoiceOtherTxt;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final RelativeLayout invoiceSubTotal;

  @NonNull
  public final TextView invoiceSubValue;

  @NonNull
  public final TextView invoiceSubValuextTxt;

  @NonNull
  public final RelativeLayout invoiceTax;

  @NonNull
  public final TextView invoiceTaxValue;

  @NonNull
  public final EditText invoiceTitle;

  @NonNull
  public final TextView invoiceTitleHeader;

  @NonNull
  public final RelativeLayout invoiceTotal;

  @NonNull
  public final TextView invoiceTotalTxt;

  @NonNull
  public final TextView invoiceTotalValue;

  @NonNull
  public final TextView itemTotalTxt;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final TextView newItemTotal;

  @NonNull
  public final TextView newItemValue;

  @NonNull
  public final TextView othertxtDefault;

  @NonNull
  public final TextView titleEstimate;

  @NonNull
  public final RelativeLayout titlelay;

  @NonNull
  public final Toolbar toolbarEditinv;

  /**
   * Private so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private ActivityEditInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addInvBck,
      @NonNull AppBarLayout barlayoutEditinvoice, @NonNull TextView editInv,
      @NonNull ImageView editinvSave, @NonNull CardView invStatBg, @NonNull ImageView invoiceCancel,
      @NonNull AppCompatAutoCompleteTextView invoiceClient, @NonNull TextView invoiceCurTxt,
      @NonNull TextView invoiceCurr, @NonNull TextView invoiceDueDt,
      @NonNull TextView invoiceDueDttxt, @NonNull RecyclerView invoiceItemList,
      @NonNull RelativeLayout invoiceItemNew, @NonNull TextView invoiceNo,
      @NonNull EditText invoiceOtherDetails, @NonNull TextView invoiceOtherTxt,
      @NonNull TextView invoiceStatus, @NonNull RelativeLayout invoiceSubTotal,
      @NonNull TextView invoiceSubValue, @NonNull TextView invoiceSubValuextTxt,
      @NonNull RelativeLayout invoiceTax, @NonNull TextView invoiceTaxValue,
      @NonNull EditText invoiceTitle, @NonNull TextView invoiceTitleHeader,
      @NonNull RelativeLayout invoiceTotal, @NonNull TextView invoiceTotalTxt,
      @NonNull TextView invoiceTotalValue, @NonNull TextView itemTotalTxt, @NonNull LinearLayout lay1,
      @NonNull TextView newItemTotal, @NonNull TextView newItemValue,
      @NonNull TextView othertxtDefault, @NonNull TextView titleEstimate,
      @NonNull RelativeLayout titlelay, @NonNull Toolbar toolbarEditinv) {
    // Assignments follow the parameter order. Many parameters share the type TextView or
    // RelativeLayout, so the argument order in bind's constructor call must match exactly. A swap
    // would still compile but would tie one field to another view.
    this.rootView = rootView;
    this.addInvBck = addInvBck;
    this.barlayoutEditinvoice = barlayoutEditinvoice;
    this.editInv = editInv;
    this.editinvSave = editinvSave;
    this.invStatBg = invStatBg;
    this.invoiceCancel = invoiceCancel;
    this.invoiceClient = invoiceClient;
    this.invoiceCurTxt = invoiceCurTxt;
    this.invoiceCurr = invoiceCurr;
    this.invoiceDueDt = invoiceDueDt;
    this.invoiceDueDttxt = invoiceDueDttxt;
    this.invoiceItemList = invoiceItemList;
    this.invoiceItemNew = invoiceItemNew;
    this.invoiceNo = invoiceNo;
    this.invoiceOtherDetails = invoiceOtherDetails;
    this.invoiceOtherTxt = invoiceOtherTxt;
    this.invoiceStatus = invoiceStatus;
    this.invoiceSubTotal = invoiceSubTotal;
    this.invoiceSubValue = invoiceSubValue;
    this.invoiceSubValuextTxt = invoiceSubValuextTxt;
    this.invoiceTax = invoiceTax;
    this.invoiceTaxValue = invoiceTaxValue;
    this.invoiceTitle = invoiceTitle;
    this.invoiceTitleHeader = invoiceTitleHeader;
    this.invoiceTotal = invoiceTotal;
    this.invoiceTotalTxt = invoiceTotalTxt;
    this.invoiceTotalValue = invoiceTotalValue;
    this.itemTotalTxt = itemTotalTxt;
    this.lay1 = lay1;
    this.newItemTotal = newItemTotal;
    this.newItemValue = newItemValue;
    this.othertxtDefault = othertxtDefault;
    this.titleEstimate = titleEstimate;
    this.titlelay = titlelay;
    this.toolbarEditinv = toolbarEditinv;
  }

  /**
   * Returns the view bind received, narrowed to RelativeLayout; the ViewBinding interface declares
   * View, and the covariant return type lets callers skip a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, equivalent to inflate(inflater, null,
   * false); with no parent, the inflater has no container to build layout params for the root
   * from.
   */
  @NonNull
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because
    // LayoutInflater.inflate with true would return the parent rather than the layout's own root.
    // Bind needs the layout root for its lookups and its RelativeLayout cast. Passing parent still
    // lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_edit_invoice, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root to parent exactly once, while root stays the
      // layout's top view that is handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's ids. RootView itself must be a RelativeLayout,
   * or the cast in the constructor call throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityEditInvoiceBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // The id is written before each lookup, so when a lookup returns null and the labeled break
    // leaves the block, id still holds the id that failed. For example, if every view up to
    // invoiceSubValue is found but invoiceSubValuextTxt is not, id equals
    // R.id.invoiceSubValuextTxt when the throw runs. Lookups stop at the first miss, so later
    // missing ids go unreported.
    missingId: {
      id = R.id.addInvBck;
      // The generic result of findChildViewById is assigned straight to the field type. If the
      // view with this id has a different class, this assignment throws ClassCastException instead
      // of reaching the missing-id path.
      ImageView addInvBck = ViewBindings.findChildViewById(rootView, id);
      if (addInvBck == null) {
        break missingId;
      }

      id = R.id.barlayout_editinvoice;
      AppBarLayout barlayoutEditinvoice = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEditinvoice == null) {
        break missingId;
      }

      id = R.id.edit_inv;
      TextView editInv = ViewBindings.findChildViewById(rootView, id);
      if (editInv == null) {
        break missingId;
      }

      id = R.id.editinv_save;
      ImageView editinvSave = ViewBindings.findChildViewById(rootView, id);
      if (editinvSave == null) {
        break missingId;
      }

      id = R.id.invStatBg;
      CardView invStatBg = ViewBindings.findChildViewById(rootView, id);
      if (invStatBg == null) {
        break missingId;
      }

      id = R.id.invoiceCancel;
      ImageView invoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCancel == null) {
        break missingId;
      }

      id = R.id.invoiceClient;
      AppCompatAutoCompleteTextView invoiceClient = ViewBindings.findChildViewById(rootView, id);
      if (invoiceClient == null) {
        break missingId;
      }

      id = R.id.invoiceCurTxt;
      TextView invoiceCurTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCurTxt == null) {
        break missingId;
      }

      id = R.id.invoiceCurr;
      TextView invoiceCurr = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCurr == null) {
        break missingId;
      }

      id = R.id.invoiceDueDt;
      TextView invoiceDueDt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDueDt == null) {
        break missingId;
      }

      id = R.id.invoiceDueDttxt;
      TextView invoiceDueDttxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDueDttxt == null) {
        break missingId;
      }

      id = R.id.invoiceItemList;
      RecyclerView invoiceItemList = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemList == null) {
        break missingId;
      }

      id = R.id.invoiceItemNew;
      RelativeLayout invoiceItemNew = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemNew == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoiceOtherDetails;
      EditText invoiceOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOtherDetails == null) {
        break missingId;
      }

      id = R.id.invoiceOtherTxt;
      TextView invoiceOtherTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOtherTxt == null) {
        break missingId;
      }

      id = R.id.invoiceStatus;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoiceSubTotal;
      RelativeLayout invoiceSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSubTotal == null) {
        break missingId;
      }

      id = R.id.invoiceSubValue;
      TextView invoiceSubValue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSubValue == null) {
        break missingId;
      }

      id = R.id.invoiceSubValuextTxt;
      TextView invoiceSubValuextTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSubValuextTxt == null) {
        break missingId;
      }

      id = R.id.invoiceTax;
      RelativeLayout invoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax == null) {
        break missingId;
      }

      id = R.id.invoiceTaxValue;
      TextView invoiceTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxValue == null) {
        break missingId;
      }

      id = R.id.invoiceTitle;
      EditText invoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.invoiceTitleHeader;
      TextView invoiceTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleHeader == null) {
        break missingId;
      }

      id = R.id.invoiceTotal;
      RelativeLayout invoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotal == null) {
        break missingId;
      }

      id = R.id.invoiceTotalTxt;
      TextView invoiceTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotalTxt == null) {
        break missingId;
      }

      id = R.id.invoiceTotalValue;
      TextView invoiceTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotalValue == null) {
        break missingId;
      }

      id = R.id.itemTotalTxt;
      TextView itemTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalTxt == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.newItemTotal;
      TextView newItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (newItemTotal == null) {
        break missingId;
      }

      id = R.id.newItemValue;
      TextView newItemValue = ViewBindings.findChildViewById(rootView, id);
      if (newItemValue == null) {
        break missingId;
      }

      id = R.id.othertxtDefault;
      TextView othertxtDefault = ViewBindings.findChildViewById(rootView, id);
      if (othertxtDefault == null) {
        break missingId;
      }

      id = R.id.titleEstimate;
      TextView titleEstimate = ViewBindings.findChildViewById(rootView, id);
      if (titleEstimate == null) {
        break missingId;
      }

      id = R.id.titlelay;
      RelativeLayout titlelay = ViewBindings.findChildViewById(rootView, id);
      if (titlelay == null) {
        break missingId;
      }

      id = R.id.toolbar_editinv;
      Toolbar toolbarEditinv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditinv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The RelativeLayout cast of rootView
      // is the last check and fails with ClassCastException rather than the missing-view message.
      return new ActivityEditInvoiceBinding((RelativeLayout) rootView, addInvBck,
          barlayoutEditinvoice, editInv, editinvSave, invStatBg, invoiceCancel, invoiceClient,
          invoiceCurTxt, invoiceCurr, invoiceDueDt, invoiceDueDttxt, invoiceItemList, invoiceItemNew,
          invoiceNo, invoiceOtherDetails, invoiceOtherTxt, invoiceStatus, invoiceSubTotal,
          invoiceSubValue, invoiceSubValuextTxt, invoiceTax, invoiceTaxValue, invoiceTitle,
          invoiceTitleHeader, invoiceTotal, invoiceTotalTxt, invoiceTotalValue, itemTotalTxt, lay1,
          newItemTotal, newItemValue, othertxtDefault, titleEstimate, titlelay, toolbarEditinv);
    }
    // Reached only through a break. GetResourceName turns the stored numeric id back into its full
    // resource name, such as the package-qualified form of id/invoiceTax, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull promise, so callers never
    // receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
