/*
 * Binds one attendeelistlayout tree to typed references. inflate builds it and passes the root to
 * bind. bind finds the attName text, the attStatus image, the mainattlay container, the
 * tskListIcon ShapeableImageView and the plain viewhz2 view by ID. The private constructor stores
 * all five with the root in final fields, and bind throws rather than build a binding with any of
 * them absent.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class AttendeelistlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attName;

  @NonNull
  public final ImageView attStatus;

  @NonNull
  public final RelativeLayout mainattlay;

  @NonNull
  public final ShapeableImageView tskListIcon;

  /**
   * Typed as a plain View, so the lookup accepts any view class carrying this ID.
   */
  @NonNull
  public final View viewhz2;

  private AttendeelistlayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView attName,
      @NonNull ImageView attStatus, @NonNull RelativeLayout mainattlay,
      @NonNull ShapeableImageView tskListIcon, @NonNull View viewhz2) {
    this.rootView = rootView;
    this.attName = attName;
    this.attStatus = attStatus;
    this.mainattlay = mainattlay;
    this.tskListIcon = tskListIcon;
    this.viewhz2 = viewhz2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendeelistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendeelistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.attendeelistlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendeelistlayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break exits with the ID of the first view not found;
    // the five checks run in field order.
    missingId: {
      id = R.id.attName;
      TextView attName = ViewBindings.findChildViewById(rootView, id);
      if (attName == null) {
        break missingId;
      }

      id = R.id.attStatus;
      ImageView attStatus = ViewBindings.findChildViewById(rootView, id);
      if (attStatus == null) {
        break missingId;
      }

      id = R.id.mainattlay;
      RelativeLayout mainattlay = ViewBindings.findChildViewById(rootView, id);
      if (mainattlay == null) {
        break missingId;
      }

      id = R.id.tskListIcon;
      ShapeableImageView tskListIcon = ViewBindings.findChildViewById(rootView, id);
      if (tskListIcon == null) {
        break missingId;
      }

      id = R.id.viewhz2;
      View viewhz2 = ViewBindings.findChildViewById(rootView, id);
      if (viewhz2 == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; mainattlay is a separate
      // RelativeLayout found beneath it.
      return new AttendeelistlayoutBinding((RelativeLayout) rootView, attName, attStatus,
          mainattlay, tskListIcon, viewhz2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
