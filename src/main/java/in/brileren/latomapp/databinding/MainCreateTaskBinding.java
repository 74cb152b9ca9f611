/*
 * Provides typed access to the main_create_task layout: a RelativeLayout root holding relative
 * layouts, text views, an AutoCompleteTextView, image views and an EditText. inflate creates the
 * view tree from the layout resource and forwards it to bind. bind can also wrap an existing tree.
 * bind resolves ten children by id in a fixed order and builds the binding only if all are
 * present. Otherwise it throws an error naming the first missing id, so every field of a returned
 * binding is non-null.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class MainCreateTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainSave;

  @NonNull
  public final RelativeLayout mainfabt;

  @NonNull
  public final RelativeLayout mainfabtask;

  @NonNull
  public final TextView mainfabtitle;

  @NonNull
  public final TextView mainsavetsk;

  @NonNull
  public final AutoCompleteTextView maintskcat;

  @NonNull
  public final ImageView maintskdt;

  @NonNull
  public final ImageView maintsktime;

  @NonNull
  public final EditText maintsktitle;

  @NonNull
  public final RelativeLayout taskproject;

  /**
   * Ten views are passed positionally, and several share a type. The call in bind must keep the
   * same order, or fields would silently point at the wrong views.
   */
  private MainCreateTaskBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainSave,
      @NonNull RelativeLayout mainfabt, @NonNull RelativeLayout mainfabtask,
      @NonNull TextView mainfabtitle, @NonNull TextView mainsavetsk,
      @NonNull AutoCompleteTextView maintskcat, @NonNull ImageView maintskdt,
      @NonNull ImageView maintsktime, @NonNull EditText maintsktitle,
      @NonNull RelativeLayout taskproject) {
    this.rootView = rootView;
    this.mainSave = mainSave;
    this.mainfabt = mainfabt;
    this.mainfabtask = mainfabtask;
    this.mainfabtitle = mainfabtitle;
    this.mainsavetsk = mainsavetsk;
    this.maintskcat = maintskcat;
    this.maintskdt = maintskdt;
    this.maintsktime = maintsktime;
    this.maintsktitle = maintsktitle;
    this.taskproject = taskproject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params fit it. The false flag defers attaching
    // to the check below.
    View root = inflater.inflate(R.layout.main_create_task, parent, false);
    // addView runs on parent unchecked, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCreateTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order written. With maintskcat and taskproject both missing, only
    // maintskcat is reported, because the block exits at the first null.
    missingId: {
      id = R.id.mainSave;
      RelativeLayout mainSave = ViewBindings.findChildViewById(rootView, id);
      if (mainSave == null) {
        break missingId;
      }

      id = R.id.mainfabt;
      RelativeLayout mainfabt = ViewBindings.findChildViewById(rootView, id);
      if (mainfabt == null) {
        break missingId;
      }

      id = R.id.mainfabtask;
      RelativeLayout mainfabtask = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtask == null) {
        break missingId;
      }

      id = R.id.mainfabtitle;
      TextView mainfabtitle = ViewBindings.findChildViewById(rootView, id);
      if (mainfabtitle == null) {
        break missingId;
      }

      id = R.id.mainsavetsk;
      TextView mainsavetsk = ViewBindings.findChildViewById(rootView, id);
      if (mainsavetsk == null) {
        break missingId;
      }

      id = R.id.maintskcat;
      // The generic result is cast to AutoCompleteTextView on assignment. A view with this id of
      // another class throws ClassCastException rather than taking the missing-view path.
      AutoCompleteTextView maintskcat = ViewBindings.findChildViewById(rootView, id);
      if (maintskcat == null) {
        break missingId;
      }

      id = R.id.maintskdt;
      ImageView maintskdt = ViewBindings.findChildViewById(rootView, id);
      if (maintskdt == null) {
        break missingId;
      }

      id = R.id.maintsktime;
      ImageView maintsktime = ViewBindings.findChildViewById(rootView, id);
      if (maintsktime == null) {
        break missingId;
      }

      id = R.id.maintsktitle;
      EditText maintsktitle = ViewBindings.findChildViewById(rootView, id);
      if (maintsktitle == null) {
        break missingId;
      }

      id = R.id.taskproject;
      RelativeLayout taskproject = ViewBindings.findChildViewById(rootView, id);
      if (taskproject == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all ten children were found.
      return new MainCreateTaskBinding((RelativeLayout) rootView, mainSave, mainfabt, mainfabtask,
          mainfabtitle, mainsavetsk, maintskcat, maintskdt, maintsktime, maintsktitle, taskproject);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
