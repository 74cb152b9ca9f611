/*
 * Gives typed access to the fragment_personal_notes layout, whose FrameLayout root holds three
 * looked-up views. The inflate overloads inflate the layout and forward its root to bind. bind
 * resolves each view by ID and builds the binding, or throws on the first absent ID.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentPersonalNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.empty_Notes, an ID not spelled like the field. Renaming that ID in the layout
   * also means changing the lookup in bind.
   */
  @NonNull
  public final LinearLayout emptyNotes;

  @NonNull
  public final RecyclerView rvPersonal;

  /**
   * Bound from R.id.text_view_note_text; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final TextView textViewNoteText;

  private FragmentPersonalNotesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyNotes, @NonNull RecyclerView rvPersonal,
      @NonNull TextView textViewNoteText) {
    this.rootView = rootView;
    this.emptyNotes = emptyNotes;
    this.rvPersonal = rvPersonal;
    this.textViewNoteText = textViewNoteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_notes, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalNotesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If rvPersonal is missing, id already holds R.id.rvPersonal when the block is exited. The
    // message then names rvPersonal, and text_view_note_text is never searched.
    missingId: {
      id = R.id.empty_Notes;
      LinearLayout emptyNotes = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotes == null) {
        break missingId;
      }

      id = R.id.rvPersonal;
      RecyclerView rvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonal == null) {
        break missingId;
      }

      id = R.id.text_view_note_text;
      TextView textViewNoteText = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteText == null) {
        break missingId;
      }

      return new FragmentPersonalNotesBinding((FrameLayout) rootView, emptyNotes, rvPersonal,
          textViewNoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
