/*
 * Turns the staff member profile layout into one object holding typed references to its app bar,
 * toolbar, name text, profile image, tab strip, four tab items and view pager. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up every required view in a fixed order. It
 * then either returns a fully populated binding or throws on the first view it cannot find, so a
 * returned instance never has a null field.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import in.brileren.latomapp.R;

public final class ActivityStaffMemberProfileHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the inflated root to RelativeLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout barTeamMemberProfile;

  @NonNull
  public final TabLayout bookHomeTabs;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tmName;

  @NonNull
  public final ShapeableImageView tmProfileImage;

  @NonNull
  public final ViewPager tmViewPager;

  /**
   * The four tab items are separate lookups by their own ids and are stored in first, fourth,
   * second, third order, the same order the constructor takes them, so positional arguments must
   * keep that order when edited.
   */
  @NonNull
  public final TabItem tmfirstItem;

  @NonNull
  public final TabItem tmfourthItem;

  @NonNull
  public final TabItem tmsecondItem;

  @NonNull
  public final TabItem tmthirdItem;

  @NonNull
  public final Toolbar toolbarTmprofile;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been checked
   * non-null before it reaches a field.
   */
  private ActivityStaffMemberProfileHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout barTeamMemberProfile, @NonNull TabLayout bookHomeTabs,
      @NonNull LinearLayout tabLayout, @NonNull TextView tmName,
      @NonNull ShapeableImageView tmProfileImage, @NonNull ViewPager tmViewPager,
      @NonNull TabItem tmfirstItem, @NonNull TabItem tmfourthItem, @NonNull TabItem tmsecondItem,
      @NonNull TabItem tmthirdItem, @NonNull Toolbar toolbarTmprofile) {
    this.rootView = rootView;
    this.barTeamMemberProfile = barTeamMemberProfile;
    this.bookHomeTabs = bookHomeTabs;
    this.tabLayout = tabLayout;
    this.tmName = tmName;
    this.tmProfileImage = tmProfileImage;
    this.tmViewPager = tmViewPager;
    this.tmfirstItem = tmfirstItem;
    this.tmfourthItem = tmfourthItem;
    this.tmsecondItem = tmsecondItem;
    this.tmthirdItem = tmthirdItem;
    this.toolbarTmprofile = toolbarTmprofile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view is inflated standalone and left unattached.
   */
  @NonNull
  public static ActivityStaffMemberProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityStaffMemberProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with a false attach flag lets the inflater build layout params for the
    // parent's type, while the attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_staff_member_profile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as every required id is found under it.
   */
  @NonNull
  public static ActivityStaffMemberProfileHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.barTeamMemberProfile;
      AppBarLayout barTeamMemberProfile = ViewBindings.findChildViewById(rootView, id);
      if (barTeamMemberProfile == null) {
        break missingId;
      }

      id = R.id.book_home_tabs;
      TabLayout bookHomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (bookHomeTabs == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tmName;
      TextView tmName = ViewBindings.findChildViewById(rootView, id);
      if (tmName == null) {
        break missingId;
      }

      id = R.id.tmProfileImage;
      ShapeableImageView tmProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (tmProfileImage == null) {
        break missingId;
      }

      id = R.id.tmViewPager;
      ViewPager tmViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tmViewPager == null) {
        break missingId;
      }

      id = R.id.tmfirstItem;
      TabItem tmfirstItem = ViewBindings.findChildViewById(rootView, id);
      if (tmfirstItem == null) {
        break missingId;
      }

      id = R.id.tmfourthItem;
      TabItem tmfourthItem = ViewBindings.findChildViewById(rootView, id);
      if (tmfourthItem == null) {
        break missingId;
      }

      id = R.id.tmsecondItem;
      TabItem tmsecondItem = ViewBindings.findChildViewById(rootView, id);
      if (tmsecondItem == null) {
        break missingId;
      }

      id = R.id.tmthirdItem;
      TabItem tmthirdItem = ViewBindings.findChildViewById(rootView, id);
      if (tmthirdItem == null) {
        break missingId;
      }

      id = R.id.toolbar_tmprofile;
      Toolbar toolbarTmprofile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTmprofile == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivityStaffMemberProfileHomeBinding((RelativeLayout) rootView,
          barTeamMemberProfile, bookHomeTabs, tabLayout, tmName, tmProfileImage, tmViewPager,
          tmfirstItem, tmfourthItem, tmsecondItem, tmthirdItem, toolbarTmprofile);
    }
    // getResourceName turns the numeric id into its full name; for example, a missing tmName view
    // yields a message ending in the package name followed by ":id/tmName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
