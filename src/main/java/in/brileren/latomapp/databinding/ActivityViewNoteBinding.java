/*
 * Binds the note-viewing layout to ten typed view references plus its RelativeLayout root. Either
 * inflate overload creates the tree and passes its root to bind, which looks up each view in turn
 * and builds the holder only when all are present. The first missing id stops the lookup with a
 * NullPointerException naming that id, so a partial binding is never returned. The private
 * constructor only stores the checked views.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityViewNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields starting with an upper-case letter keep their names exactly as they appear in the
   * layout ids, unlike the camel-cased names such as clMenu for cl_menu.
   */
  @NonNull
  public final TextView NoteDate;

  @NonNull
  public final HtmlTextView NoteText;

  @NonNull
  public final TextView NoteTitle;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ImageButton homeviewbck;

  @NonNull
  public final ImageView noteEdit;

  @NonNull
  public final ImageButton noteMenu;

  @NonNull
  public final AppBarLayout toolbarViewNote;

  @NonNull
  public final Toolbar toolbarViewnotetool;

  @NonNull
  public final TextView tvEdited;

  private ActivityViewNoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView NoteDate,
      @NonNull HtmlTextView NoteText, @NonNull TextView NoteTitle,
      @NonNull ConstraintLayout clMenu, @NonNull ImageButton homeviewbck,
      @NonNull ImageView noteEdit, @NonNull ImageButton noteMenu,
      @NonNull AppBarLayout toolbarViewNote, @NonNull Toolbar toolbarViewnotetool,
      @NonNull TextView tvEdited) {
    this.rootView = rootView;
    this.NoteDate = NoteDate;
    this.NoteText = NoteText;
    this.NoteTitle = NoteTitle;
    this.clMenu = clMenu;
    this.homeviewbck = homeviewbck;
    this.noteEdit = noteEdit;
    this.noteMenu = noteMenu;
    this.toolbarViewNote = toolbarViewNote;
    this.toolbarViewnotetool = toolbarViewnotetool;
    this.tvEdited = tvEdited;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but not attached. Attaching
    // happens on the next line only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_view_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order, so if several ids are missing, only the first one in this
   * sequence is reported.
   */
  @NonNull
  public static ActivityViewNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.NoteDate;
      TextView NoteDate = ViewBindings.findChildViewById(rootView, id);
      if (NoteDate == null) {
        break missingId;
      }

      id = R.id.NoteText;
      // The cast on this assignment requires the NoteText view to be an HtmlTextView. A plain
      // TextView with this id would raise ClassCastException here.
      HtmlTextView NoteText = ViewBindings.findChildViewById(rootView, id);
      if (NoteText == null) {
        break missingId;
      }

      id = R.id.NoteTitle;
      TextView NoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (NoteTitle == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.homeviewbck;
      ImageButton homeviewbck = ViewBindings.findChildViewById(rootView, id);
      if (homeviewbck == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      ImageView noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.noteMenu;
      ImageButton noteMenu = ViewBindings.findChildViewById(rootView, id);
      if (noteMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_viewNote;
      AppBarLayout toolbarViewNote = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewNote == null) {
        break missingId;
      }

      id = R.id.toolbar_viewnotetool;
      Toolbar toolbarViewnotetool = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewnotetool == null) {
        break missingId;
      }

      id = R.id.tv_edited;
      TextView tvEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvEdited == null) {
        break missingId;
      }

      // This line is reached only after all ten checks pass. The root must be a RelativeLayout, or
      // the cast throws.
      return new ActivityViewNoteBinding((RelativeLayout) rootView, NoteDate, NoteText, NoteTitle,
          clMenu, homeviewbck, noteEdit, noteMenu, toolbarViewNote, toolbarViewnotetool, tvEdited);
    }
    // id still holds the lookup that returned null, for example R.id.noteMenu if that view is
    // absent. Its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
