/*
 * Registers the signed-in user as a staff member of a newly created company. It builds a
 * StaffMember from the current time and the given user, and flattens it into a map. It then reads
 * that user's record from the Realtime Database. Only if the record exists is the map written to
 * Firestore, and only after that write succeeds is the object written to the Realtime Database
 * under the same id.
 */
package `in`.brileren.latomapp.Companies.ui

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import java.util.Calendar

internal suspend fun AddCompany.addCreatorAsDefaultStaffOnDataChange(company: Company, user: Users) {
    // The current time in milliseconds becomes both staffId and the two timestamps, read by three
    // separate Calendar calls.
    val addStaff=StaffMember(
            Calendar.getInstance().timeInMillis,
            firebaseUser!!.uid,
            StaffMember.STAFF_TYPE[2],
            company.companyID!!,
            StaffMember.STAFF_STATUS[1],
            Calendar.getInstance().timeInMillis,
            Calendar.getInstance().timeInMillis)
        .also {
            it.setDataFromUserObject(user)
        }

    val addStaffMap= linkedMapOf<String,Any>(
        "staffId" to addStaff.staffId!!,
        "userId" to addStaff.userId!!,
        "memberRole" to addStaff.memberRole!!,
        "companyId" to addStaff.companyId!!,
        "status" to addStaff.status!!,
        "createdAt" to addStaff.createdAt!!,
        "updatedAt" to addStaff.updatedAt!!).apply {
        // Profile, first name and surname are added only when non-empty, so missing values are
        // left out of the Firestore document instead of being stored blank.
        if(!addStaff.profile.isNullOrEmpty()){
            this["profile"]=addStaff.profile!!
        }
        if(!addStaff.firstname.isNullOrEmpty()){
            this["firstname"]=addStaff.firstname!!
        }
        if(!addStaff.surname.isNullOrEmpty()){
            this["surname"]=addStaff.surname!!
        }
    }

    FirebaseDatabase.getInstance().reference.child("Users").child(addStaff.userId!!).get()
        .addOnSuccessListener callback@{ snapShot->
            if(!snapShot.exists())return@callback
            val addUser=snapShot.getValue(Users::class.java)
            // The listeners return at once, so this function finishes before either write
            // completes.
            FirebaseFirestore.getInstance().collection("StaffMembers").document(addStaff.staffId.toString()).set(addStaffMap).addOnSuccessListener{
                addStaff.setDataFromUserObject(addUser!!)
                FirebaseDatabase.getInstance().reference.child("StaffMembers").child(addStaff.staffId!!.toString()).setValue(addStaff).addOnSuccessListener { }
            }
        }




}
