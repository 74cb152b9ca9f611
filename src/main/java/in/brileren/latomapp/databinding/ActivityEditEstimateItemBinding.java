/*
 * Binds the activity_edit_estimate_item layout to typed references for its twenty child views plus
 * its root. Both inflate overloads create the view tree and hand it to bind. bind finds each child
 * by resource ID in a fixed order and, only if all are present, passes them to a private
 * constructor that stores them in public final fields. The first absent ID ends the lookups and
 * raises an exception naming it, so a returned binding never has a null field.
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
 * The private constructor means instances exist only through bind or inflate. The ViewBinding
 * interface lets callers reach the root through getRoot without knowing the concrete type.
 */
public final class ActivityEditEstimateItemBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the supplied view to that class; getRoot is the only
     * way to reach it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * R.id constants are shared across layouts, so this class reuses barlayout_editestimate,
     * edit_est and titlelay, which ActivityEditEstimateBinding also looks up. Each lookup is
     * confined to the rootView it is given, so the same ID in another layout does not interfere.
     */
    @NonNull
    public final AppBarLayout barlayoutEditestimate;

    @NonNull
    public final ImageView cancelEstItem;

    @NonNull
    public final LinearLayout costLay;

    @NonNull
    public final TextView editEst;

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

    /**
     * The lookup result is cast to SwitchCompat when assigned in bind. A view of another class
     * under this ID throws ClassCastException there instead of the missing-view error.
     */
    @NonNull
    public final SwitchCompat itemTaxable;

    @NonNull
    public final AutoCompleteTextView itemTitleEst;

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
     * Stores its arguments without validation. bind is its only caller and passes them only after
     * every null check has passed.
     */
    private ActivityEditEstimateItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout barlayoutEditestimate, @NonNull ImageView cancelEstItem,
            @NonNull LinearLayout costLay, @NonNull TextView editEst, @NonNull ImageButton itemBack,
            @NonNull EditText itemChrgRt, @NonNull TextView itemChrgTxt, @NonNull EditText itemDesc,
            @NonNull TextView itemDescTxt, @NonNull EditText itemQty, @NonNull TextView itemQtyTxt,
            @NonNull SwitchCompat itemTaxable, @NonNull AutoCompleteTextView itemTitleEst,
            @NonNull TextView itemTitleTxt, @NonNull TextView itemTotal, @NonNull TextView itemTotalTxt,
            @NonNull RelativeLayout itemTotalValue, @NonNull AppCompatButton saveBillItem,
            @NonNull RelativeLayout titlelay, @NonNull Toolbar toolbarEdititem) {
        this.rootView = rootView;
        this.barlayoutEditestimate = barlayoutEditestimate;
        this.cancelEstItem = cancelEstItem;
        this.costLay = costLay;
        this.editEst = editEst;
        this.itemBack = itemBack;
        this.itemChrgRt = itemChrgRt;
        this.itemChrgTxt = itemChrgTxt;
        this.itemDesc = itemDesc;
        this.itemDescTxt = itemDescTxt;
        this.itemQty = itemQty;
        this.itemQtyTxt = itemQtyTxt;
        this.itemTaxable = itemTaxable;
        this.itemTitleEst = itemTitleEst;
        this.itemTitleTxt = itemTitleTxt;
        this.itemTotal = itemTotal;
        this.itemTotalTxt = itemTotalTxt;
        this.itemTotalValue = itemTotalValue;
        this.saveBillItem = saveBillItem;
        this.titlelay = titlelay;
        this.toolbarEdititem = toolbarEdititem;
    }

    /**
     * Returns the same root instance given to bind on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditEstimateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off, so the inflater returns the layout's own root, then adds that
     * root to parent only when attachToParent is true. That case needs a non-null parent, because
     * addView is called on it directly. The one-argument overload passes a null parent and false.
     */
    @NonNull
    public static ActivityEditEstimateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_estimate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required child in turn and builds the binding only after all twenty are found.
     * rootView must be a RelativeLayout for the final cast to succeed.
     */
    @NonNull
    public static ActivityEditEstimateItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still holds the failed lookup's ID after a break.
        int id;
        missingId: {
            id = R.id.barlayout_editestimate;
            AppBarLayout barlayoutEditestimate = ViewBindings.findChildViewById(rootView, id);
            if (barlayoutEditestimate == null) {
                break missingId;
            }

            // Resource IDs map to camel-case fields by dropping underscores and capitalizing the
            // next letter: cancel_estItem becomes cancelEstItem.
            id = R.id.cancel_estItem;
            ImageView cancelEstItem = ViewBindings.findChildViewById(rootView, id);
            if (cancelEstItem == null) {
                break missingId;
            }

            id = R.id.costLay;
            LinearLayout costLay = ViewBindings.findChildViewById(rootView, id);
            if (costLay == null) {
                break missingId;
            }

            id = R.id.edit_est;
            TextView editEst = ViewBindings.findChildViewById(rootView, id);
            if (editEst == null) {
                break missingId;
            }

            // Lookups stop at the first null, so if several views are missing, only the earliest
            // in this sequence is reported.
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

            id = R.id.itemTitleEst;
            AutoCompleteTextView itemTitleEst = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleEst == null) {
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

            // This is the last check; reaching the return below means no lookup broke out.
            id = R.id.toolbar_edititem;
            Toolbar toolbarEdititem = ViewBindings.findChildViewById(rootView, id);
            if (toolbarEdititem == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order. Many adjacent parameters are
            // EditText or TextView, so a misordered edit would compile and bind the wrong views.
            return new ActivityEditEstimateItemBinding((RelativeLayout) rootView, barlayoutEditestimate,
                    cancelEstItem, costLay, editEst, itemBack, itemChrgRt, itemChrgTxt, itemDesc, itemDescTxt, itemQty,
                    itemQtyTxt, itemTaxable, itemTitleEst, itemTitleTxt, itemTotal, itemTotalTxt, itemTotalValue,
                    saveBillItem, titlelay, toolbarEdititem);
        }
        // Only reached after a break, when id holds the first missing view's ID. The resource name
        // turns it into a readable package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's non-null contract and makes an
        // incomplete layout fail at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
