/*
 * Holds typed references to the views of the fragment_comp_profile_sett layout, rooted at a
 * LinearLayout. inflate builds the layout and then calls bind on its root. bind looks up 16 child
 * views by ID in a fixed order: seven dividers, seven switches and two section containers. A
 * binding is constructed only when all 16 are found; otherwise bind throws a NullPointerException
 * naming the first absent ID.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

/**
 * Implements ViewBinding so that getRoot is available to code that handles bindings generically.
 */
public final class FragmentCompProfileSettBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven divider fields are typed as plain View, so any view class under these IDs is
   * accepted; only their presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider9;

  /**
   * The seven switch fields are SwitchCompat from AndroidX AppCompat; a view of another class
   * under one of these IDs throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final SwitchCompat enableAutoBook;

  @NonNull
  public final SwitchCompat hideCompanyLogo;

  @NonNull
  public final SwitchCompat hideProfileService;

  @NonNull
  public final SwitchCompat hideProviderListView;

  @NonNull
  public final SwitchCompat hideServiceFilters;

  @NonNull
  public final SwitchCompat hideShareLink;

  @NonNull
  public final SwitchCompat ratingHideCompany;

  /**
   * The two section containers are LinearLayouts and are looked up last, so they are reported
   * missing only if every divider and switch was found.
   */
  @NonNull
  public final LinearLayout settSection1;

  @NonNull
  public final LinearLayout settSection2;

  /**
   * The constructor is private, so an instance exists only after bind has found all sixteen child
   * views; they are stored as given, in field order.
   */
  private FragmentCompProfileSettBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider12, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider9,
      @NonNull SwitchCompat enableAutoBook, @NonNull SwitchCompat hideCompanyLogo,
      @NonNull SwitchCompat hideProfileService, @NonNull SwitchCompat hideProviderListView,
      @NonNull SwitchCompat hideServiceFilters, @NonNull SwitchCompat hideShareLink,
      @NonNull SwitchCompat ratingHideCompany, @NonNull LinearLayout settSection1,
      @NonNull LinearLayout settSection2) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider12 = divider12;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider9 = divider9;
    this.enableAutoBook = enableAutoBook;
    this.hideCompanyLogo = hideCompanyLogo;
    this.hideProfileService = hideProfileService;
    this.hideProviderListView = hideProviderListView;
    this.hideServiceFilters = hideServiceFilters;
    this.hideShareLink = hideShareLink;
    this.ratingHideCompany = ratingHideCompany;
    this.settSection1 = settSection1;
    this.settSection2 = settSection2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompProfileSettBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompProfileSettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.fragment_comp_profile_sett, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw after the root has been added to parent, if the layout lacks a required
    // child.
    return bind(root);
  }

  @NonNull
  public static FragmentCompProfileSettBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // A break skips the return below and leaves id on the failed lookup; for example, if
    // hideCompanyLogo is absent, id is R.id.hideCompanyLogo and the later switches and sections
    // are never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.enableAutoBook;
      SwitchCompat enableAutoBook = ViewBindings.findChildViewById(rootView, id);
      if (enableAutoBook == null) {
        break missingId;
      }

      id = R.id.hideCompanyLogo;
      SwitchCompat hideCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (hideCompanyLogo == null) {
        break missingId;
      }

      id = R.id.hideProfileService;
      SwitchCompat hideProfileService = ViewBindings.findChildViewById(rootView, id);
      if (hideProfileService == null) {
        break missingId;
      }

      id = R.id.hideProviderListView;
      SwitchCompat hideProviderListView = ViewBindings.findChildViewById(rootView, id);
      if (hideProviderListView == null) {
        break missingId;
      }

      id = R.id.hideServiceFilters;
      SwitchCompat hideServiceFilters = ViewBindings.findChildViewById(rootView, id);
      if (hideServiceFilters == null) {
        break missingId;
      }

      id = R.id.hideShareLink;
      SwitchCompat hideShareLink = ViewBindings.findChildViewById(rootView, id);
      if (hideShareLink == null) {
        break missingId;
      }

      id = R.id.ratingHideCompany;
      SwitchCompat ratingHideCompany = ViewBindings.findChildViewById(rootView, id);
      if (ratingHideCompany == null) {
        break missingId;
      }

      id = R.id.settSection1;
      LinearLayout settSection1 = ViewBindings.findChildViewById(rootView, id);
      if (settSection1 == null) {
        break missingId;
      }

      id = R.id.settSection2;
      LinearLayout settSection2 = ViewBindings.findChildViewById(rootView, id);
      if (settSection2 == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentCompProfileSettBinding((LinearLayout) rootView, divider, divider12,
          divider4, divider5, divider6, divider7, divider9, enableAutoBook, hideCompanyLogo,
          hideProfileService, hideProviderListView, hideServiceFilters, hideShareLink,
          ratingHideCompany, settSection1, settSection2);
    }
    // Builds the message from the package:id/entry name of the ID that failed, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
