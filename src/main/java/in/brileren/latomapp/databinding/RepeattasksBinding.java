/*
 * Binds the repeattasks layout to typed references. inflate builds the view tree from
 * R.layout.repeattasks and hands its root to bind. bind looks up twenty-five child views by ID and
 * passes them, with the root cast to RelativeLayout, to the private constructor. The resulting
 * object holds those views in public final fields, so callers reach the task title, date, end
 * date, time, repeat and weekday views without their own findViewById calls. bind can also be
 * called directly on a root inflated elsewhere, as long as that root is a RelativeLayout
 * containing every listed ID.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class RepeattasksBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout endlay;

  @NonNull
  public final RelativeLayout fabt;

  @NonNull
  public final RelativeLayout mainSave;

  @NonNull
  public final RelativeLayout mainfabt;

  @NonNull
  public final RelativeLayout mainfabtask;

  @NonNull
  public final TextView mainsavetsk;

  @NonNull
  public final EditText maintskdt;

  @NonNull
  public final TextView maintskdttxt;

  @NonNull
  public final EditText maintskenddt;

  @NonNull
  public final TextView maintskenddttxt;

  @NonNull
  public final EditText maintsktime;

  @NonNull
  public final TextView maintsktimetxt;

  @NonNull
  public final EditText repeatdur;

  @NonNull
  public final Spinner repeatdurtype;

  @NonNull
  public final TextView repeatfabtitle;

  @NonNull
  public final LinearLayout repeatweeklay;

  /**
   * The seven weekday TextViews are separate fields, not a collection. They are declared in
   * alphabetical order (friday, monday, sat, sun, thu, tuesday, wedday), not week order, so code
   * that walks the days must list them in its own order.
   */
  @NonNull
  public final TextView repfriday;

  @NonNull
  public final TextView repmonday;

  @NonNull
  public final TextView repsat;

  @NonNull
  public final TextView repsun;

  @NonNull
  public final TextView repthu;

  @NonNull
  public final TextView reptuesday;

  @NonNull
  public final TextView repwedday;

  @NonNull
  public final RelativeLayout strtendlay;

  @NonNull
  public final EditText tasktitle;

  /**
   * The fields are final and non-null, so a binding keeps the same views for its whole life.
   * Several parameters share a type: twelve TextViews, six RelativeLayouts and five EditTexts.
   * Swapping two of them in the bind call still compiles but silently wires the wrong views.
   */
  private RepeattasksBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout endlay,
      @NonNull RelativeLayout fabt, @NonNull RelativeLayout mainSave,
      @NonNull RelativeLayout mainfabt, @NonNull RelativeLayout mainfabtask,
      @NonNull TextView mainsavetsk, @NonNull EditText maintskdt, @NonNull TextView maintskdttxt,
      @NonNull EditText maintskenddt, @NonNull TextView maintskenddttxt,
      @NonNull EditText maintsktime, @NonNull TextView maintsktimetxt, @NonNull EditText repeatdur,
      @NonNull Spinner repeatdurtype, @NonNull TextView repeatfabtitle,
      @NonNull LinearLayout repeatweeklay, @NonNull TextView repfriday, @NonNull TextView repmonday,
      @NonNull TextView repsat, @NonNull TextView repsun, @NonNull TextView repthu,
      @NonNull TextView reptuesday, @NonNull TextView repwedday,
      @NonNull RelativeLayout strtendlay, @NonNull EditText tasktitle) {
    this.rootView = rootView;
    this.endlay = endlay;
    this.fabt = fabt;
    this.mainSave = mainSave;
    this.mainfabt = mainfabt;
    this.mainfabtask = mainfabtask;
    this.mainsavetsk = mainsavetsk;
    this.maintskdt = maintskdt;
    this.maintskdttxt = maintskdttxt;
    this.maintskenddt = maintskenddt;
    this.maintskenddttxt = maintskenddttxt;
    this.maintsktime = maintsktime;
    this.maintsktimetxt = maintsktimetxt;
    this.repeatdur = repeatdur;
    this.repeatdurtype = repeatdurtype;
    this.repeatfabtitle = repeatfabtitle;
    this.repeatweeklay = repeatweeklay;
    this.repfriday = repfriday;
    this.repmonday = repmonday;
    this.repsat = repsat;
    this.repsun = repsun;
    this.repthu = repthu;
    this.reptuesday = reptuesday;
    this.repwedday = repwedday;
    this.strtendlay = strtendlay;
    this.tasktitle = tasktitle;
  }

  /**
   * Returns the root passed to bind, narrowed from View to RelativeLayout by the covariant
   * override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* XML attributes have no parent to build
   * LayoutParams from and are dropped at inflation.
   */
  @NonNull
  public static RepeattasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies LayoutParams, then adds
   * the root itself when attachToParent is true. In that case parent must be non-null, since
   * addView is called on it directly. The binding wraps the inflated root, not the parent.
   */
  @NonNull
  public static RepeattasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repeattasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id before the null check, so after a break id still names the
   * view that was not found. For example, if the layout lacked repeatdur, the twelve lookups
   * before it succeed, id holds R.id.repeatdur, and the thrown exception names that ID.
   */
  @NonNull
  public static RepeattasksBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The return inside this block is reached only when all twenty-five lookups are non-null; any
    // break skips it and falls through to the throw.
    missingId: {
      id = R.id.endlay;
      RelativeLayout endlay = ViewBindings.findChildViewById(rootView, id);
      if (endlay == null) {
        break missingId;
      }

      id = R.id.fabt;
      RelativeLayout fabt = ViewBindings.findChildViewById(rootView, id);
      if (fabt == null) {
        break missingId;
      }

      id = R.id.mainSave;
      RelativeLayout mainSave = ViewBindings.findChildViewById(rootView, id);
      if (mainSave == null) {
        break missingId;
      }

      id = R.id.mainfabt;
      RelativeLayout mainfabt = ViewBindings.findChildViewById(rootView, id);
      if (mainfabt == null) {
        break missingId;
      }

      id = R.id.mainfabtask;
      RelativeLayout mainfabtask = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtask == null) {
        break missingId;
      }

      id = R.id.mainsavetsk;
      TextView mainsavetsk = ViewBindings.findChildViewById(rootView, id);
      if (mainsavetsk == null) {
        break missingId;
      }

      id = R.id.maintskdt;
      EditText maintskdt = ViewBindings.findChildViewById(rootView, id);
      if (maintskdt == null) {
        break missingId;
      }

      id = R.id.maintskdttxt;
      TextView maintskdttxt = ViewBindings.findChildViewById(rootView, id);
      if (maintskdttxt == null) {
        break missingId;
      }

      id = R.id.maintskenddt;
      EditText maintskenddt = ViewBindings.findChildViewById(rootView, id);
      if (maintskenddt == null) {
        break missingId;
      }

      id = R.id.maintskenddttxt;
      TextView maintskenddttxt = ViewBindings.findChildViewById(rootView, id);
      if (maintskenddttxt == null) {
        break missingId;
      }

      id = R.id.maintsktime;
      EditText maintsktime = ViewBindings.findChildViewById(rootView, id);
      if (maintsktime == null) {
        break missingId;
      }

      id = R.id.maintsktimetxt;
      TextView maintsktimetxt = ViewBindings.findChildViewById(rootView, id);
      if (maintsktimetxt == null) {
        break missingId;
      }

      id = R.id.repeatdur;
      EditText repeatdur = ViewBindings.findChildViewById(rootView, id);
      if (repeatdur == null) {
        break missingId;
      }

      id = R.id.repeatdurtype;
      Spinner repeatdurtype = ViewBindings.findChildViewById(rootView, id);
      if (repeatdurtype == null) {
        break missingId;
      }

      id = R.id.repeatfabtitle;
      TextView repeatfabtitle = ViewBindings.findChildViewById(rootView, id);
      if (repeatfabtitle == null) {
        break missingId;
      }

      id = R.id.repeatweeklay;
      LinearLayout repeatweeklay = ViewBindings.findChildViewById(rootView, id);
      if (repeatweeklay == null) {
        break missingId;
      }

      id = R.id.repfriday;
      TextView repfriday = ViewBindings.findChildViewById(rootView, id);
      if (repfriday == null) {
        break missingId;
      }

      id = R.id.repmonday;
      TextView repmonday = ViewBindings.findChildViewById(rootView, id);
      if (repmonday == null) {
        break missingId;
      }

      id = R.id.repsat;
      TextView repsat = ViewBindings.findChildViewById(rootView, id);
      if (repsat == null) {
        break missingId;
      }

      id = R.id.repsun;
      TextView repsun = ViewBindings.findChildViewById(rootView, id);
      if (repsun == null) {
        break missingId;
      }

      id = R.id.repthu;
      TextView repthu = ViewBindings.findChildViewById(rootView, id);
      if (repthu == null) {
        break missingId;
      }

      id = R.id.reptuesday;
      TextView reptuesday = ViewBindings.findChildViewById(rootView, id);
      if (reptuesday == null) {
        break missingId;
      }

      id = R.id.repwedday;
      TextView repwedday = ViewBindings.findChildViewById(rootView, id);
      if (repwedday == null) {
        break missingId;
      }

      id = R.id.strtendlay;
      RelativeLayout strtendlay = ViewBindings.findChildViewById(rootView, id);
      if (strtendlay == null) {
        break missingId;
      }

      id = R.id.tasktitle;
      EditText tasktitle = ViewBindings.findChildViewById(rootView, id);
      if (tasktitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found. Arguments must follow the
      // constructor's parameter order.
      return new RepeattasksBinding((RelativeLayout) rootView, endlay, fabt, mainSave, mainfabt,
          mainfabtask, mainsavetsk, maintskdt, maintskdttxt, maintskenddt, maintskenddttxt,
          maintsktime, maintsktimetxt, repeatdur, repeatdurtype, repeatfabtitle, repeatweeklay,
          repfriday, repmonday, repsat, repsun, repthu, reptuesday, repwedday, strtendlay,
          tasktitle);
    }
    // getResourceName gives the package-qualified name in package:id/entry form, so the message
    // identifies the view by its XML ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
