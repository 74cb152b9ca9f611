package `in`.brileren.latomapp.Companies.ui

import com.google.firebase.database.DataSnapshot
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

internal class CurrentUserStaffMemberHandler(private val profile: CompanyProfile ): (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        if(snapshot.exists()){
            val data = snapshot.getValue(StaffMember::class.java)

            val gson = GsonBuilder().create()
            //get the current user member data held by the profile
            val mainMemberData = Gson().fromJson(gson.toJson(profile.currentUserStaffMember), Map::class.java) as MutableMap<String,Any>

            val newMap = Gson().fromJson(gson.toJson(data), Map::class.java) as MutableMap<String,Any>

            //update the initial value with the data that's just been retrieve from firebase
            mainMemberData.putAll(newMap)

            val jsonTree = Gson().toJsonTree(mainMemberData)
            //update the profile current member
            profile.currentUserStaffMember = Gson().fromJson(jsonTree, StaffMember::class.java)
        }
    }
}
