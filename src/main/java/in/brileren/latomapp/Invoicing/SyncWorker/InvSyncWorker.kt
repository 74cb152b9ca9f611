/*
 * Pulls invoices, estimates and their line items from Firestore into the local Room database as a
 * WorkManager job. It syncs the signed-in user's own collections first, then each company listed
 * in the "Settings" preferences where the user is a staff member. Every query's success listener
 * runs on one background executor, saves the records, and then starts one item query for each
 * record not marked deleted. Each of these tasks is registered with a Phaser, so doWork blocks
 * until all listeners have run. Incremental sync uses two kinds of token: a Room BillingToken
 * holding the run start time for the user's data, and per-company, per-kind strings in the
 * "Tokens" preferences holding the newest updatedAt fetched.
 */
package `in`.brileren.latomapp.Invoicing.SyncWorker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Invoicing.Data.BillingToken
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel
import `in`.brileren.latomapp.Invoicing.Data.EstimateItems
import `in`.brileren.latomapp.Invoicing.Data.EstimatesItemsFireStoreModel
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItems
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItemsFireStoreModel
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.Phaser

/**
 * WorkManager runs doWork on a background thread, and it returns only after the Phaser in pending
 * has advanced, so the work counts as finished only when every tracked listener has saved its
 * data.
 */
class InvSyncWorker(context: Context, workerParameters: WorkerParameters) : Worker(context,workerParameters) {
    /**
     * Every DAO call in this class runs either on the worker thread or on the listeners executor,
     * never on the main thread.
     */
    val roomDb: AppDatabase = AppDatabase.getDatabase(context)
    val firebaseDb: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * Read once at construction, and the queries dereference it with !!, so a run needs a
     * signed-in user.
     */
    val firebaseUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    /**
     * Loaded at the start of syncUserInvData. Null means no user sync has yet succeeded, which
     * selects the full fetch in both syncUserInvData and syncEstimates and an insert rather than
     * an update in updateInvToken.
     */
    private var invtoken: BillingToken? = null
    /**
     * Lower bound for the user's incremental queries; the construction time stands only until a
     * stored token replaces it in the else branches.
     */
    var updatedAtToken = Calendar.getInstance().timeInMillis
    // The time this run started, before its queries: what the next run asks for records newer than.
    private val runStartedAt = Calendar.getInstance().timeInMillis
    // The user's invoice and estimate queries of this run; the token moves on once all succeeded.
    private val userQueries = ArrayList<Task<QuerySnapshot>>()
    /**
     * Prefix of the per-company token keys; the helpers append "_INVOICE_" or "_ESTIMATE_" and the
     * company id, so the invoice key for company "42" is the package name followed by
     * "_INVOICE_SYNC_WORKER__INVOICE_42".
     */
    val TOKEN_NAME = context.packageName + "_INVOICE_SYNC_WORKER_"
    val context_ = context
    /** Runs the queries' success listeners one at a time, off the main thread. */
    private val listeners = Executors.newSingleThreadExecutor()
    /**
     * The worker and each query (or item-fetching coroutine) whose listeners have yet to run;
     * doWork waits on it so that what they save is stored before the worker ends.
     */
    private val pending = Phaser(1)

    /** Counts this query until the listeners added before this call have run. */
    private fun <T> Task<T>.tracked(): Task<T> {
        // Registering before the listener is added means the arrival can never come ahead of its
        // own registration.
        pending.register()
        // A success listener registers the item queries it starts before it returns, and this
        // arrival is queued behind it on the same thread, so the count never drops to the worker
        // alone while nested work is still pending.
        return addOnCompleteListener(listeners) { pending.arriveAndDeregister() }
    }

    /** Counts this coroutine until it has ended, and with it the item queries it counted. */
    private fun Job.tracked(): Job {
        pending.register()
        // If the job has already ended, invokeOnCompletion runs the handler at once, so a
        // coroutine that finishes before this call still registers and arrives exactly once.
        invokeOnCompletion { pending.arriveAndDeregister() }
        return this
    }

