/*
 * Gives typed access to the nine id-bearing views of the yournameis layout, including three
 * EditText fields and a Button. inflate builds R.layout.yournameis and forwards its root to bind,
 * or bind wraps a tree that already exists. bind looks up each id in a fixed order. It returns a
 * holder only when all nine are present, and otherwise throws naming the first missing one. All
 * fields are final, so a holder always refers to the one tree it was bound to.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class YournameisBinding implements ViewBinding {
  /**
   * The RelativeLayout root that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emailETContainer;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout eventimglayout1;

  @NonNull
  public final EditText fname;

  @NonNull
  public final TextView invoiceactiontitle;

  @NonNull
  public final RelativeLayout invoicedownload;

  @NonNull
  public final RelativeLayout invoiceduplicate;

  @NonNull
  public final Button saveName;

  @NonNull
  public final EditText sname;

  private YournameisBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emailETContainer, @NonNull EditText emailEt,
      @NonNull LinearLayout eventimglayout1, @NonNull EditText fname,
      @NonNull TextView invoiceactiontitle, @NonNull RelativeLayout invoicedownload,
      @NonNull RelativeLayout invoiceduplicate, @NonNull Button saveName, @NonNull EditText sname) {
    this.rootView = rootView;
    this.emailETContainer = emailETContainer;
    this.emailEt = emailEt;
    this.eventimglayout1 = eventimglayout1;
    this.fname = fname;
    this.invoiceactiontitle = invoiceactiontitle;
    this.invoicedownload = invoicedownload;
    this.invoiceduplicate = invoiceduplicate;
    this.saveName = saveName;
    this.sname = sname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YournameisBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YournameisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back and reaches bind.
    View root = inflater.inflate(R.layout.yournameis, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YournameisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves the failing id in it. For example, if
      // fname is missing, the first three views are found and id holds R.id.fname at the throw.
      id = R.id.emailETContainer;
      RelativeLayout emailETContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailETContainer == null) {
        break missingId;
      }

      id = R.id.emailEt;
      // The lookup's generic return type lets the result be assigned straight to EditText; a view
      // of another class under this id would throw ClassCastException here.
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.eventimglayout1;
      LinearLayout eventimglayout1 = ViewBindings.findChildViewById(rootView, id);
      if (eventimglayout1 == null) {
        break missingId;
      }

      id = R.id.fname;
      EditText fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.invoiceactiontitle;
      TextView invoiceactiontitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceactiontitle == null) {
        break missingId;
      }

      id = R.id.invoicedownload;
      RelativeLayout invoicedownload = ViewBindings.findChildViewById(rootView, id);
      if (invoicedownload == null) {
        break missingId;
      }

      id = R.id.invoiceduplicate;
      RelativeLayout invoiceduplicate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceduplicate == null) {
        break missingId;
      }

      // The same typed assignment applies to the Button.
      id = R.id.saveName;
      Button saveName = ViewBindings.findChildViewById(rootView, id);
      if (saveName == null) {
        break missingId;
      }

      id = R.id.sname;
      EditText sname = ViewBindings.findChildViewById(rootView, id);
      if (sname == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new YournameisBinding((RelativeLayout) rootView, emailETContainer, emailEt,
          eventimglayout1, fname, invoiceactiontitle, invoicedownload, invoiceduplicate, saveName,
          sname);
    }
    // Resolves the failing id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
