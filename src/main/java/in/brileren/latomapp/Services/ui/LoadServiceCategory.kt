/*
 * Restores the category spinner for an existing service by fetching its saved category from the
 * Categories subcollection of the company's or the user's category document. It then selects the
 * matching entry in serviceCatList and records the id in serviceCatId, doing nothing when
 * serviceDetail or its category id is null or empty.
 */
package `in`.brileren.latomapp.Services.ui

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.FireBaseDataStrct.UserCategory

///load the service category of the service
suspend fun AddService.loadServiceCategory() {

    if (serviceDetail != null) {
        var catRef : DocumentReference? =null
        ///load the category that has been added
        if (!companyId.isNullOrEmpty()) {
            // A non-empty companyId wins over the signed-in user; otherwise firebaseUser must be
            // non-null.
            catRef =
                FirebaseFirestore.getInstance().collection("CompanyServiceCategories")
                    .document(companyId!!)
        } else {
            catRef = FirebaseFirestore.getInstance().collection("UserServiceCategories")
                .document(firebaseUser!!.uid)
        }

        if (!serviceDetail!!.getserviceCatId().isNullOrEmpty()) {
            catRef.collection("Categories").document(serviceDetail!!.getserviceCatId()!!)
                .get()
                .addOnSuccessListener {
                    val cat = it.toObject(UserCategory::class.java)
                    if (cat != null) {
                        //set the position of the saved category
                        var count = 0
                        // count runs one ahead, so count - 1 is the matching category's index in
                        // serviceCatList.
                        for (catPos in serviceCatList) {
                            count++
                            if (catPos.getcatId() == cat!!.getcatId()) {
                                serviceCatSelected.setSelection(count - 1)
                                serviceCatId =
                                    serviceCatList[count - 1].getcatId()
                            }
                        }
                        // serviceCatId ends as the fetched id even when no list entry matched,
                        // which leaves the spinner selection unchanged.
                        serviceCatId = cat.getcatId().toString()
                    }
                }
        }
    }
}
