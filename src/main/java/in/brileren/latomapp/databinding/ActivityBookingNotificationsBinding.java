/*
 * Wraps the view tree of the activity_booking_notifications layout, rooted at a RelativeLayout,
 * holding nine child views including a RecyclerView, two ImageButtons and a Button. inflate builds
 * the tree and hands it to bind, which looks each child up by id and builds an instance only when
 * all nine are present; otherwise it throws, naming the first one missing.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public final class ActivityBookingNotificationsBinding implements ViewBinding {
  /**
   * Root of the tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backPagination;

  @NonNull
  public final AppBarLayout barlayoutBookNoti;

  @NonNull
  public final TextView editEvent;

  @NonNull
  public final ImageButton nextPagination;

  @NonNull
  public final TextView nobookRequests;

  @NonNull
  public final RecyclerView notificationsRv;

  @NonNull
  public final Button pageNo;

  @NonNull
  public final LinearLayout paginator;

  @NonNull
  public final Toolbar toolbarBknoti;

  /**
   * Private, so bind is the single caller and it passes only views it has checked for null.
   */
  private ActivityBookingNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backPagination, @NonNull AppBarLayout barlayoutBookNoti,
      @NonNull TextView editEvent, @NonNull ImageButton nextPagination,
      @NonNull TextView nobookRequests, @NonNull RecyclerView notificationsRv,
      @NonNull Button pageNo, @NonNull LinearLayout paginator, @NonNull Toolbar toolbarBknoti) {
    this.rootView = rootView;
    this.backPagination = backPagination;
    this.barlayoutBookNoti = barlayoutBookNoti;
    this.editEvent = editEvent;
    this.nextPagination = nextPagination;
    this.nobookRequests = nobookRequests;
    this.notificationsRv = notificationsRv;
    this.pageNo = pageNo;
    this.paginator = paginator;
    this.toolbarBknoti = toolbarBknoti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root; attaching, when asked, is done
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_booking_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root already sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingNotificationsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.backPagination;
      ImageButton backPagination = ViewBindings.findChildViewById(rootView, id);
      if (backPagination == null) {
        break missingId;
      }

      id = R.id.barlayout_bookNoti;
      AppBarLayout barlayoutBookNoti = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutBookNoti == null) {
        break missingId;
      }

      id = R.id.edit_event;
      TextView editEvent = ViewBindings.findChildViewById(rootView, id);
      if (editEvent == null) {
        break missingId;
      }

      id = R.id.nextPagination;
      ImageButton nextPagination = ViewBindings.findChildViewById(rootView, id);
      if (nextPagination == null) {
        break missingId;
      }

      id = R.id.nobookRequests;
      TextView nobookRequests = ViewBindings.findChildViewById(rootView, id);
      if (nobookRequests == null) {
        break missingId;
      }

      id = R.id.notificationsRv;
      RecyclerView notificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRv == null) {
        break missingId;
      }

      id = R.id.pageNo;
      Button pageNo = ViewBindings.findChildViewById(rootView, id);
      if (pageNo == null) {
        break missingId;
      }

      id = R.id.paginator;
      LinearLayout paginator = ViewBindings.findChildViewById(rootView, id);
      if (paginator == null) {
        break missingId;
      }

      id = R.id.toolbar_bknoti;
      Toolbar toolbarBknoti = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBknoti == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown after all
      // lookups have succeeded.
      return new ActivityBookingNotificationsBinding((RelativeLayout) rootView, backPagination,
          barlayoutBookNoti, editEvent, nextPagination, nobookRequests, notificationsRv, pageNo,
          paginator, toolbarBknoti);
    }
    // Reached only when a lookup returned null; getResourceName gives a package:type/entry name
    // for the message and throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
