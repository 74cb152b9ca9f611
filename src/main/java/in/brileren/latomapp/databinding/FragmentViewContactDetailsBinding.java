/*
 * Wraps the view tree of the fragment_view_contact_details layout and exposes each of its 37 named
 * child views as a typed final field, next to the LinearLayout root. Callers either inflate the
 * layout through one of the two inflate overloads or hand an already-inflated tree to bind. Both
 * paths end in bind, which looks up every child id in a fixed order and calls the private
 * constructor only after all of them are found. If any id is absent, no instance is created and
 * bind throws instead, so a returned binding has every field filled.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

/**
 * Every field is final and assigned once in the constructor, so the references cannot be swapped
 * later. The views they point to are still mutable and are changed through these fields.
 */
public final class FragmentViewContactDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is a LinearLayout only because bind casts
   * the passed root to that type, so binding a tree whose root is another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLine1View;

  @NonNull
  public final TextView addLine2ContView;

  @NonNull
  public final TextView addLine3ContView;

  @NonNull
  public final TextView cityNameContView;

  /**
   * This class only locates the RecyclerView and sets no adapter on it; whatever fills it comes
   * from the holder of the binding.
   */
  @NonNull
  public final RecyclerView contCallLoglv;

  @NonNull
  public final ImageButton contFav;

  /**
   * The id is cont_profile_image while the field is contProfileImage, so searching the layout for
   * the field name will not find it.
   */
  @NonNull
  public final ShapeableImageView contProfileImage;

  @NonNull
  public final RelativeLayout contactActions;

  @NonNull
  public final ImageButton contactChat;

  @NonNull
  public final TextView countryNameContView;

  /**
   * Declared as ImageView, unlike the ImageButton fields. The field type must be the layout view's
   * class or a superclass of it, because bind assigns the lookup result straight to this type.
   */
  @NonNull
  public final ImageView editContact;

  @NonNull
  public final RelativeLayout emailViewLayout;

  @NonNull
  public final TextView home;

  @NonNull
  public final ImageButton homeCall;

  @NonNull
  public final TextView homeEmail;

  @NonNull
  public final RelativeLayout homeEmailLayout;

  @NonNull
  public final ImageButton homeMail;

  @NonNull
  public final RelativeLayout homeNumberLayout;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ImageButton mobileCall;

  @NonNull
  public final TextView nocalllog;

  @NonNull
  public final ImageView nophonelogs;

  @NonNull
  public final RelativeLayout numberLayout;

  @NonNull
  public final TextView otherEmail;

  @NonNull
  public final RelativeLayout otherEmailLayout;

  @NonNull
  public final ImageButton otherMail;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final CardView salesLabel;

  @NonNull
  public final TextView salesLabelText;

  @NonNull
  public final TextView titleEmails;

  @NonNull
  public final TextView work;

  @NonNull
  public final ImageButton workCall;

  @NonNull
  public final TextView workEmail;

  @NonNull
  public final RelativeLayout workEmailLayout;

  @NonNull
  public final ImageButton workMail;

  @NonNull
  public final RelativeLayout workNumberLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument. The parameter order must match the argument order at the single call in bind; two
   * adjacent parameters of the same type could be swapped without a compile error.
   */
  private FragmentViewContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addLine1View, @NonNull TextView addLine2ContView,
      @NonNull TextView addLine3ContView, @NonNull TextView cityNameContView,
      @NonNull RecyclerView contCallLoglv, @NonNull ImageButton contFav,
      @NonNull ShapeableImageView contProfileImage, @NonNull RelativeLayout contactActions,
      @NonNull ImageButton contactChat, @NonNull TextView countryNameContView,
      @NonNull ImageView editContact, @NonNull RelativeLayout emailViewLayout,
      @NonNull TextView home, @NonNull ImageButton homeCall, @NonNull TextView homeEmail,
      @NonNull RelativeLayout homeEmailLayout, @NonNull ImageButton homeMail,
      @NonNull RelativeLayout homeNumberLayout, @NonNull TextView mobile,
      @NonNull ImageButton mobileCall, @NonNull TextView nocalllog, @NonNull ImageView nophonelogs,
      @NonNull RelativeLayout numberLayout, @NonNull TextView otherEmail,
      @NonNull RelativeLayout otherEmailLayout, @NonNull ImageButton otherMail,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView phoneTitle,
      @NonNull CardView salesLabel, @NonNull TextView salesLabelText, @NonNull TextView titleEmails,
      @NonNull TextView work, @NonNull ImageButton workCall, @NonNull TextView workEmail,
      @NonNull RelativeLayout workEmailLayout, @NonNull ImageButton workMail,
      @NonNull RelativeLayout workNumberLayout) {
    // Plain field copies with no validation here, because bind has already done it.
    this.rootView = rootView;
    this.addLine1View = addLine1View;
    this.addLine2ContView = addLine2ContView;
    this.addLine3ContView = addLine3ContView;
    this.cityNameContView = cityNameContView;
    this.contCallLoglv = contCallLoglv;
    this.contFav = contFav;
    this.contProfileImage = contProfileImage;
    this.contactActions = contactActions;
    this.contactChat = contactChat;
    this.countryNameContView = countryNameContView;
    this.editContact = editContact;
    this.emailViewLayout = emailViewLayout;
    this.home = home;
    this.homeCall = homeCall;
    this.homeEmail = homeEmail;
    this.homeEmailLayout = homeEmailLayout;
    this.homeMail = homeMail;
    this.homeNumberLayout = homeNumberLayout;
    this.mobile = mobile;
    this.mobileCall = mobileCall;
    this.nocalllog = nocalllog;
    this.nophonelogs = nophonelogs;
    this.numberLayout = numberLayout;
    this.otherEmail = otherEmail;
    this.otherEmailLayout = otherEmailLayout;
    this.otherMail = otherMail;
    this.phoneLayout = phoneLayout;
    this.phoneTitle = phoneTitle;
    this.salesLabel = salesLabel;
    this.salesLabelText = salesLabelText;
    this.titleEmails = titleEmails;
    this.work = work;
    this.workCall = workCall;
    this.workEmail = workEmail;
    this.workEmailLayout = workEmailLayout;
    this.workMail = workMail;
    this.workNumberLayout = workNumberLayout;
  }

  /**
   * Returns the same LinearLayout on every call. Narrowing the return type from View lets callers
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent: the root's layout_ attributes have no container to be
   * resolved against, and nothing is attached.
   */
  @NonNull
  public static FragmentViewContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the new root; attachToParent decides whether that root
   * is also added to parent.
   */
  @NonNull
  public static FragmentViewContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so that the call returns the layout's own root
    // rather than parent, and bind needs that root. parent is still passed so the root gets layout
    // parameters generated by it.
    View root = inflater.inflate(R.layout.fragment_view_contact_details, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so an inflated tree that lacks a required id fails the same way as
    // a tree passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and which contains all the required ids,
   * for example one inflated elsewhere. It does not inflate anything itself.
   */
  @NonNull
  public static FragmentViewContactDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces nested ifs. Each failed lookup breaks out with id still holding
    // the id it was looking for, and only a pass through every lookup reaches the return inside
    // the block.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      // For instance, if addLine1View through cityNameContView are found but contCallLoglv is not,
      // id equals R.id.contCallLoglv when control leaves the block.
      id = R.id.addLine1View;
      // findChildViewById is generic in its return type, so this assignment is an unchecked cast.
      // A view of an incompatible class under this id fails here with a ClassCastException, not
      // with the missing-view message.
      TextView addLine1View = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing id is reported; later ids are never checked in that call.
      if (addLine1View == null) {
        break missingId;
      }

      id = R.id.addLine2ContView;
      TextView addLine2ContView = ViewBindings.findChildViewById(rootView, id);
      if (addLine2ContView == null) {
        break missingId;
      }

      id = R.id.addLine3ContView;
      TextView addLine3ContView = ViewBindings.findChildViewById(rootView, id);
      if (addLine3ContView == null) {
        break missingId;
      }

      id = R.id.cityNameContView;
      TextView cityNameContView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameContView == null) {
        break missingId;
      }

      id = R.id.contCallLoglv;
      RecyclerView contCallLoglv = ViewBindings.findChildViewById(rootView, id);
      if (contCallLoglv == null) {
        break missingId;
      }

      id = R.id.contFav;
      ImageButton contFav = ViewBindings.findChildViewById(rootView, id);
      if (contFav == null) {
        break missingId;
      }

      id = R.id.cont_profile_image;
      ShapeableImageView contProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (contProfileImage == null) {
        break missingId;
      }

      id = R.id.contactActions;
      RelativeLayout contactActions = ViewBindings.findChildViewById(rootView, id);
      if (contactActions == null) {
        break missingId;
      }

      id = R.id.contactChat;
      ImageButton contactChat = ViewBindings.findChildViewById(rootView, id);
      if (contactChat == null) {
        break missingId;
      }

      id = R.id.countryNameContView;
      TextView countryNameContView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameContView == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      ImageView editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.email_view_layout;
      RelativeLayout emailViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailViewLayout == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_call;
      ImageButton homeCall = ViewBindings.findChildViewById(rootView, id);
      if (homeCall == null) {
        break missingId;
      }

      id = R.id.home_email;
      TextView homeEmail = ViewBindings.findChildViewById(rootView, id);
      if (homeEmail == null) {
        break missingId;
      }

      id = R.id.home_email_layout;
      RelativeLayout homeEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeEmailLayout == null) {
        break missingId;
      }

      id = R.id.home_mail;
      ImageButton homeMail = ViewBindings.findChildViewById(rootView, id);
      if (homeMail == null) {
        break missingId;
      }

      id = R.id.home_number_layout;
      RelativeLayout homeNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNumberLayout == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_call;
      ImageButton mobileCall = ViewBindings.findChildViewById(rootView, id);
      if (mobileCall == null) {
        break missingId;
      }

      id = R.id.nocalllog;
      TextView nocalllog = ViewBindings.findChildViewById(rootView, id);
      if (nocalllog == null) {
        break missingId;
      }

      id = R.id.nophonelogs;
      ImageView nophonelogs = ViewBindings.findChildViewById(rootView, id);
      if (nophonelogs == null) {
        break missingId;
      }

      id = R.id.number_layout;
      RelativeLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.other_email;
      TextView otherEmail = ViewBindings.findChildViewById(rootView, id);
      if (otherEmail == null) {
        break missingId;
      }

      id = R.id.other_email_layout;
      RelativeLayout otherEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherEmailLayout == null) {
        break missingId;
      }

      id = R.id.other_mail;
      ImageButton otherMail = ViewBindings.findChildViewById(rootView, id);
      if (otherMail == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.salesLabel;
      CardView salesLabel = ViewBindings.findChildViewById(rootView, id);
      if (salesLabel == null) {
        break missingId;
      }

      id = R.id.salesLabelText;
      TextView salesLabelText = ViewBindings.findChildViewById(rootView, id);
      if (salesLabelText == null) {
        break missingId;
      }

      id = R.id.title_emails;
      TextView titleEmails = ViewBindings.findChildViewById(rootView, id);
      if (titleEmails == null) {
        break missingId;
      }

      id = R.id.work;
      TextView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      id = R.id.work_call;
      ImageButton workCall = ViewBindings.findChildViewById(rootView, id);
      if (workCall == null) {
        break missingId;
      }

      id = R.id.work_email;
      TextView workEmail = ViewBindings.findChildViewById(rootView, id);
      if (workEmail == null) {
        break missingId;
      }

      id = R.id.work_email_layout;
      RelativeLayout workEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (workEmailLayout == null) {
        break missingId;
      }

      id = R.id.work_mail;
      ImageButton workMail = ViewBindings.findChildViewById(rootView, id);
      if (workMail == null) {
        break missingId;
      }

      id = R.id.work_number_layout;
      RelativeLayout workNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (workNumberLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout comes last,
      // so a wrong root type is noticed only after every child was found.
      return new FragmentViewContactDetailsBinding((LinearLayout) rootView, addLine1View,
          addLine2ContView, addLine3ContView, cityNameContView, contCallLoglv, contFav,
          contProfileImage, contactActions, contactChat, countryNameContView, editContact,
          emailViewLayout, home, homeCall, homeEmail, homeEmailLayout, homeMail, homeNumberLayout,
          mobile, mobileCall, nocalllog, nophonelogs, numberLayout, otherEmail, otherEmailLayout,
          otherMail, phoneLayout, phoneTitle, salesLabel, salesLabelText, titleEmails, work,
          workCall, workEmail, workEmailLayout, workMail, workNumberLayout);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, for example
    // in.brileren.latomapp:id/contCallLoglv for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and it propagates out of
    // inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
