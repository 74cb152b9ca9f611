/*
 * Binds the messages screen layout R.layout.fragment_messages, whose root is a RelativeLayout, to
 * typed fields. inflate loads the resource and hands the root to bind. Bind casts the root and
 * looks up three children by ID, throwing on the first one that is absent.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.brileren.latomapp.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout fragmsg;

  @NonNull
  public final TextView messagesNone;

  @NonNull
  public final FloatingActionButton messagestFab;

  @NonNull
  public final RecyclerView recyclerViewMsglist;

  private FragmentMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmsg, @NonNull TextView messagesNone,
      @NonNull FloatingActionButton messagestFab, @NonNull RecyclerView recyclerViewMsglist) {
    this.rootView = rootView;
    this.fragmsg = fragmsg;
    this.messagesNone = messagesNone;
    this.messagestFab = messagestFab;
    this.recyclerViewMsglist = recyclerViewMsglist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so that bind receives the inflated root, not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID to report it below.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a RelativeLayout throws
      // ClassCastException before any ID lookup.
      RelativeLayout fragmsg = (RelativeLayout) rootView;

      // id is assigned before each lookup so the exception below names the view that was missing.
      id = R.id.messages_none;
      TextView messagesNone = ViewBindings.findChildViewById(rootView, id);
      if (messagesNone == null) {
        break missingId;
      }

      id = R.id.messagest_fab;
      FloatingActionButton messagestFab = ViewBindings.findChildViewById(rootView, id);
      if (messagestFab == null) {
        break missingId;
      }

      id = R.id.recycler_view_msglist;
      RecyclerView recyclerViewMsglist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMsglist == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((RelativeLayout) rootView, fragmsg, messagesNone,
          messagestFab, recyclerViewMsglist);
    }
    // Reached only through a break. For example, if messagest_fab is absent, id is
    // R.id.messagest_fab and recycler_view_msglist is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
