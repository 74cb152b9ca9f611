/*
 * Gives typed access to the views of the layout resource activity_edit_contact. Either inflate
 * overload turns that layout into a view tree and passes its root to bind. bind looks up 49 child
 * views by resource id in a fixed order. Only when every lookup succeeds does it hand them, with
 * the root, to the private constructor, so callers read final fields instead of searching the tree
 * again. If a view is absent, bind throws a NullPointerException naming the first missing id, so
 * no partly filled instance is ever returned.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.brileren.latomapp.R;

/**
 * Instances are immutable holders. Every field is final and set once in the constructor, and only
 * bind calls that constructor. getRoot satisfies the ViewBinding contract by returning the top
 * ConstraintLayout of the bound tree.
 */
public final class ActivityEditContactBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. Its type is ConstraintLayout because bind
     * casts the root it is given to that class. A tree whose top view is of another class fails
     * there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addBuildingCont;

    @NonNull
    public final ImageButton addEmail;

    @NonNull
    public final EditText addLine1;

    @NonNull
    public final EditText addLine2Cont;

    @NonNull
    public final EditText addLine3Cont;

    @NonNull
    public final ImageButton addMobile;

    /**
     * Declared as the Material library's AppBarLayout and bound from id barlayout_editpro1. A view
     * of another class under that id fails the cast in bind.
     */
    @NonNull
    public final AppBarLayout barlayoutEditpro1;

    @NonNull
    public final EditText cityNameCont;

    @NonNull
    public final LinearLayout contAddLay1;

    @NonNull
    public final LinearLayout contAddLay2;

    @NonNull
    public final EditText contEditName;

    @NonNull
    public final ImageButton contFavEdit;

    @NonNull
    public final EditText contPobox;

    /**
     * ShapeableImageView extends ImageView through AppCompatImageView, so plain ImageView calls
     * such as setImageResource work on this field too.
     */
    @NonNull
    public final ShapeableImageView contProfileImage;

    @NonNull
    public final RelativeLayout contactActions;

    @NonNull
    public final TextView countryCont;

    @NonNull
    public final EditText countryNameCont;

    /**
     * Typed as ImageView, not ImageButton. Any ImageView subclass under delete_contact satisfies
     * the lookup, including an ImageButton.
     */
    @NonNull
    public final ImageView deleteContact;

    @NonNull
    public final TextView editbillcityCont;

    @NonNull
    public final TextView editbillstateCont;

    @NonNull
    public final RelativeLayout emailLayout;

    @NonNull
    public final EditText homeEdit;

    @NonNull
    public final EditText homeEmailEdit;

    @NonNull
    public final RelativeLayout homeEmailLayout;

    @NonNull
    public final RelativeLayout homeNumberLayout;

    @NonNull
    public final EditText mobileEdit;

    @NonNull
    public final RelativeLayout numberLayout;

    @NonNull
    public final EditText otherEmailEdit;

    @NonNull
    public final RelativeLayout otherEmailLayout;

    @NonNull
    public final RelativeLayout phoneLayout;

    @NonNull
    public final TextView phoneTitle;

    @NonNull
    public final TextView poCont;

    @NonNull
    public final ImageButton removeHome;

    @NonNull
    public final ImageButton removeHomeEmail;

    @NonNull
    public final ImageButton removeImage;

    @NonNull
    public final ImageButton removeMobile;

    @NonNull
    public final ImageButton removeOtherEmail;

    @NonNull
    public final ImageButton removeWork;

    @NonNull
    public final ImageButton removeWorkEmail;

    @NonNull
    public final TextView salesLblEdit;

    /**
     * Typed as CardView, which is a container. Only CardView and FrameLayout methods are available
     * on it, whatever its id suggests.
     */
    @NonNull
    public final CardView salesLblTitle;

    /**
     * Like deleteContact, this field is bound from save_contact as a plain ImageView. Code that
     * needs ImageButton-specific behaviour would have to change this type together with the lookup
     * in bind.
     */
    @NonNull
    public final ImageView saveContact;

    @NonNull
    public final EditText stateBillNameCont;

    @NonNull
    public final TextView titleEmails;

    /**
     * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar. It is the type that
     * AppCompatActivity.setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar toolbarAddcontact;

    @NonNull
    public final EditText workEdit;

    @NonNull
    public final EditText workEmailEdit;

    @NonNull
    public final RelativeLayout workEmailLayout;

    @NonNull
    public final RelativeLayout workNumberLayout;

    /**
     * Only bind calls this constructor, after checking each argument for null. Adding a view means
     * changing four places in matching positions: a field, a parameter here, an assignment below,
     * and a lookup plus argument in bind. Many neighbouring parameters share a type, such as
     * EditText or ImageButton. Swapping two of them still compiles but silently binds each field
     * to the other's view.
     */
    private ActivityEditContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBuildingCont,
                                       @NonNull ImageButton addEmail, @NonNull EditText addLine1, @NonNull EditText addLine2Cont,
                                       @NonNull EditText addLine3Cont, @NonNull ImageButton addMobile, @NonNull AppBarLayout barlayoutEditpro1,
                                       @NonNull EditText cityNameCont, @NonNull LinearLayout contAddLay1, @NonNull LinearLayout contAddLay2,
                                       @NonNull EditText contEditName, @NonNull ImageButton contFavEdit, @NonNull EditText contPobox,
                                       @NonNull ShapeableImageView contProfileImage, @NonNull RelativeLayout contactActions,
                                       @NonNull TextView countryCont, @NonNull EditText countryNameCont, @NonNull ImageView deleteContact,
                                       @NonNull TextView editbillcityCont, @NonNull TextView editbillstateCont,
                                       @NonNull RelativeLayout emailLayout, @NonNull EditText homeEdit, @NonNull EditText homeEmailEdit,
                                       @NonNull RelativeLayout homeEmailLayout, @NonNull RelativeLayout homeNumberLayout,
                                       @NonNull EditText mobileEdit, @NonNull RelativeLayout numberLayout, @NonNull EditText otherEmailEdit,
                                       @NonNull RelativeLayout otherEmailLayout, @NonNull RelativeLayout phoneLayout,
                                       @NonNull TextView phoneTitle, @NonNull TextView poCont, @NonNull ImageButton removeHome,
                                       @NonNull ImageButton removeHomeEmail, @NonNull ImageButton removeImage,
                                       @NonNull ImageButton removeMobile, @NonNull ImageButton removeOtherEmail,
                                       @NonNull ImageButton removeWork, @NonNull ImageButton removeWorkEmail,
                                       @NonNull TextView salesLblEdit, @NonNull CardView salesLblTitle,
                                       @NonNull ImageView saveContact, @NonNull EditText stateBillNameCont,
                                       @NonNull TextView titleEmails, @NonNull Toolbar toolbarAddcontact, @NonNull EditText workEdit,
                                       @NonNull EditText workEmailEdit, @NonNull RelativeLayout workEmailLayout,
                                       @NonNull RelativeLayout workNumberLayout) {
        // The assignments only copy references. No view is read, measured or changed while the
        // binding is being built.
        this.rootView = rootView;
        // From here the order simply follows the parameter list. A missed assignment would fail to
        // compile, because every field is final.
        this.addBuildingCont = addBuildingCont;
        this.addEmail = addEmail;
        this.addLine1 = addLine1;
        this.addLine2Cont = addLine2Cont;
        this.addLine3Cont = addLine3Cont;
        this.addMobile = addMobile;
        this.barlayoutEditpro1 = barlayoutEditpro1;
        this.cityNameCont = cityNameCont;
        this.contAddLay1 = contAddLay1;
        this.contAddLay2 = contAddLay2;
        this.contEditName = contEditName;
        this.contFavEdit = contFavEdit;
        this.contPobox = contPobox;
        this.contProfileImage = contProfileImage;
        this.contactActions = contactActions;
        this.countryCont = countryCont;
        this.countryNameCont = countryNameCont;
        this.deleteContact = deleteContact;
        this.editbillcityCont = editbillcityCont;
        this.editbillstateCont = editbillstateCont;
        this.emailLayout = emailLayout;
        this.homeEdit = homeEdit;
        this.homeEmailEdit = homeEmailEdit;
        this.homeEmailLayout = homeEmailLayout;
        this.homeNumberLayout = homeNumberLayout;
        this.mobileEdit = mobileEdit;
        this.numberLayout = numberLayout;
        this.otherEmailEdit = otherEmailEdit;
        this.otherEmailLayout = otherEmailLayout;
        this.phoneLayout = phoneLayout;
        this.phoneTitle = phoneTitle;
        this.poCont = poCont;
        this.removeHome = removeHome;
        this.removeHomeEmail = removeHomeEmail;
        this.removeImage = removeImage;
        this.removeMobile = removeMobile;
        this.removeOtherEmail = removeOtherEmail;
        this.removeWork = removeWork;
        this.removeWorkEmail = removeWorkEmail;
        this.salesLblEdit = salesLblEdit;
        this.salesLblTitle = salesLblTitle;
        this.saveContact = saveContact;
        this.stateBillNameCont = stateBillNameCont;
        this.titleEmails = titleEmails;
        this.toolbarAddcontact = toolbarAddcontact;
        this.workEdit = workEdit;
        this.workEmailEdit = workEmailEdit;
        this.workEmailLayout = workEmailLayout;
        this.workNumberLayout = workNumberLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind. After inflate, that is the freshly
        // inflated top view of the layout.
        return rootView;
    }

    /**
     * Overload for the case with no parent. It delegates with a null parent and attachToParent
     * false, so the returned tree is detached. The caller must place getRoot() into a window or
     * container itself.
     */
    @NonNull
    public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one call. parent may be null only when attachToParent is false. A
     * non-null parent with attachToParent false is also allowed; it only supplies layout
     * parameters and does not receive the view.
     */
    @NonNull
    public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false as attachToRoot so the inflater returns the layout's own top view rather
        // than parent. bind needs that view to cast it to ConstraintLayout and search beneath it.
        // parent is still passed so that, when non-null, the root's layout parameters are built
        // from parent's LayoutParams type.
        View root = inflater.inflate(R.layout.activity_edit_contact, parent, false);
        // Adding the view here gives the same end state as letting the inflater attach it, while
        // root keeps pointing at the layout's top view. If attachToParent is true and parent is
        // null, this addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may still throw if the layout lacks one of the required views. When attachToParent
        // is true, the root has already been added to parent by then, so that failure leaves it
        // attached.
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, not only one inflated by the overloads above.
     * Each nested if runs the next lookup only when the previous view was found, so the innermost
     * return is reached only when all 49 are non-null. Each lookup is a separate tree search, so
     * keeping the returned instance is cheaper than calling bind again.
     */
    @NonNull
    public static ActivityEditContactBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and never after a failed check. When an if fails,
        // control drops out of every enclosing block to the throw at the end, and id still holds
        // the resource id that was not found.
        int id = R.id.addBuildingCont;
        // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
        // has the id. Its generic result is cast to the declared type on assignment. A view of an
        // unrelated class under that id therefore throws ClassCastException instead of yielding
        // null.
        TextView addBuildingCont = ViewBindings.findChildViewById(rootView, id);
        if (addBuildingCont != null) {
            id = R.id.addEmail;
            ImageButton addEmail = ViewBindings.findChildViewById(rootView, id);
            if (addEmail != null) {
                id = R.id.addLine1;
                EditText addLine1 = ViewBindings.findChildViewById(rootView, id);
                if (addLine1 != null) {
                    id = R.id.addLine2Cont;
                    EditText addLine2Cont = ViewBindings.findChildViewById(rootView, id);
                    if (addLine2Cont != null) {
                        id = R.id.addLine3Cont;
                        EditText addLine3Cont = ViewBindings.findChildViewById(rootView, id);
                        if (addLine3Cont != null) {
                            id = R.id.addMobile;
                            ImageButton addMobile = ViewBindings.findChildViewById(rootView, id);
                            if (addMobile != null) {
                                // This id contains an underscore that the field name drops, so
                                // search the layout for barlayout_editpro1, not for the field
                                // name.
                                id = R.id.barlayout_editpro1;
                                AppBarLayout barlayoutEditpro1 = ViewBindings.findChildViewById(rootView, id);
                                if (barlayoutEditpro1 != null) {
                                    id = R.id.cityNameCont;
                                    EditText cityNameCont = ViewBindings.findChildViewById(rootView, id);
                                    if (cityNameCont != null) {
                                        id = R.id.contAddLay1;
                                        LinearLayout contAddLay1 = ViewBindings.findChildViewById(rootView, id);
                                        if (contAddLay1 != null) {
                                            id = R.id.contAddLay2;
                                            LinearLayout contAddLay2 = ViewBindings.findChildViewById(rootView, id);
                                            if (contAddLay2 != null) {
                                                // The layout id is contEdit_name. The field
                                                // contEditName is its camel-case form.
                                                id = R.id.contEdit_name;
                                                EditText contEditName = ViewBindings.findChildViewById(rootView, id);
                                                if (contEditName != null) {
                                                    id = R.id.contFavEdit;
                                                    ImageButton contFavEdit = ViewBindings.findChildViewById(rootView, id);
                                                    if (contFavEdit != null) {
                                                        id = R.id.cont_pobox;
                                                        EditText contPobox = ViewBindings.findChildViewById(rootView, id);
                                                        if (contPobox != null) {
                                                            id = R.id.cont_profile_image;
                                                            // The layout must declare this id as a
                                                            // ShapeableImageView or a subclass of it. A plain
                                                            // ImageView would fail the cast, even though
                                                            // contProfileImage is only drawn as an image.
                                                            ShapeableImageView contProfileImage = ViewBindings.findChildViewById(rootView, id);
                                                            if (contProfileImage != null) {
                                                                id = R.id.contactActions;
                                                                RelativeLayout contactActions = ViewBindings.findChildViewById(rootView, id);
                                                                if (contactActions != null) {
                                                                    id = R.id.countryCont;
                                                                    TextView countryCont = ViewBindings.findChildViewById(rootView, id);
                                                                    if (countryCont != null) {
                                                                        id = R.id.countryNameCont;
                                                                        EditText countryNameCont = ViewBindings.findChildViewById(rootView, id);
                                                                        if (countryNameCont != null) {
                                                                            // delete_contact is fetched as ImageView, so a
                                                                            // layout using ImageButton here also passes.
                                                                            id = R.id.delete_contact;
                                                                            ImageView deleteContact = ViewBindings.findChildViewById(rootView, id);
                                                                            if (deleteContact != null) {
                                                                                id = R.id.editbillcityCont;
                                                                                TextView editbillcityCont = ViewBindings.findChildViewById(rootView, id);
                                                                                if (editbillcityCont != null) {
                                                                                    id = R.id.editbillstateCont;
                                                                                    TextView editbillstateCont = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (editbillstateCont != null) {
                                                                                        id = R.id.emailLayout;
                                                                                        RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (emailLayout != null) {
                                                                                            // From home_edit onward most ids are snake case.
                                                                                            // Each one becomes a camel-case local and field,
                                                                                            // such as homeEdit.
                                                                                            id = R.id.home_edit;
                                                                                            EditText homeEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (homeEdit != null) {
                                                                                                id = R.id.home_email_edit;
                                                                                                EditText homeEmailEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (homeEmailEdit != null) {
                                                                                                // The indentation stops growing here, but the
                                                                                                // nesting does not. Each following if still guards
                                                                                                // every later lookup, and its closing brace is among
                                                                                                // the long run before the throw.
                                                                                                id = R.id.home_email_layout;
                                                                                                RelativeLayout homeEmailLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (homeEmailLayout != null) {
                                                                                                id = R.id.home_number_layout;
                                                                                                RelativeLayout homeNumberLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (homeNumberLayout != null) {
                                                                                                id = R.id.mobile_edit;
                                                                                                EditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (mobileEdit != null) {
                                                                                                id = R.id.number_layout;
                                                                                                RelativeLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (numberLayout != null) {
                                                                                                id = R.id.other_email_edit;
                                                                                                EditText otherEmailEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (otherEmailEdit != null) {
                                                                                                id = R.id.other_email_layout;
                                                                                                RelativeLayout otherEmailLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (otherEmailLayout != null) {
                                                                                                id = R.id.phoneLayout;
                                                                                                RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (phoneLayout != null) {
                                                                                                id = R.id.phoneTitle;
                                                                                                TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (phoneTitle != null) {
                                                                                                id = R.id.poCont;
                                                                                                TextView poCont = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (poCont != null) {
                                                                                                // The remove and add buttons are all fetched as
                                                                                                // ImageButton. An ImageView under one of these ids
                                                                                                // would fail the cast, because ImageView is not an
                                                                                                // ImageButton.
                                                                                                id = R.id.removeHome;
                                                                                                ImageButton removeHome = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (removeHome != null) {
                                                                                                id = R.id.removeHomeEmail;
                                                                                                ImageButton removeHomeEmail = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (removeHomeEmail != null) {
                                                                                                id = R.id.removeImage;
                                                                                                ImageButton removeImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (removeImage != null) {
                                                                                                id = R.id.removeMobile;
                                                                                                ImageButton removeMobile = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (removeMobile != null) {
                                                                                                id = R.id.removeOtherEmail;
                                                                                                ImageButton removeOtherEmail = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (removeOtherEmail != null) {
                                                                                                id = R.id.removeWork;
                                                                                                ImageButton removeWork = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (removeWork != null) {
                                                                                                id = R.id.removeWorkEmail;
                                                                                                ImageButton removeWorkEmail = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (removeWorkEmail != null) {
                                                                                                id = R.id.salesLblEdit;
                                                                                                TextView salesLblEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (salesLblEdit != null) {
                                                                                                id = R.id.salesLblTitle;
                                                                                                // A TextView placed under salesLblTitle would throw
                                                                                                // ClassCastException here, because the lookup
                                                                                                // expects a CardView.
                                                                                                CardView salesLblTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (salesLblTitle != null) {
                                                                                                // save_contact is fetched as ImageView, the same way
                                                                                                // as delete_contact.
                                                                                                id = R.id.save_contact;
                                                                                                ImageView saveContact = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (saveContact != null) {
                                                                                                id = R.id.stateBillNameCont;
                                                                                                EditText stateBillNameCont = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (stateBillNameCont != null) {
                                                                                                id = R.id.title_emails;
                                                                                                TextView titleEmails = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleEmails != null) {
                                                                                                id = R.id.toolbar_addcontact;
                                                                                                // Fetched as androidx.appcompat.widget.Toolbar. A
                                                                                                // framework android.widget.Toolbar under this id
                                                                                                // would fail the cast, because neither class extends
                                                                                                // the other.
                                                                                                Toolbar toolbarAddcontact = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (toolbarAddcontact != null) {
                                                                                                id = R.id.work_edit;
                                                                                                EditText workEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (workEdit != null) {
                                                                                                id = R.id.work_email_edit;
                                                                                                EditText workEmailEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (workEmailEdit != null) {
                                                                                                id = R.id.work_email_layout;
                                                                                                RelativeLayout workEmailLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (workEmailLayout != null) {
                                                                                                id = R.id.work_number_layout;
                                                                                                RelativeLayout workNumberLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                // This is the last lookup. Only when
                                                                                                // workNumberLayout is present does control reach the
                                                                                                // constructor call below.
                                                                                                if (workNumberLayout != null) {
                                                                                                    // The cast of rootView is the only check on the
                                                                                                    // root's type, and it happens after all child
                                                                                                    // lookups have succeeded. The arguments follow the
                                                                                                    // constructor's parameter order exactly, so any edit
                                                                                                    // here must keep that order.
                                                                                                    return new ActivityEditContactBinding((ConstraintLayout) rootView,
                                                                                                                                          addBuildingCont, addEmail, addLine1, addLine2Cont, addLine3Cont, addMobile,
                                                                                                                                          barlayoutEditpro1, cityNameCont, contAddLay1, contAddLay2, contEditName, contFavEdit,
                                                                                                                                          contPobox, contProfileImage, contactActions, countryCont, countryNameCont,
                                                                                                                                          deleteContact, editbillcityCont, editbillstateCont, emailLayout, homeEdit,
                                                                                                                                          homeEmailEdit, homeEmailLayout, homeNumberLayout, mobileEdit, numberLayout,
                                                                                                                                          otherEmailEdit, otherEmailLayout, phoneLayout, phoneTitle, poCont, removeHome,
                                                                                                                                          removeHomeEmail, removeImage, removeMobile, removeOtherEmail, removeWork,
                                                                                                                                          removeWorkEmail, salesLblEdit, salesLblTitle, saveContact, stateBillNameCont,
                                                                                                                                          titleEmails, toolbarAddcontact, workEdit, workEmailEdit, workEmailLayout,
                                                                                                                                          workNumberLayout);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full name in the form package:type/entry. A missing addEmail, for example, yields a
        // name whose type is id and whose entry is addEmail.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise on bind. The message names
        // only the first missing id in lookup order. If several views are absent, they surface one
        // at a time as each is added back.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
