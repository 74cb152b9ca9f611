/*
 * Wraps the booking detail layout, rooted in a NestedScrollView, in thirty-one typed fields
 * covering text views, layout containers, three editable fields, a list, a toolbar, an image view
 * and two buttons. inflate creates the tree and forwards it to bind. bind searches for each child
 * in a fixed sequence and builds the object only if none is missing, otherwise it reports the
 * first absent id. Nothing here sets text or listeners; callers use the fields after getting the
 * binding.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.brileren.latomapp.R;

public final class ActivityViewBookingBinding implements ViewBinding {
  /**
   * Unlike the team members screen, no public field refers to the root; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout barlayoutBookView;

  @NonNull
  public final RelativeLayout bookingWhen;

  @NonNull
  public final TextView bookingWhenTxt;

  @NonNull
  public final TextView bookingWhenVal;

  /**
   * cancelBooking and cancelBookingBtn are separate views of different types, an ImageView and a
   * Button, and bind requires both.
   */
  @NonNull
  public final ImageView cancelBooking;

  @NonNull
  public final Button cancelBookingBtn;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final RelativeLayout clientNameLayout;

  @NonNull
  public final TextView clientProtxt;

  @NonNull
  public final TextView companyNameTxt;

  @NonNull
  public final RelativeLayout companyRl;

  @NonNull
  public final TextView companyTvValue;

  @NonNull
  public final RelativeLayout durLay;

  @NonNull
  public final LinearLayout moreDetailsContainer;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout providerNameRl;

  @NonNull
  public final TextView providerNameTitle;

  @NonNull
  public final TextView providerNameTv;

  /**
   * qn1, qn2 and qn3 are editable fields, each paired by name with a TextView; bind looks up each
   * EditText just before its matching TextView.
   */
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

  /**
   * The list container; bind only finds it, so any adapter or layout manager has to be attached by
   * the caller.
   */
  @NonNull
  public final RecyclerView selServices;

  @NonNull
  public final TextView selectedServices;

  @NonNull
  public final Toolbar toolbarVbooking;

  @NonNull
  public final TextView totalDurationView;

  @NonNull
  public final TextView totalDurationtxt;

  @NonNull
  public final LinearLayout viewBookingLay;

  @NonNull
  public final Button zoomLink;

  /**
   * Arguments are positional and most share the TextView or RelativeLayout type, so swapping two
   * of the same type would still compile while binding the wrong views to the fields. Keep this
   * order, the field order and the call at the end of bind in step.
   */
  private ActivityViewBookingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout barlayoutBookView, @NonNull RelativeLayout bookingWhen,
      @NonNull TextView bookingWhenTxt, @NonNull TextView bookingWhenVal,
      @NonNull ImageView cancelBooking, @NonNull Button cancelBookingBtn,
      @NonNull TextView clientName, @NonNull RelativeLayout clientNameLayout,
      @NonNull TextView clientProtxt, @NonNull TextView companyNameTxt,
      @NonNull RelativeLayout companyRl, @NonNull TextView companyTvValue,
      @NonNull RelativeLayout durLay, @NonNull LinearLayout moreDetailsContainer,
      @NonNull TextView pageTitle, @NonNull RelativeLayout providerNameRl,
      @NonNull TextView providerNameTitle, @NonNull TextView providerNameTv, @NonNull EditText qn1,
      @NonNull TextView qn1text, @NonNull EditText qn2, @NonNull TextView qn2text,
      @NonNull EditText qn3, @NonNull TextView qn3text, @NonNull RecyclerView selServices,
      @NonNull TextView selectedServices, @NonNull Toolbar toolbarVbooking,
      @NonNull TextView totalDurationView, @NonNull TextView totalDurationtxt,
      @NonNull LinearLayout viewBookingLay, @NonNull Button zoomLink) {
    this.rootView = rootView;
    this.barlayoutBookView = barlayoutBookView;
    this.bookingWhen = bookingWhen;
    this.bookingWhenTxt = bookingWhenTxt;
    this.bookingWhenVal = bookingWhenVal;
    this.cancelBooking = cancelBooking;
    this.cancelBookingBtn = cancelBookingBtn;
    this.clientName = clientName;
    this.clientNameLayout = clientNameLayout;
    this.clientProtxt = clientProtxt;
    this.companyNameTxt = companyNameTxt;
    this.companyRl = companyRl;
    this.companyTvValue = companyTvValue;
    this.durLay = durLay;
    this.moreDetailsContainer = moreDetailsContainer;
    this.pageTitle = pageTitle;
    this.providerNameRl = providerNameRl;
    this.providerNameTitle = providerNameTitle;
    this.providerNameTv = providerNameTv;
    this.qn1 = qn1;
    this.qn1text = qn1text;
    this.qn2 = qn2;
    this.qn2text = qn2text;
    this.qn3 = qn3;
    this.qn3text = qn3text;
    this.selServices = selServices;
    this.selectedServices = selectedServices;
    this.toolbarVbooking = toolbarVbooking;
    this.totalDurationView = totalDurationView;
    this.totalDurationtxt = totalDurationtxt;
    this.viewBookingLay = viewBookingLay;
    this.zoomLink = zoomLink;
  }

  /**
   * Returns the NestedScrollView type itself, so callers can use scroll methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given; the parent only shapes layout parameters.
    // Attaching is done by hand in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityViewBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each of the thirty-one lookups, so on a break it still holds the id
    // that came back null. Order decides what is reported: if both qn2 and zoomLink were missing,
    // the message would name qn2, because it is checked first.
    missingId: {
      id = R.id.barlayout_bookView;
      AppBarLayout barlayoutBookView = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutBookView == null) {
        break missingId;
      }

      id = R.id.bookingWhen;
      RelativeLayout bookingWhen = ViewBindings.findChildViewById(rootView, id);
      if (bookingWhen == null) {
        break missingId;
      }

      id = R.id.bookingWhenTxt;
      TextView bookingWhenTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingWhenTxt == null) {
        break missingId;
      }

      id = R.id.bookingWhenVal;
      TextView bookingWhenVal = ViewBindings.findChildViewById(rootView, id);
      if (bookingWhenVal == null) {
        break missingId;
      }

      id = R.id.cancelBooking;
      ImageView cancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (cancelBooking == null) {
        break missingId;
      }

      id = R.id.cancelBookingBtn;
      Button cancelBookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingBtn == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.clientNameLayout;
      RelativeLayout clientNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientNameLayout == null) {
        break missingId;
      }

      id = R.id.clientProtxt;
      TextView clientProtxt = ViewBindings.findChildViewById(rootView, id);
      if (clientProtxt == null) {
        break missingId;
      }

      id = R.id.companyNameTxt;
      TextView companyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTxt == null) {
        break missingId;
      }

      id = R.id.companyRl;
      RelativeLayout companyRl = ViewBindings.findChildViewById(rootView, id);
      if (companyRl == null) {
        break missingId;
      }

      id = R.id.companyTvValue;
      TextView companyTvValue = ViewBindings.findChildViewById(rootView, id);
      if (companyTvValue == null) {
        break missingId;
      }

      id = R.id.durLay;
      RelativeLayout durLay = ViewBindings.findChildViewById(rootView, id);
      if (durLay == null) {
        break missingId;
      }

      id = R.id.moreDetailsContainer;
      LinearLayout moreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsContainer == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.providerNameRl;
      RelativeLayout providerNameRl = ViewBindings.findChildViewById(rootView, id);
      if (providerNameRl == null) {
        break missingId;
      }

      id = R.id.providerNameTitle;
      TextView providerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerNameTitle == null) {
        break missingId;
      }

      id = R.id.providerNameTv;
      TextView providerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (providerNameTv == null) {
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

      id = R.id.toolbar_vbooking;
      Toolbar toolbarVbooking = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVbooking == null) {
        break missingId;
      }

      id = R.id.totalDurationView;
      TextView totalDurationView = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationView == null) {
        break missingId;
      }

      id = R.id.totalDurationtxt;
      TextView totalDurationtxt = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationtxt == null) {
        break missingId;
      }

      id = R.id.viewBookingLay;
      LinearLayout viewBookingLay = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingLay == null) {
        break missingId;
      }

      id = R.id.zoomLink;
      Button zoomLink = ViewBindings.findChildViewById(rootView, id);
      if (zoomLink == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to NestedScrollView throws
      // ClassCastException for a root of another type, after all the child searches have already
      // run.
      return new ActivityViewBookingBinding((NestedScrollView) rootView, barlayoutBookView,
          bookingWhen, bookingWhenTxt, bookingWhenVal, cancelBooking, cancelBookingBtn, clientName,
          clientNameLayout, clientProtxt, companyNameTxt, companyRl, companyTvValue, durLay,
          moreDetailsContainer, pageTitle, providerNameRl, providerNameTitle, providerNameTv, qn1,
          qn1text, qn2, qn2text, qn3, qn3text, selServices, selectedServices, toolbarVbooking,
          totalDurationView, totalDurationtxt, viewBookingLay, zoomLink);
    }
    // Converts the failing numeric id to its full resource name. For example, a missing zoomLink
    // ends the block with id equal to R.id.zoomLink, and the message ends in the
    // package:id/zoomLink form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the view name, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
