/*
 * Gives typed access to the views of the fragment_tasklist_details layout, so callers need no
 * lookups of their own. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up twenty-six child views by id in a fixed order, stops at the first one that is
 * absent, and throws with that id's resource name. Only when every lookup succeeds does bind call
 * the private constructor, which stores each view in a final field. getRoot returns the outer
 * LinearLayout that callers put on screen.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

/**
 * Instances come only from bind, because the constructor is private; binding the same root twice
 * gives two objects that wrap the same views.
 */
public final class FragmentTasklistDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is LinearLayout because bind casts the
   * passed view to it, so a layout whose outer view is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled in bind from the child view with the matching id. None is
   * null once an instance exists, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final LinearLayout dash1;

  @NonNull
  public final RelativeLayout dashValues;

  @NonNull
  public final TextView eventTxt;

  @NonNull
  public final LinearLayout homelin4;

  @NonNull
  public final TextView leadTxt;

  @NonNull
  public final TextView overDue;

  @NonNull
  public final TextView taskTxt;

  @NonNull
  public final TextView tlAdmin;

  @NonNull
  public final RelativeLayout tlAdminInfo;

  @NonNull
  public final TextView tlAdminName;

  @NonNull
  public final RelativeLayout tlClientDetails;

  @NonNull
  public final TextView tlClientName;

  @NonNull
  public final TextView tlClientTitle;

  @NonNull
  public final TextView tlCreated;

  @NonNull
  public final TextView tlOverdue;

  @NonNull
  public final TextView tlPending;

  @NonNull
  public final TextView tlPercent;

  @NonNull
  public final TextView tlProjDesc;

  @NonNull
  public final TextView tlProjDescTxt;

  @NonNull
  public final TextView tlTitle;

  @NonNull
  public final TextView tlTitleHeader;

  @NonNull
  public final TextView tlTotal;

  @NonNull
  public final TextView tlcompletionPercent;

  @NonNull
  public final LinearLayout tllin1;

  @NonNull
  public final LinearLayout tllin2;

  @NonNull
  public final LinearLayout tllin3;

  /**
   * Parameters arrive in the order bind passes them. Many neighbouring parameters share the
   * TextView type, so swapping two arguments would still compile but bind the wrong view to a
   * field.
   */
  private FragmentTasklistDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dash1, @NonNull RelativeLayout dashValues, @NonNull TextView eventTxt,
      @NonNull LinearLayout homelin4, @NonNull TextView leadTxt, @NonNull TextView overDue,
      @NonNull TextView taskTxt, @NonNull TextView tlAdmin, @NonNull RelativeLayout tlAdminInfo,
      @NonNull TextView tlAdminName, @NonNull RelativeLayout tlClientDetails,
      @NonNull TextView tlClientName, @NonNull TextView tlClientTitle, @NonNull TextView tlCreated,
      @NonNull TextView tlOverdue, @NonNull TextView tlPending, @NonNull TextView tlPercent,
      @NonNull TextView tlProjDesc, @NonNull TextView tlProjDescTxt, @NonNull TextView tlTitle,
      @NonNull TextView tlTitleHeader, @NonNull TextView tlTotal,
      @NonNull TextView tlcompletionPercent, @NonNull LinearLayout tllin1,
      @NonNull LinearLayout tllin2, @NonNull LinearLayout tllin3) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.dash1 = dash1;
    this.dashValues = dashValues;
    this.eventTxt = eventTxt;
    this.homelin4 = homelin4;
    this.leadTxt = leadTxt;
    this.overDue = overDue;
    this.taskTxt = taskTxt;
    this.tlAdmin = tlAdmin;
    this.tlAdminInfo = tlAdminInfo;
    this.tlAdminName = tlAdminName;
    this.tlClientDetails = tlClientDetails;
    this.tlClientName = tlClientName;
    this.tlClientTitle = tlClientTitle;
    this.tlCreated = tlCreated;
    this.tlOverdue = tlOverdue;
    this.tlPending = tlPending;
    this.tlPercent = tlPercent;
    this.tlProjDesc = tlProjDesc;
    this.tlProjDescTxt = tlProjDescTxt;
    this.tlTitle = tlTitle;
    this.tlTitleHeader = tlTitleHeader;
    this.tlTotal = tlTotal;
    this.tlcompletionPercent = tlcompletionPercent;
    this.tllin1 = tllin1;
    this.tllin2 = tllin2;
    this.tllin3 = tllin3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers can use layout methods without a cast.
    return rootView;
  }

  /**
   * For use when no parent is known: passes a null parent and false, so the root gets no parent
   * layout params and is not attached.
   */
  @NonNull
  public static FragmentTasklistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasklistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while false keeps
    // the inflater from attaching it. The returned view is therefore the layout's own root, never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_tasklist_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; with null
    // it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a layout missing a required view is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be this layout's root, because each id is
   * searched among rootView's descendants.
   */
  @NonNull
  public static FragmentTasklistDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block has a single exit for failures: any missing view breaks out to the code
    // after it, where id still names that view. For example, if tlAdmin is absent, the first seven
    // lookups succeed, id is set to R.id.tlAdmin, the break skips the remaining lookups, and the
    // message names tlAdmin.
    missingId: {
      id = R.id.dash1;
      // The result is cast to the variable's type at assignment. A view that has this id but a
      // different class fails with ClassCastException here, not with the missing-view message.
      LinearLayout dash1 = ViewBindings.findChildViewById(rootView, id);
      if (dash1 == null) {
        break missingId;
      }

      id = R.id.dashValues;
      RelativeLayout dashValues = ViewBindings.findChildViewById(rootView, id);
      if (dashValues == null) {
        break missingId;
      }

      id = R.id.eventTxt;
      TextView eventTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventTxt == null) {
        break missingId;
      }

      id = R.id.homelin4;
      LinearLayout homelin4 = ViewBindings.findChildViewById(rootView, id);
      if (homelin4 == null) {
        break missingId;
      }

      id = R.id.leadTxt;
      TextView leadTxt = ViewBindings.findChildViewById(rootView, id);
      if (leadTxt == null) {
        break missingId;
      }

      id = R.id.overDue;
      TextView overDue = ViewBindings.findChildViewById(rootView, id);
      if (overDue == null) {
        break missingId;
      }

      id = R.id.taskTxt;
      TextView taskTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTxt == null) {
        break missingId;
      }

      id = R.id.tlAdmin;
      TextView tlAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tlAdmin == null) {
        break missingId;
      }

      id = R.id.tlAdminInfo;
      RelativeLayout tlAdminInfo = ViewBindings.findChildViewById(rootView, id);
      if (tlAdminInfo == null) {
        break missingId;
      }

      id = R.id.tlAdminName;
      TextView tlAdminName = ViewBindings.findChildViewById(rootView, id);
      if (tlAdminName == null) {
        break missingId;
      }

      id = R.id.tlClientDetails;
      RelativeLayout tlClientDetails = ViewBindings.findChildViewById(rootView, id);
      if (tlClientDetails == null) {
        break missingId;
      }

      id = R.id.tlClientName;
      TextView tlClientName = ViewBindings.findChildViewById(rootView, id);
      if (tlClientName == null) {
        break missingId;
      }

      id = R.id.tlClientTitle;
      TextView tlClientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlClientTitle == null) {
        break missingId;
      }

      id = R.id.tlCreated;
      TextView tlCreated = ViewBindings.findChildViewById(rootView, id);
      if (tlCreated == null) {
        break missingId;
      }

      id = R.id.tlOverdue;
      TextView tlOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tlOverdue == null) {
        break missingId;
      }

      id = R.id.tlPending;
      TextView tlPending = ViewBindings.findChildViewById(rootView, id);
      if (tlPending == null) {
        break missingId;
      }

      id = R.id.tlPercent;
      TextView tlPercent = ViewBindings.findChildViewById(rootView, id);
      if (tlPercent == null) {
        break missingId;
      }

      id = R.id.tlProjDesc;
      TextView tlProjDesc = ViewBindings.findChildViewById(rootView, id);
      if (tlProjDesc == null) {
        break missingId;
      }

      id = R.id.tlProjDescTxt;
      TextView tlProjDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (tlProjDescTxt == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      TextView tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tlTitleHeader;
      TextView tlTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tlTitleHeader == null) {
        break missingId;
      }

      id = R.id.tlTotal;
      TextView tlTotal = ViewBindings.findChildViewById(rootView, id);
      if (tlTotal == null) {
        break missingId;
      }

      // tlcompletionPercent and tlPercent, looked up earlier, are separate ids and separate fields
      // that differ only in spelling.
      id = R.id.tlcompletionPercent;
      TextView tlcompletionPercent = ViewBindings.findChildViewById(rootView, id);
      if (tlcompletionPercent == null) {
        break missingId;
      }

      id = R.id.tllin1;
      LinearLayout tllin1 = ViewBindings.findChildViewById(rootView, id);
      if (tllin1 == null) {
        break missingId;
      }

      id = R.id.tllin2;
      LinearLayout tllin2 = ViewBindings.findChildViewById(rootView, id);
      if (tllin2 == null) {
        break missingId;
      }

      id = R.id.tllin3;
      LinearLayout tllin3 = ViewBindings.findChildViewById(rootView, id);
      if (tllin3 == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The cast of rootView comes last, so a
      // missing child is reported before a wrong root type.
      return new FragmentTasklistDetailsBinding((LinearLayout) rootView, dash1, dashValues,
          eventTxt, homelin4, leadTxt, overDue, taskTxt, tlAdmin, tlAdminInfo, tlAdminName,
          tlClientDetails, tlClientName, tlClientTitle, tlCreated, tlOverdue, tlPending, tlPercent,
          tlProjDesc, tlProjDescTxt, tlTitle, tlTitleHeader, tlTotal, tlcompletionPercent, tllin1,
          tllin2, tllin3);
    }
    // getResourceName gives the package-qualified name of the id, in the form package:id/name, so
    // the message identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and no binding exists at that point
    // because the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
