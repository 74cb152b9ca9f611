/*
 * Holds typed references to the children of the memberlroleayout layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each required child by id in a fixed order and throws on
 * the first absent one. A returned object therefore has every field set and never changes
 * afterwards.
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

public final class MemberlroleayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout eventimglayout1;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final TextView invoiceactiontitle;

  @NonNull
  public final RelativeLayout roleProjectMember;

  @NonNull
  public final RelativeLayout roleProjectmng;

  /**
   * Typed only as View, so the layout may change this element's class without a change here, and
   * callers must cast before using type-specific methods.
   */
  @NonNull
  public final View view5;

  /**
   * Private; only bind calls it, after checking each argument for null.
   */
  private MemberlroleayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout eventimglayout1, @NonNull ImageView icon8, @NonNull ImageView icon9,
      @NonNull TextView invoiceactiontitle, @NonNull RelativeLayout roleProjectMember,
      @NonNull RelativeLayout roleProjectmng, @NonNull View view5) {
    this.rootView = rootView;
    this.eventimglayout1 = eventimglayout1;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.invoiceactiontitle = invoiceactiontitle;
    this.roleProjectMember = roleProjectMember;
    this.roleProjectmng = roleProjectmng;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberlroleayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberlroleayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies the root's layout params; attaching happens
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.memberlroleayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberlroleayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Example: if icon9 is absent, the block exits with id equal to R.id.icon9 after
    // eventimglayout1 and icon8 were found, and the exception names icon9 only.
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

      id = R.id.roleProjectMember;
      RelativeLayout roleProjectMember = ViewBindings.findChildViewById(rootView, id);
      if (roleProjectMember == null) {
        break missingId;
      }

      id = R.id.roleProjectmng;
      RelativeLayout roleProjectmng = ViewBindings.findChildViewById(rootView, id);
      if (roleProjectmng == null) {
        break missingId;
      }

      id = R.id.view5;
      // findChildViewById still returns null for an absent view5 even though any view type is
      // accepted here, so view5 is as required as the others.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException here once all seven children are found.
      return new MemberlroleayoutBinding((RelativeLayout) rootView, eventimglayout1, icon8, icon9,
          invoiceactiontitle, roleProjectMember, roleProjectmng, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
