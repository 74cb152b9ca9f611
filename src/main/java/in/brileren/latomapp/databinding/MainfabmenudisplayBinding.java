/*
 * Holds typed references to the views of the mainfabmenudisplay layout, whose root is a
 * RelativeLayout, so callers reach its rows, icons, text labels and linear containers without
 * repeated lookups. An instance comes either from inflate, which builds the view tree and passes
 * it to bind, or from bind called directly on a tree inflated elsewhere. bind resolves every
 * required child by id in one fixed order. It either builds the object with all references set or
 * throws on the first absent one. Once built, the object never changes: all fields are final and
 * getRoot always returns the same root.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; the public final fields below are filled once by the private constructor and are
 * non-null whenever bind returns.
 */
public final class MainfabmenudisplayBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot with the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is bound to the child view whose R.id name matches the field name, and bind
   * fails if the layout lacks any of them, so removing a view from the layout means removing its
   * field and its lookup here too.
   */
  @NonNull
  public final LinearLayout box2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon12;

  @NonNull
  public final ImageView icon19;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final LinearLayout layer0;

  @NonNull
  public final LinearLayout layer1;

  @NonNull
  public final LinearLayout layer4;

  @NonNull
  public final RelativeLayout mainfabbook;

  @NonNull
  public final RelativeLayout mainfabcompany;

  @NonNull
  public final RelativeLayout mainfabest;

  @NonNull
  public final TextView mainfabestimate;

  @NonNull
  public final TextView mainfabevent;

  @NonNull
  public final RelativeLayout mainfabevnt;

  @NonNull
  public final RelativeLayout mainfabinv;

  @NonNull
  public final TextView mainfabinvoice;

  @NonNull
  public final RelativeLayout mainfabloc;

  @NonNull
  public final TextView mainfabloclist;

  @NonNull
  public final RelativeLayout mainfabnote;

  @NonNull
  public final RelativeLayout mainfabprj;

  @NonNull
  public final RelativeLayout mainfabservice;

  @NonNull
  public final TextView mainfabservicelist;

  @NonNull
  public final RelativeLayout mainfabshare;

  @NonNull
  public final RelativeLayout mainfabtask;

  @NonNull
  public final TextView mainfabtasklist;

  @NonNull
  public final TextView mainfabtitle;

  /**
   * Private so instances only come from bind, which has already checked every argument for null;
   * the constructor itself stores the references without checks.
   */
  private MainfabmenudisplayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout box2,
      @NonNull ImageView icon1, @NonNull ImageView icon10, @NonNull ImageView icon11,
      @NonNull ImageView icon12, @NonNull ImageView icon19, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon7,
      @NonNull ImageView icon8, @NonNull ImageView icon9, @NonNull LinearLayout layer0,
      @NonNull LinearLayout layer1, @NonNull LinearLayout layer4,
      @NonNull RelativeLayout mainfabbook, @NonNull RelativeLayout mainfabcompany,
      @NonNull RelativeLayout mainfabest, @NonNull TextView mainfabestimate,
      @NonNull TextView mainfabevent, @NonNull RelativeLayout mainfabevnt,
      @NonNull RelativeLayout mainfabinv, @NonNull TextView mainfabinvoice,
      @NonNull RelativeLayout mainfabloc, @NonNull TextView mainfabloclist,
      @NonNull RelativeLayout mainfabnote, @NonNull RelativeLayout mainfabprj,
      @NonNull RelativeLayout mainfabservice, @NonNull TextView mainfabservicelist,
      @NonNull RelativeLayout mainfabshare, @NonNull RelativeLayout mainfabtask,
      @NonNull TextView mainfabtasklist, @NonNull TextView mainfabtitle) {
    this.rootView = rootView;
    this.box2 = box2;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon19 = icon19;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.layer0 = layer0;
    this.layer1 = layer1;
    this.layer4 = layer4;
    this.mainfabbook = mainfabbook;
    this.mainfabcompany = mainfabcompany;
    this.mainfabest = mainfabest;
    this.mainfabestimate = mainfabestimate;
    this.mainfabevent = mainfabevent;
    this.mainfabevnt = mainfabevnt;
    this.mainfabinv = mainfabinv;
    this.mainfabinvoice = mainfabinvoice;
    this.mainfabloc = mainfabloc;
    this.mainfabloclist = mainfabloclist;
    this.mainfabnote = mainfabnote;
    this.mainfabprj = mainfabprj;
    this.mainfabservice = mainfabservice;
    this.mainfabservicelist = mainfabservicelist;
    this.mainfabshare = mainfabshare;
    this.mainfabtask = mainfabtask;
    this.mainfabtasklist = mainfabtasklist;
    this.mainfabtitle = mainfabtitle;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout; the cast in bind guarantees that
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static MainfabmenudisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static MainfabmenudisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies the root's layout params and the call
    // returns the inflated layout itself rather than the parent, which LayoutInflater returns when
    // it attaches; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.mainfabmenudisplay, parent, false);
    // Example: inflate(inflater, container, true) adds the new root as the last child of container
    // before binding; with false the caller must add getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw here, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one made by inflate, as long as rootView is a
   * RelativeLayout containing every required id.
   */
  @NonNull
  public static MainfabmenudisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step stores the id before looking it up, so when a break jumps out the last stored id
    // names the failing view; reaching the return at the end means all 33 lookups succeeded.
    missingId: {
      id = R.id.box2;
      // The lookup searches below rootView and returns null when no view has this id; the generic
      // result is cast to LinearLayout on assignment, so a view with this id but another type
      // throws ClassCastException instead of reaching the missing-view path.
      LinearLayout box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      // Example: if the layout has box2 and icon1 but lacks icon10, the block is left here with id
      // equal to R.id.icon10 and none of the later ids are checked, so only this first gap is
      // reported.
      id = R.id.icon10;
      ImageView icon10 = ViewBindings.findChildViewById(rootView, id);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.icon11;
      ImageView icon11 = ViewBindings.findChildViewById(rootView, id);
      if (icon11 == null) {
        break missingId;
      }

      id = R.id.icon12;
      ImageView icon12 = ViewBindings.findChildViewById(rootView, id);
      if (icon12 == null) {
        break missingId;
      }

      id = R.id.icon19;
      ImageView icon19 = ViewBindings.findChildViewById(rootView, id);
      if (icon19 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.layer0;
      LinearLayout layer0 = ViewBindings.findChildViewById(rootView, id);
      if (layer0 == null) {
        break missingId;
      }

      id = R.id.layer1;
      LinearLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer4;
      LinearLayout layer4 = ViewBindings.findChildViewById(rootView, id);
      if (layer4 == null) {
        break missingId;
      }

      id = R.id.mainfabbook;
      RelativeLayout mainfabbook = ViewBindings.findChildViewById(rootView, id);
      if (mainfabbook == null) {
        break missingId;
      }

      id = R.id.mainfabcompany;
      RelativeLayout mainfabcompany = ViewBindings.findChildViewById(rootView, id);
      if (mainfabcompany == null) {
        break missingId;
      }

      id = R.id.mainfabest;
      RelativeLayout mainfabest = ViewBindings.findChildViewById(rootView, id);
      if (mainfabest == null) {
        break missingId;
      }

      id = R.id.mainfabestimate;
      TextView mainfabestimate = ViewBindings.findChildViewById(rootView, id);
      if (mainfabestimate == null) {
        break missingId;
      }

      id = R.id.mainfabevent;
      TextView mainfabevent = ViewBindings.findChildViewById(rootView, id);
      if (mainfabevent == null) {
        break missingId;
      }

      id = R.id.mainfabevnt;
      RelativeLayout mainfabevnt = ViewBindings.findChildViewById(rootView, id);
      if (mainfabevnt == null) {
        break missingId;
      }

      id = R.id.mainfabinv;
      RelativeLayout mainfabinv = ViewBindings.findChildViewById(rootView, id);
      if (mainfabinv == null) {
        break missingId;
      }

      id = R.id.mainfabinvoice;
      TextView mainfabinvoice = ViewBindings.findChildViewById(rootView, id);
      if (mainfabinvoice == null) {
        break missingId;
      }

      id = R.id.mainfabloc;
      RelativeLayout mainfabloc = ViewBindings.findChildViewById(rootView, id);
      if (mainfabloc == null) {
        break missingId;
      }

      id = R.id.mainfabloclist;
      TextView mainfabloclist = ViewBindings.findChildViewById(rootView, id);
      if (mainfabloclist == null) {
        break missingId;
      }

      id = R.id.mainfabnote;
      RelativeLayout mainfabnote = ViewBindings.findChildViewById(rootView, id);
      if (mainfabnote == null) {
        break missingId;
      }

      id = R.id.mainfabprj;
      RelativeLayout mainfabprj = ViewBindings.findChildViewById(rootView, id);
      if (mainfabprj == null) {
        break missingId;
      }

      id = R.id.mainfabservice;
      RelativeLayout mainfabservice = ViewBindings.findChildViewById(rootView, id);
      if (mainfabservice == null) {
        break missingId;
      }

      id = R.id.mainfabservicelist;
      TextView mainfabservicelist = ViewBindings.findChildViewById(rootView, id);
      if (mainfabservicelist == null) {
        break missingId;
      }

      id = R.id.mainfabshare;
      RelativeLayout mainfabshare = ViewBindings.findChildViewById(rootView, id);
      if (mainfabshare == null) {
        break missingId;
      }

      id = R.id.mainfabtask;
      RelativeLayout mainfabtask = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtask == null) {
        break missingId;
      }

      id = R.id.mainfabtasklist;
      TextView mainfabtasklist = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtasklist == null) {
        break missingId;
      }

      id = R.id.mainfabtitle;
      TextView mainfabtitle = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtitle == null) {
        break missingId;
      }

      // rootView is cast only after all children are found; a root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view exception.
      return new MainfabmenudisplayBinding((RelativeLayout) rootView, box2, icon1, icon10, icon11,
          icon12, icon19, icon2, icon3, icon4, icon7, icon8, icon9, layer0, layer1, layer4,
          mainfabbook, mainfabcompany, mainfabest, mainfabestimate, mainfabevent, mainfabevnt,
          mainfabinv, mainfabinvoice, mainfabloc, mainfabloclist, mainfabnote, mainfabprj,
          mainfabservice, mainfabservicelist, mainfabshare, mainfabtask, mainfabtasklist,
          mainfabtitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, ending in id/icon10 in the case above, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate and bind see this unchecked exception; it carries the name of the first
    // missing view only, so after that view is added a second run may report another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
