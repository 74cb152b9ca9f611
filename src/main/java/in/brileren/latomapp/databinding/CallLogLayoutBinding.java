/*
 * Gives typed access to the call log row built from call_log_layout, whose root is a
 * RelativeLayout holding a LinearLayout, a divider view, an image and four text views. inflate
 * creates the row and passes it to bind. bind finds those seven views by id in order and returns a
 * binding built from them, or throws with the name of the first id it could not find.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class CallLogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calllogLayout;

  /**
   * Declared as plain View, so a view of any type placed under the divContRow id satisfies the
   * lookup.
   */
  @NonNull
  public final View divContRow;

  @NonNull
  public final ImageView imageCallType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNameMain;

  @NonNull
  public final TextView tvNumberMain;

  @NonNull
  public final TextView tvTime;

  private CallLogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calllogLayout, @NonNull View divContRow,
      @NonNull ImageView imageCallType, @NonNull TextView tvDate, @NonNull TextView tvNameMain,
      @NonNull TextView tvNumberMain, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.calllogLayout = calllogLayout;
    this.divContRow = divContRow;
    this.imageCallType = imageCallType;
    this.tvDate = tvDate;
    this.tvNameMain = tvNameMain;
    this.tvNumberMain = tvNumberMain;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.call_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If only tvDate is missing, calllogLayout, divContRow and image_call_type are found first, id
    // stays at R.id.tvDate, the block breaks, and tvNameMain, tvNumberMain and tvTime are never
    // looked up.
    missingId: {
      id = R.id.calllogLayout;
      LinearLayout calllogLayout = ViewBindings.findChildViewById(rootView, id);
      if (calllogLayout == null) {
        break missingId;
      }

      id = R.id.divContRow;
      View divContRow = ViewBindings.findChildViewById(rootView, id);
      if (divContRow == null) {
        break missingId;
      }

      // The layout id is image_call_type while the field is imageCallType, so a missing-view error
      // shows the former.
      id = R.id.image_call_type;
      ImageView imageCallType = ViewBindings.findChildViewById(rootView, id);
      if (imageCallType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNameMain;
      TextView tvNameMain = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMain == null) {
        break missingId;
      }

      id = R.id.tvNumberMain;
      TextView tvNumberMain = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMain == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven views were found; the RelativeLayout cast throws ClassCastException for any
      // other root type.
      return new CallLogLayoutBinding((RelativeLayout) rootView, calllogLayout, divContRow,
          imageCallType, tvDate, tvNameMain, tvNumberMain, tvTime);
    }
    // The message is built only on the break path, from whichever id was assigned last before the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
