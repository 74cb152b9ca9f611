/*
 * Handles the result of a Firestore query for one contact, as a callback that takes a
 * QuerySnapshot. When nothing matched, it writes the prepared JSON map as a new document and
 * stores the contact in Room, in the company table or the personal one depending on isCompany.
 * When a document matched, it reads the first document's fields into a CompanyContacts, merges
 * them with the local contact through CRMContactSyncWorker.mergeContacts, saves the merge locally
 * and pushes back only the fields that differ. Both branches call worker.saveTomnetContact after
 * the Room write, and both need worker.roomDB to be non-null or the !! throws.
 */
package `in`.brileren.latomapp.Contacts.Workers

import android.util.Log

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson

import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.Contacts

import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Implements Function1 so an instance can be called like a function with a snapshot; contactJson
 * is the map written as-is when no Firestore document exists yet.
 */
internal class ContactSnapshotHandler(
    private val contact: Contacts,
    private val ref: CollectionReference,
    private val contactJson: Map<String, Any?>,
    private val isCompany: Boolean,
    private val gson: Gson,
    private val providerId: String,
    private val worker: CRMContactSyncWorker
) : Function1<QuerySnapshot, Unit> {
    /**
     * Chooses between the create path and the merge path using only snapshot.isEmpty.
     */
    override fun invoke(snapshot: QuerySnapshot) {
        Log.i("contact", contact.name.toString())

        if (snapshot.isEmpty) {
            Log.i("contact:isEmpty", contact.name.toString())

            // An empty or null contactId falls back to brilerenId, and the !! throws if both are
            // missing.
            val docId = contact.contactId.takeIf { it.isNullOrEmpty().not() } ?: contact.brilerenId!!
            // set replaces the whole document with that id; the listeners run later, so the Room
            // writes below happen without waiting for the Firestore result.
            ref.document(docId).set(contactJson)
                .addOnSuccessListener { SyncPhoneContactsSavedHandler(
                        worker = worker,
                        isCompany = isCompany,
                        providerId = providerId
                    ).invoke(it) }
                .addOnFailureListener {
                    // A failed write is only logged; the local save and the Tomnet save below
                    // still run.
                    Log.i("firebase: ", "contact could not be saved")
                    Log.i("error", it.message.toString())
                }

            //save in company contacts
            if (isCompany)
            {
                // Copies by JSON round trip: the injected gson serializes the contact and a fresh
                // Gson parses it as CompanyContacts, so fields with matching JSON names carry
                // over.
                val firebaseContact =
                    Gson().fromJson(gson.toJson(contact), CompanyContacts::class.java)
                // Overwritten after the copy so the company row keeps the document id, whatever the
                // JSON copy produced.
                firebaseContact.contactId = docId
                firebaseContact.companyId = providerId
                // Label, favorite and type are reset to blank defaults for the company row.
                firebaseContact.label = ""
                firebaseContact.favorite = false
                firebaseContact.type = ""

                // This is an upsert keyed on the document id used above.
                if (worker.roomDB!!.CompanyContactDataDao().getSingleContactByContactId(docId) == null) {
                    worker.roomDB!!.CompanyContactDataDao().insert(firebaseContact)
                } else {
                    worker.roomDB!!.CompanyContactDataDao().updateData(firebaseContact)
                }
            } else {
                // Unlike the company branch, the contact is passed unchanged, so docId is not
                // copied into it here.
                worker.roomDB!!.ContactDataDao().updateData(contact)
            }

            // save the Tomnet contact as well
            worker.saveTomnetContact(contact)
        } else {

            Log.i("contact:not isEmpty", contact.name.toString())
            // Only the first matched document is read; any further matches are ignored.
            val tempContact = snapshot.documents[0]

            // build a contact from the Firestore document
            val firebaseContact = CompanyContacts()


            // A missing or empty contactId gets a fresh random UUID. The update at the end targets
            // the matched document itself, not this id.
            firebaseContact.contactId =
                if (tempContact.contains("contactId") && "${tempContact.get("contactId")}".isNotEmpty()) {
                    "${tempContact.get("contactId")}"
                } else {
                    UUID.randomUUID().toString()
                }

            // A stored null renders as the text "null" in the template above, so it passes the
            // isNotEmpty check and is kept as the id.
            val contactId = firebaseContact.contactId

            // The value set above is never empty, so the local contact adopts the document's
            // contactId or the new UUID.
            if (contactId.isNullOrEmpty().not())
            {
                contact.contactId = firebaseContact.contactId
            }

            if (tempContact.contains("type")) {
                // The type is compared case-insensitively. For "guest", userId goes into guestId.
                // Otherwise it goes into brilerenId.
                val contactType = "${tempContact.get("type")}".lowercase(Locale.ROOT)

                // The original casing of the type is kept in the stored value; only the comparison
                // uses lowercase.
                if (contactType == "guest") {
                    firebaseContact.guestId =
                        if (tempContact.contains("userId")) "${tempContact.get("userId")}" else null
                    firebaseContact.type = "${tempContact.get("type")}"
                } else {
                    firebaseContact.brilerenId =
                        if (tempContact.contains("userId")) "${tempContact.get("userId")}" else null
                    firebaseContact.type =
                        if (tempContact.contains("type")) "${tempContact.get("type")}" else null
                }
            } else {
                // With no type field, userId is treated as a brilerenId and type stays null.
                firebaseContact.brilerenId =
                    if (tempContact.contains("userId")) "${tempContact.get("userId")}" else null
                firebaseContact.type =
                    if (tempContact.contains("type")) "${tempContact.get("type")}" else null
            }

            // Only fName's presence is checked; sName is read as is and joined with a space, for
            // example fName "Ana" and sName "Ruiz" give "Ana Ruiz".
            firebaseContact.name =
                if (tempContact.contains("fName")) "${tempContact.get("fName")} ${
                    tempContact.get(
                        "sName"
                    )
                }" else null
            // Each field here holds the string form of the document value when the key exists,
            // else null, so numbers or timestamps become text.
            firebaseContact.label =
                if (tempContact.contains("label")) "${tempContact.get("label")}" else null
            firebaseContact.assignTo =
                if (tempContact.contains("assignTo")) "${tempContact.get("assignTo")}" else null
            firebaseContact.createdBy =
                if (tempContact.contains("createdBy")) "${tempContact.get("createdBy")}" else null
            firebaseContact.companyId =
                if (tempContact.contains("companyId")) "${tempContact.get("companyId")}" else null
            // The image URI is read from the document's "profile" key.
            firebaseContact.imageUri =
                if (tempContact.contains("profile")) "${tempContact.get("profile")}" else null

            //assign numbers
            firebaseContact.mobile_no =
                if (tempContact.contains("phoneNo")) {
                    "${tempContact.get("phoneNo")}"
                } else if (tempContact.contains("phone_no")) {
                    "${tempContact.get("phone_no")}"
                } else {
                    null
                }

            // Like mobile_no above, each number prefers the camelCase key, then the snake_case
            // one, else null; a document holding both homeNo and home_no uses homeNo.
            firebaseContact.home_no =
                if (tempContact.contains("homeNo")) {
                    "${tempContact.get("homeNo")}"
                } else if (tempContact.contains("home_no")) {
                    "${tempContact.get("home_no")}"
                } else {
                    null
                }

            firebaseContact.work_no =
                if (tempContact.contains("workNo")) {
                    "${tempContact.get("workNo")}"
                } else if (tempContact.contains("work_no")) {
                    "${tempContact.get("work_no")}"
                } else {
                    null
                }

            firebaseContact.custom_no =
                if (tempContact.contains("customNo")) {
                    "${tempContact.get("customNo")}"
                } else if (tempContact.contains("custom_no")) {
                    "${tempContact.get("custom_no")}"
                } else {
                    null
                }

            firebaseContact.other_no =
                if (tempContact.contains("otherNo")) {
                    "${tempContact.get("otherNo")}"
                } else if (tempContact.contains("other_no")) {
                    "${tempContact.get("other_no")}"
                } else {
                    null
                }


            // Personal email has a single source key, "email", with no snake_case fallback.
            firebaseContact.personal_email =
                if (tempContact.contains("email")) "${tempContact.get("email")}" else null
            firebaseContact.work_email =
                if (tempContact.contains("workEmail")) {
                    "${tempContact.get("workEmail")}"
                } else if (tempContact.contains("work_email")) {
                    "${tempContact.get("work_email")}"
                } else {
                    null
                }

            firebaseContact.other_email =
                if (tempContact.contains("otherEmail")) {
                    "${tempContact.get("otherEmail")}"
                } else if (tempContact.contains("other_email")) {
                    "${tempContact.get("other_email")}"
                } else {
                    null
                }

            firebaseContact.custom_email =
                if (tempContact.contains("customEmail")) {
                    "${tempContact.get("customEmail")}"
                } else if (tempContact.contains("custom_email")) {
                    "${tempContact.get("custom_email")}"
                } else {
                    null
                }

            //address
            firebaseContact.cont_add1 =
                if (tempContact.contains("cont_add1")) "${tempContact.get("cont_add1")}" else null
            firebaseContact.cont_add2 =
                if (tempContact.contains("cont_add2")) "${tempContact.get("cont_add2")}" else null
            firebaseContact.cont_add3 =
                if (tempContact.contains("cont_add3")) "${tempContact.get("cont_add3")}" else null
            firebaseContact.cont_city =
                if (tempContact.contains("cont_city")) "${tempContact.get("cont_city")}" else null
            firebaseContact.cont_state =
                if (tempContact.contains("cont_state")) "${tempContact.get("cont_state")}" else null
            firebaseContact.cont_country =
                if (tempContact.contains("cont_country")) "${tempContact.get("cont_country")}" else null
            firebaseContact.cont_pobox =
                if (tempContact.contains("cont_pobox")) "${tempContact.get("cont_pobox")}" else null
            // Timestamps are kept as whatever string form the stored value renders to.
            firebaseContact.created_at =
                if (tempContact.contains("createdAt")) "${tempContact.get("createdAt")}" else null
            firebaseContact.updatedAt =
                if (tempContact.contains("updatedAt")) "${tempContact.get("updatedAt")}" else null

            // In the company branch below the result is cast to CompanyContacts, so mergeContacts
            // must return that type there.
            val mergeContact =
                CRMContactSyncWorker.mergeContacts(firebaseContact, contact)

            // The ids are taken from the local contact after the merge, whatever the merge
            // produced, and updatedAt becomes the current epoch milliseconds as text.
            mergeContact.contactId = contact.contactId
            mergeContact.brilerenId = contact.brilerenId
            mergeContact.updatedAt = Calendar.getInstance().getTimeInMillis().toString()

            if (isCompany) {
                    worker.roomDB!!.CompanyContactDataDao().updateData(mergeContact as CompanyContacts)
            } else {
                worker.roomDB!!.ContactDataDao().updateData(mergeContact)
            }

            // save the Tomnet contact as well
            worker.saveTomnetContact(contact)

            // This map describes the merged contact, in the client base's field names (email, not
            // personal_email). Despite the names, roomContactMap below is built from the Firestore
            // document.
            val firebaseContactMap = CRMContactSyncWorker.firestoreMap(mergeContact, gson)

            // Both maps go through the same conversion, so a difference in field naming affects
            // both sides equally and only real value changes stand out.
            val roomContactMap = CRMContactSyncWorker.firestoreMap(firebaseContact, gson)

            // Receives only the fields to push; it is passed to the update call at the end.
            val uploadContactMap = mutableMapOf<String, Any?>()

            // collect fields that are missing or changed in the Firestore copy
            if (firebaseContactMap != roomContactMap) {

                // Only keys of the merged map are visited, so a key found only in the Firestore
                // map is never sent or removed.
                for (key in firebaseContactMap.keys) {
                    // A key missing from the Firestore map is sent even when its merged value is
                    // null or empty.
                    if (roomContactMap.containsKey(key).not()) {
                        uploadContactMap[key] = firebaseContactMap[key]
                    } else {
                        // A shared key is sent only when the merged value is non-empty, not the
                        // text "null" in any case, and different as text; for example a merged
                        // label "VIP" over a Firestore "" is sent, but a merged "" over "VIP" is
                        // not, so Firestore keeps "VIP".
                        if ("${firebaseContactMap[key]}".isNotEmpty() && "${firebaseContactMap[key]}".lowercase(
                                Locale.ROOT
                            ) != "null" && "${firebaseContactMap[key]}" != "${roomContactMap[key]}"
                        ) {
                            uploadContactMap[key] = firebaseContactMap[key]
                        }
                    }

                }
            }

            // With identical maps this sends an empty update. No failure listener is attached here.
            tempContact.reference.update(uploadContactMap)
        }
    }

}
