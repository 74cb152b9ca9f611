/*
 * Holds typed references to the views of the activity_booking_confirmation layout, so callers can
 * reach them without their own id lookups. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or they call bind directly on a view tree they already
 * inflated. bind looks up each view by its R.id in a fixed order and builds the instance only when
 * every lookup succeeds. The first absent view stops the search and raises an exception that names
 * its resource. The root must be a LinearLayout, which getRoot returns, and the object holds no
 * other state.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated root
 * through getRoot. Instances come only from the static inflate and bind methods, because the
 * constructor is private.
 */
public final class ActivityBookingConfirmationBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutProfile1;

  @NonNull
  public final TextView bookConfirmCancel;

  @NonNull
  public final Button confirmBooking;

  @NonNull
  public final TextView confirmDets;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout moreDetailsContainer;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final EditText qn1;

  @NonNull
  public final TextView qn1text;

  @NonNull
  public final EditText qn2;

  @NonNull
  public final TextView qn2text;

  @NonNull
  public final EditText qn3;

  @NonNull
  public final TextView qn3text;

  @NonNull
  public final RelativeLayout round1;

  @NonNull
  public final RelativeLayout round2;

  @NonNull
  public final RelativeLayout round4;

  /**
   * Only the RecyclerView itself is bound and nothing here attaches an adapter, so it lists no
   * items until a caller sets one.
   */
  @NonNull
  public final RecyclerView selServices;

  @NonNull
  public final TextView selectedServices;

  @NonNull
  public final TextView servDateTimeTxt;

  @NonNull
  public final TextView servDateTimeVal;

  @NonNull
  public final TextView servProvidertxt;

  @NonNull
  public final TextView serviceProviderName;

  @NonNull
  public final Toolbar toolbarConfirmBook;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final TextView totalDurationtxt;

  /**
   * Called only from bind, which passes the views in the same order as these parameters. The
   * argument list and the field list must be kept in step if the layout changes.
   */
  private ActivityBookingConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout barlayoutProfile1, @NonNull TextView bookConfirmCancel,
      @NonNull Button confirmBooking, @NonNull TextView confirmDets, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull LinearLayout moreDetailsContainer, @NonNull TextView profileTitle,
      @NonNull EditText qn1, @NonNull TextView qn1text, @NonNull EditText qn2,
      @NonNull TextView qn2text, @NonNull EditText qn3, @NonNull TextView qn3text,
      @NonNull RelativeLayout round1, @NonNull RelativeLayout round2, @NonNull RelativeLayout round4,
      @NonNull RecyclerView selServices, @NonNull TextView selectedServices,
      @NonNull TextView servDateTimeTxt, @NonNull TextView servDateTimeVal,
      @NonNull TextView servProvidertxt, @NonNull TextView serviceProviderName,
      @NonNull Toolbar toolbarConfirmBook, @NonNull TextView totalDuration,
      @NonNull TextView totalDurationtxt) {
    this.rootView = rootView;
    this.barlayoutProfile1 = barlayoutProfile1;
    this.bookConfirmCancel = bookConfirmCancel;
    this.confirmBooking = confirmBooking;
    this.confirmDets = confirmDets;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.moreDetailsContainer = moreDetailsContainer;
    this.profileTitle = profileTitle;
    this.qn1 = qn1;
    this.qn1text = qn1text;
    this.qn2 = qn2;
    this.qn2text = qn2text;
    this.qn3 = qn3;
    this.qn3text = qn3text;
    this.round1 = round1;
    this.round2 = round2;
    this.round4 = round4;
    this.selServices = selServices;
    this.selectedServices = selectedServices;
    this.servDateTimeTxt = servDateTimeTxt;
    this.servDateTimeVal = servDateTimeVal;
    this.servProvidertxt = servProvidertxt;
    this.serviceProviderName = serviceProviderName;
    this.toolbarConfirmBook = toolbarConfirmBook;
    this.totalDuration = totalDuration;
    this.totalDurationtxt = totalDurationtxt;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater still uses parent, when one is given, to build the
    // root's layout parameters. The attaching is done separately below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_booking_confirmation, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, and each call builds a new binding object.
   */
  @NonNull
  public static ActivityBookingConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception below. At that point id still holds the resource id of the failed lookup.
    missingId: {
      // id is set before every lookup so that, when one fails, the value left in id is exactly the
      // view that was not found. Lookups run in this fixed order, so only the first absent view is
      // reported.
      id = R.id.barlayout_profile1;
      AppBarLayout barlayoutProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutProfile1 == null) {
        break missingId;
      }

      id = R.id.bookConfirmCancel;
      TextView bookConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (bookConfirmCancel == null) {
        break missingId;
      }

      id = R.id.confirmBooking;
      Button confirmBooking = ViewBindings.findChildViewById(rootView, id);
      if (confirmBooking == null) {
        break missingId;
      }

      id = R.id.confirmDets;
      TextView confirmDets = ViewBindings.findChildViewById(rootView, id);
      if (confirmDets == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.moreDetailsContainer;
      LinearLayout moreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsContainer == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.qn1;
      EditText qn1 = ViewBindings.findChildViewById(rootView, id);
      if (qn1 == null) {
        break missingId;
      }

      id = R.id.qn1text;
      TextView qn1text = ViewBindings.findChildViewById(rootView, id);
      if (qn1text == null) {
        break missingId;
      }

      id = R.id.qn2;
      EditText qn2 = ViewBindings.findChildViewById(rootView, id);
      if (qn2 == null) {
        break missingId;
      }

      id = R.id.qn2text;
      TextView qn2text = ViewBindings.findChildViewById(rootView, id);
      if (qn2text == null) {
        break missingId;
      }

      id = R.id.qn3;
      EditText qn3 = ViewBindings.findChildViewById(rootView, id);
      if (qn3 == null) {
        break missingId;
      }

      id = R.id.qn3text;
      TextView qn3text = ViewBindings.findChildViewById(rootView, id);
      if (qn3text == null) {
        break missingId;
      }

      id = R.id.round1;
      RelativeLayout round1 = ViewBindings.findChildViewById(rootView, id);
      if (round1 == null) {
        break missingId;
      }

      id = R.id.round2;
      RelativeLayout round2 = ViewBindings.findChildViewById(rootView, id);
      if (round2 == null) {
        break missingId;
      }

      id = R.id.round4;
      RelativeLayout round4 = ViewBindings.findChildViewById(rootView, id);
      if (round4 == null) {
        break missingId;
      }

      id = R.id.selServices;
      RecyclerView selServices = ViewBindings.findChildViewById(rootView, id);
      if (selServices == null) {
        break missingId;
      }

      id = R.id.selectedServices;
      TextView selectedServices = ViewBindings.findChildViewById(rootView, id);
      if (selectedServices == null) {
        break missingId;
      }

      id = R.id.servDateTimeTxt;
      TextView servDateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (servDateTimeTxt == null) {
        break missingId;
      }

      id = R.id.servDateTimeVal;
      TextView servDateTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (servDateTimeVal == null) {
        break missingId;
      }

      id = R.id.servProvidertxt;
      TextView servProvidertxt = ViewBindings.findChildViewById(rootView, id);
      if (servProvidertxt == null) {
        break missingId;
      }

      id = R.id.serviceProviderName;
      TextView serviceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderName == null) {
        break missingId;
      }

      // Field names drop the underscore of the resource name, so toolbar_confirmBook becomes
      // toolbarConfirmBook, just as barlayout_profile1 became barlayoutProfile1.
      id = R.id.toolbar_confirmBook;
      Toolbar toolbarConfirmBook = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConfirmBook == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.totalDurationtxt;
      TextView totalDurationtxt = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationtxt == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the layout's root element
      // to be a LinearLayout; any other root type fails here with a ClassCastException instead of
      // the missing-view message.
      return new ActivityBookingConfirmationBinding((LinearLayout) rootView, barlayoutProfile1,
          bookConfirmCancel, confirmBooking, confirmDets, line1, line2, line3, line4, line5,
          moreDetailsContainer, profileTitle, qn1, qn1text, qn2, qn2text, qn3, qn3text, round1,
          round2, round4, selServices, selectedServices, servDateTimeTxt, servDateTimeVal,
          servProvidertxt, serviceProviderName, toolbarConfirmBook, totalDuration, totalDurationtxt);
    }
    // Turns the numeric id back into its resource name, in the form package:id/entry. A missing
    // confirmBooking view, for example, is then reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message starts with Missing required view with ID: followed by that name, and the caller
    // receives no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
