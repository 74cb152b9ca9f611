/*
 * Holds direct references to the views of the activity_add_task layout, whose root is a
 * RelativeLayout. inflate builds the view tree and forwards its root to bind. bind resolves 26
 * child ids one after another and passes the views to the private constructor, or throws on the
 * first one it cannot find. Each field is final and assigned once, so a binding keeps pointing at
 * the same views for its whole life.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityAddTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout to obtain it, so a layout
   * with any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addProject;

  @NonNull
  public final TextView addtasktitle;

  @NonNull
  public final RelativeLayout assignLayout;

  @NonNull
  public final AppBarLayout barlayoutEdittask;

  @NonNull
  public final LinearLayout dueBy;

  @NonNull
  public final RelativeLayout dueTsk;

  @NonNull
  public final TextView editTaskCmpltByDate;

  @NonNull
  public final TextView editTaskDueByTime;

  @NonNull
  public final AppCompatSpinner editTaskPriority;

  @NonNull
  public final EditText editTaskTitle;

  /**
   * A RelativeLayout found by id below the root, as are assignLayout, dueTsk and tskt. None of
   * them is rootView itself.
   */
  @NonNull
  public final RelativeLayout layoutaddtsk;

  @NonNull
  public final AutoCompleteTextView taskAssignTo;

  @NonNull
  public final TextView taskAssignTxt;

  @NonNull
  public final ImageView taskDelete;

  @NonNull
  public final TextView taskDescTxt;

  @NonNull
  public final EditText taskDescription;

  @NonNull
  public final TextView taskDue;

  @NonNull
  public final AutoCompleteTextView taskListSel;

  @NonNull
  public final TextView taskParentText;

  @NonNull
  public final TextView taskPriority;

  @NonNull
  public final ImageView taskSave;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final Toolbar toolbarEdittask;

  @NonNull
  public final ImageView tskDueDtImg;

  @NonNull
  public final ImageView tskDueTime;

  @NonNull
  public final RelativeLayout tskt;

  /**
   * Reachable only from bind, after all 26 lookups have succeeded. Each field copies the matching
   * argument reference unchanged.
   */
  private ActivityAddTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addProject,
      @NonNull TextView addtasktitle, @NonNull RelativeLayout assignLayout,
      @NonNull AppBarLayout barlayoutEdittask, @NonNull LinearLayout dueBy,
      @NonNull RelativeLayout dueTsk, @NonNull TextView editTaskCmpltByDate,
      @NonNull TextView editTaskDueByTime, @NonNull AppCompatSpinner editTaskPriority,
      @NonNull EditText editTaskTitle, @NonNull RelativeLayout layoutaddtsk,
      @NonNull AutoCompleteTextView taskAssignTo, @NonNull TextView taskAssignTxt,
      @NonNull ImageView taskDelete, @NonNull TextView taskDescTxt,
      @NonNull EditText taskDescription, @NonNull TextView taskDue,
      @NonNull AutoCompleteTextView taskListSel, @NonNull TextView taskParentText,
      @NonNull TextView taskPriority, @NonNull ImageView taskSave, @NonNull TextView taskTitle,
      @NonNull Toolbar toolbarEdittask, @NonNull ImageView tskDueDtImg,
      @NonNull ImageView tskDueTime, @NonNull RelativeLayout tskt) {
    this.rootView = rootView;
    this.addProject = addProject;
    this.addtasktitle = addtasktitle;
    this.assignLayout = assignLayout;
    this.barlayoutEdittask = barlayoutEdittask;
    this.dueBy = dueBy;
    this.dueTsk = dueTsk;
    this.editTaskCmpltByDate = editTaskCmpltByDate;
    this.editTaskDueByTime = editTaskDueByTime;
    this.editTaskPriority = editTaskPriority;
    this.editTaskTitle = editTaskTitle;
    this.layoutaddtsk = layoutaddtsk;
    this.taskAssignTo = taskAssignTo;
    this.taskAssignTxt = taskAssignTxt;
    this.taskDelete = taskDelete;
    this.taskDescTxt = taskDescTxt;
    this.taskDescription = taskDescription;
    this.taskDue = taskDue;
    this.taskListSel = taskListSel;
    this.taskParentText = taskParentText;
    this.taskPriority = taskPriority;
    this.taskSave = taskSave;
    this.taskTitle = taskTitle;
    this.toolbarEdittask = toolbarEdittask;
    this.tskDueDtImg = tskDueDtImg;
    this.tskDueTime = tskDueTime;
    this.tskt = tskt;
  }

  /**
   * The covariant RelativeLayout return type spares callers a cast when they need layout-specific
   * methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The view comes back without a parent or parent-derived layout parameters, so it is left to the
   * caller to place it.
   */
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on parent
   * without a check.
   */
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's root, which bind
    // expects, even when a parent is given. The parent is still passed so matching layout
    // parameters are created.
    View root = inflater.inflate(R.layout.activity_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If activity_add_task lacks a required id, bind throws here, and no view is returned even
    // though the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all required ids, which lets a caller bind a view that
   * was inflated elsewhere.
   */
  @NonNull
  public static ActivityAddTaskBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with the id of the missing view.
    int id;
    // A break carries control past the return at the end of the block, so the error path runs only
    // for a failed lookup.
    missingId: {
      // This is the first check. If none of the required ids were present, the error would name
      // addProject, and no other lookup would run.
      id = R.id.addProject;
      ImageView addProject = ViewBindings.findChildViewById(rootView, id);
      if (addProject == null) {
        break missingId;
      }

      id = R.id.addtasktitle;
      TextView addtasktitle = ViewBindings.findChildViewById(rootView, id);
      if (addtasktitle == null) {
        break missingId;
      }

      id = R.id.assignLayout;
      RelativeLayout assignLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignLayout == null) {
        break missingId;
      }

      id = R.id.barlayout_edittask;
      AppBarLayout barlayoutEdittask = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutEdittask == null) {
        break missingId;
      }

      id = R.id.dueBy;
      LinearLayout dueBy = ViewBindings.findChildViewById(rootView, id);
      if (dueBy == null) {
        break missingId;
      }

      id = R.id.dueTsk;
      RelativeLayout dueTsk = ViewBindings.findChildViewById(rootView, id);
      if (dueTsk == null) {
        break missingId;
      }

      id = R.id.editTaskCmpltByDate;
      TextView editTaskCmpltByDate = ViewBindings.findChildViewById(rootView, id);
      if (editTaskCmpltByDate == null) {
        break missingId;
      }

      id = R.id.editTaskDueByTime;
      TextView editTaskDueByTime = ViewBindings.findChildViewById(rootView, id);
      if (editTaskDueByTime == null) {
        break missingId;
      }

      id = R.id.editTaskPriority;
      // The expected type comes from this declaration. A view with this id that is not an
      // AppCompatSpinner makes the assignment throw ClassCastException instead of taking the
      // missing-view path.
      AppCompatSpinner editTaskPriority = ViewBindings.findChildViewById(rootView, id);
      if (editTaskPriority == null) {
        break missingId;
      }

      id = R.id.edit_task_title;
      EditText editTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTaskTitle == null) {
        break missingId;
      }

      id = R.id.layoutaddtsk;
      RelativeLayout layoutaddtsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddtsk == null) {
        break missingId;
      }

      id = R.id.taskAssignTo;
      AutoCompleteTextView taskAssignTo = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignTo == null) {
        break missingId;
      }

      id = R.id.taskAssignTxt;
      TextView taskAssignTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignTxt == null) {
        break missingId;
      }

      id = R.id.taskDelete;
      ImageView taskDelete = ViewBindings.findChildViewById(rootView, id);
      if (taskDelete == null) {
        break missingId;
      }

      id = R.id.taskDescTxt;
      TextView taskDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskDescTxt == null) {
        break missingId;
      }

      // Written with an underscore and capital D in the resource, and shown that way in the error
      // message, while the field drops the underscore.
      id = R.id.task_Description;
      EditText taskDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskDescription == null) {
        break missingId;
      }

      id = R.id.taskDue;
      TextView taskDue = ViewBindings.findChildViewById(rootView, id);
      if (taskDue == null) {
        break missingId;
      }

      id = R.id.taskListSel;
      AutoCompleteTextView taskListSel = ViewBindings.findChildViewById(rootView, id);
      if (taskListSel == null) {
        break missingId;
      }

      id = R.id.taskParentText;
      TextView taskParentText = ViewBindings.findChildViewById(rootView, id);
      if (taskParentText == null) {
        break missingId;
      }

      id = R.id.taskPriority;
      TextView taskPriority = ViewBindings.findChildViewById(rootView, id);
      if (taskPriority == null) {
        break missingId;
      }

      id = R.id.taskSave;
      ImageView taskSave = ViewBindings.findChildViewById(rootView, id);
      if (taskSave == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_edittask;
      Toolbar toolbarEdittask = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdittask == null) {
        break missingId;
      }

      id = R.id.tskDueDtImg;
      ImageView tskDueDtImg = ViewBindings.findChildViewById(rootView, id);
      if (tskDueDtImg == null) {
        break missingId;
      }

      id = R.id.tskDueTime;
      ImageView tskDueTime = ViewBindings.findChildViewById(rootView, id);
      if (tskDueTime == null) {
        break missingId;
      }

      // Last of the 26 lookups. A layout missing only this id performs all the earlier ones before
      // failing here.
      id = R.id.tskt;
      RelativeLayout tskt = ViewBindings.findChildViewById(rootView, id);
      if (tskt == null) {
        break missingId;
      }

      // The RelativeLayout cast can still throw ClassCastException after every child is found. The
      // arguments must stay in constructor order, and same-typed neighbours such as
      // editTaskCmpltByDate and editTaskDueByTime would compile even if swapped.
      return new ActivityAddTaskBinding((RelativeLayout) rootView, addProject, addtasktitle,
          assignLayout, barlayoutEdittask, dueBy, dueTsk, editTaskCmpltByDate, editTaskDueByTime,
          editTaskPriority, editTaskTitle, layoutaddtsk, taskAssignTo, taskAssignTxt, taskDelete,
          taskDescTxt, taskDescription, taskDue, taskListSel, taskParentText, taskPriority,
          taskSave, taskTitle, toolbarEdittask, tskDueDtImg, tskDueTime, tskt);
    }
    // The numeric id is converted to its full resource name, in package:type/entry form, so the
    // message identifies which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout that lacks a view fails at bind time rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
