/*
 * Shows a list of estimates as RecyclerView rows and lets the user open, re-status or delete each
 * one. Each bind looks up the client name and the currency prefix in the local Room database. It
 * then colours the status badge. Picking a status writes it to Room and then to the estimate's
 * Firestore document. For CREATED, ACCEPTED and DELETE it also goes through updateAnalytics, which
 * reads invoice settings from the Realtime Database and hands off to updateAnalyticsExecute to
 * adjust the yearly totals. The list passed in is held by reference and changed in place.
 */
package `in`.brileren.latomapp.Invoicing.Adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.ui.ContactDetailsHome
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Invoicing.ui.AddEstimate
import `in`.brileren.latomapp.Invoicing.ui.AddInvoice
import `in`.brileren.latomapp.Invoicing.ui.EstimateInterface
import `in`.brileren.latomapp.Invoicing.ui.downloadEstimatePdf
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

/**
 * The caller's list is shared, not copied. Rows are removed from it on delete, and updateAnalytics
 * rewrites each Estimate's estimateStatus. A non-null companyId makes client lookups use the
 * company contact table.
 */
class AllEstimatesAdapter(private val mContext: Context, private val mupdateList: ArrayList<Estimate>,
                          private val estimateInterface: EstimateInterface,
                          private val currentUser: User?, private val companyId: String?): RecyclerView.Adapter<AllEstimatesAdapter.MyViewHolder>(){
    /**
     * The inflater comes from the adapter's context, so rows take that context's theme.
     */
    private val layoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The signed-in user is captured once, when the adapter is built. The analytics paths below
     * use this uid, while onBindViewHolder reads the current user again at each bind.
     */
    private val firebaseUser = FirebaseAuth.getInstance().currentUser
    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row only sets
     * values.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val estimateName = itemView.findViewById<TextView>(R.id.estimateName)
        val estimateDAamt = itemView.findViewById<TextView>(R.id.estimateDAamt)
        val estimate_status_chk = itemView.findViewById<CheckBox>(R.id.estimate_status_chk)
        val estimateClient = itemView.findViewById<TextView>(R.id.estimateClient)
        val estimateDueDt = itemView.findViewById<TextView>(R.id.estimateDueDt)
        val estimateStatusAdpt = itemView.findViewById<TextView>(R.id.estimateStatusAdpt)
        val estStatusBg = itemView.findViewById<CardView>(R.id.estStatusBg)
        val estimateChat = itemView.findViewById<ImageButton>(R.id.estimateChat)
        val estmenu = itemView.findViewById<ImageView>(R.id.estmenu)
        var dupEstimate: TextView? = null
            private set

    }
    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
     * only so that its layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = layoutInflater.inflate(R.layout.estimatelistdisplay , parent,false)
        //yaha inflte hua
        return MyViewHolder(view)
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each tap listener below captures this Estimate and this holder, and each bind replaces
        // them.
        val update = mupdateList[position]
        holder.estimateName.text = update.estimateTitle
        if(update.updatedAt != null) {
            //if the estimate has been updated or edited, show its updatedAt date
            holder.estimateDAamt.text = update.updatedAt.toString()
        }
        else{
            //if the estimate was never updated, show its estimateCreatedAt date
            holder.estimateDAamt.text = update.estimateCreatedAt.toString()
        }
        // The DAO calls below return their results directly, so each bind queries Room
        // synchronously for the contact and for the user.
        val db = AppDatabase.getDatabase(mContext)

        var contact : Contacts? = null
        // A company list resolves the client within the company's contacts, otherwise in the
        // personal table. In both cases estimateClientId must be non-null, or the !! throws.
        if(companyId != null){
            contact = db.CompanyContactDataDao().getSingleContactByCompContactId(companyId,
                update.estimateClientId!!
            )
        }else{
            contact = db.ContactDataDao().getSingleContact(update.estimateClientId!!)
        }
        val currentFirebaseUser = FirebaseAuth.getInstance().currentUser
        // The client text is only set when a matching contact row exists.
        if (contact != null) {
            holder.estimateClient.text = contact.name
        }
        // A signed-in user is required here, because the !! throws otherwise. With a non-blank
        // currValue, the amount shows as that prefix, a space, then estimateTotal. For example, a
        // prefix of X and a total of 500 give X, a space and 500; with no prefix only the total is
        // shown.
        val user = db.UserDetailsDao().getUser(currentFirebaseUser!!.uid)
        if (user != null && user.currValue != null && user.currValue != "") {
            val amt = user.currValue + " " + update.estimateTotal
            holder.estimateDAamt.text = amt
        }else{
            val amt = update.estimateTotal!!.toString()
            holder.estimateDAamt.text = amt
        }
        // A null dueDate skips formatting and sets null, which TextView shows as empty.
        holder.estimateDueDt.text=update.dueDate?.let { dateFormatter(it) }
        holder.estimateStatusAdpt.text=update.estimateStatus
        // Each of the four known statuses has its own colour. Any other status leaves whatever
        // background the recycled row already had.
        if(update.estimateStatus == "CREATED"){
            holder.estStatusBg.setBackgroundColor(mContext.resources.getColor(R.color.colorAccent))
        }else if(update.estimateStatus == "SHARED"){
            holder.estStatusBg.setBackgroundColor(mContext.resources.getColor(R.color.ColorYellow))
        }else if(update.estimateStatus == "ACCEPTED"){
            holder.estStatusBg.setBackgroundColor(mContext.resources.getColor(R.color.ColorGreen))
        }else if(update.estimateStatus == "DELETE"){
            holder.estStatusBg.setBackgroundColor(mContext.resources.getColor(R.color.ColorMaroon))
        }
        // The menu action is left to the host through the interface, keyed only by estNo.
        holder.estmenu.setOnClickListener {
            estimateInterface.onestAction(update.estNo)

        }
        // The chat button is hidden for estimates that carry a userId.
        if (update.userId != null){
            holder.estimateChat.visibility = View.INVISIBLE
        }
        // Opens the estimate editor with the whole Estimate as the "estimate" extra.
        holder.estimateName.setOnClickListener {
            val intent = Intent(mContext, AddEstimate::class.java)
            intent.putExtra("estimate",update)
            mContext.startActivity(intent)
        }
        holder.estimateChat.setOnClickListener {

        }
        holder.estimateClient.setOnClickListener {
            // When no contact was found the tap returns before the intent is built.
            if (contact == null) return@setOnClickListener
            val intent2 = Intent(mContext, ContactDetailsHome::class.java)
            // The cast selects the Serializable overload of putExtra for the contact.
            intent2.putExtra("contact",contact as Serializable)

            intent2.putExtra("Edit",true)
;
            mContext.startActivity(intent2)
        }

        // Tapping the status opens a picker. The chosen branch updates the badge immediately, then
        // Room, then Firestore.
        holder.estimateStatusAdpt.setOnClickListener{
            // The order of this array fixes the index i1 that each branch below tests: 0 CREATED,
            // 1 SHARED, 2 ACCEPTED, 3 DELETE.
            val perm = arrayOf<CharSequence>("Created","Shared","Accepted","Delete")
            var iviewinvoice = ""
            val builder = AlertDialog.Builder(mContext)
            builder.setTitle("Select estimate status")
            builder.setItems(perm) { _: DialogInterface, i1: Int ->
                if(i1 == 0){
                    iviewinvoice = "CREATED"
                    holder.estStatusBg.setBackgroundColor(mContext.resources.getColor(R.color.colorAccent))
                    holder.estimateStatusAdpt.text = iviewinvoice
                    db.EstimatesDao().updateStatus(update.estNo,iviewinvoice)
                    // The same updTime goes to Room and to Firestore, so both copies carry one
                    // timestamp.
                    val updTime: Long = Calendar.getInstance().timeInMillis
                    db.EstimatesDao().updateUpdatedAtTimestamp(update.estNo,updTime)
                    // A blank or null company id writes under Users at the signed-in uid.
                    // Otherwise it writes under Companies at the company id. Only estimateStatus
                    // and updatedAt are changed in the document.
                    val task = FirebaseFirestore.getInstance().collection(if(update.estimateCompanyId.isNullOrEmpty())"Users" else "Companies")
                        .document(if(update.estimateCompanyId.isNullOrEmpty()) currentFirebaseUser!!.uid else update.estimateCompanyId!!)
                        .collection("Estimates").document(update.estNo).update(
                            mapOf("estimateStatus" to iviewinvoice,
                                "updatedAt" to updTime)
                        )
                    task.addOnSuccessListener { }
                    // This is called after the writes above have started. Inside,
                    // update.estimateStatus is replaced with the new tag, so the next change on
                    // this row counts from here.
                    updateAnalytics(update,iviewinvoice)



                }
                // SHARED does not call updateAnalytics, so update.estimateStatus keeps its earlier
                // value. For example, a CREATED row set to SHARED and then to ACCEPTED is still
                // counted as a move from CREATED to ACCEPTED.
                if(i1 == 1){
                    iviewinvoice = "SHARED"
                    holder.estStatusBg.setBackgroundColor(mContext.resources.getColor(R.color.ColorYellow))
                    holder.estimateStatusAdpt.text = iviewinvoice
                    db.EstimatesDao().updateStatus(update.estNo,iviewinvoice)
                    val updTime: Long = Calendar.getInstance().timeInMillis
                    db.EstimatesDao().updateUpdatedAtTimestamp(update.estNo,updTime)
                    val task = FirebaseFirestore.getInstance().collection(if(update.estimateCompanyId.isNullOrEmpty())"Users" else "Companies")
                        .document(if(update.estimateCompanyId.isNullOrEmpty()) currentFirebaseUser!!.uid else update.estimateCompanyId!!)
                        .collection("Estimates").document(update.estNo).update(
                            mapOf("estimateStatus" to iviewinvoice,
                                "updatedAt" to updTime)
                        )
                    task.addOnSuccessListener { }
                }
                // Same steps as CREATED, with the approved colour and tag.
                if(i1 == 2){
                    iviewinvoice = "ACCEPTED"
                    holder.estStatusBg.setBackgroundColor(mContext.resources.getColor(R.color.ColorGreen))
                    holder.estimateStatusAdpt.text = iviewinvoice
                    db.EstimatesDao().updateStatus(update.estNo,iviewinvoice)
                    val updTime: Long = Calendar.getInstance().timeInMillis
                    db.EstimatesDao().updateUpdatedAtTimestamp(update.estNo,updTime)
                    val task = FirebaseFirestore.getInstance().collection(if(update.estimateCompanyId.isNullOrEmpty())"Users" else "Companies")
                        .document(if(update.estimateCompanyId.isNullOrEmpty()) currentFirebaseUser!!.uid else update.estimateCompanyId!!)
                        .collection("Estimates").document(update.estNo).update(
                            mapOf("estimateStatus" to iviewinvoice,
                                "updatedAt" to updTime)
                        )
                    task.addOnSuccessListener { }
                    updateAnalytics(update,iviewinvoice)

                }
                // Delete asks for confirmation first. Only index 0, "Yes", acts; "Cancel" closes
                // the dialog without changes.
                if(i1 == 3){
                    iviewinvoice = "DELETE"
                    val perm = arrayOf<CharSequence>("Yes","Cancel")
                    val builder = AlertDialog.Builder(mContext)
                    builder.setTitle("Delete the estimate?")
                    builder.setItems(perm) { di: DialogInterface, i1: Int ->
                        if(i1 == 0) {
                            // Like the status updates above, an empty company id takes the
                            // Users path here.
                            if (!update.estimateCompanyId.isNullOrEmpty()) {
                                // The Room row is only marked DELETE, not removed, and only after
                                // Firestore reports that the document was deleted.
                                val task = FirebaseFirestore.getInstance().collection("Companies")
                                    .document(update.estimateCompanyId!!)
                                    .collection("Estimates").document(update.estNo).delete()
                                task.addOnSuccessListener {
                                    db.EstimatesDao().updateStatus(update.estNo, "DELETE")
                                }
                            } else {
                                // This path addresses the document by the estimate's own userId
                                // rather than the signed-in uid; a null userId throws at the !!.
                                val task = FirebaseFirestore.getInstance().collection("Users")
                                    .document(update.userId!!)
                                    .collection("Estimates").document(update.estNo).delete()
                                task.addOnSuccessListener {
                                    db.EstimatesDao().updateStatus(update.estNo, "DELETE")
                                }

                            }
                            // Analytics compare against the status last counted for the row, so
                            // the deducted bucket matches what was counted before the delete.
                            updateAnalytics(update,iviewinvoice)
                            // the bound position may be stale after earlier removals
                            val currentPosition = holder.adapterPosition
                            // The row leaves the list as soon as "Yes" is chosen, without waiting
                            // for Firestore. The analytics call just above also runs before the
                            // delete is confirmed.
                            if (currentPosition != RecyclerView.NO_POSITION) {
                                mupdateList.removeAt(currentPosition)
                                notifyItemRemoved(currentPosition)
                            }
                        }

                    }
                    builder.show()
                }

            }
            // The outer picker is shown here; the confirmation dialog is built and shown only
            // inside branch 3.
            builder.show()
        }
    }

    override fun getItemCount(): Int {
        return mupdateList.size
    }

    /**
     * The settings node is picked the same way as the Firestore path. A company id reads
     * CompanyInvoiceDetails at that id, otherwise UserInvoiceDetails at the adapter's uid. If the
     * node is absent, user stays null and is passed on as null.
     */
    private fun updateAnalytics(estimate: Estimate, statusTag: String){
        // The totals move from the status counted so far, kept in this copy; the row then holds the
        // new one, so a further change on it moves from there.
        val counted = Estimate(estimate.estNo, estimate.userId, estimate.estimateTitle, estimate.estimateClientId,
            estimate.estimateClientName, estimate.dueDate, estimate.othComments, estimate.estimateCreatedAt,
            estimate.updatedAt, estimate.estimateStatus, estimate.estimateTotal, estimate.estimateCompanyId)
        estimate.estimateStatus = statusTag
        var user : User? = null
        // The read finishes later, on its callback. By then the row already holds the new status,
        // which is why the copy is passed on and not the row.
        if(!estimate.estimateCompanyId.isNullOrEmpty()){
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
                .child(estimate.estimateCompanyId!!)
                .get().addOnSuccessListener { snapshot->
                    user = snapshot.getValue(User::class.java)
                    updateAnalyticsExecute(counted, user, statusTag)

                }
        }else{
            FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                .child(firebaseUser!!.uid)
                .get().addOnSuccessListener { snapshot->
                    user = snapshot.getValue(User::class.java)
                    updateAnalyticsExecute(counted, user, statusTag)

                }
        }

    }
    /**
     * Adjusts the yearly estimate totals for one status change. It derives a year key, then reads
     * each affected analytics node. A company estimate touches three nodes: overall, per client
     * and per staff uid. A personal one touches two: overall and a client child under it. Each
     * node gets the same rules. CREATED to ACCEPTED moves the total from pending to approved;
     * ACCEPTED to CREATED moves it back. DELETE takes the total from whichever bucket the old
     * status counted and lowers totalEstimates by one. Any other pair writes nothing.
     */
    private fun updateAnalyticsExecute(estimate: Estimate, user: User?, statusTag: String){
        // The year key comes from the creation time and the fetched settings, so estimateCreatedAt
        // must be non-null. Every node below is filed under this key.
        val fno = AddInvoice.getFinancialYear(estimate.estimateCreatedAt!!,user)
        // The same non-blank company id test as in updateAnalytics picks the Company or the User
        // branch.
        if(!estimate.estimateCompanyId.isNullOrEmpty()){
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(estimate.estimateCompanyId!!)
                .child(fno.toString()).child("Analytics").child("estimates")
                .get().addOnSuccessListener { snapshot->
                    val analytics = snapshot.getValue(EstAnalyticsModel::class.java)
                    // If the node is missing, nothing is written. Inside, each stored total must
                    // be non-null, or the !! throws.
                    if(analytics != null){
                        val updates = HashMap<String, Any>()
                        // The estimate's own status is the one counted before this change (see
                        // updateAnalytics), not the one just chosen, so these branches compare the
                        // old status against the new tag. Example: a total of 500 moving from
                        // CREATED to ACCEPTED adds 500 to totalApproved and takes 500 from
                        // totalPending.
                        if(estimate.estimateStatus== "CREATED" && statusTag == "ACCEPTED" ){
                            updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() + estimate.estimateTotal!!
                            updates["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                        }else if(estimate.estimateStatus== "ACCEPTED" && statusTag == "CREATED" ){
                            updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                            updates["totalPending"] = analytics.gettotalPending()!!.toDouble() + estimate.estimateTotal!!
                        }
                        else if(statusTag == "DELETE" ){
                            // Example: deleting an ACCEPTED estimate with a total of 500 turns a
                            // totalApproved of 2000 into 1500, and a totalEstimates of 7 into 6;
                            // totalPending is left alone. Deleting a SHARED estimate only lowers
                            // totalEstimates.
                            if(estimate.estimateStatus== "ACCEPTED"){
                                updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                            }else if(estimate.estimateStatus== "CREATED"){
                                updates["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                            }
                            // This runs for any old status, so every delete reduces the count by
                            // one.
                            updates["totalEstimates"] = analytics.gettotalEstimates()!!.toDouble() - 1
                        }

                        // updateChildren only writes the keys placed in the map. A row loaded as
                        // SHARED and then set to ACCEPTED matches no branch, so the map is empty
                        // and no totals change.
                        snapshot.ref.updateChildren(updates).addOnSuccessListener { }
                    }

                }
            // Per-client totals live under ClientAnalytics, keyed by the estimate's client id,
            // which must be non-null.
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(estimate.estimateCompanyId!!)
                .child(fno.toString()).child("ClientAnalytics").child("estimates")
                .child(estimate.estimateClientId!!)
                .get().addOnSuccessListener { snapshot->
                    val analytics = snapshot.getValue(EstAnalyticsModel::class.java)
                    if(analytics != null){
                        val updates = HashMap<String, Any>()
                        if(estimate.estimateStatus== "CREATED" && statusTag == "ACCEPTED" ){
                            updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() + estimate.estimateTotal!!
                            updates["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                        }else if(estimate.estimateStatus== "ACCEPTED" && statusTag == "CREATED" ){
                            updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                            updates["totalPending"] = analytics.gettotalPending()!!.toDouble() + estimate.estimateTotal!!
                        }
                        else if(statusTag == "DELETE" ){
                            if(estimate.estimateStatus== "ACCEPTED"){
                                updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                            }else if(estimate.estimateStatus== "CREATED"){
                                updates["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                            }
                            updates["totalEstimates"] = analytics.gettotalEstimates()!!.toDouble() - 1
                        }

                        snapshot.ref.updateChildren(updates).addOnSuccessListener { }
                    }

                }
            // Per-staff totals are keyed by the uid captured when the adapter was built.
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(estimate.estimateCompanyId!!)
                .child(fno.toString()).child("StaffAnalytics").child("estimates")
                .child(firebaseUser!!.uid)
                .get().addOnSuccessListener { snapshot->
                    val analytics = snapshot.getValue(EstAnalyticsModel::class.java)
                    if(analytics != null){
                        val updates = HashMap<String, Any>()
                        if(estimate.estimateStatus== "CREATED" && statusTag == "ACCEPTED" ){
                            updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() + estimate.estimateTotal!!
                            updates["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                        }else if(estimate.estimateStatus== "ACCEPTED" && statusTag == "CREATED" ){
                            updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                            updates["totalPending"] = analytics.gettotalPending()!!.toDouble() + estimate.estimateTotal!!
                        }
                        else if(statusTag == "DELETE" ){
                            if(estimate.estimateStatus== "ACCEPTED"){
                                updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                            }else if(estimate.estimateStatus== "CREATED"){
                                updates["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                            }
                            updates["totalEstimates"] = analytics.gettotalEstimates()!!.toDouble() - 1
                        }

                        snapshot.ref.updateChildren(updates).addOnSuccessListener { }
                    }

                }
        }else{
            // Personal estimates keep their overall totals under UserInvoiceAnalytics at the
            // adapter's uid.
            FirebaseDatabase.getInstance().reference.child("UserInvoiceAnalytics")
                .child(firebaseUser!!.uid)
                .child(fno.toString()).child("Analytics").child("estimates")
                .get().addOnSuccessListener { snapshot->
                    val analytics = snapshot.getValue(EstAnalyticsModel::class.java)
                    if(analytics != null){
                        val updates = HashMap<String, Any>()
                        if(estimate.estimateStatus== "CREATED" && statusTag == "ACCEPTED" ){
                            updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() + estimate.estimateTotal!!
                            updates["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                        }else if(estimate.estimateStatus== "ACCEPTED" && statusTag == "CREATED" ){
                            updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                            updates["totalPending"] = analytics.gettotalPending()!!.toDouble() + estimate.estimateTotal!!
                        }
                        else if(statusTag == "DELETE" ){
                            if(estimate.estimateStatus== "ACCEPTED"){
                                updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                            }else if(estimate.estimateStatus== "CREATED"){
                                updates["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                            }
                            updates["totalEstimates"] = analytics.gettotalEstimates()!!.toDouble() - 1

                        }


                        snapshot.ref.updateChildren(updates).addOnSuccessListener { }
                    }

                }
            // The per-client totals here are a child of the same Analytics/estimates node read
            // above, keyed by the client id.
            FirebaseDatabase.getInstance().reference.child("UserInvoiceAnalytics")
                .child(firebaseUser!!.uid)
                .child(fno.toString()).child("Analytics").child("estimates")
                .child(estimate.estimateClientId!!)
                .get().addOnSuccessListener { snapshot->
                    val analytics = snapshot.getValue(EstAnalyticsModel::class.java)
                    // Logs the fetched model, or null when the client node is missing.
                    Log.i("Anal",analytics.toString())
                    if(analytics != null){
                        val updates = HashMap<String, Any>()
                        if(estimate.estimateStatus== "CREATED" && statusTag == "ACCEPTED" ){
                            updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() + estimate.estimateTotal!!
                            updates["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                        }else if(estimate.estimateStatus== "ACCEPTED" && statusTag == "CREATED" ){
                            updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                            updates["totalPending"] = analytics.gettotalPending()!!.toDouble() + estimate.estimateTotal!!
                        }
                        else if(statusTag == "DELETE" ){
                            if(estimate.estimateStatus== "ACCEPTED"){
                                updates["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                            }else if(estimate.estimateStatus== "CREATED"){
                                updates["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                            }
                            updates["totalEstimates"] = analytics.gettotalEstimates()!!.toDouble() - 1
                        }

                        snapshot.ref.updateChildren(updates).addOnSuccessListener { }
                    }

                }

        }

    }



    /**
     * DateFormat.format(Object) treats a Long as epoch milliseconds. The pattern gives a two-digit
     * day, an abbreviated month name and a four-digit year, in the default locale and time zone.
     */
    private fun dateFormatter(epoch: Long): String {
        val format = SimpleDateFormat("dd-MMM-yyyy")
        return format.format(epoch)
    }
    /**
     * Opens the PDF screen for the given estimate, passed as the "estimate" extra, just as the
     * editor receives it.
     */
    private fun createEstimatePDF(estimate: Estimate){
        val intent = Intent(mContext, downloadEstimatePdf::class.java)
        intent.putExtra("estimate",estimate)
        mContext.startActivity(intent)
    }
}
