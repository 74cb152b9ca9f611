/*
 * Binds the taskcreate layout, rooted at a RelativeLayout, to six typed child references. Both
 * inflate overloads end in bind, which resolves the ids under the root in a fixed order. The
 * binding is built only once every id is found; a missing id instead raises a NullPointerException
 * carrying its resource name.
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

public final class TaskcreateBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as RelativeLayout; the cast in bind fixes that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for the binding's whole life; StaffMemberMenuLayoutBinding uses the same ids, but
   * each lookup here searches only this root's tree.
   */
  @NonNull
  public final LinearLayout eventimglayout1;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final TextView invoiceactiontitle;

  @NonNull
  public final RelativeLayout tskcreate;

  @NonNull
  public final RelativeLayout tskcreatelist;

  private TaskcreateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout eventimglayout1, @NonNull ImageView icon8, @NonNull ImageView icon9,
      @NonNull TextView invoiceactiontitle, @NonNull RelativeLayout tskcreate,
      @NonNull RelativeLayout tskcreatelist) {
    this.rootView = rootView;
    this.eventimglayout1 = eventimglayout1;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.invoiceactiontitle = invoiceactiontitle;
    this.tskcreate = tskcreate;
    this.tskcreatelist = tskcreatelist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the returned root stays detached.
   */
  @NonNull
  public static TaskcreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskcreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the root, not the parent; attaching,
    // if asked for, happens just below.
    View root = inflater.inflate(R.layout.taskcreate, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskcreateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves it set to the missing
    // view's id.
    missingId: {
      id = R.id.eventimglayout1;
      LinearLayout eventimglayout1 = ViewBindings.findChildViewById(rootView, id);
      if (eventimglayout1 == null) {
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

      id = R.id.invoiceactiontitle;
      TextView invoiceactiontitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceactiontitle == null) {
        break missingId;
      }

      id = R.id.tskcreate;
      RelativeLayout tskcreate = ViewBindings.findChildViewById(rootView, id);
      if (tskcreate == null) {
        break missingId;
      }

      // tskcreatelist is the last check, so it is looked up only after the five before it have
      // been found.
      id = R.id.tskcreatelist;
      RelativeLayout tskcreatelist = ViewBindings.findChildViewById(rootView, id);
      if (tskcreatelist == null) {
        break missingId;
      }

      return new TaskcreateBinding((RelativeLayout) rootView, eventimglayout1, icon8, icon9,
          invoiceactiontitle, tskcreate, tskcreatelist);
    }
    // getResourceName turns the int back into a name for the message, such as one ending in
    // id/tskcreate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
