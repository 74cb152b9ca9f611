/*
 * Binds the fragment_events_notes layout, whose root is a FrameLayout, to three child views.
 * inflate builds the tree, and bind finds empty_Notes, rvEvents and text_view_note_text in that
 * order, throwing with the resource name of the first one that is absent.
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

public final class FragmentEventsNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id empty_Notes, while textViewNoteText below is looked up by text_view_note_text.
   */
  @NonNull
  public final LinearLayout emptyNotes;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TextView textViewNoteText;

  private FragmentEventsNotesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyNotes, @NonNull RecyclerView rvEvents,
      @NonNull TextView textViewNoteText) {
    this.rootView = rootView;
    this.emptyNotes = emptyNotes;
    this.rvEvents = rvEvents;
    this.textViewNoteText = textViewNoteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events_notes, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsNotesBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: if both rvEvents and text_view_note_text are
    // missing, only rvEvents is named, because the block exits at the first null.
    missingId: {
      id = R.id.empty_Notes;
      LinearLayout emptyNotes = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotes == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.text_view_note_text;
      TextView textViewNoteText = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteText == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a FrameLayout.
      return new FragmentEventsNotesBinding((FrameLayout) rootView, emptyNotes, rvEvents,
          textViewNoteText);
    }
    // The message joins the fixed prefix with the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
