/*
 * Gives typed access to the list_noteitem layout, a CardView root holding an HtmlTextView body and
 * two text views. inflate builds the tree from the layout resource and passes it to bind. bind
 * checks the three children by id before constructing the binding. The card field is not looked
 * up; it is the root view itself.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The rootView and cardViewItem fields refer to the same CardView object.
 */
public final class ListNoteitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final HtmlTextView itemNoteBody;

  @NonNull
  public final TextView itemNoteDate;

  @NonNull
  public final TextView itemNoteTitle;

  private ListNoteitemBinding(@NonNull CardView rootView, @NonNull CardView cardViewItem,
      @NonNull HtmlTextView itemNoteBody, @NonNull TextView itemNoteDate,
      @NonNull TextView itemNoteTitle) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.itemNoteBody = itemNoteBody;
    this.itemNoteDate = itemNoteDate;
    this.itemNoteTitle = itemNoteTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoteitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoteitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_noteitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoteitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below the
      // given view. A root that is not a CardView throws ClassCastException here, before any child
      // is checked.
      CardView cardViewItem = (CardView) rootView;

      id = R.id.itemNoteBody;
      // The generic lookup result is cast to HtmlTextView on assignment, so a view with this id of
      // another class throws ClassCastException rather than taking the missing-view path.
      HtmlTextView itemNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteBody == null) {
        break missingId;
      }

      id = R.id.itemNoteDate;
      TextView itemNoteDate = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteDate == null) {
        break missingId;
      }

      id = R.id.itemNoteTitle;
      TextView itemNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding root and once as the cardViewItem field.
      return new ListNoteitemBinding((CardView) rootView, cardViewItem, itemNoteBody, itemNoteDate,
          itemNoteTitle);
    }
    // Names the first id whose lookup returned null. A missing itemNoteBody is reported even if
    // the date and title are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
