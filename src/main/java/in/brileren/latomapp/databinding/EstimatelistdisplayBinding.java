/*
 * Binds the estimatelistdisplay layout, a LinearLayout root with fourteen required descendants
 * (text views, image views, an image button, a check box, cards and nested layouts), and keeps
 * each in a final public field. inflate builds the tree and hands its root to bind. bind runs
 * fourteen lookups in a fixed sequence, leaving the labelled block at the first null and throwing
 * an exception naming that id. Only when every lookup succeeds does it pass all fourteen views, in
 * order, to the private constructor. Because holders are built only through bind, every field of a
 * returned instance refers to a view inside the root returned by getRoot.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class EstimatelistdisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dueBy;

  @NonNull
  public final ImageView estImage;

  @NonNull
  public final CardView estStatusBg;

  @NonNull
  public final ImageButton estimateChat;

  @NonNull
  public final TextView estimateClient;

  @NonNull
  public final TextView estimateDAamt;

  @NonNull
  public final TextView estimateDueDt;

  @NonNull
  public final CardView estimateListCard;

  @NonNull
  public final TextView estimateName;

  @NonNull
  public final TextView estimateStatusAdpt;

  @NonNull
  public final CheckBox estimateStatusChk;

  @NonNull
  public final ImageView estmenu;

  @NonNull
  public final RelativeLayout invCardLay;

  @NonNull
  public final RelativeLayout rvlayout;

  /**
   * The parameters are positional and several share a type, such as the seven TextViews. The
   * argument list in bind must follow this exact order, or fields would point at the wrong views
   * without any compile error.
   */
  private EstimatelistdisplayBinding(@NonNull LinearLayout rootView, @NonNull TextView dueBy,
      @NonNull ImageView estImage, @NonNull CardView estStatusBg,
      @NonNull ImageButton estimateChat, @NonNull TextView estimateClient,
      @NonNull TextView estimateDAamt, @NonNull TextView estimateDueDt,
      @NonNull CardView estimateListCard, @NonNull TextView estimateName,
      @NonNull TextView estimateStatusAdpt, @NonNull CheckBox estimateStatusChk,
      @NonNull ImageView estmenu, @NonNull RelativeLayout invCardLay,
      @NonNull RelativeLayout rvlayout) {
    this.rootView = rootView;
    this.dueBy = dueBy;
    this.estImage = estImage;
    this.estStatusBg = estStatusBg;
    this.estimateChat = estimateChat;
    this.estimateClient = estimateClient;
    this.estimateDAamt = estimateDAamt;
    this.estimateDueDt = estimateDueDt;
    this.estimateListCard = estimateListCard;
    this.estimateName = estimateName;
    this.estimateStatusAdpt = estimateStatusAdpt;
    this.estimateStatusChk = estimateStatusChk;
    this.estmenu = estmenu;
    this.invCardLay = invCardLay;
    this.rvlayout = rvlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimatelistdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against a
    // container. The caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimatelistdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's own root as the result. The addView
    // below gives the attachment the caller asked for, and throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.estimatelistdisplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimatelistdisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is recorded before every lookup so the failure path knows which one broke. If
      // estimateName and rvlayout were both absent, the loop would stop at estimateName, and the
      // message would name it alone.
      id = R.id.dueBy;
      TextView dueBy = ViewBindings.findChildViewById(rootView, id);
      if (dueBy == null) {
        break missingId;
      }

      id = R.id.estImage;
      ImageView estImage = ViewBindings.findChildViewById(rootView, id);
      if (estImage == null) {
        break missingId;
      }

      // Two CardViews, estStatusBg and estimateListCard, are looked up separately; the holder
      // keeps both references distinct.
      id = R.id.estStatusBg;
      CardView estStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (estStatusBg == null) {
        break missingId;
      }

      id = R.id.estimateChat;
      ImageButton estimateChat = ViewBindings.findChildViewById(rootView, id);
      if (estimateChat == null) {
        break missingId;
      }

      id = R.id.estimateClient;
      TextView estimateClient = ViewBindings.findChildViewById(rootView, id);
      if (estimateClient == null) {
        break missingId;
      }

      id = R.id.estimateDAamt;
      TextView estimateDAamt = ViewBindings.findChildViewById(rootView, id);
      if (estimateDAamt == null) {
        break missingId;
      }

      id = R.id.estimateDueDt;
      TextView estimateDueDt = ViewBindings.findChildViewById(rootView, id);
      if (estimateDueDt == null) {
        break missingId;
      }

      id = R.id.estimateListCard;
      CardView estimateListCard = ViewBindings.findChildViewById(rootView, id);
      if (estimateListCard == null) {
        break missingId;
      }

      id = R.id.estimateName;
      TextView estimateName = ViewBindings.findChildViewById(rootView, id);
      if (estimateName == null) {
        break missingId;
      }

      id = R.id.estimateStatusAdpt;
      TextView estimateStatusAdpt = ViewBindings.findChildViewById(rootView, id);
      if (estimateStatusAdpt == null) {
        break missingId;
      }

      // The resource id is estimate_status_chk while the field is estimateStatusChk. An error
      // reports the resource name, not the field name.
      id = R.id.estimate_status_chk;
      CheckBox estimateStatusChk = ViewBindings.findChildViewById(rootView, id);
      if (estimateStatusChk == null) {
        break missingId;
      }

      id = R.id.estmenu;
      ImageView estmenu = ViewBindings.findChildViewById(rootView, id);
      if (estmenu == null) {
        break missingId;
      }

      id = R.id.invCardLay;
      RelativeLayout invCardLay = ViewBindings.findChildViewById(rootView, id);
      if (invCardLay == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all fourteen views were found.
      id = R.id.rvlayout;
      RelativeLayout rvlayout = ViewBindings.findChildViewById(rootView, id);
      if (rvlayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, the type getRoot declares; a different root type throws a
      // ClassCastException here.
      return new EstimatelistdisplayBinding((LinearLayout) rootView, dueBy, estImage, estStatusBg,
          estimateChat, estimateClient, estimateDAamt, estimateDueDt, estimateListCard,
          estimateName, estimateStatusAdpt, estimateStatusChk, estmenu, invCardLay, rvlayout);
    }
    // Converts the remembered numeric id to a name of the form package:id/entry, so the exception
    // points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
