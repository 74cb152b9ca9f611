/*
 * Binds the fragment_work_notes layout: a FrameLayout root holding a LinearLayout, a RecyclerView
 * and a TextView. Both inflate overloads pass the new tree to bind. bind looks up the three ids in
 * order and returns a binding only when all are found; otherwise it throws naming the first id
 * that was absent.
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

public final class FragmentWorkNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The LinearLayout under the id empty_Notes; the capital N must be kept when referring to it
   * through R.id.
   */
  @NonNull
  public final LinearLayout emptyNotes;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final TextView textViewNoteText;

  private FragmentWorkNotesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyNotes, @NonNull RecyclerView rvWork,
      @NonNull TextView textViewNoteText) {
    this.rootView = rootView;
    this.emptyNotes = emptyNotes;
    this.rvWork = rvWork;
    this.textViewNoteText = textViewNoteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind gets the layout root. parent only supplies layout
    // parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If empty_Notes and rvWork are present but text_view_note_text is not, id ends as
    // R.id.text_view_note_text and the exception message names it.
    missingId: {
      id = R.id.empty_Notes;
      LinearLayout emptyNotes = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotes == null) {
        break missingId;
      }

      id = R.id.rvWork;
      RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.text_view_note_text;
      TextView textViewNoteText = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast means the layout root must be a
      // FrameLayout.
      return new FragmentWorkNotesBinding((FrameLayout) rootView, emptyNotes, rvWork,
          textViewNoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
