/*
 * Processes one page of a Firestore contacts query by merging each document with its matching Room
 * row, then either asks for the next page or ends the sync. Each document is turned into a
 * CompanyContacts entity; one without a contactId field is saved again under a new UUID and the
 * original is deleted. When a local row matches, the updatedAt strings decide the outcome: a newer
 * remote value overwrites Room, a newer local value is diffed and pushed to Firestore, and
 * anything else gets a fresh timestamp on both sides. Documents with no match are inserted into
 * Room. Every local id touched is appended to the list that the final phone-contact sync receives,
 * and crmWorker supplies the Room database and each follow-up call.
 */
package `in`.brileren.latomapp.Contacts.Workers

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import com.google.firebase.firestore.FirebaseFirestore
import android.content.SharedPreferences
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * isCompany selects both the Firestore root collection (CompanyUserBase or UserClientBase) and the
 * Room DAO used throughout, and providerId is the parent document under that root. pageLimit must
 * match the page size of the query that produced the snapshot, because a page of at least that
 * size is taken to mean another page exists. The list of updated contacts is supplied from
 * outside, and this listener only appends to it.
 */
internal class SyncAllContactsListener(
    private val isCompany: Boolean,
    private val providerId: String,
    private val crmWorker: CRMContactSyncWorker,
    private val listOfUpdatedContacts: MutableList<String>,
    private val pageLimit: Int,
    private val token: String,
    private val isAllData: Boolean,
    private val staffMember: StaffMember?,
    private val settingsPreference: SharedPreferences
) : (QuerySnapshot) -> Unit {
    /**
     * Room reads and writes run inline for each document. The Firestore set, delete, update and
     * get calls only start tasks and are not awaited, so the next page can be requested while
     * earlier writes are still pending.
     */
    override fun invoke(query: QuerySnapshot) {
        // An empty page skips the merge and the token update and goes straight to duplicate
        // handling and the optional phone sync in the else branch at the end.
        if (!query.isEmpty) {
            Log.i(
                "size of received contacts",
                query.documents.size.toString()
            )
            // count only numbers the per-document log line and starts at 1.
            var count = 1
            for (doc in query.documents) {
                Log.i("contact", count.toString())
                if (!doc.contains("contactId") ||
                    !doc.contains("contactId").toString().isEmpty()
                ) {
                    if (!doc.contains("contactId")) {
                        Log.i("CRM CONTACT NULL", doc.get("fName").toString())
                    }
                } else {
                    Log.i("CRM CONTACT NULL", doc.get("fName").toString())
                }
                count++

                val contacts = CompanyContacts()
                // The stored contactId is kept when the field exists; otherwise a random UUID is
                // generated, so every entity past this step has a non-null contactId.
                contacts.contactId =
                    if (doc.contains("contactId") && doc.contains("contactId").toString().isNotEmpty()) {
                        doc.get("contactId").toString()
                    } else {
                        UUID.randomUUID().toString()
                    }

                // This runs only for documents without a contactId field. The full field map is
                // copied, given the UUID chosen above, and written as a new document whose id is
                // that UUID.
                if (!doc.contains("contactId") || doc.contains("contactId").toString().isEmpty()) {
                    Log.i("no contact id", doc.get("userId").toString())
                    val map = mutableMapOf<String, Any>()
                    map.putAll(doc.data!!)
                    map["contactId"] = contacts.contactId!!
                    FirebaseFirestore.getInstance().collection(
                        if (isCompany) {
                            "CompanyUserBase"
                        } else "UserClientBase"
                    ).document(providerId).collection("Users")
                        .document(map["contactId"].toString()).set(map)

                    // After the copy is requested, deleting the original leaves the contact stored
                    // only under its new id; the two calls are issued in that order but neither is
                    // awaited.
                    doc.reference.delete()
                }

                // The id starts as a provisional value taken from the clock. A local match
                // replaces it with the row's id; otherwise it is the id the new row is inserted
                // with and the one recorded for the phone sync.
                contacts.id = Calendar.getInstance().timeInMillis.toInt()
                contacts.rawId =
                    if (doc.contains("rawId")) doc.get("rawId").toString() else null
                contacts.lookupKey =
                    if (doc.contains("lookupKey")) doc.get("lookupKey")
                        .toString() else null
                // The guest check is case-insensitive. Guests keep userId as guestId, and everyone
                // else keeps it as brilerenId.
                if (doc.contains("type")
                    && doc.get("type").toString().lowercase(Locale.ROOT) == "guest"
                ) {
                    contacts.guestId =
                        if (doc.contains("userId")) doc.get("userId").toString() else null
                    contacts.type = doc.get("type").toString()
                } else {
                    contacts.brilerenId =
                        if (doc.contains("userId")) doc.get("userId").toString() else null
                    contacts.type =
                        if (doc.contains("type")) doc.get("type").toString() else null
                }


                Log.i("contact", contacts.contactId!!)


                // First name and surname are joined with one space, and a missing or empty part
                // becomes an empty string, so fName A with no sName gives "A " with a trailing
                // space.
                contacts.name =
                    (if (doc.contains("fName") && doc.get("fName")
                            .toString()
                            .isNotEmpty()
                    ) doc.get("fName").toString() else "") +
                            " " +
                            if (doc.contains("sName") && doc.get("sName")
                                    .toString()
                                    .isNotEmpty()
                            ) doc.get("sName").toString() else ""
                contacts.label =
                    if (doc.contains("label")) doc.get("label").toString() else null
                contacts.assignTo =
                    if (doc.contains("assignTo")) doc.get("assignTo").toString() else null
                contacts.createdBy =
                    if (doc.contains("createdBy")) doc.get("createdBy").toString() else null
                // companyId is set only for company contacts; personal ones keep the entity's
                // default.
                if (isCompany) contacts.companyId = providerId
                contacts.imageUri =
                    if (doc.contains("profile")) doc.get("profile").toString() else null
                // Each number and email field prefers the camelCase key and falls back to the
                // snake_case one, so a document holding both phoneNo and phone_no takes phoneNo.
                contacts.mobile_no = if (doc.contains("phoneNo")) doc.get("phoneNo").toString()
                else if (doc.contains("phone_no")) doc.get("phone_no").toString() else null

                contacts.home_no = if (doc.contains("homeNo")) doc.get("homeNo").toString()
                else if (doc.contains("home_no")) doc.get("home_no").toString() else null

                contacts.work_no = if (doc.contains("workNo")) doc.get("workNo").toString()
                else if (doc.contains("work_no")) doc.get("work_no").toString() else null

                contacts.custom_no = if (doc.contains("customNo")) doc.get("customNo").toString()
                else if (doc.contains("custom_no")) doc.get("custom_no").toString() else null

                contacts.other_no = if (doc.contains("otherNo")) doc.get("otherNo").toString()
                else if (doc.contains("other_no")) doc.get("other_no").toString() else null

                // personal_email has no snake_case fallback and reads only the email key.
                contacts.personal_email = if (doc.contains("email")) doc.get("email").toString()
                else null

                contacts.work_email = if (doc.contains("workEmail")) doc.get("workEmail")
                    .toString() else if (doc.contains("work_email")) doc.get("work_email")
                    .toString() else null

                contacts.other_email = if (doc.contains("otherEmail")) doc.get("otherEmail")
                    .toString() else if (doc.contains("other_email")) doc.get("other_email")
                    .toString() else null

                contacts.custom_email = if (doc.contains("customEmail")) doc.get("customEmail")
                    .toString() else if (doc.contains("custom_email")) doc.get("custom_email")
                    .toString() else null

                contacts.cont_add1 =
                    if (doc.contains("cont_add1")) doc.get("cont_add1").toString() else null
                contacts.cont_add2 =
                    if (doc.contains("cont_add2")) doc.get("cont_add2").toString() else null
                contacts.cont_add3 =
                    if (doc.contains("cont_add3")) doc.get("cont_add3").toString() else null
                contacts.cont_city =
                    if (doc.contains("cont_city")) doc.get("cont_city").toString() else null
                contacts.cont_state =
                    if (doc.contains("cont_state")) doc.get("cont_state").toString() else null
                contacts.cont_country =
                    if (doc.contains("cont_country")) doc.get("cont_country").toString() else null
                contacts.cont_pobox =
                    if (doc.contains("cont_pobox")) doc.get("cont_pobox").toString() else null

                // Both timestamps stay strings; updatedAt drives the reconciliation below through
                // string comparison.
                contacts.created_at =
                    if (doc.contains("createdAt")) doc.get("createdAt").toString() else null
                contacts.updatedAt =
                    if (doc.contains("updatedAt")) doc.get("updatedAt").toString() else null


                //room contacts



                val localContact: Contacts? = if (contacts.contactId.isNullOrEmpty()) null
                else if (isCompany) crmWorker.roomDB!!.CompanyContactDataDao()
                    .getSingleContactByContactId(
                        contacts.contactId!!
                    )
                else crmWorker.roomDB!!.ContactDataDao()
                    .getSingleContactByContactId(contacts.contactId!!)


                Log.i("contact check", contacts.name.toString())
                // A match on contactId in the company or personal DAO means the document already
                // exists locally and must be reconciled rather than inserted.
                if (localContact != null) {
                    Log.i("contact check", "not null =>  " + localContact.name)
                    // Copying id and primaryId onto the remote-built entity makes updateData write
                    // to the existing row instead of using the provisional clock id.
                    contacts.id = localContact.id
                    contacts.primaryId = localContact.primaryId
                    // The existing row's id is recorded, not the provisional one.
                    listOfUpdatedContacts.add(localContact.id.toString())

                    // Backfills the contactId onto a local row stored without one, both through
                    // the DAO and by passing the updated entity to saveTomnetContact.
                    if (localContact.contactId.isNullOrEmpty()) {
                        if (contacts.contactId.isNullOrEmpty().not()) {
                            localContact.contactId = contacts.contactId
                        }
                        if (isCompany) crmWorker.roomDB!!.CompanyContactDataDao()
                            .updateContactId(contacts.contactId!!, localContact.id)
                        else crmWorker.roomDB!!.ContactDataDao()
                            .updateContactId(contacts.contactId!!, localContact.id!!)

                        crmWorker.saveTomnetContact(localContact)
                    }

                    // updatedAt values are compared as strings, which matches numeric order for
                    // millisecond timestamps of equal length. For example, remote 1700000000001
                    // against local 1700000000000 compares greater, so the remote copy overwrites
                    // the Room row, as it also does when the local value is null or empty.
                    if (contacts.updatedAt != null && (localContact.updatedAt.isNullOrEmpty()
                                || contacts.updatedAt!!.compareTo(localContact.updatedAt!!) > 0)
                    ) {
                        //updating in the room
                        if (isCompany) {
                            crmWorker.roomDB!!.CompanyContactDataDao().updateData(contacts)
                        } else {
                            crmWorker.roomDB!!.ContactDataDao().updateData(contacts)
                        }
                        Log.i("contact | room: ", "contact saved - room")
                    } else if (localContact.updatedAt != null && (contacts.updatedAt == null
                                || contacts.updatedAt!!.compareTo(localContact.updatedAt!!) < 0)
                    ) {
                        //updating to firebase
                        val gson = GsonBuilder().create()
                        // Local is newer, or the remote has no updatedAt. The Room entity is
                        // serialized with Gson into a map so that its field names can be renamed
                        // to the Firestore keys.
                        val jsonTutList = gson.toJson(localContact)
                        val map =
                            Gson().fromJson<Any>(jsonTutList, MutableMap::class.java) as MutableMap<String, Any>
                        // Firestore keys are filled from the entity field names. Gson leaves out
                        // null fields by default, and calling toString on a missing key gives the
                        // text null, which the diff below filters out.
                        map["email"] = map["personal_email"].toString()
                        map["updatedAt"] = map["updatedAt"].toString()
                        map["createdAt"] = map["created_at"].toString()
                        map["profile"] = map["imageUri"].toString()
                        map["phoneNo"] = map["mobile_no"].toString()
                        // The userId is taken from brilerenId when that is non-blank, otherwise from
                        // guestId. This mirrors the guest/non-guest split used when reading type.
                        map["userId"] =
                            if (map.containsKey("brilerenId") && map["brilerenId"].toString().isNotEmpty()) {
                                map["brilerenId"].toString()
                            } else if (map.containsKey("guestId")) {
                                map["guestId"]!!.toString()
                            } else if (map.containsKey("guestId")) {
                                map["guestId"]!!.toString()
                            } else ""

                        // Any map still holding guestId is tagged GUEST in upper case, which the
                        // read path accepts because its guest check ignores case.
                        if (map.containsKey("guestId")) {
                            map["type"] = "GUEST"
                        }
                        // Entity-only keys and Room's id and primaryId are dropped. updatedAt goes
                        // too, since a fresh value is set on the outgoing map.
                        map.remove("updatedAt")
                        map.remove("created_at")
                        map.remove("primaryId")
                        map.remove("brilerenId")
                        map.remove("personal_email")
                        map.remove("imageUri")
                        map.remove("mobile_no")
                        map.remove("id")

                        // The stored name is split on single spaces and only the first two parts
                        // are used. "A B C" pushes fName A and sName B, "A " gives fName A and an
                        // empty sName, and a name with no space sets only fName.
                        val name =
                            (if (map.containsKey("name")) map["name"].toString()
                                .split(" ") else ArrayList())
                        if (name.isNotEmpty()) {
                            map["fName"] = name[0]
                            if (name.size > 1) {
                                map["sName"] = name[1]
                            }
                            map.remove("name")
                        }

                        //FIREBASE DATA
                        val jsonTutList2 = gson.toJson(contacts)
                        // The remote-built entity is serialized the same way but not renamed, so
                        // its keys are entity field names. It is the baseline each local value is
                        // compared with.
                        val map2 =
                            Gson().fromJson<Any>(jsonTutList2, MutableMap::class.java) as MutableMap<String, Any>

                        if (map2 != map) {
                            // keep keys missing from the fetched data or holding a changed, non-blank value
                            val finalMap = mutableMapOf<String, Any?>()
                            for (key in map.keys) {
                                // A key passes when the remote map lacks it, or when the local
                                // value is non-empty, is not the text null in any letter case, and
                                // differs from the remote value in string form; a local value that
                                // became "null" through toString is therefore never pushed over a
                                // remote one.
                                if (!map2.containsKey(key) || ((map[key] != null)
                                    && map[key].toString().isNotEmpty()
                                    && (map[key].toString().lowercase(
                                        Locale.ROOT
                                    ) != "null")
                                    && (map2[key]
                                        .toString() != map[key]
                                        .toString()))
                                ) {
                                    finalMap[key] = map[key]
                                }
                            }
                            // The pushed map always carries the current clock time in place of the
                            // dropped local timestamp.
                            finalMap["updatedAt"] =
                                Calendar.getInstance().timeInMillis.toString()

                            // Target documents are found by querying the contactId field, using
                            // brilerenId when contactId is empty. Only on success are the matches,
                            // the filtered map, the Users collection reference and the remote
                            // entity handed to SyncAllContactsQueryHandler.
                            FirebaseFirestore.getInstance()
                                .collection(
                                    if (isCompany) {
                                        "CompanyUserBase"
                                    } else "UserClientBase"
                                )
                                .document(providerId).collection("Users")
                                .whereEqualTo(
                                    "contactId",
                                    if (contacts.contactId.isNullOrEmpty()
                                            .not()
                                    ) contacts.contactId!! else contacts.brilerenId!!
                                )
                                .get()
                                .addOnSuccessListener { result ->
                                    SyncAllContactsQueryHandler(
                                        finalMap,
                                        FirebaseFirestore.getInstance()
                                            .collection(
                                                if (isCompany) {
                                                    "CompanyUserBase"
                                                } else "UserClientBase"
                                            )
                                            .document(providerId)
                                            .collection("Users"), contacts
                                    ).invoke(result)
                                }
                        }
                    } else {
                        // Reached when neither side is newer, including equal updatedAt strings
                        // and both being null. A new timestamp is written to the Firestore
                        // document, and the entity is saved in Room with it.
                        contacts.updatedAt =
                            Calendar.getInstance().timeInMillis.toString()
                        //just update the timestamp

                        val update: MutableMap<String, Any> = mutableMapOf()
                        update["updatedAt"] = contacts.updatedAt!!
                        // The Firestore document id is the contactId when present, otherwise
                        // brilerenId. The same rule is used for the query in the push branch.
                        val documentId = if (contacts.contactId.isNullOrEmpty()
                                .not()
                        ) contacts.contactId!! else contacts.brilerenId!!
                        // update changes only the updatedAt field of the existing document,
                        // leaving its other fields as they are.
                        FirebaseFirestore.getInstance().collection(
                            if (isCompany) {
                                "CompanyUserBase"
                            } else "UserClientBase"
                        )
                            .document(providerId).collection("Users")
                            .document(documentId)
                            .update(update)

                        //updating in the room
                        if (isCompany) {
                            // Room receives the remote-built entity carrying the same new
                            // timestamp, so the two copies end with equal updatedAt values.
                            crmWorker.roomDB!!.CompanyContactDataDao().updateData(contacts)
                        } else {
                            crmWorker.roomDB!!.ContactDataDao().updateData(contacts)
                        }
                        Log.i("contact | room: ", "contact saved - room & firebase")
                    }
                } else {
                    // No local row matched, so the document is new to the local database.
                    Log.i("contact check", "null => null" + contacts.name + contacts.contactId)
                    // The provisional clock-derived id is recorded here, because it is the id this
                    // new row gets.
                    listOfUpdatedContacts.add(contacts.id.toString())

                    if (isCompany) {
                        crmWorker.roomDB!!.CompanyContactDataDao().insert(contacts)
                    } else {
                        crmWorker.roomDB!!.ContactDataDao().insert(contacts)
                    }
                    // As in the contactId backfill above, saveTomnetContact receives the entity
                    // after the Room write.
                    crmWorker.saveTomnetContact(contacts)
                }
            }
            Log.i(
                "size",
                query.documents.size.toString()
            )


            //a full page was received, fetch the next one
            if (query.documents.size >= pageLimit) {
                // The last document of this page is the cursor for the next query, and the token,
                // flags and staff member are passed on unchanged.
                crmWorker.syncAllContacts(
                    token,
                    query.documents[query.documents.size - 1],
                    isAllData,
                    providerId,
                    isCompany,
                    staffMember
                )
            } else {
                //update token with current timestamp
                crmWorker.updateToken(
                    Calendar.getInstance().timeInMillis.toString(),
                    providerId,
                    true
                )

                // Only the final, short page stores a new token before duplicate handling.
                // handleDuplicateContacts still receives the token this listener was created with,
                // not the new timestamp.
                crmWorker.handleDuplicateContacts(
                    token
                )

                 // isCompany makes this check and the next one exclusive, so syncPhoneContacts
                 // runs at most once here. A missing preference reads as 0, so the sync is off
                 // unless the switch was set to 1.
                 if (settingsPreference.getString("userCRMSyncSwitch", "0") == "1" && !isCompany)
                crmWorker.syncPhoneContacts(providerId, isCompany, listOfUpdatedContacts)

                // Company data also requires the staff member's role to equal STAFF_TYPE[2]; a
                // null staffMember never matches.
                if (settingsPreference.getString(
                        "companyCRMSyncSwitch",
                        "0"
                    ) == "1" && isCompany && staffMember?.memberRole == StaffMember.STAFF_TYPE[2]
                )
                crmWorker.syncPhoneContacts(providerId, isCompany, listOfUpdatedContacts)
            }

        } else {
            Log.i("oops data", "is empty")
            // The empty page repeats the short-page finish except for updateToken, so the stored
            // token is left as it was.
            crmWorker.handleDuplicateContacts(
                token
            )

            if (settingsPreference.getString("userCRMSyncSwitch", "0") == "1" && !isCompany)
            crmWorker.syncPhoneContacts(providerId, isCompany, listOfUpdatedContacts)

            if (settingsPreference.getString(
                    "companyCRMSyncSwitch",
                    "0"
                ) == "1" && isCompany && staffMember?.memberRole == StaffMember.STAFF_TYPE[2]
            )
            crmWorker.syncPhoneContacts(providerId, isCompany, listOfUpdatedContacts)
        }
    }

}
