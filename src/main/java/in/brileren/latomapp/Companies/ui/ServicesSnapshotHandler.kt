package `in`.brileren.latomapp.Companies.ui

import android.view.View
import android.widget.LinearLayout
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Companies.Adapter.CompanyProvidersAdapter
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.Data.StaffProfileSettings

//firestore snapshot listener to retrieve services for companies from firestore
internal class ServicesSnapshotHandler(private val profile: CompanyProfile) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        // An empty result leaves both the services and providers lists as they were.
        if(!snapshot.isEmpty) {
            profile.companyServicesList.clear()
            profile.companyServicesList.addAll(snapshot.toObjects(UserServices::class.java))

            val providersWhoProviderServices = ArrayList<String>()
            for (s in profile.companyServicesList) {
                if (s?.getserviceProviderId() != null) {
                    /**
                     * Loops through the service provider id map and add the provider id to list if it's true.
                     */
                    s.getserviceProviderId()!!.keys.forEach { id ->
                        if (s.getserviceProviderId()!![id].toString().toBoolean()) {
                            providersWhoProviderServices.add(id)
                        }
                    }
                }
            }

            //filter out the providers who provide services
            val data = ArrayList<StaffMember>()
            // Only members whose id is mapped to true by at least one service survive; a provider
            // listed by two services is still added once here.
            profile.providersList.forEach { member ->
                if (providersWhoProviderServices.contains(member!!.userId)) {
                    data.add(member)
                }
            }

            //clear the providers list and then update the list with data that has been filtered above.
            profile.providersList.clear()
            var counter = 0
            data.forEach {
                // Each provider is kept unless its member settings exist with disableServices set
                // to true; a missing settings node counts as enabled, a failed read as disabled.
                val ref = FirebaseDatabase.getInstance().reference.child("CompanySettings").child(profile.companyId!!).child("member")
                val task = ref.child(it!!.userId!!).get()
                task.addOnCompleteListener {t ->
                    val d = if (t.isSuccessful) t.result else null
                    val isDisabled = if(d != null && d.exists()){
                        val settings = d.getValue(StaffProfileSettings::class.java)!!
                        (settings.disableServices == true)
                    }else d == null
                    if(!isDisabled){
                        //add provider to list if services has not been disabled
                        profile.providersList.add(it)
                        //sort provides list by firstname
                        if(profile.providersList.size > 1){
                            // The list is re-sorted after each add because providers arrive in
                            // callback order, not in name order.
                            profile.providersList.sortBy {st -> st.firstname }
                        }
                    }
                    // Callbacks can return in any order, so a shared counter rather than the loop
                    // index decides when every provider has been checked.
                    counter++
                    //we finalize once the settings of every provider in the list have been checked
                    if (counter == data.size){
                        val groupProviders = profile.findViewById<LinearLayout>(R.id.compProviders)
                        if (groupProviders.visibility != View.VISIBLE)
                            groupProviders.visibility = View.VISIBLE
                        profile.providersAdapter = CompanyProvidersAdapter(profile, profile.providersList, profile.company!!, profile.layoutStyle, null, profile.currentUserStaffMember)
                        profile.rvCompanyProviders!!.adapter = profile.providersAdapter
                    }
                }
            }
        }
    }
}
