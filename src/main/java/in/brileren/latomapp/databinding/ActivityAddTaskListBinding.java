/*
 * Binds the activity_add_task_list layout's views to typed, non-null fields so callers need no
 * lookups of their own. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up twenty child views by id in a fixed order, stops at the first one it cannot find and
 * throws, and otherwise hands them all with the root to the private constructor. The object holds
 * nothing but these final references, so a binding stays tied to the one view tree it was built
 * from.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

/**
 * Instances can only come from bind, because the constructor is private. Every public field is
 * final and set once, so the references never change for the life of the binding.
 */
public final class ActivityAddTaskListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which hands it back already typed as a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addtasklisttitle;

    @NonNull
    public final AppBarLayout barlayoutEdittsklist;

    @NonNull
    public final TextView clientTitle;

    @NonNull
    public final RelativeLayout editTaskList;

    @NonNull
    public final RecyclerView membersListRv1;

    @NonNull
    public final EditText projDesc;

    @NonNull
    public final TextView projDescCount;

    @NonNull
    public final TextView projDesctitle;

    @NonNull
    public final ImageView savetlTitle;

    @NonNull
    public final ImageView taskDelete;

    @NonNull
    public final TextView titleProject;

    @NonNull
    public final TextView tlAssignHelp;

    @NonNull
    public final AutoCompleteTextView tlAssignTo;

    @NonNull
    public final TextView tlAssignTxt;

    @NonNull
    public final AutoCompleteTextView tlClientName;

    @NonNull
    public final TextView tlMembersTxt;

    @NonNull
    public final RelativeLayout tlassignLayout;

    @NonNull
    public final Toolbar toolbarEdittasklist;

    @NonNull
    public final RelativeLayout tskTitleLay;

    @NonNull
    public final EditText tsklistTitle;

    /**
     * Only stores references and does no lookups or checks of its own. It relies on bind having
     * already confirmed that every argument is non-null.
     */
    private ActivityAddTaskListBinding(@NonNull LinearLayout rootView, @NonNull TextView addtasklisttitle,
            @NonNull AppBarLayout barlayoutEdittsklist, @NonNull TextView clientTitle,
            @NonNull RelativeLayout editTaskList, @NonNull RecyclerView membersListRv1, @NonNull EditText projDesc,
            @NonNull TextView projDescCount, @NonNull TextView projDesctitle, @NonNull ImageView savetlTitle,
            @NonNull ImageView taskDelete, @NonNull TextView titleProject, @NonNull TextView tlAssignHelp,
            @NonNull AutoCompleteTextView tlAssignTo, @NonNull TextView tlAssignTxt,
            @NonNull AutoCompleteTextView tlClientName, @NonNull TextView tlMembersTxt,
            @NonNull RelativeLayout tlassignLayout, @NonNull Toolbar toolbarEdittasklist,
            @NonNull RelativeLayout tskTitleLay, @NonNull EditText tsklistTitle) {
        this.rootView = rootView;
        this.addtasklisttitle = addtasklisttitle;
        this.barlayoutEdittsklist = barlayoutEdittsklist;
        this.clientTitle = clientTitle;
        this.editTaskList = editTaskList;
        this.membersListRv1 = membersListRv1;
        this.projDesc = projDesc;
        this.projDescCount = projDescCount;
        this.projDesctitle = projDesctitle;
        this.savetlTitle = savetlTitle;
        this.taskDelete = taskDelete;
        this.titleProject = titleProject;
        this.tlAssignHelp = tlAssignHelp;
        this.tlAssignTo = tlAssignTo;
        this.tlAssignTxt = tlAssignTxt;
        this.tlClientName = tlClientName;
        this.tlMembersTxt = tlMembersTxt;
        this.tlassignLayout = tlassignLayout;
        this.toolbarEdittasklist = toolbarEdittasklist;
        this.tskTitleLay = tskTitleLay;
        this.tsklistTitle = tsklistTitle;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the layout's
     * root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityAddTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout's own top
        // view rather than the parent. Passing parent still lets the inflater build layout
        // parameters that suit that parent.
        View root = inflater.inflate(R.layout.activity_add_task_list, parent, false);
        // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent
        // is true. With a null parent this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree that holds the required ids, whether it was inflated here or
     * elsewhere. The root itself must be a LinearLayout, or the cast in the return statement
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityAddTaskListBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id of the failed lookup is still readable
        // after a break.
        int id;
        // Each step sets id before searching, so after a break id names exactly the first view
        // that was not found, and later views are never searched. For example, if the first four
        // lookups succeed but no membersListRv1 exists, id is left at R.id.membersListRv1 and that
        // is the id reported.
        missingId: {
            id = R.id.addtasklisttitle;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // matches. That null is the only failure this method checks for.
            TextView addtasklisttitle = ViewBindings.findChildViewById(rootView, id);
            if (addtasklisttitle == null) {
                break missingId;
            }

            id = R.id.barlayout_edittsklist;
            AppBarLayout barlayoutEdittsklist = ViewBindings.findChildViewById(rootView, id);
            if (barlayoutEdittsklist == null) {
                break missingId;
            }

            id = R.id.clientTitle;
            TextView clientTitle = ViewBindings.findChildViewById(rootView, id);
            if (clientTitle == null) {
                break missingId;
            }

            id = R.id.editTaskList;
            RelativeLayout editTaskList = ViewBindings.findChildViewById(rootView, id);
            if (editTaskList == null) {
                break missingId;
            }

            id = R.id.membersListRv1;
            RecyclerView membersListRv1 = ViewBindings.findChildViewById(rootView, id);
            if (membersListRv1 == null) {
                break missingId;
            }

            id = R.id.projDesc;
            EditText projDesc = ViewBindings.findChildViewById(rootView, id);
            if (projDesc == null) {
                break missingId;
            }

            id = R.id.projDesc_count;
            TextView projDescCount = ViewBindings.findChildViewById(rootView, id);
            if (projDescCount == null) {
                break missingId;
            }

            id = R.id.projDesctitle;
            TextView projDesctitle = ViewBindings.findChildViewById(rootView, id);
            if (projDesctitle == null) {
                break missingId;
            }

            id = R.id.savetlTitle;
            ImageView savetlTitle = ViewBindings.findChildViewById(rootView, id);
            if (savetlTitle == null) {
                break missingId;
            }

            id = R.id.taskDelete;
            ImageView taskDelete = ViewBindings.findChildViewById(rootView, id);
            if (taskDelete == null) {
                break missingId;
            }

            id = R.id.titleProject;
            TextView titleProject = ViewBindings.findChildViewById(rootView, id);
            if (titleProject == null) {
                break missingId;
            }

            id = R.id.tlAssignHelp;
            TextView tlAssignHelp = ViewBindings.findChildViewById(rootView, id);
            if (tlAssignHelp == null) {
                break missingId;
            }

            id = R.id.tlAssignTo;
            AutoCompleteTextView tlAssignTo = ViewBindings.findChildViewById(rootView, id);
            if (tlAssignTo == null) {
                break missingId;
            }

            id = R.id.tlAssignTxt;
            TextView tlAssignTxt = ViewBindings.findChildViewById(rootView, id);
            if (tlAssignTxt == null) {
                break missingId;
            }

            id = R.id.tlClientName;
            AutoCompleteTextView tlClientName = ViewBindings.findChildViewById(rootView, id);
            if (tlClientName == null) {
                break missingId;
            }

            id = R.id.tlMembersTxt;
            TextView tlMembersTxt = ViewBindings.findChildViewById(rootView, id);
            if (tlMembersTxt == null) {
                break missingId;
            }

            id = R.id.tlassignLayout;
            RelativeLayout tlassignLayout = ViewBindings.findChildViewById(rootView, id);
            if (tlassignLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_edittasklist;
            Toolbar toolbarEdittasklist = ViewBindings.findChildViewById(rootView, id);
            if (toolbarEdittasklist == null) {
                break missingId;
            }

            id = R.id.tskTitleLay;
            RelativeLayout tskTitleLay = ViewBindings.findChildViewById(rootView, id);
            if (tskTitleLay == null) {
                break missingId;
            }

            id = R.id.tsklistTitle;
            EditText tsklistTitle = ViewBindings.findChildViewById(rootView, id);
            if (tsklistTitle == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded, so every constructor argument is
            // non-null.
            return new ActivityAddTaskListBinding((LinearLayout) rootView, addtasklisttitle, barlayoutEdittsklist,
                    clientTitle, editTaskList, membersListRv1, projDesc, projDescCount, projDesctitle, savetlTitle,
                    taskDelete, titleProject, tlAssignHelp, tlAssignTo, tlAssignTxt, tlClientName, tlMembersTxt,
                    tlassignLayout, toolbarEdittasklist, tskTitleLay, tsklistTitle);
        }
        // getResourceName gives the full package:type/entry name. In the membersListRv1 case the
        // message ends with the app package followed by :id/membersListRv1, not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means a caller never receives a binding with an
        // empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
