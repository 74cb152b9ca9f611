/*
 * Wraps the view tree of the `activity_add_event_options` layout in one object whose final fields
 * point straight at its child views, so callers need no lookups of their own. Both `inflate`
 * overloads inflate the layout and pass the new root to `bind`. `bind` finds every required child
 * by resource ID, stops at the first one missing, and then throws with that ID's resource name.
 * Otherwise it hands all the views to the private constructor. Nothing here changes after
 * construction, so one instance stays tied to the one view tree it was built from.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

/**
 * Instances come only from `bind`, so every field is non-null once an object exists. The field
 * list, the constructor parameters and the argument list in `bind` all share one order, which puts
 * `catsPo10` before `catsPo2`.
 */
public final class ActivityAddEventOptionsBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by `getRoot`. It is typed as `ScrollView`
   * because `bind` casts the root it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the child whose resource ID gives the field its name, so a maintainer
   * can match a field to its XML entry by that name.
   */
  @NonNull
  public final TextView addEveIds;

  @NonNull
  public final AppBarLayout barAddeventIdeas;

  @NonNull
  public final TextView bookappoint;

  @NonNull
  public final TextView catTitle;

  /**
   * `catsGPo`, `catsGPo2` and `catsGPo3` are three separate `LinearLayout` containers, each bound
   * under its own ID.
   */
  @NonNull
  public final LinearLayout catsGPo;

  @NonNull
  public final LinearLayout catsGPo2;

  @NonNull
  public final LinearLayout catsGPo3;

  /**
   * Twelve `ImageView` fields run from `catsPo1` to `catsPo12`, and their declaration order sorts
   * as text, not as numbers.
   */
  @NonNull
  public final ImageView catsPo1;

  @NonNull
  public final ImageView catsPo10;

  @NonNull
  public final ImageView catsPo11;

  @NonNull
  public final ImageView catsPo12;

  @NonNull
  public final ImageView catsPo2;

  @NonNull
  public final ImageView catsPo3;

  @NonNull
  public final ImageView catsPo4;

  @NonNull
  public final ImageView catsPo5;

  @NonNull
  public final ImageView catsPo6;

  @NonNull
  public final ImageView catsPo7;

  @NonNull
  public final ImageView catsPo8;

  @NonNull
  public final ImageView catsPo9;

  @NonNull
  public final TextView createEvent;

  @NonNull
  public final LinearLayout eveIDlayout;

  /**
   * `eventTitle` is the only `EditText` here. Code reading its text gets whatever the view holds
   * at that moment; this class keeps no copy.
   */
  @NonNull
  public final EditText eventTitle;

  /**
   * Twelve `RelativeLayout` fields run from `gPo1` to `gPo12`, again sorted as text.
   */
  @NonNull
  public final RelativeLayout gPo1;

  @NonNull
  public final RelativeLayout gPo10;

  @NonNull
  public final RelativeLayout gPo11;

  @NonNull
  public final RelativeLayout gPo12;

  @NonNull
  public final RelativeLayout gPo2;

  @NonNull
  public final RelativeLayout gPo3;

  @NonNull
  public final RelativeLayout gPo4;

  @NonNull
  public final RelativeLayout gPo5;

  @NonNull
  public final RelativeLayout gPo6;

  @NonNull
  public final RelativeLayout gPo7;

  @NonNull
  public final RelativeLayout gPo8;

  @NonNull
  public final RelativeLayout gPo9;

  @NonNull
  public final HorizontalScrollView horiOptions;

  @NonNull
  public final TextView planMeal;

  @NonNull
  public final TextView qSelTitle;

  @NonNull
  public final TextView quickDisturb;

  @NonNull
  public final TextView quickEssentials;

  /**
   * Six `ImageView` fields run from `quickSelimg1` to `quickSelimg6`.
   */
  @NonNull
  public final ImageView quickSelimg1;

  @NonNull
  public final ImageView quickSelimg2;

  @NonNull
  public final ImageView quickSelimg3;

  @NonNull
  public final ImageView quickSelimg4;

  @NonNull
  public final ImageView quickSelimg5;

  @NonNull
  public final ImageView quickSelimg6;

  @NonNull
  public final TextView quickTask;

  /**
   * `toolbarAddeveId` is the AndroidX appcompat `Toolbar`, not the platform
   * `android.widget.Toolbar`, so the view in the layout must be of that class.
   */
  @NonNull
  public final Toolbar toolbarAddeveId;

  /**
   * Many parameters share a type, such as the twelve `ImageView` and twelve `RelativeLayout` ones.
   * Swapping two of them at the call in `bind` would still compile but would bind the wrong views,
   * so the two orders must be kept in step by hand.
   */
  private ActivityAddEventOptionsBinding(@NonNull ScrollView rootView, @NonNull TextView addEveIds,
      @NonNull AppBarLayout barAddeventIdeas, @NonNull TextView bookappoint,
      @NonNull TextView catTitle, @NonNull LinearLayout catsGPo, @NonNull LinearLayout catsGPo2,
      @NonNull LinearLayout catsGPo3, @NonNull ImageView catsPo1, @NonNull ImageView catsPo10,
      @NonNull ImageView catsPo11, @NonNull ImageView catsPo12, @NonNull ImageView catsPo2,
      @NonNull ImageView catsPo3, @NonNull ImageView catsPo4, @NonNull ImageView catsPo5,
      @NonNull ImageView catsPo6, @NonNull ImageView catsPo7, @NonNull ImageView catsPo8,
      @NonNull ImageView catsPo9, @NonNull TextView createEvent, @NonNull LinearLayout eveIDlayout,
      @NonNull EditText eventTitle, @NonNull RelativeLayout gPo1, @NonNull RelativeLayout gPo10,
      @NonNull RelativeLayout gPo11, @NonNull RelativeLayout gPo12, @NonNull RelativeLayout gPo2,
      @NonNull RelativeLayout gPo3, @NonNull RelativeLayout gPo4, @NonNull RelativeLayout gPo5,
      @NonNull RelativeLayout gPo6, @NonNull RelativeLayout gPo7, @NonNull RelativeLayout gPo8,
      @NonNull RelativeLayout gPo9, @NonNull HorizontalScrollView horiOptions,
      @NonNull TextView planMeal, @NonNull TextView qSelTitle, @NonNull TextView quickDisturb,
      @NonNull TextView quickEssentials, @NonNull ImageView quickSelimg1,
      @NonNull ImageView quickSelimg2, @NonNull ImageView quickSelimg3,
      @NonNull ImageView quickSelimg4, @NonNull ImageView quickSelimg5,
      @NonNull ImageView quickSelimg6, @NonNull TextView quickTask,
      @NonNull Toolbar toolbarAddeveId) {
    // Each assignment stores the reference `bind` found; the views themselves stay owned by the
    // view tree under `rootView`.
    this.rootView = rootView;
    this.addEveIds = addEveIds;
    this.barAddeventIdeas = barAddeventIdeas;
    this.bookappoint = bookappoint;
    this.catTitle = catTitle;
    this.catsGPo = catsGPo;
    this.catsGPo2 = catsGPo2;
    this.catsGPo3 = catsGPo3;
    this.catsPo1 = catsPo1;
    this.catsPo10 = catsPo10;
    this.catsPo11 = catsPo11;
    this.catsPo12 = catsPo12;
    this.catsPo2 = catsPo2;
    this.catsPo3 = catsPo3;
    this.catsPo4 = catsPo4;
    this.catsPo5 = catsPo5;
    this.catsPo6 = catsPo6;
    this.catsPo7 = catsPo7;
    this.catsPo8 = catsPo8;
    this.catsPo9 = catsPo9;
    this.createEvent = createEvent;
    this.eveIDlayout = eveIDlayout;
    this.eventTitle = eventTitle;
    this.gPo1 = gPo1;
    this.gPo10 = gPo10;
    this.gPo11 = gPo11;
    this.gPo12 = gPo12;
    this.gPo2 = gPo2;
    this.gPo3 = gPo3;
    this.gPo4 = gPo4;
    this.gPo5 = gPo5;
    this.gPo6 = gPo6;
    this.gPo7 = gPo7;
    this.gPo8 = gPo8;
    this.gPo9 = gPo9;
    this.horiOptions = horiOptions;
    this.planMeal = planMeal;
    this.qSelTitle = qSelTitle;
    this.quickDisturb = quickDisturb;
    this.quickEssentials = quickEssentials;
    this.quickSelimg1 = quickSelimg1;
    this.quickSelimg2 = quickSelimg2;
    this.quickSelimg3 = quickSelimg3;
    this.quickSelimg4 = quickSelimg4;
    this.quickSelimg5 = quickSelimg5;
    this.quickSelimg6 = quickSelimg6;
    this.quickTask = quickTask;
    this.toolbarAddeveId = toolbarAddeveId;
  }

  /**
   * Returns the same `ScrollView` on every call. An activity using this binding would pass it to
   * `setContentView` so that the bound views are the ones on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container. The returned tree is detached until the caller attaches it.
   */
  @NonNull
  public static ActivityAddEventOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `parent` may be null only when `attachToParent` is false. With a null parent and true, the
   * `addView` call below throws `NullPointerException`.
   */
  @NonNull
  public static ActivityAddEventOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is always passed here, even when attaching is wanted. With `true`,
    // `LayoutInflater.inflate` returns the parent instead of the new root, and `bind` would then
    // look for the children and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_event_options, parent, false);
    // Attaching happens by hand after inflation, so the new root is added as the last child of
    // `parent`.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the layout's own root, so the `ScrollView` cast in `bind` holds as long as the
    // layout's top element is a `ScrollView`.
    return bind(root);
  }

  /**
   * Accepts a root view that is already inflated and already in a hierarchy, which is how a
   * fragment or adapter can bind a view it did not inflate here. The result is a complete binding
   * or an exception; this method never returns null.
   */
  @NonNull
  public static ActivityAddEventOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by resource name.
    int id;
    // A `break` from this labeled block skips the `return` and lands on the throw below. At that
    // point `id` still holds the ID whose lookup just failed.
    missingId: {
      id = R.id.addEveIds;
      // The target type comes from the assigned variable through a generic call. A view of another
      // class under this ID would fail the cast at this assignment with `ClassCastException`,
      // instead of yielding null and reaching the missing-ID path.
      TextView addEveIds = ViewBindings.findChildViewById(rootView, id);
      if (addEveIds == null) {
        break missingId;
      }

      // The resource is named `bar_addeventIdeas`, while the field uses its camel-cased form.
      // Renaming the ID in the layout therefore changes the field name seen by callers.
      id = R.id.bar_addeventIdeas;
      AppBarLayout barAddeventIdeas = ViewBindings.findChildViewById(rootView, id);
      if (barAddeventIdeas == null) {
        break missingId;
      }

      id = R.id.bookappoint;
      TextView bookappoint = ViewBindings.findChildViewById(rootView, id);
      if (bookappoint == null) {
        break missingId;
      }

      id = R.id.catTitle;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      id = R.id.catsGPo;
      LinearLayout catsGPo = ViewBindings.findChildViewById(rootView, id);
      if (catsGPo == null) {
        break missingId;
      }

      id = R.id.catsGPo2;
      LinearLayout catsGPo2 = ViewBindings.findChildViewById(rootView, id);
      if (catsGPo2 == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if both `catsPo3` and
      // `gPo7` were absent, the exception would name only `catsPo3`, and `gPo7` would surface on
      // the next run after that fix.
      id = R.id.catsGPo3;
      LinearLayout catsGPo3 = ViewBindings.findChildViewById(rootView, id);
      if (catsGPo3 == null) {
        break missingId;
      }

      id = R.id.catsPo1;
      ImageView catsPo1 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo1 == null) {
        break missingId;
      }

      id = R.id.catsPo10;
      ImageView catsPo10 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo10 == null) {
        break missingId;
      }

      id = R.id.catsPo11;
      ImageView catsPo11 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo11 == null) {
        break missingId;
      }

      id = R.id.catsPo12;
      ImageView catsPo12 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo12 == null) {
        break missingId;
      }

      id = R.id.catsPo2;
      ImageView catsPo2 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo2 == null) {
        break missingId;
      }

      id = R.id.catsPo3;
      ImageView catsPo3 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo3 == null) {
        break missingId;
      }

      id = R.id.catsPo4;
      ImageView catsPo4 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo4 == null) {
        break missingId;
      }

      id = R.id.catsPo5;
      ImageView catsPo5 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo5 == null) {
        break missingId;
      }

      id = R.id.catsPo6;
      ImageView catsPo6 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo6 == null) {
        break missingId;
      }

      id = R.id.catsPo7;
      ImageView catsPo7 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo7 == null) {
        break missingId;
      }

      id = R.id.catsPo8;
      ImageView catsPo8 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo8 == null) {
        break missingId;
      }

      id = R.id.catsPo9;
      ImageView catsPo9 = ViewBindings.findChildViewById(rootView, id);
      if (catsPo9 == null) {
        break missingId;
      }

      id = R.id.createEvent;
      TextView createEvent = ViewBindings.findChildViewById(rootView, id);
      if (createEvent == null) {
        break missingId;
      }

      id = R.id.eveIDlayout;
      LinearLayout eveIDlayout = ViewBindings.findChildViewById(rootView, id);
      if (eveIDlayout == null) {
        break missingId;
      }

      // A failed lookup leaves every earlier local unused, and nothing is stored, so a half-built
      // binding can never escape.
      id = R.id.eventTitle;
      EditText eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.gPo1;
      RelativeLayout gPo1 = ViewBindings.findChildViewById(rootView, id);
      if (gPo1 == null) {
        break missingId;
      }

      id = R.id.gPo10;
      RelativeLayout gPo10 = ViewBindings.findChildViewById(rootView, id);
      if (gPo10 == null) {
        break missingId;
      }

      id = R.id.gPo11;
      RelativeLayout gPo11 = ViewBindings.findChildViewById(rootView, id);
      if (gPo11 == null) {
        break missingId;
      }

      id = R.id.gPo12;
      RelativeLayout gPo12 = ViewBindings.findChildViewById(rootView, id);
      if (gPo12 == null) {
        break missingId;
      }

      id = R.id.gPo2;
      RelativeLayout gPo2 = ViewBindings.findChildViewById(rootView, id);
      if (gPo2 == null) {
        break missingId;
      }

      id = R.id.gPo3;
      RelativeLayout gPo3 = ViewBindings.findChildViewById(rootView, id);
      if (gPo3 == null) {
        break missingId;
      }

      id = R.id.gPo4;
      RelativeLayout gPo4 = ViewBindings.findChildViewById(rootView, id);
      if (gPo4 == null) {
        break missingId;
      }

      id = R.id.gPo5;
      RelativeLayout gPo5 = ViewBindings.findChildViewById(rootView, id);
      if (gPo5 == null) {
        break missingId;
      }

      id = R.id.gPo6;
      RelativeLayout gPo6 = ViewBindings.findChildViewById(rootView, id);
      if (gPo6 == null) {
        break missingId;
      }

      id = R.id.gPo7;
      RelativeLayout gPo7 = ViewBindings.findChildViewById(rootView, id);
      if (gPo7 == null) {
        break missingId;
      }

      id = R.id.gPo8;
      RelativeLayout gPo8 = ViewBindings.findChildViewById(rootView, id);
      if (gPo8 == null) {
        break missingId;
      }

      id = R.id.gPo9;
      RelativeLayout gPo9 = ViewBindings.findChildViewById(rootView, id);
      if (gPo9 == null) {
        break missingId;
      }

      // `horiOptions` is bound only as a container; the children inside it that have IDs are bound
      // separately, such as the `quickSelimg` images further down.
      id = R.id.horiOptions;
      HorizontalScrollView horiOptions = ViewBindings.findChildViewById(rootView, id);
      if (horiOptions == null) {
        break missingId;
      }

      id = R.id.planMeal;
      TextView planMeal = ViewBindings.findChildViewById(rootView, id);
      if (planMeal == null) {
        break missingId;
      }

      id = R.id.qSelTitle;
      TextView qSelTitle = ViewBindings.findChildViewById(rootView, id);
      if (qSelTitle == null) {
        break missingId;
      }

      id = R.id.quickDisturb;
      TextView quickDisturb = ViewBindings.findChildViewById(rootView, id);
      if (quickDisturb == null) {
        break missingId;
      }

      id = R.id.quickEssentials;
      TextView quickEssentials = ViewBindings.findChildViewById(rootView, id);
      if (quickEssentials == null) {
        break missingId;
      }

      id = R.id.quickSelimg1;
      ImageView quickSelimg1 = ViewBindings.findChildViewById(rootView, id);
      if (quickSelimg1 == null) {
        break missingId;
      }

      id = R.id.quickSelimg2;
      ImageView quickSelimg2 = ViewBindings.findChildViewById(rootView, id);
      if (quickSelimg2 == null) {
        break missingId;
      }

      id = R.id.quickSelimg3;
      ImageView quickSelimg3 = ViewBindings.findChildViewById(rootView, id);
      if (quickSelimg3 == null) {
        break missingId;
      }

      id = R.id.quickSelimg4;
      ImageView quickSelimg4 = ViewBindings.findChildViewById(rootView, id);
      if (quickSelimg4 == null) {
        break missingId;
      }

      id = R.id.quickSelimg5;
      ImageView quickSelimg5 = ViewBindings.findChildViewById(rootView, id);
      if (quickSelimg5 == null) {
        break missingId;
      }

      id = R.id.quickSelimg6;
      ImageView quickSelimg6 = ViewBindings.findChildViewById(rootView, id);
      if (quickSelimg6 == null) {
        break missingId;
      }

      id = R.id.quickTask;
      TextView quickTask = ViewBindings.findChildViewById(rootView, id);
      if (quickTask == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every ID above was found under
      // `rootView`.
      id = R.id.toolbar_addeveId;
      Toolbar toolbarAddeveId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddeveId == null) {
        break missingId;
      }

      // The cast runs only after every child was found. If the root passed to `bind` is not a
      // `ScrollView`, this line throws `ClassCastException` rather than the missing-view error.
      return new ActivityAddEventOptionsBinding((ScrollView) rootView, addEveIds, barAddeventIdeas,
          bookappoint, catTitle, catsGPo, catsGPo2, catsGPo3, catsPo1, catsPo10, catsPo11, catsPo12,
          catsPo2, catsPo3, catsPo4, catsPo5, catsPo6, catsPo7, catsPo8, catsPo9, createEvent,
          eveIDlayout, eventTitle, gPo1, gPo10, gPo11, gPo12, gPo2, gPo3, gPo4, gPo5, gPo6, gPo7,
          gPo8, gPo9, horiOptions, planMeal, qSelTitle, quickDisturb, quickEssentials, quickSelimg1,
          quickSelimg2, quickSelimg3, quickSelimg4, quickSelimg5, quickSelimg6, quickTask,
          toolbarAddeveId);
    }
    // `getResourceName` gives the full `package:type/entry` form, so a missing `quickTask` is
    // reported with an `id/quickTask` suffix instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // `NullPointerException` marks a layout that lacks a required view. Callers that catch it get
    // no binding back, so every field stays non-null for any instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
