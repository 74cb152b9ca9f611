/*
 * Binds the taskitemlayout layout, rooted at a LinearLayout, to eleven typed child references,
 * including two CardView children and an AppCompatCheckBox. inflate builds the tree and passes it
 * to bind, which checks the ids under the root in a fixed order and only then calls the private
 * constructor. If any id is absent, bind throws a NullPointerException with that id's resource
 * name and creates no binding.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class TaskitemlayoutBinding implements ViewBinding {
  /**
   * Root passed to bind; tskLayout and tskPriority are CardView descendants of it, not the root
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so a view under this id of any other class fails bind with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatCheckBox tskCompleted;

  @NonNull
  public final LinearLayout tskContent;

  @NonNull
  public final TextView tskDueDt;

  @NonNull
  public final CardView tskLayout;

  @NonNull
  public final TextView tskListCompany;

  @NonNull
  public final TextView tskListName;

  @NonNull
  public final TextView tskOwner;

  @NonNull
  public final CardView tskPriority;

  @NonNull
  public final TextView tskPriorityTxt;

  @NonNull
  public final TextView tskSep;

  @NonNull
  public final TextView tskTitle;

  /**
   * Stores the references unchanged; only bind calls it.
   */
  private TaskitemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox tskCompleted, @NonNull LinearLayout tskContent,
      @NonNull TextView tskDueDt, @NonNull CardView tskLayout, @NonNull TextView tskListCompany,
      @NonNull TextView tskListName, @NonNull TextView tskOwner, @NonNull CardView tskPriority,
      @NonNull TextView tskPriorityTxt, @NonNull TextView tskSep, @NonNull TextView tskTitle) {
    this.rootView = rootView;
    this.tskCompleted = tskCompleted;
    this.tskContent = tskContent;
    this.tskDueDt = tskDueDt;
    this.tskLayout = tskLayout;
    this.tskListCompany = tskListCompany;
    this.tskListName = tskListName;
    this.tskOwner = tskOwner;
    this.tskPriority = tskPriority;
    this.tskPriorityTxt = tskPriorityTxt;
    this.tskSep = tskSep;
    this.tskTitle = tskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent, and nothing is added.
   */
  @NonNull
  public static TaskitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the LinearLayout root; a given parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.taskitemlayout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskitemlayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so the labeled break leaves the failing id for the
    // throw below.
    missingId: {
      id = R.id.tskCompleted;
      AppCompatCheckBox tskCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tskCompleted == null) {
        break missingId;
      }

      id = R.id.tskContent;
      LinearLayout tskContent = ViewBindings.findChildViewById(rootView, id);
      if (tskContent == null) {
        break missingId;
      }

      id = R.id.tskDueDt;
      TextView tskDueDt = ViewBindings.findChildViewById(rootView, id);
      if (tskDueDt == null) {
        break missingId;
      }

      id = R.id.tskLayout;
      // A view with this id that is not a CardView throws ClassCastException at this assignment.
      CardView tskLayout = ViewBindings.findChildViewById(rootView, id);
      if (tskLayout == null) {
        break missingId;
      }

      id = R.id.tskListCompany;
      TextView tskListCompany = ViewBindings.findChildViewById(rootView, id);
      if (tskListCompany == null) {
        break missingId;
      }

      id = R.id.tskListName;
      TextView tskListName = ViewBindings.findChildViewById(rootView, id);
      if (tskListName == null) {
        break missingId;
      }

      id = R.id.tskOwner;
      TextView tskOwner = ViewBindings.findChildViewById(rootView, id);
      if (tskOwner == null) {
        break missingId;
      }

      id = R.id.tskPriority;
      CardView tskPriority = ViewBindings.findChildViewById(rootView, id);
      if (tskPriority == null) {
        break missingId;
      }

      id = R.id.tskPriorityTxt;
      TextView tskPriorityTxt = ViewBindings.findChildViewById(rootView, id);
      if (tskPriorityTxt == null) {
        break missingId;
      }

      id = R.id.tskSep;
      TextView tskSep = ViewBindings.findChildViewById(rootView, id);
      if (tskSep == null) {
        break missingId;
      }

      id = R.id.tskTitle;
      TextView tskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tskTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast to LinearLayout is the last
      // step that can fail.
      return new TaskitemlayoutBinding((LinearLayout) rootView, tskCompleted, tskContent, tskDueDt,
          tskLayout, tskListCompany, tskListName, tskOwner, tskPriority, tskPriorityTxt, tskSep,
          tskTitle);
    }
    // For example, when every check passes through tskSep and tskTitle is missing, id holds
    // R.id.tskTitle and the message ends with id/tskTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
