/*
 * Binds the estimateoptions layout, a RelativeLayout root holding a TextView, two RelativeLayouts,
 * a LinearLayout and two ImageViews, and exposes them as fields. Callers go through inflate or
 * bind; inflate only creates the tree and optionally attaches it before delegating. bind does six
 * lookups in a fixed order and either throws on the first absent id or returns a holder with every
 * field populated. The fields are final and set once in the private constructor.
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

public final class EstimateoptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView estimateactiontitle;

  @NonNull
  public final RelativeLayout estimatedownload;

  @NonNull
  public final RelativeLayout estimateduplicate;

  @NonNull
  public final LinearLayout eventimglayout1;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  private EstimateoptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView estimateactiontitle, @NonNull RelativeLayout estimatedownload,
      @NonNull RelativeLayout estimateduplicate, @NonNull LinearLayout eventimglayout1,
      @NonNull ImageView icon8, @NonNull ImageView icon9) {
    this.rootView = rootView;
    this.estimateactiontitle = estimateactiontitle;
    this.estimatedownload = estimatedownload;
    this.estimateduplicate = estimateduplicate;
    this.eventimglayout1 = eventimglayout1;
    this.icon8 = icon8;
    this.icon9 = icon9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimateoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and no attachment, so the root keeps no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimateoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the value handed to bind is the layout's own root.
    // Attaching is done separately, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.estimateoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimateoptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing each id before its lookup lets the failure path report precisely which view was
      // absent. For example, a missing estimatedownload stops the sequence before
      // estimateduplicate is checked.
      id = R.id.estimateactiontitle;
      TextView estimateactiontitle = ViewBindings.findChildViewById(rootView, id);
      if (estimateactiontitle == null) {
        break missingId;
      }

      id = R.id.estimatedownload;
      RelativeLayout estimatedownload = ViewBindings.findChildViewById(rootView, id);
      if (estimatedownload == null) {
        break missingId;
      }

      id = R.id.estimateduplicate;
      RelativeLayout estimateduplicate = ViewBindings.findChildViewById(rootView, id);
      if (estimateduplicate == null) {
        break missingId;
      }

      id = R.id.eventimglayout1;
      LinearLayout eventimglayout1 = ViewBindings.findChildViewById(rootView, id);
      if (eventimglayout1 == null) {
        break missingId;
      }

      // icon8 and icon9 are both ImageViews, so each lookup depends only on its own id. Their
      // order in the argument list below decides which field receives which view.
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

      // All six views are passed positionally. Swapping two RelativeLayouts, or the two
      // ImageViews, would still compile but would bind the wrong views.
      return new EstimateoptionsBinding((RelativeLayout) rootView, estimateactiontitle,
          estimatedownload, estimateduplicate, eventimglayout1, icon8, icon9);
    }
    // Runs only after a break. getResourceName maps the last stored id to its resource name, which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
