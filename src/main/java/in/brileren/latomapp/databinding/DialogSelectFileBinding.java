/*
 * Binds the dialog_select_file layout: a LinearLayout root holding three required LinearLayouts,
 * exposed as fields. Instances come only from bind, reached directly or through inflate, so each
 * field is checked as non-null before the constructor runs. getRoot returns the same root view
 * that was bound.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class DialogSelectFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytCameraPick;

  @NonNull
  public final LinearLayout lytFilePick;

  @NonNull
  public final LinearLayout lytGalleryPick;

  private DialogSelectFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytCameraPick, @NonNull LinearLayout lytFilePick,
      @NonNull LinearLayout lytGalleryPick) {
    this.rootView = rootView;
    this.lytCameraPick = lytCameraPick;
    this.lytFilePick = lytFilePick;
    this.lytGalleryPick = lytGalleryPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the parent only shapes the inflated root's
    // layout parameters; the explicit addView that follows does the attaching.
    View root = inflater.inflate(R.layout.dialog_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The three lookups share one type, so any view with a matching id must be a LinearLayout at
      // runtime; otherwise the assignment fails with a ClassCastException rather than breaking
      // out.
      id = R.id.lytCameraPick;
      LinearLayout lytCameraPick = ViewBindings.findChildViewById(rootView, id);
      if (lytCameraPick == null) {
        break missingId;
      }

      id = R.id.lytFilePick;
      LinearLayout lytFilePick = ViewBindings.findChildViewById(rootView, id);
      if (lytFilePick == null) {
        break missingId;
      }

      id = R.id.lytGalleryPick;
      LinearLayout lytGalleryPick = ViewBindings.findChildViewById(rootView, id);
      if (lytGalleryPick == null) {
        break missingId;
      }

      // Arguments go in constructor order. Because all three children share a type, swapping two
      // of them would still compile but would wire the fields to the wrong views.
      return new DialogSelectFileBinding((LinearLayout) rootView, lytCameraPick, lytFilePick,
          lytGalleryPick);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
