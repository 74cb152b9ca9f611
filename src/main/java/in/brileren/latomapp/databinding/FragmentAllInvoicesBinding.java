/*
 * Gives typed, final access to eleven required views of the fragment_all_invoices layout under a
 * RelativeLayout root, among them a RecyclerView, a CardView, a SearchView and several buttons.
 * Both inflate methods inflate the layout and delegate to bind, and bind resolves every child
 * before it builds the instance. Once construction succeeds each public field is non-null, so
 * callers can use them without null checks; a missing child stops construction with a
 * NullPointerException instead.
 */
package in.brileren.latomapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.brileren.latomapp.R;

public final class FragmentAllInvoicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backPagination;

  @NonNull
  public final ImageButton invoiceFilter;

  @NonNull
  public final ImageButton nextPagination;

  @NonNull
  public final TextView noInvoices;

  @NonNull
  public final ImageView noinvimgs;

  @NonNull
  public final RelativeLayout noinvoiceslayout;

  @NonNull
  public final Button pageNo;

  @NonNull
  public final LinearLayout paginator;

  @NonNull
  public final RecyclerView rvInvoices;

  /**
   * Found by R.id.searchInvoices as a CardView; it is a different view from searchInvoices1 below.
   */
  @NonNull
  public final CardView searchInvoices;

  /**
   * Found by the separate ID search_invoices; although the two field names differ only by the
   * suffix, they refer to two distinct views.
   */
  @NonNull
  public final SearchView searchInvoices1;

  private FragmentAllInvoicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backPagination, @NonNull ImageButton invoiceFilter,
      @NonNull ImageButton nextPagination, @NonNull TextView noInvoices,
      @NonNull ImageView noinvimgs, @NonNull RelativeLayout noinvoiceslayout,
      @NonNull Button pageNo, @NonNull LinearLayout paginator, @NonNull RecyclerView rvInvoices,
      @NonNull CardView searchInvoices, @NonNull SearchView searchInvoices1) {
    this.rootView = rootView;
    this.backPagination = backPagination;
    this.invoiceFilter = invoiceFilter;
    this.nextPagination = nextPagination;
    this.noInvoices = noInvoices;
    this.noinvimgs = noinvimgs;
    this.noinvoiceslayout = noinvoiceslayout;
    this.pageNo = pageNo;
    this.paginator = paginator;
    this.rvInvoices = rvInvoices;
    this.searchInvoices = searchInvoices;
    this.searchInvoices1 = searchInvoices1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; when
    // attachToParent is true the view is added to the parent afterwards, and the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_all_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllInvoicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; with two views missing, say pageNo and rvInvoices, the break at
    // pageNo fires first and the message names pageNo, since id was set to R.id.pageNo just before
    // that lookup.
    missingId: {
      id = R.id.backPagination;
      ImageButton backPagination = ViewBindings.findChildViewById(rootView, id);
      if (backPagination == null) {
        break missingId;
      }

      id = R.id.invoiceFilter;
      ImageButton invoiceFilter = ViewBindings.findChildViewById(rootView, id);
      if (invoiceFilter == null) {
        break missingId;
      }

      id = R.id.nextPagination;
      ImageButton nextPagination = ViewBindings.findChildViewById(rootView, id);
      if (nextPagination == null) {
        break missingId;
      }

      id = R.id.noInvoices;
      TextView noInvoices = ViewBindings.findChildViewById(rootView, id);
      if (noInvoices == null) {
        break missingId;
      }

      id = R.id.noinvimgs;
      ImageView noinvimgs = ViewBindings.findChildViewById(rootView, id);
      if (noinvimgs == null) {
        break missingId;
      }

      id = R.id.noinvoiceslayout;
      RelativeLayout noinvoiceslayout = ViewBindings.findChildViewById(rootView, id);
      if (noinvoiceslayout == null) {
        break missingId;
      }

      id = R.id.pageNo;
      Button pageNo = ViewBindings.findChildViewById(rootView, id);
      if (pageNo == null) {
        break missingId;
      }

      id = R.id.paginator;
      LinearLayout paginator = ViewBindings.findChildViewById(rootView, id);
      if (paginator == null) {
        break missingId;
      }

      id = R.id.rvInvoices;
      RecyclerView rvInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoices == null) {
        break missingId;
      }

      id = R.id.searchInvoices;
      CardView searchInvoices = ViewBindings.findChildViewById(rootView, id);
      if (searchInvoices == null) {
        break missingId;
      }

      // This underscore ID is separate from R.id.searchInvoices above; both must exist in the
      // layout for bind to succeed.
      id = R.id.search_invoices;
      SearchView searchInvoices1 = ViewBindings.findChildViewById(rootView, id);
      if (searchInvoices1 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout; it is reached
      // only when all eleven lookups succeeded.
      return new FragmentAllInvoicesBinding((RelativeLayout) rootView, backPagination,
          invoiceFilter, nextPagination, noInvoices, noinvimgs, noinvoiceslayout, pageNo, paginator,
          rvInvoices, searchInvoices, searchInvoices1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
