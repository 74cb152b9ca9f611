/*
 * Binds the fragment_view_contact_relationship layout, whose root is a RelativeLayout, and exposes
 * six children: two ImageViews, two nested RelativeLayouts, a RecyclerView and an EditText. Both
 * inflate overloads create the tree and pass it to bind. bind looks up the six ids in order and
 * builds the instance only when all are present; otherwise it throws with the name of the first
 * missing id.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentViewContactRelationshipBinding implements ViewBinding {
  /**
   * Cast from the bound root in bind, so the layout root must be a RelativeLayout or a subclass of
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachFileBtn;

  @NonNull
  public final RelativeLayout relLaybottomMessageact;

  @NonNull
  public final RecyclerView rvContRelUpdate;

  @NonNull
  public final RelativeLayout sendMessageBg;

  @NonNull
  public final ImageView sendUpdateBtn;

  @NonNull
  public final EditText textMessageact;

  private FragmentViewContactRelationshipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachFileBtn, @NonNull RelativeLayout relLaybottomMessageact,
      @NonNull RecyclerView rvContRelUpdate, @NonNull RelativeLayout sendMessageBg,
      @NonNull ImageView sendUpdateBtn, @NonNull EditText textMessageact) {
    this.rootView = rootView;
    this.attachFileBtn = attachFileBtn;
    this.relLaybottomMessageact = relLaybottomMessageact;
    this.rvContRelUpdate = rvContRelUpdate;
    this.sendMessageBg = sendMessageBg;
    this.sendUpdateBtn = sendUpdateBtn;
    this.textMessageact = textMessageact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewContactRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewContactRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root, not parent, which is
    // what bind needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_view_contact_relationship, parent, false);
    // If attachToParent is true while parent is null, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewContactRelationshipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the id being looked up. For example, if attach_file_btn is found
    // but rel_laybottom_messageact is not, the exception message names rel_laybottom_messageact.
    missingId: {
      id = R.id.attach_file_btn;
      ImageView attachFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachFileBtn == null) {
        break missingId;
      }

      id = R.id.rel_laybottom_messageact;
      RelativeLayout relLaybottomMessageact = ViewBindings.findChildViewById(rootView, id);
      if (relLaybottomMessageact == null) {
        break missingId;
      }

      id = R.id.rvContRelUpdate;
      RecyclerView rvContRelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvContRelUpdate == null) {
        break missingId;
      }

      id = R.id.send_message_bg;
      RelativeLayout sendMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBg == null) {
        break missingId;
      }

      id = R.id.send_update_btn;
      ImageView sendUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendUpdateBtn == null) {
        break missingId;
      }

      id = R.id.text_messageact;
      EditText textMessageact = ViewBindings.findChildViewById(rootView, id);
      if (textMessageact == null) {
        break missingId;
      }

      // Built only after all six lookups returned non-null, which is why every field can carry
      // @NonNull.
      return new FragmentViewContactRelationshipBinding((RelativeLayout) rootView, attachFileBtn,
          relLaybottomMessageact, rvContRelUpdate, sendMessageBg, sendUpdateBtn, textMessageact);
    }
    // The name lookup happens only on failure, so a successful bind never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
