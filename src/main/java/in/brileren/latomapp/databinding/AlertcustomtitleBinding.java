/*
 * Binds the alertcustomtitle layout. inflate builds the tree and passes the root to bind, which
 * looks up the exemptionSubHeading4 text view and the llsubhead container and stores them, with
 * the root, in final fields. bind throws if either view is absent, so no binding is created with a
 * missing reference.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class AlertcustomtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exemptionSubHeading4;

  @NonNull
  public final LinearLayout llsubhead;

  private AlertcustomtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exemptionSubHeading4, @NonNull LinearLayout llsubhead) {
    this.rootView = rootView;
    this.exemptionSubHeading4 = exemptionSubHeading4;
    this.llsubhead = llsubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertcustomtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertcustomtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true; a null parent is
    // valid only when it is false.
    View root = inflater.inflate(R.layout.alertcustomtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertcustomtitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id keeps the last ID tried, so after a break it names the
    // missing view, for example exemptionSubHeading4 when that text view is absent.
    missingId: {
      id = R.id.exemptionSubHeading4;
      TextView exemptionSubHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (exemptionSubHeading4 == null) {
        break missingId;
      }

      id = R.id.llsubhead;
      LinearLayout llsubhead = ViewBindings.findChildViewById(rootView, id);
      if (llsubhead == null) {
        break missingId;
      }

      return new AlertcustomtitleBinding((LinearLayout) rootView, exemptionSubHeading4, llsubhead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
