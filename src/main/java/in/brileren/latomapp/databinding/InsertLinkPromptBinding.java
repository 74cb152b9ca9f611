/*
 * Inflates or wraps the insert_link_prompt layout, whose root is a LinearLayout, and exposes an
 * EditText and a TextView found beneath it. The root is exposed twice, through getRoot and as
 * layoutRoot, and both point at one object. Inflation always routes through bind, which checks the
 * two descendants and throws on the first absent one.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class InsertLinkPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextDialogUserInput;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textView3;

  private InsertLinkPromptBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextDialogUserInput, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.editTextDialogUserInput = editTextDialogUserInput;
    this.layoutRoot = layoutRoot;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertLinkPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertLinkPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so that bind receives
    // this layout's root instead of the parent. In that case parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.insert_link_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertLinkPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      EditText editTextDialogUserInput = ViewBindings.findChildViewById(rootView, R.id.editTextDialogUserInput);
      if (editTextDialogUserInput == null) {
        id = R.id.editTextDialogUserInput;
        break missingId;
      }

      // This field is assigned from the root directly. A root that is not a LinearLayout throws
      // ClassCastException before textView3 is looked up.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        id = R.id.textView3;
        break missingId;
      }

      return new InsertLinkPromptBinding((LinearLayout) rootView, editTextDialogUserInput,
          layoutRoot, textView3);
    }
    // If editTextDialogUserInput is missing, textView3 is never checked and only the first view is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
