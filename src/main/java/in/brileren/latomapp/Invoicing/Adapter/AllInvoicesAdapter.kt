/*
 * Shows invoices in a RecyclerView and lets the user change an invoice's paid status or delete it
 * from its row. Each bind looks up the client contact and the user's currency prefix in the local
 * database, fills the row, and wires taps to open the invoice editor, the contact screen, a menu
 * callback or a status dialog. A status change writes the local database and the invoice's
 * Firestore document, then calls updateAnalytics, which loads a User from the Realtime Database
 * and passes it to executeAnalytics to adjust income, pending and invoice-count totals. A deletion
 * removes the Firestore document first. Only after that succeeds does it clear the local row, the
 * list entry and the invoice items, then open BillingHome. The analytics deltas compare the new
 * status against the old status still held on the Invoice object, so that field must not change
 * before executeAnalytics reads it.
 */
package `in`.brileren.latomapp.Invoicing.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.ui.ContactDetailsHome
import `in`.brileren.latomapp.Invoicing.Data.InvAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.ui.AddInvoice
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.Invoicing.ui.InvoiceInterface
import `in`.brileren.latomapp.Invoicing.ui.InvoiceListUnpaidSavedLogger
import `in`.brileren.latomapp.Invoicing.ui.InvoiceListPaidSavedLogger
import `in`.brileren.latomapp.Invoicing.ui.downloadInvoicePdf
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * mupdateList is the same ArrayList object the caller passed in, and removeDeletedRow removes from
 * it directly, so the caller's list shrinks as well. A non-null companyId makes every bind use the
 * company contact table, and that lookup requires each invoice to have a client id. The status
 * value and currency prefix are looked up on every bind rather than taken from currentUser.
 */
