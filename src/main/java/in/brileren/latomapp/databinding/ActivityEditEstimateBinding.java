/*
 * Binds the activity_edit_estimate layout to typed references. Either inflate overload builds the
 * view tree and hands it to bind, or a caller passes an existing tree to bind directly. bind
 * locates each of thirty-five child views by resource ID and passes them, with the root, to a
 * private constructor that stores them in public final fields. The first absent ID stops the
 * lookups and raises an exception naming that ID, so a returned binding never has a null field.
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

/**
 * The private constructor means instances come only from bind, directly or through inflate.
 * Implementing ViewBinding lets callers reach the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityEditEstimateBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
     * the view it receives to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and assigned once in the constructor from a lookup that
     * bind has already checked for null. Callers can therefore use them without null checks for
     * the life of the binding.
     */
    @NonNull
    public final ImageView addEstBck;

    @NonNull
    public final AppBarLayout barlayoutEditestimate;

    @NonNull
    public final TextView editEst;

    @NonNull
    public final ImageView editestSave;

    @NonNull
    public final CardView estStatBg;

    @NonNull
    public final ImageView estimateCancel;

    /**
     * Typed as the AppCompat auto-complete widget. The generic lookup result is cast to this type
     * when assigned in bind, so a view under this ID of an incompatible class fails with
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView estimateClient;

    @NonNull
    public final TextView estimateCurTxt;

    @NonNull
    public final TextView estimateCurr;

    @NonNull
    public final TextView estimateDueDt;

    @NonNull
    public final TextView estimateDueDttxt;

    @NonNull
    public final RecyclerView estimateItemList;

    @NonNull
    public final RelativeLayout estimateItemNew;

    @NonNull
    public final TextView estimateNo;

    @NonNull
    public final EditText estimateOtherDetails;

    @NonNull
    public final TextView estimateOtherTxt;

    @NonNull
    public final TextView estimateStatus;

    @NonNull
    public final TextView estimateSubValue;

    @NonNull
    public final TextView estimateSubValuextTxt;

    @NonNull
    public final RelativeLayout estimateTax;

    @NonNull
    public final TextView estimateTaxValue;

    @NonNull
    public final EditText estimateTitle;

    @NonNull
    public final TextView estimateTitleHeader;

    @NonNull
    public final RelativeLayout estimateTotal;

    @NonNull
    public final TextView estimateTotalTxt;

    @NonNull
    public final TextView estimateTotalValue;

    @NonNull
    public final RelativeLayout invoiceSubTotal;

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
    public final Toolbar toolbarEditest;

    /**
     * Takes every view in the same order as the fields are declared and only stores them. It
     * performs no checks of its own and relies on bind, its only caller, to have rejected nulls
     * first.
     */
    private ActivityEditEstimateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addEstBck,
            @NonNull AppBarLayout barlayoutEditestimate, @NonNull TextView editEst, @NonNull ImageView editestSave,
            @NonNull CardView estStatBg, @NonNull ImageView estimateCancel,
            @NonNull AppCompatAutoCompleteTextView estimateClient, @NonNull TextView estimateCurTxt,
            @NonNull TextView estimateCurr, @NonNull TextView estimateDueDt, @NonNull TextView estimateDueDttxt,
            @NonNull RecyclerView estimateItemList, @NonNull RelativeLayout estimateItemNew,
            @NonNull TextView estimateNo, @NonNull EditText estimateOtherDetails, @NonNull TextView estimateOtherTxt,
            @NonNull TextView estimateStatus, @NonNull TextView estimateSubValue,
            @NonNull TextView estimateSubValuextTxt, @NonNull RelativeLayout estimateTax,
            @NonNull TextView estimateTaxValue, @NonNull EditText estimateTitle,
            @NonNull TextView estimateTitleHeader, @NonNull RelativeLayout estimateTotal,
            @NonNull TextView estimateTotalTxt, @NonNull TextView estimateTotalValue,
            @NonNull RelativeLayout invoiceSubTotal, @NonNull TextView itemTotalTxt, @NonNull LinearLayout lay1,
            @NonNull TextView newItemTotal, @NonNull TextView newItemValue, @NonNull TextView othertxtDefault,
            @NonNull TextView titleEstimate, @NonNull RelativeLayout titlelay, @NonNull Toolbar toolbarEditest) {
        this.rootView = rootView;
        this.addEstBck = addEstBck;
        this.barlayoutEditestimate = barlayoutEditestimate;
        this.editEst = editEst;
        this.editestSave = editestSave;
        this.estStatBg = estStatBg;
        this.estimateCancel = estimateCancel;
        this.estimateClient = estimateClient;
        this.estimateCurTxt = estimateCurTxt;
        this.estimateCurr = estimateCurr;
        this.estimateDueDt = estimateDueDt;
        this.estimateDueDttxt = estimateDueDttxt;
        this.estimateItemList = estimateItemList;
        this.estimateItemNew = estimateItemNew;
        this.estimateNo = estimateNo;
        this.estimateOtherDetails = estimateOtherDetails;
        this.estimateOtherTxt = estimateOtherTxt;
        this.estimateStatus = estimateStatus;
        this.estimateSubValue = estimateSubValue;
        this.estimateSubValuextTxt = estimateSubValuextTxt;
        this.estimateTax = estimateTax;
        this.estimateTaxValue = estimateTaxValue;
        this.estimateTitle = estimateTitle;
        this.estimateTitleHeader = estimateTitleHeader;
        this.estimateTotal = estimateTotal;
        this.estimateTotalTxt = estimateTotalTxt;
        this.estimateTotalValue = estimateTotalValue;
        this.invoiceSubTotal = invoiceSubTotal;
        this.itemTotalTxt = itemTotalTxt;
        this.lay1 = lay1;
        this.newItemTotal = newItemTotal;
        this.newItemValue = newItemValue;
        this.othertxtDefault = othertxtDefault;
        this.titleEstimate = titleEstimate;
        this.titlelay = titlelay;
        this.toolbarEditest = toolbarEditest;
    }

    /**
     * Returns the root stored at construction, the same instance that bind received, so repeated
     * calls yield one object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent-derived layout parameters and is
     * left unattached for the caller to place.
     */
    @NonNull
    public static ActivityEditEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When attachToParent is false, parent may be null and only informs the inflater.
     */
    @NonNull
    public static ActivityEditEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent. A
        // non-null parent still lets the inflater build fitting layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_edit_estimate, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout itself, which is
        // what bind must receive.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by resource ID, one at a time in a fixed order, and
     * builds the binding only when every lookup succeeds. rootView must itself be a
     * RelativeLayout, since the cast at the end requires it. That cast runs only after all lookups
     * pass.
     */
    @NonNull
    public static ActivityEditEstimateBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed. Each step overwrites it just before its own lookup.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and falling through to
        // the error path. Reaching the end of the block means all views were found.
        missingId: {
            // Lookups stop at the first null, so the reported ID depends on this order. For
            // example, if both estimateNo and titlelay were absent, the exception would name only
            // the estimateNo ID, because its check comes first.
            id = R.id.addEstBck;
            ImageView addEstBck = ViewBindings.findChildViewById(rootView, id);
            if (addEstBck == null) {
                break missingId;
            }

            // Field names are the resource IDs in camel case, with each underscore dropped and the
            // following letter capitalized: barlayout_editestimate becomes barlayoutEditestimate.
            id = R.id.barlayout_editestimate;
            AppBarLayout barlayoutEditestimate = ViewBindings.findChildViewById(rootView, id);
            if (barlayoutEditestimate == null) {
                break missingId;
            }

            id = R.id.edit_est;
            TextView editEst = ViewBindings.findChildViewById(rootView, id);
            if (editEst == null) {
                break missingId;
            }

            id = R.id.editest_save;
            ImageView editestSave = ViewBindings.findChildViewById(rootView, id);
            if (editestSave == null) {
                break missingId;
            }

            id = R.id.estStatBg;
            CardView estStatBg = ViewBindings.findChildViewById(rootView, id);
            if (estStatBg == null) {
                break missingId;
            }

            id = R.id.estimateCancel;
            ImageView estimateCancel = ViewBindings.findChildViewById(rootView, id);
            if (estimateCancel == null) {
                break missingId;
            }

            id = R.id.estimateClient;
            // As with every step, the result is cast to the declared variable type. A view found
            // under this ID but of another class throws here rather than being reported as
            // missing.
            AppCompatAutoCompleteTextView estimateClient = ViewBindings.findChildViewById(rootView, id);
            if (estimateClient == null) {
                break missingId;
            }

            id = R.id.estimateCurTxt;
            TextView estimateCurTxt = ViewBindings.findChildViewById(rootView, id);
            if (estimateCurTxt == null) {
                break missingId;
            }

            id = R.id.estimateCurr;
            TextView estimateCurr = ViewBindings.findChildViewById(rootView, id);
            if (estimateCurr == null) {
                break missingId;
            }

            id = R.id.estimateDueDt;
            TextView estimateDueDt = ViewBindings.findChildViewById(rootView, id);
            if (estimateDueDt == null) {
                break missingId;
            }

            id = R.id.estimateDueDttxt;
            TextView estimateDueDttxt = ViewBindings.findChildViewById(rootView, id);
            if (estimateDueDttxt == null) {
                break missingId;
            }

            id = R.id.estimateItemList;
            RecyclerView estimateItemList = ViewBindings.findChildViewById(rootView, id);
            if (estimateItemList == null) {
                break missingId;
            }

            id = R.id.estimateItemNew;
            RelativeLayout estimateItemNew = ViewBindings.findChildViewById(rootView, id);
            if (estimateItemNew == null) {
                break missingId;
            }

            id = R.id.estimateNo;
            TextView estimateNo = ViewBindings.findChildViewById(rootView, id);
            if (estimateNo == null) {
                break missingId;
            }

            id = R.id.estimateOtherDetails;
            EditText estimateOtherDetails = ViewBindings.findChildViewById(rootView, id);
            if (estimateOtherDetails == null) {
                break missingId;
            }

            id = R.id.estimateOtherTxt;
            TextView estimateOtherTxt = ViewBindings.findChildViewById(rootView, id);
            if (estimateOtherTxt == null) {
                break missingId;
            }

            id = R.id.estimateStatus;
            TextView estimateStatus = ViewBindings.findChildViewById(rootView, id);
            if (estimateStatus == null) {
                break missingId;
            }

            id = R.id.estimateSubValue;
            TextView estimateSubValue = ViewBindings.findChildViewById(rootView, id);
            if (estimateSubValue == null) {
                break missingId;
            }

            id = R.id.estimateSubValuextTxt;
            TextView estimateSubValuextTxt = ViewBindings.findChildViewById(rootView, id);
            if (estimateSubValuextTxt == null) {
                break missingId;
            }

            id = R.id.estimateTax;
            RelativeLayout estimateTax = ViewBindings.findChildViewById(rootView, id);
            if (estimateTax == null) {
                break missingId;
            }

            id = R.id.estimateTaxValue;
            TextView estimateTaxValue = ViewBindings.findChildViewById(rootView, id);
            if (estimateTaxValue == null) {
                break missingId;
            }

            id = R.id.estimateTitle;
            EditText estimateTitle = ViewBindings.findChildViewById(rootView, id);
            if (estimateTitle == null) {
                break missingId;
            }

            id = R.id.estimateTitleHeader;
            TextView estimateTitleHeader = ViewBindings.findChildViewById(rootView, id);
            if (estimateTitleHeader == null) {
                break missingId;
            }

            id = R.id.estimateTotal;
            RelativeLayout estimateTotal = ViewBindings.findChildViewById(rootView, id);
            if (estimateTotal == null) {
                break missingId;
            }

            id = R.id.estimateTotalTxt;
            TextView estimateTotalTxt = ViewBindings.findChildViewById(rootView, id);
            if (estimateTotalTxt == null) {
                break missingId;
            }

            id = R.id.estimateTotalValue;
            TextView estimateTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (estimateTotalValue == null) {
                break missingId;
            }

            id = R.id.invoiceSubTotal;
            RelativeLayout invoiceSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (invoiceSubTotal == null) {
                break missingId;
            }

            id = R.id.itemTotalTxt;
            TextView itemTotalTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemTotalTxt == null) {
                break missingId;
            }

            // Layout containers such as this one are required in the same way as text and input
            // views. A missing container fails bind just as a missing field would.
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

            // This is the final check; only when it passes does control reach the constructor call
            // below.
            id = R.id.toolbar_editest;
            Toolbar toolbarEditest = ViewBindings.findChildViewById(rootView, id);
            if (toolbarEditest == null) {
                break missingId;
            }

            // The cast is the only place where rootView's own class matters. A root of another
            // class throws ClassCastException here even though every child was found. Arguments
            // must follow the constructor's parameter order exactly, because many neighbouring
            // parameters share the type TextView and a swap would still compile.
            return new ActivityEditEstimateBinding((RelativeLayout) rootView, addEstBck, barlayoutEditestimate,
                    editEst, editestSave, estStatBg, estimateCancel, estimateClient, estimateCurTxt, estimateCurr,
                    estimateDueDt, estimateDueDttxt, estimateItemList, estimateItemNew, estimateNo,
                    estimateOtherDetails, estimateOtherTxt, estimateStatus, estimateSubValue, estimateSubValuextTxt,
                    estimateTax, estimateTaxValue, estimateTitle, estimateTitleHeader, estimateTotal, estimateTotalTxt,
                    estimateTotalValue, invoiceSubTotal, itemTotalTxt, lay1, newItemTotal, newItemValue,
                    othertxtDefault, titleEstimate, titlelay, toolbarEditest);
        }
        // Reached only through a break, so id holds the failing lookup's ID. getResourceName
        // expands it to its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, keeps bind's non-null return contract and surfaces a layout
        // missing a required view before any field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
