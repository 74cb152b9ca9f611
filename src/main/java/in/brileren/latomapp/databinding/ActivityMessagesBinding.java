/*
 * Collects the ten child views of the activity_messages layout into final fields next to its
 * RelativeLayout root. Among them are a RecyclerView, a floating action button, a TextView and
 * four image buttons. inflate creates the tree from R.layout.activity_messages and defers to bind,
 * which finds each child by ID in a fixed order and only then calls the private constructor. A
 * binding therefore never exists with a null field; the first failed lookup ends bind with a
 * NullPointerException carrying the readable ID name.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.brileren.latomapp.R;

public final class ActivityMessagesBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to RelativeLayout; getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout barlayoutMsgs;

  @NonNull
  public final FloatingActionButton messagesFab;

  @NonNull
  public final TextView messagesNone;

  @NonNull
  public final ImageButton msgfirstItem;

  @NonNull
  public final ImageButton msgfourthItem;

  @NonNull
  public final ImageButton msgsecondItem;

  @NonNull
  public final ImageButton msgthirdItem;

  @NonNull
  public final RecyclerView recyclerViewMsglist;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final Toolbar toolbarMessglist;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivityMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barlayoutMsgs, @NonNull FloatingActionButton messagesFab,
      @NonNull TextView messagesNone, @NonNull ImageButton msgfirstItem,
      @NonNull ImageButton msgfourthItem, @NonNull ImageButton msgsecondItem,
      @NonNull ImageButton msgthirdItem, @NonNull RecyclerView recyclerViewMsglist,
      @NonNull LinearLayout tabLayout, @NonNull Toolbar toolbarMessglist) {
    this.rootView = rootView;
    this.barlayoutMsgs = barlayoutMsgs;
    this.messagesFab = messagesFab;
    this.messagesNone = messagesNone;
    this.msgfirstItem = msgfirstItem;
    this.msgfourthItem = msgfourthItem;
    this.msgsecondItem = msgsecondItem;
    this.msgthirdItem = msgthirdItem;
    this.recyclerViewMsglist = recyclerViewMsglist;
    this.tabLayout = tabLayout;
    this.toolbarMessglist = toolbarMessglist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container, so the root is neither attached nor given
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout's own root. Attaching is done separately
    // below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    // addView is called on parent directly, so a true flag with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups stop at the first gap. If messages_none is missing, barlayout_msgs and
      // messages_fab are found, id becomes R.id.messages_none, and the four buttons are never
      // searched.
      id = R.id.barlayout_msgs;
      AppBarLayout barlayoutMsgs = ViewBindings.findChildViewById(rootView, id);
      if (barlayoutMsgs == null) {
        break missingId;
      }

      id = R.id.messages_fab;
      FloatingActionButton messagesFab = ViewBindings.findChildViewById(rootView, id);
      if (messagesFab == null) {
        break missingId;
      }

      id = R.id.messages_none;
      TextView messagesNone = ViewBindings.findChildViewById(rootView, id);
      if (messagesNone == null) {
        break missingId;
      }

      // The buttons are looked up in the order first, fourth, second, third. If several are
      // missing, the error names whichever comes first in this sequence, so msgfourthItem is
      // reported before msgsecondItem.
      id = R.id.msgfirstItem;
      ImageButton msgfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (msgfirstItem == null) {
        break missingId;
      }

      id = R.id.msgfourthItem;
      ImageButton msgfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (msgfourthItem == null) {
        break missingId;
      }

      id = R.id.msgsecondItem;
      ImageButton msgsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (msgsecondItem == null) {
        break missingId;
      }

      id = R.id.msgthirdItem;
      ImageButton msgthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (msgthirdItem == null) {
        break missingId;
      }

      id = R.id.recycler_view_msglist;
      RecyclerView recyclerViewMsglist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMsglist == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_messglist;
      Toolbar toolbarMessglist = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessglist == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMessagesBinding((RelativeLayout) rootView, barlayoutMsgs, messagesFab,
          messagesNone, msgfirstItem, msgfourthItem, msgsecondItem, msgthirdItem,
          recyclerViewMsglist, tabLayout, toolbarMessglist);
    }
    // For example, a missing tab_layout is reported as in.brileren.latomapp:id/tab_layout rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
