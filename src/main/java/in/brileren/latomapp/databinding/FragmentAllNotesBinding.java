/*
 * Binds the fragment_all_notes layout, rooted at a RelativeLayout, to three required views: a
 * LinearLayout, a RecyclerView and a TextView. Both inflate methods inflate the layout and pass
 * the root to bind, which builds the instance only if all three are found and otherwise throws a
 * NullPointerException naming the first absent view.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentAllNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyNotes;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final TextView textViewNoteText;

  private FragmentAllNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyNotes, @NonNull RecyclerView rvAll,
      @NonNull TextView textViewNoteText) {
    this.rootView = rootView;
    this.emptyNotes = emptyNotes;
    this.rvAll = rvAll;
    this.textViewNoteText = textViewNoteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is what bind receives; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_all_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order, and the first one that returns null ends the block
    // with id set to its ID.
    missingId: {
      // Underscored layout IDs such as empty_Notes and rv_all map to the camel-case fields
      // emptyNotes and rvAll that callers use.
      id = R.id.empty_Notes;
      LinearLayout emptyNotes = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotes == null) {
        break missingId;
      }

      id = R.id.rv_all;
      RecyclerView rvAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.text_view_note_text;
      TextView textViewNoteText = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new FragmentAllNotesBinding((RelativeLayout) rootView, emptyNotes, rvAll,
          textViewNoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
