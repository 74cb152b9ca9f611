/*
 * Wraps the notebottommenu layout, whose RelativeLayout root holds three option rows with their
 * icons plus two text views. inflate builds the view tree and passes it to bind. bind resolves all
 * eight children by id in declaration order and stops at the first one that is absent, so a
 * returned binding never holds a null field.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class NotebottommenuBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. The child views are public final
   * fields, set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noteCategory;

  @NonNull
  public final RelativeLayout noteDelete;

  @NonNull
  public final ImageView noteDeleteicon;

  @NonNull
  public final RelativeLayout noteShare;

  @NonNull
  public final ImageView noteShareIcon;

  @NonNull
  public final ImageView notecaticon;

  @NonNull
  public final TextView notecattext;

  @NonNull
  public final TextView noteoptionstitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument was found.
   */
  private NotebottommenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noteCategory, @NonNull RelativeLayout noteDelete,
      @NonNull ImageView noteDeleteicon, @NonNull RelativeLayout noteShare,
      @NonNull ImageView noteShareIcon, @NonNull ImageView notecaticon,
      @NonNull TextView notecattext, @NonNull TextView noteoptionstitle) {
    this.rootView = rootView;
    this.noteCategory = noteCategory;
    this.noteDelete = noteDelete;
    this.noteDeleteicon = noteDeleteicon;
    this.noteShare = noteShare;
    this.noteShareIcon = noteShareIcon;
    this.notecaticon = notecaticon;
    this.notecattext = notecattext;
    this.noteoptionstitle = noteoptionstitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebottommenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the call with no parent: the root is inflated without parent layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebottommenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException,
    // so that flag requires a parent.
    View root = inflater.inflate(R.layout.notebottommenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebottommenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first view that
    // was not found, and no later view is looked up.
    missingId: {
      id = R.id.noteCategory;
      RelativeLayout noteCategory = ViewBindings.findChildViewById(rootView, id);
      if (noteCategory == null) {
        break missingId;
      }

      id = R.id.noteDelete;
      RelativeLayout noteDelete = ViewBindings.findChildViewById(rootView, id);
      if (noteDelete == null) {
        break missingId;
      }

      id = R.id.noteDeleteicon;
      ImageView noteDeleteicon = ViewBindings.findChildViewById(rootView, id);
      if (noteDeleteicon == null) {
        break missingId;
      }

      id = R.id.noteShare;
      RelativeLayout noteShare = ViewBindings.findChildViewById(rootView, id);
      if (noteShare == null) {
        break missingId;
      }

      id = R.id.noteShareIcon;
      ImageView noteShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteShareIcon == null) {
        break missingId;
      }

      id = R.id.notecaticon;
      ImageView notecaticon = ViewBindings.findChildViewById(rootView, id);
      if (notecaticon == null) {
        break missingId;
      }

      id = R.id.notecattext;
      TextView notecattext = ViewBindings.findChildViewById(rootView, id);
      if (notecattext == null) {
        break missingId;
      }

      id = R.id.noteoptionstitle;
      TextView noteoptionstitle = ViewBindings.findChildViewById(rootView, id);
      if (noteoptionstitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new NotebottommenuBinding((RelativeLayout) rootView, noteCategory, noteDelete,
          noteDeleteicon, noteShare, noteShareIcon, notecaticon, notecattext, noteoptionstitle);
    }
    // getResourceName resolves the numeric id to its resource name, so the exception text shows a
    // view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
