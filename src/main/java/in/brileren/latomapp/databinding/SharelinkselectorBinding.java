/*
 * Binds the sharelinkselector layout to typed references. inflate creates the view tree, and bind
 * resolves nine required descendants by id in a fixed order. The private constructor then stores
 * them beside a RelativeLayout root. Any absent id stops binding with a NullPointerException that
 * names it; otherwise every public field refers to a view in that one tree.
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

public final class SharelinkselectorBinding implements ViewBinding {
  /**
   * Root view as passed to bind, held as RelativeLayout; bind casts it, so a root of another class
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and non-null, because bind calls the constructor only when all
   * nine lookups returned a view.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout layer4;

  @NonNull
  public final RelativeLayout linkQRPdf;

  @NonNull
  public final RelativeLayout linkQrView;

  @NonNull
  public final RelativeLayout linkselcopy;

  @NonNull
  public final TextView qrpdf;

  @NonNull
  public final TextView qrtitle;

  private SharelinkselectorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull LinearLayout layer4,
      @NonNull RelativeLayout linkQRPdf, @NonNull RelativeLayout linkQrView,
      @NonNull RelativeLayout linkselcopy, @NonNull TextView qrpdf, @NonNull TextView qrtitle) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.layer4 = layer4;
    this.linkQRPdf = linkQRPdf;
    this.linkQrView = linkQrView;
    this.linkselcopy = linkselcopy;
    this.qrpdf = qrpdf;
    this.qrtitle = qrtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent; the caller is responsible for adding getRoot to a
   * hierarchy.
   */
  @NonNull
  public static SharelinkselectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharelinkselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so inflate returns the layout root;
    // the parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.sharelinkselector, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharelinkselectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so when any check breaks out it holds exactly the id
    // that failed.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.layer4;
      // layer4 must be a LinearLayout; the generic result is cast at this assignment, so a
      // different view class under this id surfaces as ClassCastException rather than the
      // missing-view error.
      LinearLayout layer4 = ViewBindings.findChildViewById(rootView, id);
      if (layer4 == null) {
        break missingId;
      }

      id = R.id.linkQRPdf;
      RelativeLayout linkQRPdf = ViewBindings.findChildViewById(rootView, id);
      if (linkQRPdf == null) {
        break missingId;
      }

      id = R.id.linkQrView;
      RelativeLayout linkQrView = ViewBindings.findChildViewById(rootView, id);
      if (linkQrView == null) {
        break missingId;
      }

      id = R.id.linkselcopy;
      RelativeLayout linkselcopy = ViewBindings.findChildViewById(rootView, id);
      if (linkselcopy == null) {
        break missingId;
      }

      id = R.id.qrpdf;
      TextView qrpdf = ViewBindings.findChildViewById(rootView, id);
      if (qrpdf == null) {
        break missingId;
      }

      id = R.id.qrtitle;
      TextView qrtitle = ViewBindings.findChildViewById(rootView, id);
      if (qrtitle == null) {
        break missingId;
      }

      // Reached only when every check passed; the root cast to RelativeLayout happens last.
      return new SharelinkselectorBinding((RelativeLayout) rootView, icon1, icon2, icon3, layer4,
          linkQRPdf, linkQrView, linkselcopy, qrpdf, qrtitle);
    }
    // Turns the numeric id back into its resource name for the message; for example, a missing
    // qrtitle yields a message ending in id/qrtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
