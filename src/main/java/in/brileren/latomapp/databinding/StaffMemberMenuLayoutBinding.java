/*
 * Binds the staff_member_menu_layout layout, whose root is a LinearLayout, to seven typed child
 * references. Either inflate overload creates the tree and hands it to bind. bind looks up each id
 * below the root in a fixed order and constructs the binding only if all seven are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class StaffMemberMenuLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout after all child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final RelativeLayout deleteStaff;

  @NonNull
  public final TextView deleteTV;

  @NonNull
  public final LinearLayout eventimglayout1;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final TextView invoiceactiontitle;

  @NonNull
  public final RelativeLayout staffEdit;

  /**
   * Only bind calls this, so the arguments are always the views it has just found.
   */
  private StaffMemberMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deleteStaff, @NonNull TextView deleteTV,
      @NonNull LinearLayout eventimglayout1, @NonNull ImageView icon8, @NonNull ImageView icon9,
      @NonNull TextView invoiceactiontitle, @NonNull RelativeLayout staffEdit) {
    this.rootView = rootView;
    this.deleteStaff = deleteStaff;
    this.deleteTV = deleteTV;
    this.eventimglayout1 = eventimglayout1;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.invoiceactiontitle = invoiceactiontitle;
    this.staffEdit = staffEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, with parent null.
   */
  @NonNull
  public static StaffMemberMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffMemberMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams that suit the parent
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.staff_member_menu_layout, parent, false);
    // A true flag requires a non-null parent; if bind then fails below, the root stays added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffMemberMenuLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so the shared throw below reports the check that
    // failed.
    missingId: {
      id = R.id.deleteStaff;
      // The lookup searches only descendants of rootView; a found view that is not a
      // RelativeLayout throws ClassCastException at this assignment instead of reaching the
      // missing-view path.
      RelativeLayout deleteStaff = ViewBindings.findChildViewById(rootView, id);
      if (deleteStaff == null) {
        break missingId;
      }

      id = R.id.deleteTV;
      TextView deleteTV = ViewBindings.findChildViewById(rootView, id);
      if (deleteTV == null) {
        break missingId;
      }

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

      id = R.id.staffEdit;
      RelativeLayout staffEdit = ViewBindings.findChildViewById(rootView, id);
      if (staffEdit == null) {
        break missingId;
      }

      return new StaffMemberMenuLayoutBinding((LinearLayout) rootView, deleteStaff, deleteTV,
          eventimglayout1, icon8, icon9, invoiceactiontitle, staffEdit);
    }
    // For example, if deleteStaff and deleteTV are found but eventimglayout1 is not, id holds
    // R.id.eventimglayout1 and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
