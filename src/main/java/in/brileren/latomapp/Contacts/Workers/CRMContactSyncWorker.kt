package `in`.brileren.latomapp.Contacts.Workers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.gson.Gson
import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.ContactSyncToken
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.Data.tomnetContact
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.Phaser

/**
 * Background sync of CRM contacts: pages the provider's client base in Firestore
 * (UserClientBase/<uid>/Users, or CompanyUserBase/<companyId>/Users in company mode) into Room
 * since the last sync token, removes duplicate client documents, and, where the CRM sync switch is
 * on, brings the phone's contacts into Room and merges them into the client base. Contacts that
 * are app users are kept as tomnet contacts.
 */
class CRMContactSyncWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    var roomDB: AppDatabase? = AppDatabase.getDatabase(context)
    private val context_ = context
    private val settingsPreference = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    private val pageLimit = 100
    /** Runs the queries' success listeners one at a time, off the main thread. */
    private val listeners = Executors.newSingleThreadExecutor()
    /**
     * The worker and each query whose listeners have yet to run; doWork waits on it so that the
     * sync is done before the worker ends.
     */
    private val pending = Phaser(1)
    /** Set when a query failed, so the run is retried. */
    @Volatile private var failed = false

    /** Counts this query until the listeners added before this call have run. */
    private fun <T> Task<T>.tracked(): Task<T> {
        pending.register()
        return addOnCompleteListener(listeners) {
            if (!it.isSuccessful) failed = true
            pending.arriveAndDeregister()
        }
    }

    override fun doWork(): Result {
        val firebaseUser = FirebaseAuth.getInstance().currentUser ?: return Result.success()
        val companyId = context_.getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", null)
        val token = roomDB!!.ContactSyncTokenDao().getGetToken().firstOrNull()?.lastSync
        if (companyId.isNullOrEmpty()) {
            syncAllContacts(token ?: "", null, token == null, firebaseUser.uid, false, null)
        } else {
            // The company's contacts are synced as the signed-in staff member, whose role decides
            // whether phone contacts are merged into the company's client base.
            FirebaseFirestore.getInstance().collection("StaffMembers")
                .whereEqualTo("companyId", companyId.toDouble().toLong())
                .whereEqualTo("userId", firebaseUser.uid).get()
                .addOnSuccessListener(listeners) { members ->
                    val staffMember = members.documents.firstOrNull()?.toObject(StaffMember::class.java)
                    syncAllContacts(token ?: "", null, token == null, companyId, true, staffMember)
                }.tracked()
        }
        // The result is returned once every query's listeners have run, so the sync is finished;
        // a failed query has the run retried.
        pending.arriveAndAwaitAdvance()
        listeners.shutdown()
        return if (failed) Result.retry() else Result.success()
    }

    /**
     * Requests the next page of client documents, newer than token unless isAllData, after
     * lastDoc; SyncAllContactsListener stores the page and asks for the next one.
     */
    fun syncAllContacts(
        token: String,
        lastDoc: DocumentSnapshot?,
        isAllData: Boolean,
        providerId: String,
        isCompany: Boolean,
        staffMember: StaffMember?
    ) {
        var query: Query = FirebaseFirestore.getInstance()
            .collection(if (isCompany) "CompanyUserBase" else "UserClientBase")
            .document(providerId).collection("Users")
        if (!isAllData && token.isNotEmpty()) {
            query = query.whereGreaterThan("updatedAt", token)
        }
        if (lastDoc != null) {
            query = query.whereGreaterThan("updatedAt", lastDoc.get("updatedAt").toString())
        }
        query.orderBy("updatedAt").limit(pageLimit.toLong()).get()
            .addOnSuccessListener(
                listeners,
                SyncAllContactsListener(
                    isCompany, providerId, this, mutableListOf(), pageLimit, token,
                    isAllData, staffMember, settingsPreference
                )
            )
            .addOnFailureListener { Log.i("contact sync", it.message.toString()) }.tracked()
    }

    /**
     * Stores the time of the last completed sync; the next run fetches only newer documents.
     */
    fun updateToken(token: String, providerId: String, isContact: Boolean) {
        Log.i("contact sync token", "$providerId $isContact $token")
        val syncToken = ContactSyncToken()
        syncToken.id = 1
        syncToken.lastSync = token
        roomDB!!.ContactSyncTokenDao().insert(syncToken)
    }

    /**
     * Client documents that share a phone number or email are one client: the most recently
     * updated document stays and the others are deleted.
     */
    fun handleDuplicateContacts(token: String) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val companyId = context_.getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", null)
        Log.i("contact duplicates since", token)
        FirebaseFirestore.getInstance()
            .collection(if (companyId.isNullOrEmpty()) "UserClientBase" else "CompanyUserBase")
            .document(if (companyId.isNullOrEmpty()) uid else companyId).collection("Users").get()
            .addOnSuccessListener(listeners) { snapshot ->
                for (doc in duplicateDocuments(snapshot.documents)) {
                    doc.reference.delete()
                }
            }.tracked()
    }

    /**
     * Brings the phone's contacts into Room (where contacts may be read), then uploads or merges
     * each local contact that this run did not already take from Firestore.
     */
    fun syncPhoneContacts(providerId: String, isCompany: Boolean, listOfUpdatedContacts: MutableList<String>) {
        val db = roomDB!!
        if (!isCompany) readPhoneContacts()
        val localContacts: List<Contacts> = if (isCompany) db.CompanyContactDataDao().getAll() else db.ContactDataDao().getAll()
        val gson = Gson()
        val ref = FirebaseFirestore.getInstance()
            .collection(if (isCompany) "CompanyUserBase" else "UserClientBase")
            .document(providerId).collection("Users")
        for (contact in localContacts) {
            if (listOfUpdatedContacts.contains(contact.id.toString())) continue
            if (contact.contactId.isNullOrEmpty() && contact.brilerenId.isNullOrEmpty()) {
                contact.contactId = UUID.randomUUID().toString()
                contact.type = "GUEST" // a guest, as EditContact makes one: its userId is its contactId
                if (isCompany) db.CompanyContactDataDao().updateData(contact as CompanyContacts)
                else db.ContactDataDao().updateData(contact)
            }
            val contactJson = firestoreMap(contact, gson)
            ref.whereEqualTo("contactId", contact.contactId ?: contact.brilerenId).get()
                .addOnSuccessListener(listeners, ContactSnapshotHandler(contact, ref, contactJson, isCompany, gson, providerId, this))
                .tracked()
        }
    }

    /**
     * Counts one more client in the provider's client base analytics.
     */
    fun addAnalytics(isCompany: Boolean, providerId: String) {
        Log.i("contact analytics", "$providerId company=$isCompany")
        FirebaseDatabase.getInstance().reference.child("ProviderClientBaseAnalytics")
            .child(providerId).child("Analytics").get()
            .addOnSuccessListener(AddAnalyticsSnapshotHandler())
    }

    /**
     * Looks up the app users that have one of the contact's emails (UserDirectory) or phone
     * numbers (Users); each user found is kept as a tomnet contact of this contact.
     */
    fun saveTomnetContact(contact: Contacts) {
        val root = FirebaseDatabase.getInstance().reference
        val emailListeners = listOf(
            PersonalEmailUserLookupListener(contact, this), WorkEmailUserLookupListener(contact, this),
            OtherEmailUserLookupListener(contact, this), CustomEmailUserLookupListener(contact, this)
        )
        val phoneListeners = listOf(
            MobileNoUserLookupListener(contact, this), HomeNoUserLookupListener(contact, this),
            WorkNoUserLookupListener(contact, this), CustomNoUserLookupListener(contact, this),
            OtherNoUserLookupListener(contact, this)
        )
        val emails = listOf(contact.personal_email, contact.work_email, contact.other_email, contact.custom_email)
        val phones = listOf(contact.mobile_no, contact.home_no, contact.work_no, contact.custom_no, contact.other_no)
        emails.forEachIndexed { i, email ->
            if (!email.isNullOrBlank()) {
                root.child("UserDirectory").orderByChild("email").equalTo(email).get()
                    .addOnSuccessListener(listeners, emailListeners[i]).tracked()
            }
        }
        phones.forEachIndexed { i, phone ->
            if (!phone.isNullOrBlank()) {
                root.child("Users").orderByChild("verPhone").equalTo(phone).get()
                    .addOnSuccessListener(listeners, phoneListeners[i]).tracked()
            }
        }
    }

    // Phone contacts with their numbers and emails, added to Room when no row has their lookup key,
    // or merged into the row with the same number or email (client base rows have no lookup key)
    private fun readPhoneContacts() {
        if (ContextCompat.checkSelfPermission(context_, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return
        val resolver = context_.contentResolver
        val dao = roomDB!!.ContactDataDao()
        val rows = dao.getAll()
        val known = rows.mapNotNull { it.lookupKey }.toSet()
        resolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY, ContactsContract.Contacts.DISPLAY_NAME),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val lookupKey = cursor.getString(1)
                if (lookupKey == null || known.contains(lookupKey)) continue
                val contact = CompanyContacts() // as mergeContacts takes the values it merges from
                contact.rawId = cursor.getString(0)
                contact.id = cursor.getInt(0) // its own id, from the phone's contact id, as EditContact sets it
                contact.lookupKey = lookupKey
                contact.name = cursor.getString(2)
                contact.mobile_no = firstValue(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID, contact.rawId!!
                )
                contact.personal_email = firstValue(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactsContract.CommonDataKinds.Email.ADDRESS,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID, contact.rawId!!
                )
                contact.created_at = Calendar.getInstance().timeInMillis.toString()
                contact.updatedAt = contact.created_at
                val same = rows.firstOrNull { !contact.mobile_no.isNullOrBlank() && it.mobile_no == contact.mobile_no ||
                    !contact.personal_email.isNullOrBlank() && it.personal_email == contact.personal_email }
                if (same != null) dao.updateData(mergeContacts(contact, same)) else dao.insert(contact)
            }
        }
    }

    private fun firstValue(uri: android.net.Uri, column: String, idColumn: String, id: String): String? {
        return context_.contentResolver.query(uri, arrayOf(column), "$idColumn = ?", arrayOf(id), null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }

    companion object {
        /**
         * The phone contact merged with its client document: the contact's own values stay, and
         * each field it lacks is taken from the document.
         */
        @JvmStatic
        fun mergeContacts(firebaseContact: CompanyContacts, contact: Contacts): Contacts {
            fun pick(local: String?, remote: String?) = if (local.isNullOrBlank()) remote else local
            contact.name = pick(contact.name, firebaseContact.name)
            contact.type = pick(contact.type, firebaseContact.type)
            contact.label = pick(contact.label, firebaseContact.label)
            contact.assignTo = pick(contact.assignTo, firebaseContact.assignTo)
            contact.createdBy = pick(contact.createdBy, firebaseContact.createdBy)
            contact.rawId = pick(contact.rawId, firebaseContact.rawId)
            contact.lookupKey = pick(contact.lookupKey, firebaseContact.lookupKey)
            contact.brilerenId = pick(contact.brilerenId, firebaseContact.brilerenId)
            contact.imageUri = pick(contact.imageUri, firebaseContact.imageUri)
            contact.mobile_no = pick(contact.mobile_no, firebaseContact.mobile_no)
            contact.home_no = pick(contact.home_no, firebaseContact.home_no)
            contact.work_no = pick(contact.work_no, firebaseContact.work_no)
            contact.custom_no = pick(contact.custom_no, firebaseContact.custom_no)
            contact.other_no = pick(contact.other_no, firebaseContact.other_no)
            contact.personal_email = pick(contact.personal_email, firebaseContact.personal_email)
            contact.work_email = pick(contact.work_email, firebaseContact.work_email)
            contact.other_email = pick(contact.other_email, firebaseContact.other_email)
            contact.custom_email = pick(contact.custom_email, firebaseContact.custom_email)
            contact.cont_add1 = pick(contact.cont_add1, firebaseContact.cont_add1)
            contact.cont_add2 = pick(contact.cont_add2, firebaseContact.cont_add2)
            contact.cont_add3 = pick(contact.cont_add3, firebaseContact.cont_add3)
            contact.cont_city = pick(contact.cont_city, firebaseContact.cont_city)
            contact.cont_state = pick(contact.cont_state, firebaseContact.cont_state)
            contact.cont_country = pick(contact.cont_country, firebaseContact.cont_country)
            contact.cont_pobox = pick(contact.cont_pobox, firebaseContact.cont_pobox)
            contact.created_at = pick(contact.created_at, firebaseContact.created_at)
            if (contact is CompanyContacts) {
                contact.companyId = pick(contact.companyId, firebaseContact.companyId)
                contact.guestId = pick(contact.guestId, firebaseContact.guestId)
            }
            return contact
        }

        /**
         * The documents to delete: of those sharing a phone number or an email, all but the most
         * recently updated one.
         */
        @JvmStatic
        fun duplicateDocuments(documents: List<DocumentSnapshot>): List<DocumentSnapshot> {
            val kept = mutableMapOf<String, DocumentSnapshot>()
            val duplicates = mutableListOf<DocumentSnapshot>()
            for (doc in documents.sortedByDescending { it.get("updatedAt")?.toString() ?: "" }) {
                val keys = listOf("phoneNo", "email").mapNotNull { key ->
                    doc.get(key)?.toString()?.takeIf { it.isNotBlank() && it != "null" }?.let { "$key:$it" }
                }
                if (keys.any { kept.containsKey(it) }) {
                    duplicates.add(doc)
                } else {
                    keys.forEach { kept[it] = doc }
                }
            }
            return duplicates
        }

        // A contact in the client base's field names, as EditContact writes it, with no null fields
        internal fun firestoreMap(contact: Contacts, gson: Gson): Map<String, Any?> {
            @Suppress("UNCHECKED_CAST")
            val map = gson.fromJson(gson.toJson(contact), MutableMap::class.java) as MutableMap<String, Any?>
            val name = (contact.name ?: "").split(" ", limit = 2)
            map["fName"] = name[0]
            map["sName"] = if (name.size > 1) name[1] else ""
            map["phoneNo"] = contact.mobile_no
            map["email"] = contact.personal_email
            map["profile"] = contact.imageUri
            map["userId"] = contact.brilerenId ?: contact.contactId.takeIf { contact.type == "GUEST" }
            map["createdAt"] = contact.created_at
            for (key in listOf("name", "mobile_no", "personal_email", "imageUri", "brilerenId", "created_at", "id", "primaryId")) {
                map.remove(key)
            }
            return map.filterValues { it != null }
        }
    }
}

/**
 * Handles one user lookup of saveTomnetContact: each user found (isPhone: a Users node keyed by
 * uid; otherwise a UserDirectory entry holding userId) is stored as a tomnet contact of the
 * contact, once per user.
 */
internal fun saveTomnetContactHandleListenerResponse(
    contact: Contacts,
    worker: CRMContactSyncWorker,
    snapshot: DataSnapshot,
    isPhone: Boolean
) {
    if (!snapshot.exists()) return
    Log.i("tomnet users", snapshot.children.joinToString(transform = SaveTomnetKeyMapper))
    val dao = worker.roomDB!!.tomnetContactDao()
    for (user in snapshot.children) {
        val firebaseId = if (isPhone) user.key!! else user.child("userId").value?.toString() ?: continue
        if (dao.gettomnetContactExist(firebaseId)) continue
        val tomnet = tomnetContact()
        tomnet.tomnetContact_id = contact.id.toString()
        tomnet.firebase_id = firebaseId
        tomnet.name = contact.name
        tomnet.profileLink = (if (isPhone) user.child("profile") else user.child("profileLink")).value?.toString()
        dao.insert(tomnet)
    }
}
