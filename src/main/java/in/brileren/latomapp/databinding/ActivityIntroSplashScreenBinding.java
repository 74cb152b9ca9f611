/*
 * Binds the activity_intro_splash_screen layout: one RelativeLayout serves as both the root and
 * the background field, alongside an ImageView, a ProgressBar and two TextViews. Inflate overloads
 * inflate and optionally attach the tree, then call bind. Bind resolves the four children by id
 * and throws on the first one absent.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class ActivityIntroSplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * background and rootView arrive as the same reference from bind, so changes made through one
   * are visible through the other.
   */
  private ActivityIntroSplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.background = background;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the layout's own root is returned for bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_intro_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Assigned by casting the root directly, with no lookup. findChildViewById searches only
      // below rootView, so it would never return the root itself, and this cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.imageView;
      // Absence yields null and a break. A view of another class under this id throws
      // ClassCastException on assignment instead.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this cannot fail here, because the cast at the
      // start of the block already succeeded.
      return new ActivityIntroSplashScreenBinding((RelativeLayout) rootView, background, imageView,
          progressBar, textView1, textView2);
    }
    // Names only the first missing child; for example, if progressBar is absent, textView1 and
    // textView2 are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
