/*
 * Ties the views of the eventoptions layout to typed fields so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or hands an already inflated root to bind directly. bind looks up each required
 * child by ID and builds the object only when all eight are found. The fields are final and set
 * once in the private constructor, so a binding always reflects the view tree it was built from.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class EventoptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eventactionstitle;

  @NonNull
  public final TextView eventdelete;

  @NonNull
  public final RelativeLayout eventnote;

  @NonNull
  public final RelativeLayout eventtask;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final LinearLayout lay2;

  private EventoptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView eventactionstitle, @NonNull TextView eventdelete,
      @NonNull RelativeLayout eventnote, @NonNull RelativeLayout eventtask,
      @NonNull ImageView icon3, @NonNull ImageView icon8, @NonNull ImageView icon9,
      @NonNull LinearLayout lay2) {
    this.rootView = rootView;
    this.eventactionstitle = eventactionstitle;
    this.eventdelete = eventdelete;
    this.eventnote = eventnote;
    this.eventtask = eventtask;
    this.icon3 = icon3;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.lay2 = lay2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not the parent, is returned and
    // handed to bind; attaching is done by hand below. When attachToParent is true the parent must
    // not be null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.eventoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventoptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves id holding that view's
    // ID for the error below; checks run in field order and the first missing view ends the
    // search.
    missingId: {
      id = R.id.eventactionstitle;
      TextView eventactionstitle = ViewBindings.findChildViewById(rootView, id);
      if (eventactionstitle == null) {
        break missingId;
      }

      id = R.id.eventdelete;
      TextView eventdelete = ViewBindings.findChildViewById(rootView, id);
      if (eventdelete == null) {
        break missingId;
      }

      id = R.id.eventnote;
      RelativeLayout eventnote = ViewBindings.findChildViewById(rootView, id);
      if (eventnote == null) {
        break missingId;
      }

      id = R.id.eventtask;
      RelativeLayout eventtask = ViewBindings.findChildViewById(rootView, id);
      if (eventtask == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root passed in is not a RelativeLayout; it
      // runs only after every child was found.
      return new EventoptionsBinding((RelativeLayout) rootView, eventactionstitle, eventdelete,
          eventnote, eventtask, icon3, icon8, icon9, lay2);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
