/*
 * Wraps the note_item_view layout and exposes a card, an image and four text views as typed
 * fields. inflate builds the tree from the layout and hands it to bind. bind looks up each
 * required child by id in a fixed order and returns a binding only when all of them are found;
 * otherwise it throws, naming the first missing id. The LinearLayout root is both the value of
 * getRoot and layoutNote.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class NoteItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imgNote;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebLink;

  private NoteItemViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ShapeableImageView imgNote, @NonNull LinearLayout layoutNote,
      @NonNull TextView tvDateTime, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvWebLink) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgNote = imgNote;
    this.layoutNote = layoutNote;
    this.tvDateTime = tvDateTime;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvWebLink = tvWebLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root the parent's layout params without
    // adding it. addView below attaches the root only on request, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.note_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: every failed lookup breaks out with id still set
    // to the view it was looking for.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgNote;
      ShapeableImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      // layoutNote needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the root is another view type, and because it sits between lookups
      // it runs only after imgNote is found.
      LinearLayout layoutNote = (LinearLayout) rootView;

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWebLink;
      TextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      return new NoteItemViewBinding((LinearLayout) rootView, cardView, imgNote, layoutNote,
          tvDateTime, tvDesc, tvTitle, tvWebLink);
    }
    // Reached only through a break. For example, if tvTitle is absent, id still holds R.id.tvTitle
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
