/*
 * Binds a company card row from company_card_layout, a RelativeLayout root with a card, a logo and
 * three text views. Construction goes either through inflate, which creates the row, or straight
 * through bind on an existing view. bind fetches each of the five views by id and returns a
 * binding holding them with the root, or throws naming the first id it did not find.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

public final class CompanyCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCompaListLay;

  @NonNull
  public final ShapeableImageView companyLogo;

  @NonNull
  public final TextView companyName;

  /**
   * companyRole and companyRoleTxt are two distinct text views, each looked up under its own id of
   * the same name.
   */
  @NonNull
  public final TextView companyRole;

  @NonNull
  public final TextView companyRoleTxt;

  private CompanyCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCompaListLay, @NonNull ShapeableImageView companyLogo,
      @NonNull TextView companyName, @NonNull TextView companyRole,
      @NonNull TextView companyRoleTxt) {
    this.rootView = rootView;
    this.cardCompaListLay = cardCompaListLay;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.companyRole = companyRole;
    this.companyRoleTxt = companyRoleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's own layout attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false for the inflater and done by addView below, so a true attachToParent
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.company_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go cardCompaListLay, companyLogo, companyName, companyRole, companyRoleTxt; if
    // companyName is missing, the first two succeed, id holds R.id.companyName, and the two role
    // views are never searched.
    missingId: {
      id = R.id.cardCompaListLay;
      CardView cardCompaListLay = ViewBindings.findChildViewById(rootView, id);
      if (cardCompaListLay == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      ShapeableImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyRole;
      TextView companyRole = ViewBindings.findChildViewById(rootView, id);
      if (companyRole == null) {
        break missingId;
      }

      id = R.id.companyRoleTxt;
      TextView companyRoleTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyRoleTxt == null) {
        break missingId;
      }

      // The root is cast here after all five views were found, so a root that is not a
      // RelativeLayout throws ClassCastException only when every child is present.
      return new CompanyCardLayoutBinding((RelativeLayout) rootView, cardCompaListLay, companyLogo,
          companyName, companyRole, companyRoleTxt);
    }
    // The stored id is turned back into its resource name, giving the layout id rather than the
    // Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