class AllInvoicesAdapter(
    val mContext: Context,
    private val mupdateList: ArrayList<Invoice>,
    private val invoiceInterface: InvoiceInterface,
    private var currentUser: User?,
    private val companyId: String?,
) :
    RecyclerView.Adapter<AllInvoicesAdapter.ViewHolder>() {


    /**
     * Captured once, when the adapter is built. updateAnalytics and executeAnalytics dereference
     * it with !!, so they throw if nobody was signed in at construction time; onBindViewHolder
     * reads the current user again on each bind.
     */
    private val firebaseUser = FirebaseAuth.getInstance().currentUser

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.invoicelistdisplay,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // position indexes straight into mupdateList, so the list and getItemCount must stay in
        // step; removeDeletedRow keeps them so by notifying each removal at the index it removed.
        val invoice = mupdateList[position]
        holder.invoiceName.text = invoice.invoiceTitle
        if (invoice.updatedAt != null)
            holder.invoiceDueDt.text = invoice.updatedAt.toString()
        else
            holder.invoiceDueDt.text = invoice.invoiceCreatedAt.toString()

        // ref stays null when there is no client id or no matching contact, and the client-name
        // tap handler checks for that. In the company branch a null invoiceClientId throws at the
        // !!, while the personal branch skips the lookup for a null or empty id.
        var ref: Contacts? = null
        val db = AppDatabase.getDatabase(mContext)
        if (companyId != null)
            ref = db.CompanyContactDataDao()
                .getSingleContactByCompContactId(companyId, invoice.invoiceClientId!!)
        else {
            ref = if (invoice.invoiceClientId.isNullOrEmpty()) {
                null
            } else {
                db.ContactDataDao().getSingleContact(invoice.invoiceClientId!!)
            }
        }
        // When no contact is found, only a log line is written.
        if (ref != null) {
            Log.i("name", ref.name.toString())
            holder.invoiceClient.text = ref.name
        } else
            Log.i("name", "no name")

        // Throws if no user is signed in at bind time. The local user record stored for that uid
        // supplies the currency prefix used below.
        val currUser = FirebaseAuth.getInstance().currentUser!!
        val current_user = db.UserDetailsDao().getUser(currUser.uid)

        // Example: currValue "Rs" with invoiceTotal 250.0 shows "Rs 250.0". When currValue is null
        // or empty, only the total is shown, and a null total shows "0".
        if (current_user?.currValue?.isNotEmpty() == true) {
            Log.i("invoice.invoiceTotal", invoice.invoiceTotal.toString())
            val total = "${current_user.currValue} ${invoice.invoiceTotal}"
            holder.invoiceDAamt.text = total
        } else {
            val total = invoice.invoiceTotal ?: 0
            holder.invoiceDAamt.text = total.toString()
        }

        // dueDate holds epoch milliseconds and goes through dateFormatter; a null due date sets
        // the text to null, which the TextView shows as empty.
        val dueDate = invoice.dueDate
        holder.invoiceDueDt.text = dueDate?.let {
            dateFormatter(dueDate)
        }
        holder.invoiceStatusAdpt.text = invoice.invoiceStatus

        // Only the three known status strings recolor the badge; any other value leaves its
        // background as it is.
        if (invoice.invoiceStatus == "UNPAID") {
            holder.invStatusBg.setBackgroundResource(R.color.colorAccent)
        } else if (invoice.invoiceStatus == "PAID") {
            holder.invStatusBg.setBackgroundColor(mContext.resources.getColor(R.color.ColorGreen))
        } else if (invoice.invoiceStatus == "DELETE") {
            holder.invStatusBg.setBackgroundResource(R.color.ColorMaroon)
        }

        // The chat button is hidden for invoices that carry a userId.
        if (invoice.userId != null) {
            holder.invoiceChat.visibility = View.INVISIBLE
        }

        // Tapping the title opens AddInvoice with the whole Invoice as the "invoice" extra.
        holder.invoiceName.setOnClickListener {
            val intent = Intent(mContext, AddInvoice::class.java)
            intent.putExtra("invoice", invoice)
            mContext.startActivity(intent)
        }

        // The menu icon passes only the invoice number to the InvoiceInterface callback; the host
        // decides what action follows.
        holder.invmenu.setOnClickListener {
            invoiceInterface.oninvAction(invoice.invNo)
        }

        holder.invoiceClient.setOnClickListener {
            val intent = Intent(mContext, ContactDetailsHome::class.java)
            // If no contact was found, ref is null and tapping the client name opens nothing.
            val contact = ref ?: return@setOnClickListener
            intent.putExtra("contact", contact as Serializable)
            intent.putExtra("Edit", true)
            mContext.startActivity(intent)
        }

        // Dialog items are matched by index (0 UNPAID, 1 PAID, 2 DELETE), so any reordering of
        // item_status must be matched in the branches below.
        holder.invoiceStatusAdpt.setOnClickListener {
            val item_status =
                arrayOf<CharSequence>("Unpaid", "Paid", "Delete")
            // Set in each branch before use. This is the new status passed to updateAnalytics and,
            // through it, to executeAnalytics.
            var status = ""
            val builder = AlertDialog.Builder(mContext)
            builder.setTitle("Select invoice status")
            builder.setItems(item_status) { dialog, item ->
                if (item == 0) {
                    status = "UNPAID"
                    holder.invStatusBg.setBackgroundColor(mContext.resources.getColor(R.color.colorAccent))
                    holder.invoiceStatusAdpt.text = status
                    db.InvoicesDao().updateStatus(invoice.invNo, status)
                    // One timestamp is written both locally and to Firestore, so both copies carry
                    // the same updatedAt.
                    val timestamp = Calendar.getInstance().timeInMillis
                    db.InvoicesDao()
                        .updateUpdatedAtTimestamp(invoice.invNo, timestamp)

                    val invUpdate = mutableMapOf<String, Any?>().apply {
                        put("invoiceStatus", status)
                        put("updatedAt", timestamp)
                    }
                    // The path is Users/{signed-in uid}/Invoices/{invNo} when the invoice has no
                    // company id, and Companies/{companyId}/Invoices/{invNo} otherwise.
                    // Firestore's update fails if the document does not exist; only success is
                    // logged here.
                    FirebaseFirestore.getInstance()
                        .collection(if(invoice.invoiceCompanyId.isNullOrEmpty()) "Users" else "Companies")
                        .document(if(invoice.invoiceCompanyId.isNullOrEmpty()) currUser.uid
                        else invoice.invoiceCompanyId!!)
                        .collection("Invoices").document(invoice.invNo).update(invUpdate)
                        .addOnSuccessListener { InvoiceListUnpaidSavedLogger(it) }
                    // Started without waiting for the Firestore update to finish.
                    updateAnalytics(invoice,status)

                }
                // Follows the same steps as UNPAID, with PAID and the green badge. When the old
                // status was UNPAID, the analytics move the invoice total from pending to income.
                if (item == 1) {
                    status = "PAID"
                    holder.invStatusBg.setBackgroundColor(mContext.resources.getColor(R.color.ColorGreen))
                    holder.invoiceStatusAdpt.text = status
                    db.InvoicesDao().updateStatus(invoice.invNo, status)
                    val timestamp = Calendar.getInstance().timeInMillis
                    db.InvoicesDao()
                        .updateUpdatedAtTimestamp(invoice.invNo, timestamp)

                    val invUpdate = mutableMapOf<String, Any?>().apply {
                        put("invoiceStatus", status)
                        put("updatedAt", timestamp)
                    }
                    FirebaseFirestore.getInstance()
                        .collection(if(invoice.invoiceCompanyId.isNullOrEmpty()) "Users" else "Companies")
                        .document(if(invoice.invoiceCompanyId.isNullOrEmpty()) currUser.uid
                        else invoice.invoiceCompanyId!!)
                        .collection("Invoices").document(invoice.invNo).update(invUpdate)
                        .addOnSuccessListener { InvoiceListPaidSavedLogger(it) }
                    updateAnalytics(invoice,status)
                }
                // DELETE asks for confirmation in a second Yes/Cancel dialog. Cancel (index 1)
                // matches no branch and only closes that dialog. Nothing is changed locally until
                // Firestore confirms the delete.
                if (item == 2) {
                    status = "DELETE"

                    val del_status = arrayOf<CharSequence>("Yes","Cancel")
                    val del_builder = AlertDialog.Builder(mContext)
                    del_builder.setTitle("Delete the invoice?")
                    del_builder.setItems(del_status) { dialogdelete, itemDel ->
                        if (itemDel == 0) {
                            // Like the status update paths, an empty company id is deleted
                            // under Users.
                            if (!invoice.invoiceCompanyId.isNullOrEmpty()) {
                                //Delete from firestore
                                FirebaseFirestore.getInstance().collection("Companies")
                                    .document(invoice.invoiceCompanyId!!).collection("Invoices")
                                    .document(invoice.invNo).delete()
                                    .addOnSuccessListener {
                                        // deleting invoice from local database
                                        db.InvoicesDao().deleteInvoice(invoice)
                                        // Runs the analytics with status DELETE while
                                        // invoice.invoiceStatus still holds the old value, so the
                                        // matching bucket is reduced, and then removes the row
                                        // from the list.
                                        removeDeletedRow(invoice, status)

                                        //Delete all items
                                        val ref = FirebaseFirestore.getInstance()
                                            .collection("Companies")
                                            .document(invoice.invoiceCompanyId!!)
                                        // Items are kept in a sibling InvItems collection, under
                                        // InvItems/{invNo}/Items, and are deleted separately.
                                        val delitem = ref.collection("InvItems")
                                        // Each item document is deleted with its own call, and
                                        // those calls are not awaited. The local items are cleared
                                        // and BillingHome is opened as soon as the listing
                                        // returns.
                                        delitem.document(invoice.invNo).collection("Items").get()
                                            .addOnSuccessListener { snapshot ->
                                                for (document in snapshot) {
                                                    document.reference.delete()
                                                }

                                                db.InvoiceItemsDao().deleteinvItem(invoice.invNo)
                                                // BillingHome is started from mContext; this adapter
                                                // does not finish the current screen.
                                                val  intent =  Intent(mContext, BillingHome::class.java);
                                                mContext.startActivity(intent);

                                            }
                                            .addOnFailureListener {
                                                // A failure while listing the items is only reported
                                                // as a toast. By this point the invoice itself is
                                                // already gone both remotely and locally.
                                                Toast.makeText(
                                                    mContext,
                                                    it.message,
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }

                                    }

                            } else {
                                //Delete from firestore
                                FirebaseFirestore.getInstance().collection("Users")
                                    .document(invoice.userId!!).collection("Invoices")
                                    .document(invoice.invNo).delete()
                                    .addOnSuccessListener {

                                        // deleting invoice from local database
                                        db.InvoicesDao().deleteInvoice(invoice)
                                        // This path is keyed by invoice.userId, which must be
                                        // non-null here, rather than by the signed-in uid used in
                                        // the status updates.
                                        removeDeletedRow(invoice, status)

                                        //Delete all items
                                        val ref = FirebaseFirestore.getInstance()
                                            .collection("Users")
                                            .document(invoice.userId!!)
                                        // Items for a personal invoice sit under
                                        // Users/{userId}/InvItems/{invNo}/Items, the same layout
                                        // as for a company.
                                        val delitem = ref.collection("InvItems")
                                        delitem.document(invoice.invNo).collection("Items").get()
                                            .addOnSuccessListener { snapshot ->
                                                for (document in snapshot) {
                                                    document.reference.delete()
                                                }

                                                db.InvoiceItemsDao().deleteinvItem(invoice.invNo)
                                                val intent = Intent(mContext, BillingHome::class.java)
                                                mContext.startActivity(intent)
                                            }
                                            .addOnFailureListener {
                                                Toast.makeText(
                                                    mContext,
                                                    it.message,
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                    }

                            }
                        }
                    }
                    // Only shown after the status dialog item is chosen; until then, nothing for
                    // DELETE has been written.
                    del_builder.show()
                }
            }
            // Each tap builds and shows a new status dialog; the listener captures this bind's
            // invoice and holder.
            builder.show()

        }


    }

    /**
     * Runs the analytics update and removes the invoice's row from the list, looking up its
     * current position.
     */
    private fun removeDeletedRow(invoice: Invoice, status: String) {
        updateAnalytics(invoice, status)
        //Ui update
        val pos = mupdateList.indexOf(invoice)
        if (pos != -1) {
            mupdateList.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    /**
     * Loads the User record stored for the company or the signed-in user in the Realtime Database
     * and passes it to executeAnalytics. If the read fails, no analytics are written. If the node
     * is missing, currUser is passed on as null.
     */
    private fun updateAnalytics(invoice: Invoice,status:String) {
        var currUser: User? = null
        if (!invoice.invoiceCompanyId.isNullOrEmpty()) {
            // Company invoices read CompanyInvoiceDetails/{companyId}. Other invoices read
            // UserInvoiceDetails/{signed-in uid}, which throws if firebaseUser is null.
            val companyUser = FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
            companyUser.child(invoice.invoiceCompanyId!!).get().addOnSuccessListener {
                currUser = it.getValue(User::class.java)
                // Inside this SAM-converted lambda, this refers to the adapter, because a Kotlin
                // lambda has no receiver of its own.
                executeAnalytics(invoice, currUser, this, status)
            }
        } else {
            val ref = FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
            ref.child(firebaseUser!!.uid).get().addOnSuccessListener { snapshot ->
                currUser = snapshot.getValue(User::class.java)
                executeAnalytics(invoice, currUser, this, status)
            }
        }
    }

    /**
     * Applies one status change to several running-total nodes in the Realtime Database. Each node
     * is read with get(), its new values are computed from the snapshot and the old status, and
     * they are written back with updateChildren. Company invoices update an aggregate node, a
     * per-client node and a per-staff node. Personal invoices update an aggregate node and, when a
     * client id exists, a per-client node. A missing node (null snapshot value) writes nothing for
     * that node.
     */
    private fun executeAnalytics(
        invoice: Invoice,
        currUser: User?,
        invclass: AllInvoicesAdapter,
        status: String
    ) {
        // The node paths are keyed by the toString() of the financial-year value that
        // AddInvoice.getFinancialYear returns for the invoice's creation time and the loaded User.
        val financialYear = AddInvoice.getFinancialYear(invoice.invoiceCreatedAt,currUser)
        // Read before any write, so this still holds the status the invoice had before this
        // change.
        val prevStatus = invoice.invoiceStatus

        //Query for Company Analytics
        if (!invoice.invoiceCompanyId.isNullOrEmpty()) { // executes only for company invoice not user invoice
            // The company aggregate lives at
            // CompanyInvoiceAnalytics/{companyId}/{year}/Analytics/invoices.
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(invoice.invoiceCompanyId!!).child(financialYear.toString())
                .child("Analytics").child("invoices").get()
                .addOnSuccessListener { dSnap ->

                    val invAna = dSnap.getValue(InvAnalyticsModel::class.java)
                    if (invAna != null) {
                        val map: HashMap<String, Any> = HashMap()
                        // Example: income 2000.0, pending 800.0 and an invoiceTotal of 500.0.
                        // UNPAID to PAID gives income 2500.0 and pending 300.0; PAID to UNPAID
                        // does the reverse. A null total in the node or on the invoice throws at
                        // the !!.
                        if (prevStatus == "UNPAID" && status == "PAID") {
                            map["totalIncome"] = invAna.gettotalIncome()!!.toDouble() + invoice.invoiceTotal!!
                            map["totalPending"] = invAna.gettotalPending()!!.toDouble() - invoice.invoiceTotal!!
                        } else if (prevStatus == "PAID" && status == "UNPAID") {
                            map["totalIncome"] = invAna.gettotalIncome()!!.toDouble() - invoice.invoiceTotal!!
                            map["totalPending"] = invAna.gettotalPending()!!.toDouble() + invoice.invoiceTotal!!
                        } else if (status == "DELETE") {
                            if (prevStatus == "PAID") {
                                map["totalIncome"] =
                                    invAna.gettotalIncome()!!.toDouble() - invoice.invoiceTotal!!
                            } else if (prevStatus == "UNPAID") {
                                map["totalPending"] =
                                    invAna.gettotalPending()!!.toDouble() - invoice.invoiceTotal!!
                            }

                            // The decrement applies whatever the previous status was, even when it
                            // is neither PAID nor UNPAID.
                            map["totalInvoices"] = invAna.gettotalInvoices()!!.toDouble() - 1
                        }
                        // updateChildren writes only the keys in map, and all other fields in the
                        // node keep their values. An empty map, when no branch matched, still
                        // counts as a success.
                        dSnap.ref.updateChildren(map).addOnSuccessListener {
                            // The in-memory status is only advanced after this write succeeds. The
                            // client and staff writes compare against the old status captured in
                            // prevStatus, so all three nodes apply the same delta whichever
                            // finishes first.
                            invoice.invoiceStatus = status
                        }
                    }
                }

            //For Individual Client Analytics
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(invoice.invoiceCompanyId!!).child(financialYear.toString())
                .child("ClientAnalytics").child("invoices").child(invoice.invoiceClientId!!)
                .get().addOnSuccessListener { dsnap ->
                    val invani = dsnap.getValue(InvAnalyticsModel::class.java)
                    // The per-client node sits at ClientAnalytics/invoices/{clientId} under the
                    // same company and year. invoiceClientId must be non-null for that path, and
                    // the same delta rules apply.
                    if (invani != null) {
                        val map: HashMap<String, Any> = HashMap()
                        if (prevStatus == "UNPAID" && status == "PAID") {
                            map["totalIncome"] =
                                invani.gettotalIncome()!!.toDouble() + invoice.invoiceTotal!!
                            map["totalPending"] =
                                invani.gettotalPending()!!.toDouble() - invoice.invoiceTotal!!
                        } else if (prevStatus == "PAID" && status == "UNPAID") {
                            map["totalIncome"] =
                                invani.gettotalIncome()!!.toDouble() - invoice.invoiceTotal!!
                            map["totalPending"] =
                                invani.gettotalPending()!!.toDouble() + invoice.invoiceTotal!!
                        } else if (status == "DELETE") {
                            if (prevStatus == "PAID") {
                                map["totalIncome"] =
                                    invani.gettotalIncome()!!.toDouble() - invoice.invoiceTotal!!
                            } else if (prevStatus == "UNPAID") {
                                map["totalPending"] =
                                    invani.gettotalPending()!!.toDouble() - invoice.invoiceTotal!!
                            }

                            map["totalInvoices"] = invani.gettotalInvoices()!!.toDouble() - 1
                        }

                        dsnap.ref.updateChildren(map).addOnSuccessListener {
                            // Each node's write sets the same final status, so it does not matter
                            // which write succeeds first.
                            invoice.invoiceStatus = status
                        }
                    }
                }

            //For Staff Analytics
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(invoice.invoiceCompanyId!!).child(financialYear.toString())
                .child("StaffAnalytics").child("invoices").child(firebaseUser!!.uid)
                .get().addOnSuccessListener { dsnap ->
                    val invanS = dsnap.getValue(InvAnalyticsModel::class.java)
                    // The staff node is keyed by the signed-in uid, so it tracks the invoices this
                    // user changes, whoever created them.
                    if (invanS != null) {
                        val map: HashMap<String, Any> = HashMap()
                        if (prevStatus == "UNPAID" && status == "PAID") {
                            map["totalIncome"] =
                                invanS.gettotalIncome()!!.toDouble() + invoice.invoiceTotal!!
                            map["totalPending"] =
                                invanS.gettotalPending()!!.toDouble() - invoice.invoiceTotal!!
                        } else if (prevStatus == "PAID" && status == "UNPAID") {
                            map["totalIncome"] =
                                invanS.gettotalIncome()!!.toDouble() - invoice.invoiceTotal!!
                            map["totalPending"] =
                                invanS.gettotalPending()!!.toDouble() + invoice.invoiceTotal!!
                        } else if (status == "DELETE") {

                            if (prevStatus == "PAID") {
                                map["totalIncome"] =
                                    invanS.gettotalIncome()!!.toDouble() - invoice.invoiceTotal!!
                            } else if (prevStatus == "UNPAID") {
                                map["totalPending"] =
                                    invanS.gettotalPending()!!.toDouble() - invoice.invoiceTotal!!
                            }

                            map["totalInvoices"] = invanS.gettotalInvoices()!!.toDouble() - 1
                        }
                        dsnap.ref.updateChildren(map).addOnSuccessListener {
                            invoice.invoiceStatus = status
                        }
                    }
                }


        } else {

            //Get User Analytics
            FirebaseDatabase.getInstance().reference.child("UserInvoiceAnalytics")
                .child(firebaseUser!!.uid).child(financialYear.toString())
                .child("Analytics").child("invoices").get()
                .addOnSuccessListener { dSnap ->

                    val invAna = dSnap.getValue(InvAnalyticsModel::class.java)
                    // The map is built before the null check and is simply dropped when the node
                    // does not exist.
                    val map: HashMap<String, Any> = HashMap()
                    if (invAna != null) {
                        if (prevStatus == "UNPAID" && status == "PAID") {
                            map["totalIncome"] =
                                invAna.gettotalIncome()!!.toDouble() + invoice.invoiceTotal!!
                            map["totalPending"] =
                                invAna.gettotalPending()!!.toDouble() - invoice.invoiceTotal!!
                        } else if (prevStatus == "PAID" && status == "UNPAID") {
                            map["totalIncome"] =
                                invAna.gettotalIncome()!!.toDouble() - invoice.invoiceTotal!!
                            map["totalPending"] =
                                invAna.gettotalPending()!!.toDouble() + invoice.invoiceTotal!!
                        } else if (status == "DELETE") {

                            if (prevStatus == "PAID") {
                                map["totalIncome"] =
                                    invAna.gettotalIncome()!!.toDouble() - invoice.invoiceTotal!!
                            } else if (prevStatus == "UNPAID") {
                                map["totalPending"] =
                                    invAna.gettotalPending()!!.toDouble() - invoice.invoiceTotal!!
                            }

                            map["totalInvoices"] = invAna.gettotalInvoices()!!.toDouble() - 1

                        }
                        // The personal aggregate lives at
                        // UserInvoiceAnalytics/{uid}/{year}/Analytics/invoices, with the same
                        // deltas as the company nodes.
                        dSnap.ref.updateChildren(map).addOnSuccessListener {
                            invoice.invoiceStatus = status
                        }
                    }

                }

            //User Each client query
            if (!invoice.invoiceClientId.isNullOrEmpty()) FirebaseDatabase.getInstance().reference.child("UserInvoiceAnalytics")
                .child(firebaseUser.uid).child(financialYear.toString())
                .child("Analytics").child("invoices").child(invoice.invoiceClientId!!).get()
                .addOnSuccessListener { dSnap ->
                    val invAna = dSnap.getValue(InvAnalyticsModel::class.java)
                    Log.i("Anal", invAna.toString())
                    // The per-client node is a child of the personal aggregate node, at
                    // .../Analytics/invoices/{clientId}, and is skipped when the invoice has no
                    // client id. Its path needs no !! on firebaseUser because the earlier !! on
                    // this val smart-casts it.
                    if (invAna != null) {
                        val anamap: HashMap<String, Any> = HashMap()
                        if (prevStatus == "UNPAID" && status == "PAID") {
                            anamap["totalIncome"] =
                                invAna.gettotalIncome()!!.toDouble() + invoice.invoiceTotal!!
                            anamap["totalPending"] =
                                invAna.gettotalPending()!!.toDouble() - invoice.invoiceTotal!!
                        } else if (prevStatus == "PAID" && status == "UNPAID") {
                            anamap["totalIncome"] =
                                invAna.gettotalIncome()!!.toDouble() - invoice.invoiceTotal!!
                            anamap["totalPending"] =
                                invAna.gettotalPending()!!.toDouble() + invoice.invoiceTotal!!
                        } else if (status == "DELETE") {
                            if (prevStatus == "PAID") {
                                anamap["totalIncome"] =
                                    invAna.gettotalIncome()!!.toDouble() - invoice.invoiceTotal!!
                            } else if (prevStatus == "UNPAID") {
                                anamap["totalPending"] =
                                    invAna.gettotalPending()!!.toDouble() - invoice.invoiceTotal!!
                            }

                            // As in the other nodes, the count drops by one for any delete.
                            anamap["totalInvoices"] = invAna.gettotalInvoices()!!.toDouble() - 1
                        }

                        dSnap.ref.updateChildren(anamap).addOnSuccessListener {
                            invoice.invoiceStatus = status
                        }
                    }

                }

        }


    }

    /**
     * Must equal the size of mupdateList, which onBindViewHolder indexes by position.
     */
    override fun getItemCount(): Int {
        return mupdateList.size
    }

    /**
     * SimpleDateFormat.format(Object) accepts the Long as epoch milliseconds. The default locale
     * and time zone give a two-digit day, a short month name and a four-digit year, joined by
     * hyphens. A new formatter is built on each call.
     */
    private fun dateFormatter(date: Long): String {
        val dateFormatterPattern = "dd-MMM-yyyy"
        return SimpleDateFormat(dateFormatterPattern).format(date)
    }

    /**
     * Opens downloadInvoicePdf with the invoice as the Serializable "invoice" extra, the same key
     * that AddInvoice receives.
     */
    private fun createInvoicePDF(invoice: Invoice) {
        val intent = Intent(mContext,downloadInvoicePdf::class.java);
        intent.putExtra("invoice",invoice as Serializable)
        mContext.startActivity(intent)
    }

    /**
     * Looks up each view once per inflated row, so rebinding does not repeat findViewById. The
     * nullable fields initialised to null are not bound to any view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val invoice_status_chk: CheckBox? = null
        val invoiceName = itemView.findViewById<TextView>(R.id.invoiceName)
        val invoiceDAamt = itemView.findViewById<TextView>(R.id.invoiceDAamt)
        val invoiceClient = itemView.findViewById<TextView>(R.id.invoiceClient)
        val invoiceDueDt = itemView.findViewById<TextView>(R.id.invoiceDueDt)
        val invoiceIcon: ImageView? = null
        val dupInvoice: TextView? = null
        val invoiceChat = itemView.findViewById<ImageButton>(R.id.invoiceChat)
        val invoiceStatusAdpt = itemView.findViewById<TextView>(R.id.invoiceStatusAdpt)
        val invoiceUpdateBtn: TextView? = null
        val invStatusBg = itemView.findViewById<CardView>(R.id.invStatusBg)
        val invmenu =  itemView.findViewById<ImageView>(R.id.invmenu)


    }
}
