/*
 * Wraps the qrcodedisplay layout and exposes its image view and text view beneath a RelativeLayout
 * root. inflate builds the tree, and bind resolves both children, returning a binding only when
 * both exist.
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

import in.brileren.latomapp.R;

public final class QrcodedisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView proQR;

  @NonNull
  public final TextView qrtxt;

  private QrcodedisplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView proQR,
      @NonNull TextView qrtxt) {
    this.rootView = rootView;
    this.proQR = proQR;
    this.qrtxt = qrtxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodedisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodedisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params. attachToParent true also requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.qrcodedisplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodedisplayBinding bind(@NonNull View rootView) {
    int id;
    // proQR is checked first, so when both children are missing the exception names proQR.
    missingId: {
      id = R.id.proQR;
      ImageView proQR = ViewBindings.findChildViewById(rootView, id);
      if (proQR == null) {
        break missingId;
      }

      id = R.id.qrtxt;
      TextView qrtxt = ViewBindings.findChildViewById(rootView, id);
      if (qrtxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new QrcodedisplayBinding((RelativeLayout) rootView, proQR, qrtxt);
    }
    // Reached only when a lookup failed, with id still set to that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
