/*
 * Binds the fragment_general_settings layout, rooted in a LinearLayout, to sixteen child views:
 * six SwitchCompat toggles, two TextViews, two LinearLayout sections and six plain View fields.
 * inflate creates the tree and always goes through bind. bind resolves the ids in field
 * declaration order and either builds the object or throws on the first missing one. Nothing here
 * reads or changes switch states; the fields only expose the widgets.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentGeneralSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat contactSync;

  /**
   * Declared as plain View, so the lookup accepts whatever widget carries this id; the same holds
   * for the five divider fields below.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider9;

  @NonNull
  public final SwitchCompat googleCalSync;

  @NonNull
  public final SwitchCompat googleMeetSync;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final SwitchCompat ratingHide;

  @NonNull
  public final LinearLayout settSection1;

  @NonNull
  public final LinearLayout settSection2;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final TextView terms;

  @NonNull
  public final SwitchCompat zoomSync;

  /**
   * All sixteen children plus the root arrive already resolved. The parameter order must match the
   * argument order in bind, since several parameters share the type View and a swap would still
   * compile.
   */
  private FragmentGeneralSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat contactSync, @NonNull View divide, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider5,
      @NonNull View divider9, @NonNull SwitchCompat googleCalSync,
      @NonNull SwitchCompat googleMeetSync, @NonNull TextView privacy,
      @NonNull SwitchCompat ratingHide, @NonNull LinearLayout settSection1,
      @NonNull LinearLayout settSection2, @NonNull SwitchCompat switchTheme,
      @NonNull TextView terms, @NonNull SwitchCompat zoomSync) {
    this.rootView = rootView;
    this.contactSync = contactSync;
    this.divide = divide;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.divider9 = divider9;
    this.googleCalSync = googleCalSync;
    this.googleMeetSync = googleMeetSync;
    this.privacy = privacy;
    this.ratingHide = ratingHide;
    this.settSection1 = settSection1;
    this.settSection2 = settSection2;
    this.switchTheme = switchTheme;
    this.terms = terms;
    this.zoomSync = zoomSync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes go unresolved and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps root as the layout's own LinearLayout for
    // bind; when attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_general_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id before its null test, so after a break id names the first absent
    // view in this order; for example, a layout missing both divider5 and zoomSync reports
    // divider5.
    missingId: {
      id = R.id.contactSync;
      SwitchCompat contactSync = ViewBindings.findChildViewById(rootView, id);
      if (contactSync == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      // From here the lookups return to typed widgets, where a view of a different class under the
      // same id fails with ClassCastException at the assignment rather than being caught by the
      // null test.
      id = R.id.googleCalSync;
      SwitchCompat googleCalSync = ViewBindings.findChildViewById(rootView, id);
      if (googleCalSync == null) {
        break missingId;
      }

      id = R.id.googleMeetSync;
      SwitchCompat googleMeetSync = ViewBindings.findChildViewById(rootView, id);
      if (googleMeetSync == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.ratingHide;
      SwitchCompat ratingHide = ViewBindings.findChildViewById(rootView, id);
      if (ratingHide == null) {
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

      id = R.id.switchTheme;
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.zoomSync;
      SwitchCompat zoomSync = ViewBindings.findChildViewById(rootView, id);
      if (zoomSync == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout root to be that type, and the argument order
      // here must track the constructor's parameters exactly.
      return new FragmentGeneralSettingsBinding((LinearLayout) rootView, contactSync, divide,
          divider, divider2, divider3, divider5, divider9, googleCalSync, googleMeetSync, privacy,
          ratingHide, settSection1, settSection2, switchTheme, terms, zoomSync);
    }
    // getResourceName yields the full name of the failing id for the message; this line is reached
    // only after a break, since the successful path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
