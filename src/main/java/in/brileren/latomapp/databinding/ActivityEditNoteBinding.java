/*
 * Gives typed access to the views of the activity_edit_note layout, so callers reach each widget
 * through a final field instead of looking it up by id. The inflate methods create the layout and
 * pass its root to bind, and bind can also wrap a root that was inflated elsewhere. bind searches
 * for twenty child views by id. If every one is found, it builds a binding that holds all of them;
 * otherwise it throws a NullPointerException naming the first id it could not find. The private
 * constructor sets every field once, so a binding stays tied to one view tree.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityEditNoteBinding implements ViewBinding {
  /**
   * Available only through getRoot. It is typed as RelativeLayout because bind casts the root to
   * that class before building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight ImageButton fields from here through actionUndo are found beneath the root like
   * every other field. None of them can be null, because bind refuses to build a binding while any
   * lookup has failed.
   */
  @NonNull
  public final ImageButton actionBold;

  @NonNull
  public final ImageButton actionCheckbox;

  @NonNull
  public final ImageButton actionImage;

  @NonNull
  public final ImageButton actionInsertBullets;

  @NonNull
  public final ImageButton actionItalic;

  @NonNull
  public final ImageButton actionLink;

  @NonNull
  public final ImageButton actionRedo;

  @NonNull
  public final ImageButton actionUndo;

  @NonNull
  public final TextView editNote;

  @NonNull
  public final ImageView editNoteDelete;

  @NonNull
  public final LinearLayout editNoteLayout;

  @NonNull
  public final ImageView editNoteSave;

  @NonNull
  public final RelativeLayout editNoteTitle;

  /**
   * A RichEditor from the wasabeef library, kept separate from the plain EditText title field
   * below it.
   */
  @NonNull
  public final RichEditor editTextBody;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final ImageButton homeeditbck;

  @NonNull
  public final AppBarLayout notesToolbar;

  @NonNull
  public final TextView titleEstimate;

  @NonNull
  public final Toolbar toolbarNotes;

  @NonNull
  public final RelativeLayout toolbarRich;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityEditNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionBold, @NonNull ImageButton actionCheckbox,
      @NonNull ImageButton actionImage, @NonNull ImageButton actionInsertBullets,
      @NonNull ImageButton actionItalic, @NonNull ImageButton actionLink,
      @NonNull ImageButton actionRedo, @NonNull ImageButton actionUndo, @NonNull TextView editNote,
      @NonNull ImageView editNoteDelete, @NonNull LinearLayout editNoteLayout,
      @NonNull ImageView editNoteSave, @NonNull RelativeLayout editNoteTitle,
      @NonNull RichEditor editTextBody, @NonNull EditText editTextTitle,
      @NonNull ImageButton homeeditbck, @NonNull AppBarLayout notesToolbar,
      @NonNull TextView titleEstimate, @NonNull Toolbar toolbarNotes,
      @NonNull RelativeLayout toolbarRich) {
    this.rootView = rootView;
    this.actionBold = actionBold;
    this.actionCheckbox = actionCheckbox;
    this.actionImage = actionImage;
    this.actionInsertBullets = actionInsertBullets;
    this.actionItalic = actionItalic;
    this.actionLink = actionLink;
    this.actionRedo = actionRedo;
    this.actionUndo = actionUndo;
    this.editNote = editNote;
    this.editNoteDelete = editNoteDelete;
    this.editNoteLayout = editNoteLayout;
    this.editNoteSave = editNoteSave;
    this.editNoteTitle = editNoteTitle;
    this.editTextBody = editTextBody;
    this.editTextTitle = editTextTitle;
    this.homeeditbck = homeeditbck;
    this.notesToolbar = notesToolbar;
    this.titleEstimate = titleEstimate;
    this.toolbarNotes = toolbarNotes;
    this.toolbarRich = toolbarRich;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind. It does not create a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the inflated root itself and not the parent.
    // The parent, when given, only supplies the root's LayoutParams. Attaching is then done by
    // hand below, which keeps root pointing at the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_edit_note, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the id being
    // searched. The block is left normally only through the return at its end, so reaching the
    // code after it always means a view was missing.
    missingId: {
      id = R.id.action_bold;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. If the matching view has a different class, the assignment throws a ClassCastException
      // instead.
      ImageButton actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_checkbox;
      ImageButton actionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (actionCheckbox == null) {
        break missingId;
      }

      id = R.id.action_image;
      ImageButton actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageButton actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageButton actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_link;
      ImageButton actionLink = ViewBindings.findChildViewById(rootView, id);
      if (actionLink == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageButton actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageButton actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      id = R.id.editNote;
      TextView editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.editNoteDelete;
      ImageView editNoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (editNoteDelete == null) {
        break missingId;
      }

      id = R.id.editNoteLayout;
      LinearLayout editNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNoteLayout == null) {
        break missingId;
      }

      id = R.id.editNoteSave;
      ImageView editNoteSave = ViewBindings.findChildViewById(rootView, id);
      if (editNoteSave == null) {
        break missingId;
      }

      id = R.id.editNoteTitle;
      RelativeLayout editNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (editNoteTitle == null) {
        break missingId;
      }

      id = R.id.edit_text_body;
      RichEditor editTextBody = ViewBindings.findChildViewById(rootView, id);
      if (editTextBody == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.homeeditbck;
      ImageButton homeeditbck = ViewBindings.findChildViewById(rootView, id);
      if (homeeditbck == null) {
        break missingId;
      }

      id = R.id.notesToolbar;
      AppBarLayout notesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notesToolbar == null) {
        break missingId;
      }

      id = R.id.titleEstimate;
      TextView titleEstimate = ViewBindings.findChildViewById(rootView, id);
      if (titleEstimate == null) {
        break missingId;
      }

      id = R.id.toolbar_notes;
      Toolbar toolbarNotes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotes == null) {
        break missingId;
      }

      id = R.id.toolbarRich;
      RelativeLayout toolbarRich = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRich == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast still throws a ClassCastException
      // if the root passed in is not a RelativeLayout.
      return new ActivityEditNoteBinding((RelativeLayout) rootView, actionBold, actionCheckbox,
          actionImage, actionInsertBullets, actionItalic, actionLink, actionRedo, actionUndo,
          editNote, editNoteDelete, editNoteLayout, editNoteSave, editNoteTitle, editTextBody,
          editTextTitle, homeeditbck, notesToolbar, titleEstimate, toolbarNotes, toolbarRich);
    }
    // Example: if only action_link is absent, the first five lookups pass, the sixth breaks with
    // id equal to R.id.action_link, and getResourceName yields a name of the form
    // package:id/action_link.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, so bind never returns null, and callers do not need a null
    // check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
