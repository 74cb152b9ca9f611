/*
 * Binds the activity_add_team_member layout's views to typed, non-null fields, giving callers
 * direct references instead of repeated lookups. Callers create a binding either through inflate,
 * which builds the view tree and then delegates, or by handing an existing root to bind. bind
 * fetches thirteen children by id in a set order, throws on the first one that is absent, and
 * otherwise passes every reference with the root to the private constructor. Nothing is shared
 * between bindings; each one only holds references into its own tree.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

/**
 * Only bind can create an instance. All fields are final, so a binding cannot be redirected to
 * other views after it is built.
 */
public final class ActivityAddTeamMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addStafftitle;

    @NonNull
    public final LinearLayout altAdminContainer;

    @NonNull
    public final Spinner altAdminSpinner;

    @NonNull
    public final TextView altAdminTxt;

    @NonNull
    public final AppBarLayout barlayoutEditlocation;

    @NonNull
    public final LinearLayout layoutaddlocation;

    @NonNull
    public final TextView locTagText;

    @NonNull
    public final TextView locTagTextHint;

    @NonNull
    public final ImageView locationDelete;

    @NonNull
    public final AutoCompleteTextView staffEmailEt;

    @NonNull
    public final TextView staffRoleTxt;

    @NonNull
    public final ImageButton staffSave;

    @NonNull
    public final Spinner staffTypeSpinner;

    @NonNull
    public final Toolbar toolbarAddstaff;

    /**
     * Plain assignment of the references that bind has already checked. No argument is validated
     * again here.
     */
    private ActivityAddTeamMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView addStafftitle,
            @NonNull LinearLayout altAdminContainer, @NonNull Spinner altAdminSpinner, @NonNull TextView altAdminTxt,
            @NonNull AppBarLayout barlayoutEditlocation, @NonNull LinearLayout layoutaddlocation,
            @NonNull TextView locTagText, @NonNull TextView locTagTextHint, @NonNull ImageView locationDelete,
            @NonNull AutoCompleteTextView staffEmailEt, @NonNull TextView staffRoleTxt, @NonNull ImageButton staffSave,
            @NonNull Spinner staffTypeSpinner, @NonNull Toolbar toolbarAddstaff) {
        this.rootView = rootView;
        this.addStafftitle = addStafftitle;
        this.altAdminContainer = altAdminContainer;
        this.altAdminSpinner = altAdminSpinner;
        this.altAdminTxt = altAdminTxt;
        this.barlayoutEditlocation = barlayoutEditlocation;
        this.layoutaddlocation = layoutaddlocation;
        this.locTagText = locTagText;
        this.locTagTextHint = locTagTextHint;
        this.locationDelete = locationDelete;
        this.staffEmailEt = staffEmailEt;
        this.staffRoleTxt = staffRoleTxt;
        this.staffSave = staffSave;
        this.staffTypeSpinner = staffTypeSpinner;
        this.toolbarAddstaff = toolbarAddstaff;
    }

    /**
     * Returns the stored root typed as LinearLayout, which is the exact type bind casts it to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with attachToParent false, so no container shapes the root's layout
     * parameters.
     */
    @NonNull
    public static ActivityAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater. The root it returns is always the layout's top
        // view, and the parent is used only to derive that view's layout parameters.
        View root = inflater.inflate(R.layout.activity_add_team_member, parent, false);
        // The explicit addView needs a non-null parent when attachToParent is true. A null parent
        // with true fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any tree containing these ids, but the root must be a LinearLayout for the closing
     * cast to succeed.
     */
    @NonNull
    public static ActivityAddTeamMemberBinding bind(@NonNull View rootView) {
        int id;
        // Updating id before each search means that on break id holds the first missing view's id,
        // and the remaining views are skipped. For example, if the first five lookups succeed and
        // layoutaddlocation is absent, id equals R.id.layoutaddlocation when control leaves the
        // block.
        missingId: {
            id = R.id.addStafftitle;
            // A null result, meaning no view with this id under rootView, is the signal that ends
            // the block early.
            TextView addStafftitle = ViewBindings.findChildViewById(rootView, id);
            if (addStafftitle == null) {
                break missingId;
            }

            id = R.id.altAdminContainer;
            LinearLayout altAdminContainer = ViewBindings.findChildViewById(rootView, id);
            if (altAdminContainer == null) {
                break missingId;
            }

            id = R.id.altAdminSpinner;
            Spinner altAdminSpinner = ViewBindings.findChildViewById(rootView, id);
            if (altAdminSpinner == null) {
                break missingId;
            }

            id = R.id.altAdminTxt;
            TextView altAdminTxt = ViewBindings.findChildViewById(rootView, id);
            if (altAdminTxt == null) {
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

            id = R.id.locTagTextHint;
            TextView locTagTextHint = ViewBindings.findChildViewById(rootView, id);
            if (locTagTextHint == null) {
                break missingId;
            }

            id = R.id.locationDelete;
            ImageView locationDelete = ViewBindings.findChildViewById(rootView, id);
            if (locationDelete == null) {
                break missingId;
            }

            id = R.id.staffEmailEt;
            AutoCompleteTextView staffEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (staffEmailEt == null) {
                break missingId;
            }

            id = R.id.staffRoleTxt;
            TextView staffRoleTxt = ViewBindings.findChildViewById(rootView, id);
            if (staffRoleTxt == null) {
                break missingId;
            }

            id = R.id.staffSave;
            ImageButton staffSave = ViewBindings.findChildViewById(rootView, id);
            if (staffSave == null) {
                break missingId;
            }

            id = R.id.staffTypeSpinner;
            Spinner staffTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (staffTypeSpinner == null) {
                break missingId;
            }

            id = R.id.toolbar_addstaff;
            Toolbar toolbarAddstaff = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAddstaff == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view, so the constructor never
            // receives null.
            return new ActivityAddTeamMemberBinding((LinearLayout) rootView, addStafftitle, altAdminContainer,
                    altAdminSpinner, altAdminTxt, barlayoutEditlocation, layoutaddlocation, locTagText, locTagTextHint,
                    locationDelete, staffEmailEt, staffRoleTxt, staffSave, staffTypeSpinner, toolbarAddstaff);
        }
        // Turns the numeric id into its package:type/entry name, so the error names the view, for
        // example ending in :id/layoutaddlocation.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception keeps the contract that a returned binding has every field
        // filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
