/*
 * Wraps the compmainfabmenu layout, whose root is a RelativeLayout, in an object with one final
 * field per required child view. inflate builds the view tree and hands its root to bind. bind can
 * also be called on a tree inflated elsewhere. bind performs twenty-eight lookups in a fixed
 * order, and a single labelled block lets any failed lookup jump straight to the error path.
 * Construction happens only when every lookup has succeeded, so none of the public fields of a
 * returned instance is null. The instance keeps no other state, and each call to inflate or bind
 * yields a new, separate object.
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

public final class CompmainfabmenuBinding implements ViewBinding {
  /**
   * Root of the menu layout, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * icon1 to icon8 are plain ImageViews, each found by its own ID. bind requires all eight, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  /**
   * layer1, layer2 and layer3 are LinearLayout containers that bind also requires. Their placement
   * is defined by the layout, not by this class.
   */
  @NonNull
  public final LinearLayout layer1;

  @NonNull
  public final LinearLayout layer2;

  @NonNull
  public final LinearLayout layer3;

  /**
   * Fields with the mainfab prefix come in two types. mainfabbook, mainfabcontact, mainfabest and
   * mainfabinv are RelativeLayouts. mainfabbooking, mainfabcrm, mainfabestimate and mainfabinvoice
   * are TextViews, so setText and similar calls belong only on the TextView fields.
   */
  @NonNull
  public final RelativeLayout mainfabbook;

  @NonNull
  public final TextView mainfabbooking;

  @NonNull
  public final RelativeLayout mainfabcontact;

  @NonNull
  public final TextView mainfabcrm;

  @NonNull
  public final RelativeLayout mainfabest;

  @NonNull
  public final TextView mainfabestimate;

  @NonNull
  public final RelativeLayout mainfabinv;

  @NonNull
  public final TextView mainfabinvoice;

  /**
   * Here the naming runs the other way. mainfabprj is a TextView while mainfabproject is a
   * RelativeLayout, and the same holds for mainfabserv and mainfabservice. So the longer name is
   * not always the text view, and the declared type should be checked before use.
   */
  @NonNull
  public final TextView mainfabprj;

  @NonNull
  public final RelativeLayout mainfabproject;

  @NonNull
  public final TextView mainfabserv;

  @NonNull
  public final RelativeLayout mainfabservice;

  /**
   * mainfabstaff is a RelativeLayout, and mainfabstafflist just below it is a TextView.
   */
  @NonNull
  public final RelativeLayout mainfabstaff;

  @NonNull
  public final TextView mainfabstafflist;

  @NonNull
  public final RelativeLayout mainfabtask;

  /**
   * mainfabtitle and mainfabtsk are TextViews, while mainfabtask is a RelativeLayout.
   */
  @NonNull
  public final TextView mainfabtitle;

  @NonNull
  public final TextView mainfabtsk;

  /**
   * Receives the root followed by twenty-eight views, in the same order as the lookups in bind.
   * Many neighbours share a type, such as the eight ImageViews in a row. So an argument swapped
   * during an edit still compiles but silently binds the wrong view.
   */
  private CompmainfabmenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7,
      @NonNull ImageView icon8, @NonNull LinearLayout layer1, @NonNull LinearLayout layer2,
      @NonNull LinearLayout layer3, @NonNull RelativeLayout mainfabbook,
      @NonNull TextView mainfabbooking, @NonNull RelativeLayout mainfabcontact,
      @NonNull TextView mainfabcrm, @NonNull RelativeLayout mainfabest,
      @NonNull TextView mainfabestimate, @NonNull RelativeLayout mainfabinv,
      @NonNull TextView mainfabinvoice, @NonNull TextView mainfabprj,
      @NonNull RelativeLayout mainfabproject, @NonNull TextView mainfabserv,
      @NonNull RelativeLayout mainfabservice, @NonNull RelativeLayout mainfabstaff,
      @NonNull TextView mainfabstafflist, @NonNull RelativeLayout mainfabtask,
      @NonNull TextView mainfabtitle, @NonNull TextView mainfabtsk) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.layer3 = layer3;
    this.mainfabbook = mainfabbook;
    this.mainfabbooking = mainfabbooking;
    this.mainfabcontact = mainfabcontact;
    this.mainfabcrm = mainfabcrm;
    this.mainfabest = mainfabest;
    this.mainfabestimate = mainfabestimate;
    this.mainfabinv = mainfabinv;
    this.mainfabinvoice = mainfabinvoice;
    this.mainfabprj = mainfabprj;
    this.mainfabproject = mainfabproject;
    this.mainfabserv = mainfabserv;
    this.mainfabservice = mainfabservice;
    this.mainfabstaff = mainfabstaff;
    this.mainfabstafflist = mainfabstafflist;
    this.mainfabtask = mainfabtask;
    this.mainfabtitle = mainfabtitle;
    this.mainfabtsk = mainfabtsk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout parameters from a
   * parent until the caller adds it to one.
   */
  @NonNull
  public static CompmainfabmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompmainfabmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is always the menu's own RelativeLayout, which bind
    // then casts. Passing parent still lets the inflater give the root layout parameters that suit
    // that parent.
    View root = inflater.inflate(R.layout.compmainfabmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each ID below rootView in turn. The first null result leaves the labelled block with id
   * still set to that ID. Only the first gap is reported: if both layer2 and mainfabtsk are
   * missing, the exception names layer2, because its lookup comes earlier.
   */
  @NonNull
  public static CompmainfabmenuBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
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

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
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

      // The layer lookups run after all eight icon lookups. So a layout missing an icon and a
      // layer reports the icon.
      id = R.id.layer1;
      LinearLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer2;
      LinearLayout layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.layer3;
      LinearLayout layer3 = ViewBindings.findChildViewById(rootView, id);
      if (layer3 == null) {
        break missingId;
      }

      id = R.id.mainfabbook;
      RelativeLayout mainfabbook = ViewBindings.findChildViewById(rootView, id);
      if (mainfabbook == null) {
        break missingId;
      }

      id = R.id.mainfabbooking;
      TextView mainfabbooking = ViewBindings.findChildViewById(rootView, id);
      if (mainfabbooking == null) {
        break missingId;
      }

      id = R.id.mainfabcontact;
      RelativeLayout mainfabcontact = ViewBindings.findChildViewById(rootView, id);
      if (mainfabcontact == null) {
        break missingId;
      }

      id = R.id.mainfabcrm;
      TextView mainfabcrm = ViewBindings.findChildViewById(rootView, id);
      if (mainfabcrm == null) {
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

      id = R.id.mainfabprj;
      TextView mainfabprj = ViewBindings.findChildViewById(rootView, id);
      if (mainfabprj == null) {
        break missingId;
      }

      id = R.id.mainfabproject;
      RelativeLayout mainfabproject = ViewBindings.findChildViewById(rootView, id);
      if (mainfabproject == null) {
        break missingId;
      }

      id = R.id.mainfabserv;
      TextView mainfabserv = ViewBindings.findChildViewById(rootView, id);
      if (mainfabserv == null) {
        break missingId;
      }

      id = R.id.mainfabservice;
      RelativeLayout mainfabservice = ViewBindings.findChildViewById(rootView, id);
      if (mainfabservice == null) {
        break missingId;
      }

      id = R.id.mainfabstaff;
      RelativeLayout mainfabstaff = ViewBindings.findChildViewById(rootView, id);
      if (mainfabstaff == null) {
        break missingId;
      }

      id = R.id.mainfabstafflist;
      TextView mainfabstafflist = ViewBindings.findChildViewById(rootView, id);
      if (mainfabstafflist == null) {
        break missingId;
      }

      id = R.id.mainfabtask;
      RelativeLayout mainfabtask = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtask == null) {
        break missingId;
      }

      id = R.id.mainfabtitle;
      TextView mainfabtitle = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtitle == null) {
        break missingId;
      }

      id = R.id.mainfabtsk;
      TextView mainfabtsk = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtsk == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The cast to RelativeLayout then
      // throws ClassCastException if the root has another type.
      return new CompmainfabmenuBinding((RelativeLayout) rootView, icon1, icon2, icon3, icon4,
          icon5, icon6, icon7, icon8, layer1, layer2, layer3, mainfabbook, mainfabbooking,
          mainfabcontact, mainfabcrm, mainfabest, mainfabestimate, mainfabinv, mainfabinvoice,
          mainfabprj, mainfabproject, mainfabserv, mainfabservice, mainfabstaff, mainfabstafflist,
          mainfabtask, mainfabtitle, mainfabtsk);
    }
    // Converts the failed numeric ID into its resource name, so the exception message names the
    // view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