    override fun doWork(): Result {
        // Only starts the user's invoice and estimate queries and registers them; it returns
        // without waiting for them.
        syncUserInvData()
        // With no stored company ids the default empty set applies, and only the user's own data
        // is synced.
        context_.getSharedPreferences("Settings", Context.MODE_PRIVATE).getStringSet("companyIds", LinkedHashSet())?.forEach { companyId ->
            FirebaseFirestore.getInstance().collection("StaffMembers").whereEqualTo("companyId", companyId.toDouble()).whereEqualTo("userId", firebaseUser!!.uid).get().addOnSuccessListener(listeners) { membersSnapshot ->
                if (!membersSnapshot.isEmpty) {
                    // The company id stays a string for the token keys and Room counts, while the
                    // membership query above compares it as a number.
                    membersSnapshot.documents.forEach { membersDs ->
                        val staffMember = membersDs.toObject(StaffMember::class.java)
                        if (staffMember != null && staffMember.userId == firebaseUser!!.uid) {
                            // True selects the invoice token, which stays null until a company
                            // invoice query has returned at least one record.
                            val invToken = getCompanyToken(companyId, true)
                            // When this is true, the updatedAt filter is skipped and the whole
                            // company collection is fetched. That happens when there is no stored
                            // token, or when no invoices for this company exist locally.
                            val isInvAllData = invToken == null || roomDb.InvoicesDao().getCompanyInvoicesCount(companyId) == 0
                            // Invoices and estimates of one company carry separate tokens and
                            // local counts, so one can be fetched in full while the other is
                            // fetched incrementally.
                            syncCompaniesInvData(invToken, companyId, isInvAllData, staffMember)
                            val estToken = getCompanyToken(companyId, false)
                            val isEstAllData = estToken == null || roomDb.EstimatesDao().getCompanyEstimatesCount(companyId) == 0
                            syncCompaniesEstimates(estToken, companyId, isEstAllData, staffMember)
                        }
                    }
                }
            }.addOnFailureListener {
            }.tracked()
        }
        // Success is returned once every query's success listeners have run.
        pending.arriveAndAwaitAdvance()
        // By this point the phaser has advanced, so no listener is left to be queued on the
        // executor.
        listeners.shutdown()
        // Success is returned even when queries failed; a failed query never moves its token, so
        // the next run asks for the same records again.
        return Result.success()
    }
    /**
     * Chooses a full or incremental fetch of the user's invoices from the stored BillingToken,
     * then does the same for estimates through syncEstimates.
     */
    private fun syncUserInvData() {
        // Read on the worker thread; this one value drives both the invoice and the estimate
        // branches.
        invtoken = roomDb.BillingTokenDao().getLastInvToken()
        if (invtoken == null) {
            // The task is collected in userQueries so that the token moves on only if this query
            // succeeds.
            userQueries += firebaseDb.collection("Users").document(firebaseUser!!.uid).collection("Invoices").get().addOnSuccessListener(listeners) { userInvs ->
                if (!userInvs.isEmpty) {
                    val invoices = userInvs.toObjects(InvoiceFireStoreModel::class.java)
                    // Saved on the listeners thread before any item query starts; invoices marked
                    // deleted get no item query.
                    saveInvoicesToRoom(invoices)
                    // The full fetch starts its item queries from a coroutine, and Job.tracked
                    // keeps the worker waiting until the coroutine has registered all of them.
                    GlobalScope.launch {
                        invoices.forEach {
                            if (it.getinvDeleted() != true) {
                                // The invoice number names the item document; !! throws for an
                                // invoice without one.
                                firebaseDb.collection("Users").document(firebaseUser!!.uid).collection("InvItems").document(it.getinvNo()!!).collection(
                                    "Items"
                                ).get().addOnSuccessListener(listeners) { invItems ->
                                    if (!invItems.isEmpty) {
                                        // A missing item field throws inside saveInvItemsToRoom;
                                        // catching it here ends that invoice's remaining items
                                        // without escaping the listener.
                                        try {
                                            saveInvItemsToRoom(invItems.toObjects(InvoiceItemsFireStoreModel::class.java), it.getinvoiceCompanyId())
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }.addOnFailureListener {}.tracked()
                            }
                        }
                    }.tracked()
                }
            }.addOnFailureListener {}.tracked()
        } else {
            // This is the start time of the last run whose user queries all succeeded.
            updatedAtToken = invtoken!!.getInvupdatedat()!!
            // Fetches only invoices whose updatedAt is strictly greater than the token, in
            // ascending order.
            userQueries += firebaseDb.collection("Users").document(firebaseUser!!.uid).collection("Invoices").whereGreaterThan("updatedAt", updatedAtToken).orderBy("updatedAt").get().addOnSuccessListener(listeners) {
                if (!it.isEmpty) {
                    val invoices = it.toObjects(InvoiceFireStoreModel::class.java)
                    saveInvoicesToRoom(invoices)
                    invoices.forEach { ins ->
                        if (ins.getinvDeleted() != true) {
                            firebaseDb.collection("Users").document(firebaseUser!!.uid).collection("InvItems").document(ins.getinvNo()!!).collection(
                                "Items"
                            ).get().addOnSuccessListener(listeners) { invItems ->
                                if (!invItems.isEmpty) {
                                    saveInvItemsToRoom(invItems.toObjects(InvoiceItemsFireStoreModel::class.java), ins.getinvoiceCompanyId())
                                }
                            }.addOnFailureListener {}.tracked()
                        }

                    }
                }

            }.addOnFailureListener {}.tracked()
        }
        // Estimates reuse invtoken and add their queries to the same userQueries list before
        // whenAll is built, so one token covers both kinds.
        syncEstimates()
    }

    /**
     * Syncs one company's invoices, limited to the user's own records for first-role members, and
     * advances that company's invoice token when results arrive.
     */
    private fun syncCompaniesInvData(
        token: String?,
        companyId: String,
        isAllData: Boolean,
        staffMember: StaffMember?
    ) {
        val reference: CollectionReference = firebaseDb.collection("Companies").document(companyId).collection("Invoices")

        // Members with the first staff role (or no member record) only sync their own records
        var query: Query? = null
        if (staffMember == null || staffMember.memberRole == StaffMember.STAFF_TYPE[0]) {
            query = reference.whereEqualTo("userId", firebaseUser!!.uid)
        }

        // Worked example for a member whose role is not STAFF_TYPE[0], with token "5000": query
        // starts null and becomes reference.whereGreaterThan("updatedAt", 5000.0), which is then
        // ordered ascending. In a full fetch no range is added, so such a member gets the whole
        // collection.
        if (!isAllData && token != null) {
            query = query?.whereGreaterThan("updatedAt", token.toDouble())?.orderBy("updatedAt")
                ?: reference.whereGreaterThan("updatedAt", token.toDouble())
        }
        (query ?: reference)
            .orderBy("updatedAt", Query.Direction.ASCENDING)
            .get().addOnSuccessListener(listeners) {
                // An empty result leaves the company token as it was.
                if (!it.isEmpty) {
                    val invoices = it.toObjects(InvoiceFireStoreModel::class.java)
                    saveInvoicesToRoom(invoices)
                    invoices.forEach { ins ->
                        if (ins.getinvDeleted() != true) {
                            firebaseDb.collection("Companies").document(companyId).collection("InvItems")
                                .document(ins.getinvNo()!!).collection("Items").get()
                                .addOnSuccessListener(listeners) { invItems ->
                                    if (!invItems.isEmpty) {
                                        saveInvItemsToRoom(
                                            invItems.toObjects(InvoiceItemsFireStoreModel::class.java),
                                            ins.getinvoiceCompanyId()
                                        )
                                    }
                                }.addOnFailureListener {}.tracked()
                        }
                    }
                    updateCompanyToken(
                        invoices[invoices.size - 1].getupdatedAt()?.toString()
                            ?: Calendar.getInstance().timeInMillis.toString(),
                        companyId,
                        true
                    )
                }
            }.addOnFailureListener {  }.tracked()
    }

    /**
     * Estimate counterpart of the user invoice sync. The full fetch starts its item queries
     * straight from the listener rather than from a coroutine.
     */
    private fun syncEstimates() {
        if (invtoken == null) {
            userQueries += firebaseDb.collection("Users").document(firebaseUser!!.uid).collection("Estimates").get().addOnSuccessListener(listeners) { userInvs ->
                if (!userInvs.isEmpty) {
                    val estimate = userInvs.toObjects(EstimateFireStoreModel::class.java)
                    saveEstimatesToRoom(estimate)
                    estimate.forEach { ests ->
                        if (ests.getestDeleted() != true) {
                            firebaseDb.collection("Users").document(firebaseUser!!.uid).collection("EstItems").document(ests.getestNo()!!).collection(
                                "Items"
                            ).get().addOnSuccessListener(listeners) { estItems ->
                                if (!estItems.isEmpty) {
                                    try {
                                        saveEstItemsToRoom(
                                            estItems.toObjects(EstimatesItemsFireStoreModel::class.java),
                                            ests.getestimateCompanyId()
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }.addOnFailureListener {}.tracked()
                        }
                    }
                }
            }.tracked()
        } else {
            // Uses the same stored token as the invoice query, so both kinds share one lower
            // bound.
            updatedAtToken = invtoken!!.getInvupdatedat()!!
            userQueries += firebaseDb.collection("Users").document(firebaseUser!!.uid).collection("Estimates").whereGreaterThan("updatedAt", updatedAtToken).orderBy("updatedAt").get().addOnSuccessListener(listeners) {
                if (!it.isEmpty) {
                    val estimates = it.toObjects(EstimateFireStoreModel::class.java)
                    saveEstimatesToRoom(estimates)
                    estimates.forEach { ests ->
                        if (ests.getestDeleted() != true && !ests.getestNo().isNullOrEmpty()) {
                            firebaseDb.collection("Users").document(firebaseUser!!.uid).collection("EstItems").document(ests.getestNo()!!).collection(
                                "Items"
                            ).get().addOnSuccessListener(listeners) { estItems ->
                                if (!estItems.isEmpty) {
                                    saveEstItemsToRoom(estItems.toObjects(EstimatesItemsFireStoreModel::class.java), ests.getestimateCompanyId())
                                }
                            }.addOnFailureListener {}.tracked()
                        }
                    }
                }
            }.addOnFailureListener {}.tracked()
        }
        // The token is stamped only once the invoice and estimate queries have succeeded and their
        // results were saved; a failed or unfinished query leaves it as it was, so the next run asks
        // for the same records again. The next run then only asks for records updated after this run
        // started.
        Tasks.whenAll(userQueries).addOnSuccessListener(listeners) { updateInvToken(invtoken) }.tracked()
    }

    /**
     * Mirrors syncCompaniesInvData for the company's Estimates and EstItems collections, and
     * stores its token under the "_ESTIMATE_" key.
     */
    private fun syncCompaniesEstimates(
        token: String?,
        companyId: String,
        isAllData: Boolean,
        staffMember: StaffMember?
    ) {
        val reference: CollectionReference = firebaseDb.collection("Companies").document(companyId).collection("Estimates")

        // Members with the first staff role (or no member record) only sync their own records
        var query: Query? = null
        if (staffMember == null || staffMember.memberRole == StaffMember.STAFF_TYPE[0]) {
            query = reference.whereEqualTo("userId", firebaseUser!!.uid)
        }

        if (!isAllData && token != null) {
            query = query?.whereGreaterThan("updatedAt", token.toDouble())?.orderBy("updatedAt")
                ?: reference.whereGreaterThan("updatedAt", token.toDouble())
        }
        (query ?: reference)
            .orderBy("updatedAt", Query.Direction.ASCENDING).get().addOnSuccessListener(listeners) {
                if (!it.isEmpty) {
                    val estimates = it.toObjects(EstimateFireStoreModel::class.java)
                    saveEstimatesToRoom(estimates)
                    estimates.forEach { ests ->
                        if (ests.getestDeleted() != true) {
                            firebaseDb.collection("Companies").document(companyId).collection("EstItems").document(ests.getestNo()!!).collection(
                                "Items"
                            ).get().addOnSuccessListener(listeners) { estItems ->
                                if (!estItems.isEmpty) {
                                    // As with invoice items, a missing field ends this estimate's
                                    // remaining items without escaping the listener.
                                    try {
                                        saveEstItemsToRoom(
                                            estItems.toObjects(EstimatesItemsFireStoreModel::class.java),
                                            ests.getestimateCompanyId()
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }.addOnFailureListener {}.tracked()
                        }
                    }
                    // The last estimate is the newest because of the ascending order; a null
                    // updatedAt falls back to the current time.
                    updateCompanyToken(
                        estimates[estimates.size - 1].getupdatedAt()?.toString()
                            ?: Calendar.getInstance().timeInMillis.toString(),
                        companyId,
                        false
                    )
                }
            }.addOnFailureListener {  }.tracked()
    }


    /**
     * Upserts by invoice number. A local invoice flagged deleted is removed along with its items;
     * one not stored locally is inserted only if it is not flagged deleted.
     */
    private fun saveInvoicesToRoom(list: List<InvoiceFireStoreModel>) {
        list.forEach {
            if (roomDb.InvoicesDao().invoiceExists(it.getinvNo()!!) > 0) {
                if (it.getinvDeleted() == true) {
                    roomDb.InvoicesDao().deletedInvById(it.getinvNo()!!)
                    roomDb.InvoiceItemsDao().deleteinvItem(it.getinvNo()!!)
                } else {
                    val invs = Invoice(
                        it.getinvNo()!!, it.getuserId(), it.getinvoiceTitle(), it.getinvoiceClientId(), it.getinvoiceClientName(),
                        it.getdueDate(), it.getothComments(), it.getInvoiceCreatedAt(), it.getupdatedAt(), it.getinvoiceStatus(), it.getinvoiceTotal(),
                        it.getinvoiceCompanyId()
                    )
                    roomDb.InvoicesDao().updateInvoice(invs)
                }
            } else {
                // An invoice flagged deleted that was never stored locally is skipped entirely.
                if (it.getinvDeleted() == null || it.getinvDeleted() == false) {
                    val invs = Invoice(
                        it.getinvNo()!!, it.getuserId(), it.getinvoiceTitle(), it.getinvoiceClientId(), it.getinvoiceClientName(),
                        it.getdueDate(), it.getothComments(), it.getInvoiceCreatedAt(), it.getupdatedAt(), it.getinvoiceStatus(), it.getinvoiceTotal(),
                        it.getinvoiceCompanyId()
                    )
                    roomDb.InvoicesDao().addInvoice(invs)
                }
            }
        }
    }

    /**
     * Updates an item matched by itemId together with its invoice id; any other item is added
     * through the constructor that takes no itemId. companyId is passed in by the caller rather
     * than read from the item.
     */
    fun saveInvItemsToRoom(listOfInvItems: List<InvoiceItemsFireStoreModel>, companyId: String?) {
        listOfInvItems.forEach {
            if (roomDb.InvoiceItemsDao().itemsExists(it.getitemId(), it.getinvoiceID()!!) > 0) {
                val invItems = InvoiceItems(
                    it.getitemId(), it.getbillItemNo()!!, it.getinvoiceID()!!, it.getitemTitle()!!, it.getitemDesc(), it.getitemQty(), it.getitemRate(),
                    it.getitemTaxable(), it.getitemTotal()?.toString(), companyId
                )
                roomDb.InvoiceItemsDao().updateInvItem(invItems)
            } else {
                val invItems = InvoiceItems(
                    it.getbillItemNo()!!, it.getinvoiceID()!!, it.getitemTitle()!!, it.getitemDesc(), it.getitemQty(), it.getitemRate(),
                    it.getitemTaxable(), it.getitemTotal()?.toString(), companyId
                )
                roomDb.InvoiceItemsDao().addInvItem(invItems)
            }
        }
    }

    /**
     * Same upsert and delete rules as saveInvoicesToRoom, applied by estimate number to estimates
     * and their items.
     */
    private fun saveEstimatesToRoom(list: List<EstimateFireStoreModel>) {
        list.forEach {
            if (roomDb.EstimatesDao().estimateExists(it.getestNo()!!) > 0) {
                if (it.getestDeleted() == true) {
                    roomDb.EstimatesDao().deletedEstById(it.getestNo()!!)
                    roomDb.EstimateItemsDao().deleteestItem(it.getestNo()!!)
                } else {
                    val ests = Estimate(
                        it.getestNo()!!, it.getuserId(), it.getestimateTitle(), it.getestimateClientId(), it.getestimateClientName(),
                        it.getdueDate(), it.getothComments(), it.getEstimateCreatedAt(), it.getupdatedAt(), it.getestimateStatus(), it.getestimateTotal(),
                        it.getestimateCompanyId()
                    )
                    roomDb.EstimatesDao().updateEstimate(ests)
                }
            } else {
                if (it.getestDeleted() == null || it.getestDeleted() == false) {
                    val ests = Estimate(
                        it.getestNo()!!, it.getuserId(), it.getestimateTitle(), it.getestimateClientId(), it.getestimateClientName(),
                        it.getdueDate(), it.getothComments(), it.getEstimateCreatedAt(), it.getupdatedAt(), it.getestimateStatus(), it.getestimateTotal(),
                        it.getestimateCompanyId()
                    )
                    roomDb.EstimatesDao().addEstimate(ests)
                }
            }
        }
    }

    /**
     * Same match-by-itemId-and-parent rule as saveInvItemsToRoom, keyed on the estimate id.
     */
    fun saveEstItemsToRoom(listOfEstItems: List<EstimatesItemsFireStoreModel>, companyId: String?) {
        listOfEstItems.forEach {
            if (roomDb.EstimateItemsDao().itemsExists(it.getitemId(), it.getestimateID()!!) > 0) {
                val estItems = EstimateItems (
                    it.getitemId(), it.getbillItemNo()!!, it.getestimateID()!!, it.getitemTitle()!!, it.getitemDesc(), it.getitemQty(), it.getitemRate(),
                    it.getitemTaxable(), it.getitemTotal()?.toString(), companyId
                )
                roomDb.EstimateItemsDao().updateEstItem(estItems)
            } else {
                val estItems = EstimateItems (
                    it.getbillItemNo()!!, it.getestimateID()!!, it.getitemTitle()!!, it.getitemDesc(), it.getitemQty(), it.getitemRate(),
                    it.getitemTaxable(), it.getitemTotal()?.toString(), companyId
                )
                roomDb.EstimateItemsDao().addEstItem(estItems)
            }
        }
    }


    /**
     * Writes runStartedAt as the user sync token, so the next run fetches records updated after
     * this run began, including any written while it was running.
     */
    private fun updateInvToken(token: BillingToken?) {
        val invTK = BillingToken()
        if (token != null) {
            // Copying the stored id means the update below carries the same id as the existing
            // token.
            invTK.setId(token.getId())
        }
        // The stored value is the time this run started, not the newest remote updatedAt.
        invTK.setInvupdatedat(runStartedAt)
        // The first successful sync inserts a token; later syncs update it.
        if (token == null) {
            roomDb.BillingTokenDao().insert(invTK)
        } else {
            roomDb.BillingTokenDao().update(invTK)
        }
    }

    /**
     * providerId is the company id, and null is returned until updateCompanyToken has written this
     * key.
     */
    private fun getCompanyToken(providerId: String, isInvoice: Boolean): String? {
        val tokenType = if (isInvoice) "_INVOICE_" else "_ESTIMATE_"
        return context_.getSharedPreferences("Tokens", Context.MODE_PRIVATE)
            .getString(TOKEN_NAME + tokenType + providerId, null)
    }

    /**
     * A null tokenData is replaced by the current time, so the stored value is never null.
     */
    private fun updateCompanyToken(tokenData: String?, providerId: String, isInvoice: Boolean) {
        val tokenType = if (isInvoice) "_INVOICE_" else "_ESTIMATE_"
        context_.getSharedPreferences("Tokens", Context.MODE_PRIVATE).edit()
            .putString(
                TOKEN_NAME + tokenType + providerId, tokenData ?: Calendar.getInstance().timeInMillis.toString()
            ).apply()
    }
}
